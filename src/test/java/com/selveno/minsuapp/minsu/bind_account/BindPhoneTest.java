/*
 * Changes the bound phone in two steps on one screen. A code sent to the old number is verified
 * first, and a wrong code is refused. The screen then shows the new-number field, and a code sent
 * to the new number completes the change. The result is checked in the user's record and in local
 * preferences.
 */
package com.selveno.minsuapp.minsu.bind_account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.bind_account.phone.ui.activity.BindPhoneActivity;
import com.selveno.minsuapp.minsu.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.Store;

public class BindPhoneTest extends AppTest {

    /**
     * The last code the server issued for this number, so the right code is entered without
     * guessing.
     */
    private static String lastCode(String phone) {
        synchronized (server.store()) {
            return server.store().codes().last(phone);
        }
    }

    @Test
    public void verifyOldPhoneThenBindNewOne() {
        JsonObject user = newUser("13900800601");
        loginAs("13900800601");
        BindAccountActivity account = Robolectric.buildActivity(BindAccountActivity.class).setup().get();
        view(account, R.id.llPhone).performClick();
        Intent started = nextStarted(account);
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, started).setup().get();
        // The current number is shown masked, its first three and last four digits kept:
        // 13900800601 gives 139****0601.
        assertEquals("您当前的手机号：139****0601", text(bind, R.id.tvPhone));

        view(bind, R.id.tvGetCode).performClick();
        waitForToast("验证码发送成功");
        assertTrue(text(bind, R.id.tvGetCode).startsWith("重新获取("));
        ((EditText) view(bind, R.id.etCode)).setText("000000");
        view(bind, R.id.tvSubmit).performClick();
        waitForToast("验证码错误");
        ((EditText) view(bind, R.id.etCode)).setText(lastCode("13900800601"));
        view(bind, R.id.tvSubmit).performClick();
        // Passing step one shows the phone field and puts the code button back to its initial
        // text, ending the countdown.
        waitFor("the new phone step", () -> view(bind, R.id.etPhone).isShown());
        assertEquals("获取验证码", text(bind, R.id.tvGetCode));

        ((EditText) view(bind, R.id.etPhone)).setText("13900800602");
        view(bind, R.id.tvGetCode).performClick();
        waitForToast("获取验证码成功！");
        ((EditText) view(bind, R.id.etCode)).setText(lastCode("13900800602"));
        view(bind, R.id.tvSubmit).performClick();
        waitFor("the phone changed", bind::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("13900800602", Store.str(user, "phone"));
        // The new number is also stored locally under APP_PHONE_NUMBER.
        assertEquals("13900800602", SPUtils.getInstance().getString("APP_PHONE_NUMBER", ""));
    }
}
