/*
 * Exercises the houses page of the favourites tab. Two favourites are stored for a new user, then
 * the test checks the rows, the click that opens a house, the date-range picker on the page, and
 * deleting one favourite through the confirmation dialog. housesPage searches the fragment tree
 * recursively, so the page is found whether it is held by the activity's fragment manager or
 * nested in another fragment's child manager. The tall screen qualifier lets both rows be laid
 * out.
 */
package com.selveno.minsuapp.minsu.main.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.timelibrary.CalendarSelectView;
import com.google.gson.JsonObject;
import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.main.collection.fragment.PageCollectionFragment;
import com.selveno.minsuapp.minsu.main.main.ui.activity.MainActivity;
import com.selveno.minsuapp.minsu.main.shouye.activity.DetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.GregorianCalendar;
import java.util.List;

import server.Store;

@Config(qualifiers = "w360dp-h1600dp")
public class CollectionTest extends AppTest {

    /** The houses tab of the favourites (status 0). */
    private static PageCollectionFragment housesPage(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof PageCollectionFragment && ((PageCollectionFragment) f).status == 0) {
                return (PageCollectionFragment) f;
            }
            PageCollectionFragment inner = housesPage(f.getChildFragmentManager().getFragments());
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * Stores one collects row linking the user's id to the house; the caller holds the store's
     * monitor around it.
     */
    private static void collect(JsonObject user, int houseId) {
        JsonObject c = new JsonObject();
        c.addProperty("c_id", server.store().nextId("collects", "c_id"));
        c.add("user_id", user.get("id"));
        c.addProperty("house_id", houseId);
        server.store().table("collects").add(c);
    }

    @Test
    public void favouritesListOpenChooseRangeAndDelete() {
        JsonObject user = newUser("13900060101");
        loginAs("13900060101");
        synchronized (server.store()) {
            collect(user, 1);
            collect(user, 4);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        view(main, R.id.tvTabCollect).performClick();
        waitFor("the houses page", () -> housesPage(main.getSupportFragmentManager().getFragments()) != null);
        PageCollectionFragment page = housesPage(main.getSupportFragmentManager().getFragments());
        RecyclerView list = page.getView().findViewById(R.id.rcv_list);
        waitFor("the favourites", () -> list.getChildCount() == 2);
        // Child 1 is house 4, as the hid extra below shows, and its texts come in order: name,
        // layout, capacity, score and price, with the " | " separators part of the texts.
        List<String> shown = texts(list.getChildAt(1));
        assertEquals("洱海日出客栈", shown.get(0));
        assertEquals("两室一厅 | ", shown.get(1));
        assertEquals("可住3人 | ", shown.get(2));
        assertEquals("4.9", shown.get(3));
        assertEquals("￥458", shown.get(4));

        list.getChildAt(1).performClick();
        Intent details = nextStarted(main);
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("4", details.getStringExtra("hid"));

        // Tapping the date label adds a calendar_select view to the activity, and choosing a range
        // fills the label and removes that view again.
        View time = page.getView().findViewById(R.id.tvpagetime);
        time.performClick();
        CalendarSelectView calendar = main.findViewById(R.id.calendar_select);
        // GregorianCalendar counts months from zero, so month 4 is the fifth month, which the
        // label prints as 05.
        calendar.selectDates(new GregorianCalendar(2026, 4, 1).getTimeInMillis(),
                new GregorianCalendar(2026, 4, 3).getTimeInMillis());
        assertEquals("05月01日—05月03日", text(main, R.id.tvpagetime));
        assertNull(main.findViewById(R.id.calendar_select));

        // Deleting row 0, house 1, shows a confirmation dialog, and only its positive button sends
        // the delete.
        list.getChildAt(0).findViewById(R.id.tv_Collection_romave).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("删除成功");
        waitFor("the list without the deleted house", () -> list.getChildCount() == 1);
        synchronized (server.store()) {
            // Store.str turns the user's id into the string form that findAll matches against the
            // collects rows.
            List<JsonObject> left = server.store().findAll("collects", "user_id", Store.str(user, "id"));
            assertEquals(1, left.size());
            assertEquals("4", Store.str(left.get(0), "house_id"));
        }
    }
}
