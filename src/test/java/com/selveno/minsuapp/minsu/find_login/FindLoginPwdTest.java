/*
 * Covers the forgotten-password screen reached from two places. From the login screen the phone
 * must be typed; from the password settings screen the logged-in user's phone is shown masked
 * instead. Both paths then share reset, which walks the screen's local checks in order. It ends
 * with the password changed on the server and the main screen started.
 */
package com.selveno.minsuapp.minsu.find_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.find_login.ui.FindLoginPwdActivity;
import com.selveno.minsuapp.minsu.login.pwd.ui.LoginActivity;
import com.selveno.minsuapp.minsu.main.main.ui.activity.MainActivity;
import com.selveno.minsuapp.minsu.pwd.login.UpdateLoginPwdActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FindLoginPwdTest extends AppTest {

    /**
     * True when the stored user with this phone accepts the password. The store's lock is held
     * across both the lookup and the check.
     */
    private static boolean works(String phone, String password) {
        synchronized (server.store()) {
            JsonObject user = server.store().users().byPhone(phone);
            return server.store().users().checkPassword(user, password);
        }
    }

    /** Asks for a code, checks the length rule, then sets the new password. */
    private static void reset(FindLoginPwdActivity find, String phone) {
        view(find, R.id.tvGetCode).performClick();
        waitForToast("获取验证码成功");
        view(find, R.id.tvSubmit).performClick();
        // Local validation toasts like this one are read right after the click. Server replies
        // such as 获取验证码成功 are awaited instead.
        assertEquals("请输入验证码", toast());
        // Types in the code the store recorded last for this phone, so the test reads it straight
        // from the server side.
        synchronized (server.store()) {
            ((EditText) view(find, R.id.etCode)).setText(server.store().codes().last(phone));
        }
        ((EditText) view(find, R.id.etLoginPwd)).setText("12345");
        view(find, R.id.tvSubmit).performClick();
        // Five characters fails the six-character minimum, while the six characters typed next
        // pass.
        assertEquals("登录密码不能少于6位", toast());
        ((EditText) view(find, R.id.etLoginPwd)).setText("654321");
        view(find, R.id.tvSubmit).performClick();
        waitForToast("修改成功");
        assertEquals(MainActivity.class.getName(), nextStarted(find).getComponent().getClassName());
        assertTrue(works(phone, "654321"));
    }

    private static FindLoginPwdActivity open(Activity from) {
        view(from, R.id.tvFindPwd).performClick();
        // Builds the screen from the intent the click started, so it gets the same extras as the
        // real flow.
        return Robolectric.buildActivity(FindLoginPwdActivity.class, nextStarted(from)).setup().get();
    }

    @Test
    public void fromLoginThePhoneIsTyped() {
        newUser("13900800201");
        FindLoginPwdActivity find = open(Robolectric.buildActivity(LoginActivity.class).setup().get());
        assertEquals("找回密码", text(find, R.id.tvTitle));
        // From login, the masked phone line is hidden and the phone must be typed.
        assertFalse(view(find, R.id.tvPhone).isShown());
        view(find, R.id.tvGetCode).performClick();
        // With no phone typed, asking for a code is refused at once.
        assertEquals("请输入手机号", toast());
        ((EditText) view(find, R.id.etPhone)).setText("13900800201");
        reset(find, "13900800201");
    }

    @Test
    public void fromSettingsTheSavedPhoneIsUsed() {
        newUser("13900800202");
        loginAs("13900800202");
        FindLoginPwdActivity find = open(Robolectric.buildActivity(UpdateLoginPwdActivity.class).setup().get());
        // The saved phone is masked: the first three and last four digits stay, and the middle
        // four become asterisks.
        assertEquals("您当前使用手机号：139****0202", text(find, R.id.tvPhone));
        assertFalse(view(find, R.id.etPhone).isShown());
        reset(find, "13900800202");
    }
}
