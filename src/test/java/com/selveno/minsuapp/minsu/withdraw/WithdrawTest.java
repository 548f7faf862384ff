/*
 * Tests the withdraw flow and its preconditions. Whether SPUtils holds USER_ALIPAY_NUMBER and
 * PAY_PWD decides what the withdraw screen asks for at setup. With neither, a dialog leads to
 * BindAliPayActivity; with only the Alipay number, one leads to SetPayPwdActivty; with both, no
 * dialog appears. The first test then picks Alipay from a popup, needs an amount, and works the
 * pay-password dialog.
 */
package com.selveno.minsuapp.minsu.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.balance.ui.activity.BalanceActivity;
import com.selveno.minsuapp.minsu.bind_account.alipay.ui.BindAliPayActivity;
import com.selveno.minsuapp.minsu.pwd.pay.set.ui.SetPayPwdActivty;
import com.selveno.minsuapp.minsu.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import org.robolectric.shadows.ShadowDialog;

public class WithdrawTest extends AppTest {

    /**
     * Reads the message view an AlertDialog shows for its text.
     */
    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void balanceLeadsToWithdrawWithPayPassword() {
        SPUtils.getInstance().putString("USER_ALIPAY_NUMBER", "13900009004");
        // Both keys are set before the screens are built, since the check runs at setup.
        SPUtils.getInstance().putString("PAY_PWD", "1");
        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class,
                new Intent().putExtra("balance", "88.50")).setup().get();
        assertEquals("88.50", text(balance, R.id.tvBalance));
        view(balance, R.id.tvWithdraw).performClick();
        // Built from the intent the balance screen started.
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, nextStarted(balance)).setup().get();
        assertEquals("提现", text(withdraw, R.id.tvTitle));
        assertTrue("no prompt when both are set", ShadowDialog.getLatestDialog() == null);

        view(withdraw, R.id.llSelectPay).performClick();
        // Robolectric keeps the latest popup on the application's shadow.
        PopupWindow pay = shadowOf(withdraw.getApplication()).getLatestPopupWindow();
        assertTrue(pay.isShowing());
        pay.getContentView().findViewById(R.id.tvAliPay).performClick();
        assertFalse(pay.isShowing());

        view(withdraw, R.id.tvSubmit).performClick();
        assertEquals("请输入提现金额", toast());
        ((EditText) view(withdraw, R.id.etMoney)).setText("50");
        view(withdraw, R.id.tvSubmit).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        assertEquals("请输入支付密码", ((TextView) password.findViewById(R.id.tvPayTitle)).getText().toString());
        // The amount appears as typed, with no decimal places added.
        assertEquals("￥ 50", ((TextView) password.findViewById(R.id.tvPayMoney)).getText().toString());
        password.findViewById(R.id.tvPayClose).performClick();
        assertEquals("取消", toast());
        assertFalse(password.isShowing());

        view(withdraw, R.id.tvSubmit).performClick();
        password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.etPayPassword)).setText("12345");
        assertTrue(password.isShowing());
        ((EditText) password.findViewById(R.id.etPayPassword)).setText("123456");
        assertFalse(password.isShowing());
    }

    @Test
    public void missingAlipayThenMissingPayPasswordAreAskedFor() {
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        // The test expects no Alipay number here, so the Alipay prompt is the dialog shown at
        // setup.
        AlertDialog alipay = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您还未绑定支付宝", message(alipay));
        alipay.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle lets the button's work run before nextStarted is read.
        idle();
        assertEquals(BindAliPayActivity.class.getName(), nextStarted(withdraw).getComponent().getClassName());

        SPUtils.getInstance().putString("USER_ALIPAY_NUMBER", "13900009004");
        // A fresh screen rechecks at setup: with the Alipay number now set, it asks for the pay
        // password.
        withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        AlertDialog payPwd = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您还未设置", message(payPwd));
        payPwd.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(SetPayPwdActivty.class.getName(), nextStarted(withdraw).getComponent().getClassName());
    }
}
