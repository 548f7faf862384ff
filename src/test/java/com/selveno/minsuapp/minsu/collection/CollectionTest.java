/*
 * Lists a user's favourites and deletes them. Three favourites are seeded, along with a paid and
 * an unpaid order line. The "bought" filter keeps only goods with a paid line. In edit mode one
 * ticked row is deleted after confirming, then select-all deletes the rest. Each step is checked
 * against the screen and the "favourites" rows in the store.
 */
package com.selveno.minsuapp.minsu.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.collection.ui.activity.CollectionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

public class CollectionTest extends AppTest {

    /**
     * How many favourites the store holds for the user.
     */
    private static int favourites(JsonObject user) {
        synchronized (server.store()) {
            return server.store().findAll("favourites", "appUserid", Store.str(user, "id")).size();
        }
    }

    /**
     * Every delete goes through the confirmation dialog's positive button before the success
     * toast.
     */
    private static void deleteAfterAsking(CollectionActivity screen) {
        view(screen, R.id.tvDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForToast("删除成功！");
    }

    @Test
    public void filtersBoughtAndDeletesTheChosen() {
        JsonObject user = newUser("13900100701");
        loginAs("13900100701");
        synchronized (server.store()) {
            // One favourite each for goods 1, 2 and 3.
            for (String goods : new String[]{"1", "2", "3"}) {
                JsonObject f = new JsonObject();
                f.addProperty("collectionId", server.store().nextId("favourites", "collectionId"));
                f.add("appUserid", user.get("id"));
                f.addProperty("commodityId", goods);
                server.store().table("favourites").add(f);
            }
            // Goods 2 was bought (a paid order line); goods 3 is ordered but unpaid.
            for (String[] line : new String[][]{{"2", "1"}, {"3", "0"}}) {
                JsonObject o = new JsonObject();
                o.add("appUserid", user.get("id"));
                o.addProperty("commodityId", line[0]);
                o.addProperty("status", line[1]);
                server.store().table("shop_orders").add(o);
            }
        }
        CollectionActivity screen = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        RecyclerView rv = view(screen, R.id.rvCollection);
        waitFor("the favourites", () -> rv.getChildCount() == 3);
        view(screen, R.id.tvBuyed).performClick();
        // Only goods 2 has a line with status "1"; goods 3's line has "0", so one row remains.
        waitFor("the bought one", () -> rv.getChildCount() == 1);
        assertTrue(texts(rv).contains("竹编茶具套装"));
        view(screen, R.id.tvAll).performClick();
        waitFor("the favourites", () -> rv.getChildCount() == 3);

        // The right button enters edit mode and changes its own text; row checkboxes show only
        // after a layout pass.
        view(screen, R.id.tvRight).performClick();
        assertEquals("完成", text(screen, R.id.tvRight));
        idle();
        assertTrue(rv.getChildAt(0).findViewById(R.id.cbCheck).isShown());
        rv.getChildAt(0).findViewById(R.id.cbCheck).performClick();
        deleteAfterAsking(screen);
        waitFor("two left", () -> rv.getChildCount() == 2);
        assertEquals(2, favourites(user));
        assertTrue(!texts(rv).contains("古树普洱茶饼"));

        // Select-all then delete takes every one.
        view(screen, R.id.tvRight).performClick();
        view(screen, R.id.tvRight).performClick();
        idle();
        // The select-all checkbox ticks every remaining row, so one delete empties the list.
        view(screen, R.id.checkbox).performClick();
        deleteAfterAsking(screen);
        waitFor("the no-data view", () -> view(screen, R.id.tvNoData).isShown());
        // The store, the adapter and the no-data view all agree on zero.
        assertEquals(0, favourites(user));
        assertEquals(0, rv.getAdapter().getItemCount());
    }
}
