/*
 * Changes a fresh user's login password. Mismatched new passwords are refused on the device, a
 * wrong old password is refused by the server, and the right one changes the stored password. The
 * right one then shows a popup whose button starts the login screen.
 */
package com.selveno.minsuapp.minsu.pwd.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.login.pwd.ui.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class UpdateLoginPwdTest extends AppTest {

    /**
     * Each call overwrites all three fields and submits, so every attempt is independent of the
     * one before.
     */
    private static void fill(UpdateLoginPwdActivity a, String old, String pwd, String again) {
        ((EditText) view(a, R.id.etOldPwd)).setText(old);
        ((EditText) view(a, R.id.etNewPwd)).setText(pwd);
        ((EditText) view(a, R.id.etNewPwdAgain)).setText(again);
        view(a, R.id.tvSubmit).performClick();
    }

    @Test
    public void changeWithTheOldPassword() {
        JsonObject user = newUser("13900800801");
        loginAs("13900800801");
        UpdateLoginPwdActivity activity = Robolectric.buildActivity(UpdateLoginPwdActivity.class).setup().get();
        assertEquals("修改登录密码", text(activity, R.id.tvTitle));
        fill(activity, "123456", "abcdef", "abcdeg");
        // The toast is read at once, without waiting, because the mismatch is caught before any
        // request is made.
        assertEquals("两次密码输入不相同，请重新输入", toast());
        fill(activity, "000000", "abcdef", "abcdef");
        // This refusal needs the server's reply, hence the wait. The later successful call shows
        // that the user's old password is "123456".
        waitForToast("原密码错误");

        fill(activity, "123456", "abcdef", "abcdef");
        // A one-slot array lets the lambda keep the popup. The wait repeats until a popup exists
        // and is showing.
        PopupWindow[] popup = new PopupWindow[1];
        waitFor("the log-in popup", () -> (popup[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow()) != null && popup[0].isShowing());
        synchronized (server.store()) {
            // The new password is verified on the server's user record under the store's lock.
            assertTrue(server.store().users().checkPassword(user, "abcdef"));
        }
        popup[0].getContentView().findViewById(R.id.ivTologin).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
