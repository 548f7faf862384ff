/*
 * Tests the guest Orders tab and the review flow that starts from a finished order. Orders are
 * written straight into host_orders with one occupant. The tab splits them by stay: a future stay
 * lists on tab 0 and a past one on tab 1. row() builds a row view from the adapter on demand, so
 * checks don't rely on the ListView having laid out its children. pickPhoto is public and static
 * so other tests can reuse the photo-album flow.
 */
package com.selveno.minsuapp.minsu.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selveno.minsuapp.minsu.HostAppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.find.view.CommitPingJiaActivity;
import com.selveno.minsuapp.minsu.find.view.PingJiaActivity;
import com.selveno.minsuapp.minsu.login.view.MainActivity;
import com.selveno.minsuapp.minsu.order.view.OrderInfoActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import server.Store;

public class OrdersTest extends HostAppTest {

    /** An order of the user as order/commit_order keeps it, for a stay from live to leave. */
    private static String order(JsonObject user, String house, String live, String leave) {
        // Builds the order under the store lock: the id comes from nextId, order_sn is "HS" plus
        // that id, total_fee is "396.00", paid is "1", and there is one occupant. Returns the id
        // as a string.
        synchronized (server.store()) {
            long id = server.store().nextId("host_orders", "id");
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(id));
            o.addProperty("order_sn", "HS" + id);
            o.add("user_id", user.get("id"));
            o.addProperty("house_id", house);
            o.addProperty("live_time", live);
            o.addProperty("leave_time", leave);
            o.addProperty("total_fee", "396.00");
            JsonObject occupant = new JsonObject();
            occupant.addProperty("real_name", "林小");
            occupant.addProperty("phone", "13900015309");
            occupant.addProperty("id_card", "110101199001011234");
            JsonArray occupants = new JsonArray();
            occupants.add(occupant);
            o.add("occupants", occupants);
            o.addProperty("paid", "1");
            server.store().table("host_orders").add(o);
            return String.valueOf(id);
        }
    }

    private static View row(ListView list, int position, int id) {
        // getView with a null convertView inflates a new row for that position, and the child with
        // the given id is returned from it.
        return list.getAdapter().getView(position, null, list).findViewById(id);
    }

    /**
     * Of the two orders, only the future stay shows on tab 0 and only the past one on tab 1. After
     * switching back, tapping delete_tv removes both the row and the store row.
     */
    @Test
    public void ordersByTabAndSwipeDelete() {
        JsonObject user = hostLogin("13900015301", false);
        String going = order(user, "1", "2035-5-1", "2035-5-4");
        order(user, "2", "2020-7-10", "2020-7-12");
        MainActivity activity = mainAt(R.id.main_order).get();
        ListView list = view(activity, R.id.order_list);
        waitFor("the orders in progress", () -> list.getAdapter().getCount() == 1);
        assertNull("no error toast on the Orders tab", toast());
        assertEquals("西湖边的安静小院", ((android.widget.TextView) row(list, 0, R.id.order_name)).getText().toString());

        ((TabLayout) view(activity, R.id.tablayout)).getTabAt(1).select();
        // The name is compared too, so the wait does not end on the previous tab's single row
        // while the list is still switching.
        waitFor("the finished orders", () -> list.getAdapter().getCount() == 1
                && "古城里的木屋".equals(((android.widget.TextView) row(list, 0, R.id.order_name)).getText().toString()));

        ((TabLayout) view(activity, R.id.tablayout)).getTabAt(0).select();
        waitFor("the order in progress", () -> list.getAdapter().getCount() == 1
                && "西湖边的安静小院".equals(((android.widget.TextView) row(list, 0, R.id.order_name)).getText().toString()));
        row(list, 0, R.id.delete_tv).performClick();
        waitFor("the row to go", () -> list.getAdapter().getCount() == 0);
        synchronized (server.store()) {
            assertNull(server.store().find("host_orders", "id", going));
        }
    }

    /**
     * Opens the finished order from tab 1 and checks its occupant and the visible review button.
     * It then sends a review with four stars on each row, a text and one photo, and checks that
     * the comment is stored and listed under house "2".
     */
    @Test
    public void finishedOrderReviewedWithPhoto() throws Exception {
        JsonObject user = hostLogin("13900015302", false);
        String done = order(user, "2", "2020-7-10", "2020-7-12");
        MainActivity activity = mainAt(R.id.main_order).get();
        ((TabLayout) view(activity, R.id.tablayout)).getTabAt(1).select();
        ListView list = view(activity, R.id.order_list);
        waitFor("the finished order", () -> list.getAdapter().getCount() == 1);

        row(list, 0, R.id.rl_item).performClick();
        Intent open = nextStarted(activity);
        assertEquals(done, open.getStringExtra("orderId"));
        OrderInfoActivity info = Robolectric.buildActivity(OrderInfoActivity.class, open).setup().get();
        ListView lives = view(info, R.id.lv_order_ruzhuren);
        waitFor("the occupants", () -> lives.getAdapter().getCount() == 1);
        assertEquals("古城里的木屋", text(info, R.id.order_name));
        assertEquals(View.VISIBLE, view(info, R.id.order_pingjia).getVisibility());

        tap(view(info, R.id.order_pingjia));
        Intent review = nextStarted(info);
        assertEquals("2", review.getStringExtra("houseId"));
        CommitPingJiaActivity commit = Robolectric.buildActivity(CommitPingJiaActivity.class, review).setup().get();
        // Each star row is a ViewGroup. Clicking child 3, the fourth star, gives a rating of 4,
        // which the stored comment keeps as star "4".
        for (int star : new int[]{R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5}) {
            ((ViewGroup) view(commit, star)).getChildAt(3).performClick();
        }
        ((EditText) view(commit, R.id.yijian)).setText("木屋很温馨，早餐好吃。");

        pickPhoto(commit, R.id.img1);
        waitForToast("上传成功");
        // After an upload, the next photo slot img2 becomes visible.
        assertEquals(View.VISIBLE, view(commit, R.id.img2).getVisibility());

        tap(view(commit, R.id.pingjia_btn));
        waitFor("the review to be sent", commit::isFinishing);
        synchronized (server.store()) {
            JsonObject c = server.store().find("host_comments", "order_id", done);
            assertEquals("4", Store.str(c, "star"));
            assertEquals(Store.str(user, "id"), Store.str(c, "user_id"));
            // The first image URL must start with the server's files path, which shows that the
            // picked file went through the upload.
            assertTrue(c.get("img_url").getAsJsonArray().get(0).getAsString().startsWith(server.url() + "files/"));
        }

        // A fresh PingJiaActivity for homeid "2" must list the one new review.
        PingJiaActivity comments = Robolectric.buildActivity(PingJiaActivity.class,
                new Intent().putExtra("homeid", "2")).setup().get();
        ListView commentList = view(comments, R.id.pingjia_list);
        waitFor("the review under the house", () -> commentList.getAdapter().getCount() == 1);
    }

    /** Taps a photo slot, chooses the album and picks one image file there. */
    public static void pickPhoto(Activity screen, int slot) throws Exception {
        // Tapping the slot opens a dialog. Clicking position 1 of its list is what starts
        // ImageGridActivity.
        tap(view(screen, slot));
        findList(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performItemClick(null, 1, 1);
        Intent pickerIntent = nextStarted(screen);
        assertEquals(ImageGridActivity.class.getName(), pickerIntent.getComponent().getClassName());
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, pickerIntent).setup().get();
        // A four-byte temp file holding the PNG header bytes is the image that gets picked.
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The picker's own started activity is answered with the file's URI. The picker's result
        // code and intent are then passed to the screen for the original picker intent, which is
        // how the screen receives the picked image.
        shadowOf(picker).receiveResult(nextStarted(picker), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(screen).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
