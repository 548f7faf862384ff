/*
 * Drives the logistics screen against the shared test server, with open building it from the same
 * extras the order screens pass. One test follows a known waybill through the status label, the
 * carrier, the waybill number and the trace rows. The other sends a waybill the server does not
 * hold and expects the server's message as a toast.
 */
package com.selveno.minsuapp.minsu.logistics;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.logistics.ui.activity.LogisticsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** A tall screen, so every row of the lists is laid out. */
@Config(qualifiers = "w360dp-h1600dp")
public class LogisticsTest extends AppTest {

    /** Started as the order screens start it: waybill under "id", the order state as an int, the goods image. */
    private static LogisticsActivity open(String waybill) {
        // setup() takes the activity through create, start and resume, so its request has already
        // been sent when open returns.
        return Robolectric.buildActivity(LogisticsActivity.class, new Intent()
                .putExtra("id", waybill)
                .putExtra("status", 2)
                .putExtra("imgUrl", server.url() + "files/shoporder2.png")).setup().get();
    }

    @Test
    public void showsCarrierWaybillAndTrace() {
        LogisticsActivity a = open("SF1402026120301");
        // The status label is asserted without waiting, so it is set from the "status" extra of 2
        // while the screen starts, not from the server's reply.
        assertEquals("已发货", text(a, R.id.tvStatus));
        waitFor("the carrier", () -> text(a, R.id.tvLogisticsName).equals("承运来源：顺丰速运"));
        assertEquals("运单编号：SF1402026120301", text(a, R.id.tvLogisticsNumber));
        RecyclerView rv = view(a, R.id.rvLogistics);
        // The server's trace for this waybill has three steps, and the tall screen qualifier lets
        // all three rows be laid out as children.
        waitFor("three steps", () -> rv.getChildCount() == 3);
        // Row 0 shows the step's description first and then its time.
        assertEquals(Arrays.asList("【杭州市】商家已发货，快件已揽收", "2026-12-03 15:20:00"), texts(rv.getChildAt(0)));
    }

    @Test
    public void unknownWaybillShowsTheServersMessage() {
        open("NO-SUCH-WAYBILL");
        waitForToast("暂无物流信息");
    }
}
