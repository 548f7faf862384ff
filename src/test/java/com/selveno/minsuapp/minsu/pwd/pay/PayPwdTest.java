/*
 * Sets a pay password and then changes it with a text-message code. Mismatched entries are refused
 * on the device. A successful set is stored on the server and flagged locally as "PAY_PWD" = "1".
 * The update screen shows the masked phone and requests a code. A wrong code is refused and the
 * screen stays open, while the last code issued for the phone, read from the server store, is
 * accepted.
 */
package com.selveno.minsuapp.minsu.pwd.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.pwd.pay.set.ui.SetPayPwdActivty;
import com.selveno.minsuapp.minsu.pwd.pay.update.ui.UpdatePayPwdActivity;
import com.selveno.minsuapp.minsu.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.Store;

public class PayPwdTest extends AppTest {

    /**
     * Only fills the field; submitting is a separate click, so fields can be corrected between
     * attempts.
     */
    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) view(a, id)).setText(text);
    }

    @Test
    public void setThenChangeWithCode() {
        String phone = "13900800401";
        JsonObject user = newUser(phone);
        loginAs(phone);

        SetPayPwdActivty set = Robolectric.buildActivity(SetPayPwdActivty.class).setup().get();
        type(set, R.id.etPwd, "111111");
        type(set, R.id.etPwdAgain, "111112");
        view(set, R.id.tvSubmit).performClick();
        assertEquals("两次密码输入不一致，请重新输入", toast());
        type(set, R.id.etPwdAgain, "111111");
        view(set, R.id.tvSubmit).performClick();
        waitFor("the pay password set", set::isFinishing);
        assertEquals("设置成功！", toast());
        // The local flag, read with an empty default, records that a pay password now exists.
        assertEquals("1", SPUtils.getInstance().getString("PAY_PWD", ""));
        assertEquals("111111", Store.str(user, "payPwd"));

        UpdatePayPwdActivity update = Robolectric.buildActivity(UpdatePayPwdActivity.class).setup().get();
        assertEquals("您当前的手机号：139****0401", text(update, R.id.tvPhone));
        view(update, R.id.tvGetCode).performClick();
        waitForToast("验证码发送成功");
        // A code that is expected not to match the one just issued.
        type(update, R.id.etCode, "000000");
        type(update, R.id.etPwd, "222222");
        type(update, R.id.etPwdAgain, "222222");
        view(update, R.id.tvSubmit).performClick();
        waitForToast("验证码错误");
        // After a refusal the screen must stay open, so only the code field needs retyping below.
        assertFalse(update.isFinishing());

        String code;
        synchronized (server.store()) {
            // The latest code issued for this phone is read under the store's lock, like every
            // store read in these tests.
            code = server.store().codes().last(phone);
        }
        // Only the code changes; the new password fields still hold "222222".
        type(update, R.id.etCode, code);
        view(update, R.id.tvSubmit).performClick();
        waitFor("the pay password changed", update::isFinishing);
        assertEquals("修改成功！", toast());
        assertEquals("222222", Store.str(user, "payPwd"));
    }
}
