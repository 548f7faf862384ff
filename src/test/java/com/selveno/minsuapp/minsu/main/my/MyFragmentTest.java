/*
 * Drives the shop's "my" fragment inside a bare test activity and checks, entry by entry, which
 * activity each click starts. A single logged-in host serves every click in turn. The opens helper
 * compares the class name of the next started intent, and the order entries must also carry their
 * array index as the status extra. Logging out goes through a confirmation dialog, after which the
 * login screen and an empty token are checked.
 */
package com.selveno.minsuapp.minsu.main.my;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.widget.FrameLayout;

import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.balance.ui.activity.BalanceActivity;
import com.selveno.minsuapp.minsu.check_in.check_in.ui.CheckInActivity;
import com.selveno.minsuapp.minsu.collection.ui.activity.CollectionActivity;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.integral.shop.list.ui.activity.IntegralShopActivity;
import com.selveno.minsuapp.minsu.login.pwd.ui.LoginActivity;
import com.selveno.minsuapp.minsu.main.my.ui.MyFragment;
import com.selveno.minsuapp.minsu.order.ui.activity.OrderActivity;
import com.selveno.minsuapp.minsu.personal_center.ui.PersonalCenterActivity;
import com.selveno.minsuapp.minsu.refund.list.ui.RefundListActivity;
import com.selveno.minsuapp.minsu.settings.SettingsActivity;
import com.selveno.minsuapp.minsu.share.ui.activity.ShareActivity;
import com.selveno.minsuapp.minsu.team.ui.TeamActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MyFragmentTest extends AppTest {

    /** Nothing in the app hosts the shop's "my" page, so the test hosts it. */
    public static class Host extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The container is built in code with android.R.id.custom as its id because no layout
            // resource is used, and the fragment transaction below must target that same id.
            FrameLayout content = new FrameLayout(this);
            content.setId(android.R.id.custom);
            setContentView(content);
            // commitNow adds the fragment synchronously, so its views exist when setup() returns
            // and findViewById in the test can find them; a plain commit would leave them
            // unattached until the main looper ran.
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.custom, MyFragment.newInstance()).commitNow();
        }
    }

    /**
     * Clicks the view with this id and asserts that the intent started next targets screen,
     * compared by fully qualified class name; if nothing was started the comparison fails.
     */
    private static void opens(Host host, int id, Class<?> screen) {
        host.findViewById(id).performClick();
        Intent started = nextStarted(host);
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    @Test
    public void eachEntryOpensItsScreen() {
        // The session is saved before the host is built, so it already exists when the fragment is
        // created.
        loginAs("13800000001");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        opens(host, R.id.llCollection, CollectionActivity.class);
        opens(host, R.id.tvCheckIn, CheckInActivity.class);
        opens(host, R.id.tvSettings, SettingsActivity.class);
        opens(host, R.id.llBalance, BalanceActivity.class);
        opens(host, R.id.llTeam, TeamActivity.class);
        opens(host, R.id.llIntergral, IntegralShopActivity.class);
        opens(host, R.id.ivHead, PersonalCenterActivity.class);
        opens(host, R.id.ivShare, ShareActivity.class);
        opens(host, R.id.tvRefund, RefundListActivity.class);
        int[] orders = {R.id.tvAllOrder, R.id.tvPay, R.id.tvSend, R.id.tvReceive, R.id.tvEvaluate};
        // The array index doubles as the expected status extra: 0 for all orders, then 1 to 4 for
        // the pay, send, receive and evaluate entries. Reading with a default of -1 makes a
        // missing extra fail even at index 0.
        for (int status = 0; status < orders.length; status++) {
            host.findViewById(orders[status]).performClick();
            Intent started = nextStarted(host);
            assertEquals(OrderActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(status, started.getIntExtra("status", -1));
        }
        host.findViewById(R.id.tvOutLogin).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work queued by the confirmation so the login screen has been started before it
        // is read.
        idle();
        assertEquals(LoginActivity.class.getName(), nextStarted(host).getComponent().getClassName());
        // The saved session has ended: the app is a guest again.
        assertEquals("", Common.getToken());
    }
}
