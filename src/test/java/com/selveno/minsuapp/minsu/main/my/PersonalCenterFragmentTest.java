/*
 * Checks the personal-center page behind MainActivity's "me" tab, first as a guest and then as a
 * user whose profile fields are written into the test server's store before the screen opens.
 * openMe builds a fresh MainActivity and switches to the tab, click taps one entry and returns the
 * intent it started, and assertOpens compares target class names. Fields loaded from the server
 * are awaited with waitFor before any assertion relies on them.
 */
package com.selveno.minsuapp.minsu.main.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.login.pwd.ui.LoginActivity;
import com.selveno.minsuapp.minsu.main.main.ui.activity.MainActivity;
import com.selveno.minsuapp.minsu.main.my.activity.BrowseHistoryActivity;
import com.selveno.minsuapp.minsu.main.my.activity.CouponActivity;
import com.selveno.minsuapp.minsu.main.my.activity.EditActivity;
import com.selveno.minsuapp.minsu.main.my.activity.FeedbackActivity;
import com.selveno.minsuapp.minsu.main.my.activity.MyevaluationActivity;
import com.selveno.minsuapp.minsu.main.my.activity.MywalletActivity;
import com.selveno.minsuapp.minsu.main.my.activity.PendingPaymentActivity;
import com.selveno.minsuapp.minsu.main.my.activity.RealnameActivity;
import com.selveno.minsuapp.minsu.main.my.activity.SetupActivity;
import com.selveno.minsuapp.minsu.main.my.activity.SupportingFacilitiesActivity;
import com.selveno.minsuapp.minsu.main.my.model.bean.PersonalCenterBean;
import com.selveno.minsuapp.minsu.order.ui.activity.OrderActivity;
import com.selveno.minsuapp.minsu.rong.ConversationListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PersonalCenterFragmentTest extends AppTest {

    private static MainActivity openMe() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        view(main, R.id.tvTabMe).performClick();
        // Lets the tab switch finish before any of its views are looked up.
        idle();
        return main;
    }

    /** Clicks the entry and returns the screen it started. */
    private static Intent click(MainActivity main, int entry) {
        view(main, entry).performClick();
        // The idle step runs work the click posted, so entries that start their screen from a
        // posted step are still caught.
        idle();
        return nextStarted(main);
    }

    private static void assertOpens(Class<?> screen, Intent started) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    @Test
    public void guestSeesTheGuestStateAndIsSentToLogin() {
        MainActivity main = openMe();
        assertEquals("游客", text(main, R.id.tvName));
        // A guest gets the guest name and no real-name badge, and the head image sends them to
        // login instead of the profile editor.
        assertEquals(View.GONE, view(main, R.id.tvVip).getVisibility());
        assertOpens(LoginActivity.class, click(main, R.id.ivHead));
    }

    @Test
    public void userSeesNameAndRealNameStateAndEveryEntryOpensItsScreen() {
        JsonObject user = newUser("13900060301");
        loginAs("13900060301");
        // The user row is edited in place under the store's monitor, the same lock the test takes
        // around other store access.
        synchronized (server.store()) {
            user.addProperty("user_name", "六号住客");
            // A release position of 2 means two publishing steps are done, so the publish entry is
            // expected to open the third step, SupportingFacilitiesActivity.
            user.addProperty("release_position", "2");
            user.addProperty("avatar", server.url() + "files/avatar1.png");
        }
        MainActivity main = openMe();
        waitFor("the user's name", () -> "六号住客".equals(text(main, R.id.tvName)));
        assertEquals("未实名认证", text(main, R.id.tvVip));
        ImageView head = view(main, R.id.ivHead);
        // A BitmapDrawable that was not created from default_head shows that the downloaded avatar
        // has replaced the placeholder.
        waitFor("the avatar", () -> head.getDrawable() instanceof BitmapDrawable
                && shadowOf(head.getDrawable()).getCreatedFromResId() != R.mipmap.default_head);

        // The click sits inside waitFor because the position arrives with the profile load. Each
        // attempt starts and consumes one intent until the facilities step is the one opened.
        waitFor("publishing resumed at step 3", () -> {
            Intent step = click(main, R.id.tvPublislistings);
            return SupportingFacilitiesActivity.class.getName().equals(step.getComponent().getClassName());
        });
        Intent edit = click(main, R.id.ivHead);
        assertOpens(EditActivity.class, edit);
        // The profile editor receives the loaded profile as a serializable PersonalCenterBean
        // under the key PersonalCenter.
        assertEquals("六号住客", ((PersonalCenterBean) edit.getSerializableExtra("PersonalCenter")).getUser_name());
        assertOpens(RealnameActivity.class, click(main, R.id.tvVip));
        // The send and evaluate entries share PendingPaymentActivity and differ only in the staus
        // extra, 1 and 2; reading with a default of 0 makes a missing extra fail.
        Intent send = click(main, R.id.tvSend);
        assertOpens(PendingPaymentActivity.class, send);
        assertEquals(1, send.getIntExtra("staus", 0));
        Intent evaluate = click(main, R.id.tvEvaluate);
        assertOpens(PendingPaymentActivity.class, evaluate);
        assertEquals(2, evaluate.getIntExtra("staus", 0));
        Intent pay = click(main, R.id.tvPay);
        assertOpens(OrderActivity.class, pay);
        // For the pay entry only the presence of the status extra is checked, not its value.
        assertTrue(pay.hasExtra("status"));
        assertOpens(ConversationListActivity.class, click(main, R.id.tvCheckIn));
        // This entry opens LoginActivity even for the logged-in user.
        assertOpens(LoginActivity.class, click(main, R.id.tvlandlordorlandlady));
        assertOpens(FeedbackActivity.class, click(main, R.id.tvFeedback));
        assertOpens(MyevaluationActivity.class, click(main, R.id.tvMyevaluation));
        assertOpens(BrowseHistoryActivity.class, click(main, R.id.tvHistorybrowsing));
        assertOpens(CouponActivity.class, click(main, R.id.tvcoupon));
        assertOpens(SetupActivity.class, click(main, R.id.tvsetup));
        assertOpens(MywalletActivity.class, click(main, R.id.tvmy_maney));
    }
}
