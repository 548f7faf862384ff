/*
 * Checks the payment success screen. Started with the amount under the "pay_jiage" extra, it shows
 * that amount after a yuan sign and a space. Its home button starts the main activity with the
 * "page" extra set to 0.
 */
package com.selveno.minsuapp.minsu.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.login.view.MainActivity;
import com.selveno.minsuapp.minsu.order.view.PaySuccessActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PayResultTest extends AppTest {

    @Test
    public void paidAmountShownAndHomeReached() {
        PaySuccessActivity paid = Robolectric.buildActivity(PaySuccessActivity.class,
                new Intent().putExtra("pay_jiage", "1104")).setup().get();
        assertEquals("¥ 1104", text(paid, R.id.pay_jiage));
        tap(view(paid, R.id.fanhui_shouye));
        Intent home = nextStarted(paid);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The -1 default makes a missing "page" extra fail this check, so it cannot pass as if the
        // extra were 0.
        assertEquals(0, home.getIntExtra("page", -1));
    }
}
