/*
 * Checks that each settings row starts its screen. It also checks that the pay-password row opens
 * the set screen until a pay password exists, and the update screen after that. A new user is
 * created and logged in first. The password is set through SetPayPwdActivty itself, so the second
 * settings screen sees the state the app wrote.
 */
package com.selveno.minsuapp.minsu.settings;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.address.list.ui.AddressListActivity;
import com.selveno.minsuapp.minsu.bind_account.BindAccountActivity;
import com.selveno.minsuapp.minsu.bind_account.alipay.ui.BindAliPayActivity;
import com.selveno.minsuapp.minsu.personal_center.ui.PersonalCenterActivity;
import com.selveno.minsuapp.minsu.pwd.login.UpdateLoginPwdActivity;
import com.selveno.minsuapp.minsu.pwd.pay.set.ui.SetPayPwdActivty;
import com.selveno.minsuapp.minsu.pwd.pay.update.ui.UpdatePayPwdActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SettingsTest extends AppTest {

    /**
     * Clicks a row and returns the class name of the activity it started; if nothing started, the
     * null intent makes this throw.
     */
    private static String opens(SettingsActivity settings, int row) {
        view(settings, row).performClick();
        return nextStarted(settings).getComponent().getClassName();
    }

    @Test
    public void rowsOpenTheirScreens() {
        newUser("13900800901");
        loginAs("13900800901");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("设置", text(settings, R.id.tvTitle));
        assertEquals(PersonalCenterActivity.class.getName(), opens(settings, R.id.llPersonCenter));
        assertEquals(BindAccountActivity.class.getName(), opens(settings, R.id.llBindAccount));
        assertEquals(BindAliPayActivity.class.getName(), opens(settings, R.id.llBindAliPay));
        assertEquals(AddressListActivity.class.getName(), opens(settings, R.id.llAddress));
        assertEquals(UpdateLoginPwdActivity.class.getName(), opens(settings, R.id.llLoginPwd));

        view(settings, R.id.llPayPwd).performClick();
        // Built from the intent the row started, so the set screen gets the same extras the
        // settings screen passed.
        SetPayPwdActivty set = Robolectric.buildActivity(SetPayPwdActivty.class, nextStarted(settings)).setup().get();
        ((EditText) view(set, R.id.etPwd)).setText("135790");
        ((EditText) view(set, R.id.etPwdAgain)).setText("135790");
        view(set, R.id.tvSubmit).performClick();
        // The set screen finishing is the sign that the two matching passwords were accepted;
        // waitFor keeps polling until it does.
        waitFor("the pay password set", set::isFinishing);

        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(UpdatePayPwdActivity.class.getName(), opens(again, R.id.llPayPwd));
    }
}
