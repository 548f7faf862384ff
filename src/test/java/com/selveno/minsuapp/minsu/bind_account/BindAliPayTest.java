/*
 * Binds an Alipay account from its screen: mismatched account entries are refused, matching ones
 * are saved onto the user's record, and a second screen opened afterwards shows the saved values.
 */
package com.selveno.minsuapp.minsu.bind_account;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.bind_account.alipay.ui.BindAliPayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.Store;

public class BindAliPayTest extends AppTest {

    @Test
    public void bindAndPrefillNextTime() {
        JsonObject user = newUser("13900800501");
        loginAs("13900800501");
        // The account and its repeat differ, so the submit is refused before any request.
        BindAliPayActivity first = Robolectric.buildActivity(BindAliPayActivity.class).setup().get();
        ((EditText) view(first, R.id.etName)).setText("张三");
        ((EditText) view(first, R.id.etNumber)).setText("zs@example.com");
        ((EditText) view(first, R.id.etNumberAgain)).setText("zs@example.org");
        view(first, R.id.tvSubmit).performClick();
        assertEquals("两次账号输入不一致，请重新输入", toast());

        ((EditText) view(first, R.id.etNumberAgain)).setText("zs@example.com");
        view(first, R.id.tvSubmit).performClick();
        waitFor("the binding saved", first::isFinishing);
        assertEquals("绑定成功", toast());
        // The user object itself carries the new alipayName and alipayAccountNumber.
        assertEquals("张三", Store.str(user, "alipayName"));
        assertEquals("zs@example.com", Store.str(user, "alipayAccountNumber"));

        // A fresh screen is prefilled from the saved binding; its name and repeat fields are
        // checked.
        BindAliPayActivity again = Robolectric.buildActivity(BindAliPayActivity.class).setup().get();
        assertEquals("张三", text(again, R.id.etName));
        assertEquals("zs@example.com", text(again, R.id.etNumberAgain));
    }
}
