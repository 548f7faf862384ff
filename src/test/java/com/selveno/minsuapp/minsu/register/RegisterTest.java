/*
 * Registers through the signup screen, where each missing field gets its own toast. The phone is
 * checked before a code is requested, then the code, password and region on submit. The successful
 * path uses the last code the server issued and accepts the region dialog's default. It expects
 * success and the login screen, and a stored user with that password and area. A phone that is
 * already registered is refused by the server.
 */
package com.selveno.minsuapp.minsu.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.register.ui.RegisterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

public class RegisterTest extends AppTest {

    @Test
    public void registerWithCodePasswordAndRegion() {
        String phone = "13900800301";
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        assertEquals("注册", text(activity, R.id.tvTitle));

        view(activity, R.id.tvGetCode).performClick();
        // Shown at once, with no request, because the phone field is still empty.
        assertEquals("请输入手机号", toast());
        ((EditText) view(activity, R.id.etPhone)).setText(phone);
        view(activity, R.id.tvGetCode).performClick();
        waitForToast("获取成功！");
        String code;
        // The code is read from the server's store under its lock, since the screen never shows
        // it.
        synchronized (server.store()) {
            code = server.store().codes().last(phone);
        }

        view(activity, R.id.tvSubmit).performClick();
        assertEquals("请输入验证码", toast());
        ((EditText) view(activity, R.id.etCode)).setText(code);
        view(activity, R.id.tvSubmit).performClick();
        assertEquals("请输入密码", toast());
        ((EditText) view(activity, R.id.etPwd)).setText("abc123");
        view(activity, R.id.tvSubmit).performClick();
        assertEquals("请选择地区", toast());

        view(activity, R.id.llAddress).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("北京市北京市东城区", text(activity, R.id.tvAddress));
        view(activity, R.id.tvSubmit).performClick();
        waitForToast("注册成功");
        assertEquals("com.selveno.minsuapp.minsu.login.pwd.ui.LoginActivity",
                nextStarted(activity).getComponent().getClassName());

        synchronized (server.store()) {
            JsonObject user = server.store().users().byPhone(phone);
            assertTrue(server.store().users().checkPassword(user, "abc123"));
            // Only the district part of the chosen region is saved as "area".
            assertEquals("东城区", Store.str(user, "area"));
        }
    }

    @Test
    public void takenPhoneIsRefused() {
        // Registering this phone first makes the later submit hit the taken-phone refusal.
        newUser("13900800302");
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) view(activity, R.id.etPhone)).setText("13900800302");
        view(activity, R.id.tvGetCode).performClick();
        waitForToast("获取成功！");
        ((EditText) view(activity, R.id.etCode)).setText("000000");
        ((EditText) view(activity, R.id.etPwd)).setText("abc123");
        view(activity, R.id.llAddress).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        view(activity, R.id.tvSubmit).performClick();
        waitForToast("该手机号已注册");
    }
}
