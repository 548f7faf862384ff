/*
 * Runs a guest booking from end to end. It opens house "1" through HouseInfoTest.open and commits
 * once before and once after adding an occupant, then checks the order the server stored. The
 * booking controller is kept so the page can be cycled through its lifecycle after the occupant
 * form closes, which is how it comes to show the new occupant. Payment is expected to end on
 * PayFailActivity, with the order stored as unpaid.
 */
package com.selveno.minsuapp.minsu.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.selveno.minsuapp.minsu.HostAppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.order.view.HouseInfoActivity;
import com.selveno.minsuapp.minsu.order.view.PayFailActivity;
import com.selveno.minsuapp.minsu.order.view.YuDingActivity;
import com.selveno.minsuapp.minsu.order.view.YuDingInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.Store;

public class BookingTest extends HostAppTest {

    /**
     * Fills the name, id card and phone fields and taps queren; the form checks the values on that
     * tap.
     */
    private static void fillOccupant(YuDingActivity form, String name, String card, String phone) {
        ((EditText) view(form, R.id.name)).setText(name);
        ((EditText) view(form, R.id.idcard_num)).setText(card);
        ((EditText) view(form, R.id.phone_num)).setText(phone);
        tap(view(form, R.id.queren));
    }

    @Test
    public void occupantAddedOrderCommittedAndPaymentRefused() {
        JsonObject user = hostLogin("13900015201", false);
        HouseInfoActivity house = HouseInfoTest.open("1");
        tap(view(house, R.id.houseinfo_yuding));
        ActivityController<YuDingInfoActivity> controller =
                Robolectric.buildActivity(YuDingInfoActivity.class, nextStarted(house)).setup();
        YuDingInfoActivity booking = controller.get();
        waitFor("the booking page", () -> text(booking, R.id.yuding_price).length() > 0);
        // The nightly price 368 times 3 nights gives 1104.
        assertEquals("¥ 368 × 3晚 = ¥ 1104", text(booking, R.id.yuding_price));

        // no occupant yet: the order is refused
        tap(view(booking, R.id.yuding_commit));
        waitForToast("请添加入住人");

        tap(view(booking, R.id.yuding_add));
        Intent add = nextStarted(booking);
        // The add-occupant intent carries flag 1.
        assertEquals(1, add.getIntExtra("flag", 0));
        YuDingActivity form = Robolectric.buildActivity(YuDingActivity.class, add).setup().get();
        fillOccupant(form, "林小", "12345", "13900015209");
        // A five-digit card number is refused with a toast, and the form stays open.
        waitForToast("请输入正确的身份证号");
        fillOccupant(form, "林小", "110101199001011234", "13900015209");
        waitFor("the form to close", form::isFinishing);

        // Pause through resume returns the booking page to the foreground, as after the form
        // finishes, so it loads its occupant list again.
        controller.pause().stop().restart().resume();
        ListView occupants = view(booking, R.id.yuding_ruzhuren);
        waitFor("the occupant", () -> occupants.getAdapter().getCount() == 1);

        tap(view(booking, R.id.yuding_commit));
        waitFor("the payment result", booking::isFinishing);
        Intent result = nextStarted(booking);
        assertEquals(PayFailActivity.class.getName(), result.getComponent().getClassName());
        // The price extra holds "1104", while the store keeps total_fee as "1104.00".
        assertEquals("1104", result.getStringExtra("pay_jiage"));
        synchronized (server.store()) {
            JsonObject order = server.store().findAll("host_orders", "user_id", Store.str(user, "id")).get(0);
            assertEquals("1104.00", Store.str(order, "total_fee"));
            assertEquals("0", Store.str(order, "paid"));
            assertTrue(order.get("occupants").toString().contains("110101199001011234"));
        }
    }
}
