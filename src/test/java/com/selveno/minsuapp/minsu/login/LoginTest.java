/*
 * Covers the newer login flow under AppTest: SMS-code login on the password screen, and the
 * separate phone-login screen. Each test checks the agreement links, code requests and refusals,
 * then the values written to SPUtils. The codes typed are read back from the server store after
 * each request. Both tests end on MainActivity.
 */
package com.selveno.minsuapp.minsu.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.login.phone.ui.PhoneLoginActivity;
import com.selveno.minsuapp.minsu.login.pwd.ui.LoginActivity;
import com.selveno.minsuapp.minsu.main.main.ui.activity.MainActivity;
import com.selveno.minsuapp.minsu.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.Store;

public class LoginTest extends AppTest {

    /**
     * Reads under the store's lock. It is null until a code is stored for the phone, which is what
     * the send wait polls for.
     */
    private static String lastCode(String phone) {
        synchronized (server.store()) {
            return server.store().codes().last(phone);
        }
    }

    /** Lets replies that show nothing arrive. */
    private static void pause() {
        // A fixed wall-clock wait: if now is 1000, end is 1300, and the condition turns true once
        // the clock passes 1300.
        long end = System.currentTimeMillis() + 300;
        waitFor("a pause", () -> System.currentTimeMillis() > end);
    }

    @Test
    public void smsCodeLogsIn() {
        String phone = "13900800101";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("手机号快捷登录", text(login, R.id.tvTitle));
        Spanned agreement = (Spanned) ((TextView) view(login, R.id.tvAgreement)).getText();
        // Expects at least two clickable spans, in text order: links[0] covers the service
        // agreement and links[1] the privacy policy.
        ClickableSpan[] links = agreement.getSpans(0, agreement.length(), ClickableSpan.class);
        assertEquals("《服务协议》", agreement.subSequence(agreement.getSpanStart(links[0]), agreement.getSpanEnd(links[0])).toString());
        assertEquals("《隐私政策》", agreement.subSequence(agreement.getSpanStart(links[1]), agreement.getSpanEnd(links[1])).toString());
        view(login, R.id.tvGetCode).performClick();
        assertEquals("请输入手机号", toast());

        ((EditText) view(login, R.id.etPhone)).setText(phone);
        view(login, R.id.tvGetCode).performClick();
        waitFor("the code sent", () -> lastCode(phone) != null);
        // After sending, the button's label switches to a countdown that starts with this prefix.
        assertTrue(text(login, R.id.tvGetCode).startsWith("重新获取("));

        ((EditText) view(login, R.id.etCode)).setText("000000");
        view(login, R.id.tvSubmit).performClick();
        pause();
        assertNull(nextStarted(login));
        assertEquals("", SPUtils.getInstance().getString("KEY_TOKEN", ""));

        ((EditText) view(login, R.id.etCode)).setText(lastCode(phone));
        view(login, R.id.tvSubmit).performClick();
        // The right code is accepted once the token pref is no longer empty, and that pref must
        // equal the stored user's token.
        waitFor("the token saved", () -> !SPUtils.getInstance().getString("KEY_TOKEN", "").isEmpty());
        assertEquals("登录成功！", toast());
        Intent toMain = nextStarted(login);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertTrue(login.isFinishing());
        synchronized (server.store()) {
            JsonObject user = server.store().users().byPhone(phone);
            assertEquals(Store.str(user, "token"), SPUtils.getInstance().getString("KEY_TOKEN", ""));
        }
        // The main screen's "me" tab now shows the user, not the guest.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        view(main, R.id.tvTabMe).performClick();
        waitFor("the user on the me tab", () -> phone.equals(text(main, R.id.tvName)));
    }

    @Test
    public void phoneLoginSavesUser() {
        String phone = "13900800102";
        // Creates the user first, so the saved APP_USER_ID can be compared against the stored id.
        JsonObject user = newUser(phone);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        view(login, R.id.tvPhoneLogin).performClick();
        Intent started = nextStarted(login);
        PhoneLoginActivity activity = Robolectric.buildActivity(PhoneLoginActivity.class, started).setup().get();
        assertEquals("手机号登录", text(activity, R.id.tvTitle));

        ((EditText) view(activity, R.id.etPhone)).setText(phone);
        view(activity, R.id.tvGetCode).performClick();
        waitForToast("发送成功！");
        // Submitting with no code typed is refused locally, without any wait.
        view(activity, R.id.tvSubmit).performClick();
        assertEquals("请输入验证码", toast());
        ((EditText) view(activity, R.id.etCode)).setText(lastCode(phone));
        view(activity, R.id.tvSubmit).performClick();
        waitForToast("登录成功！");
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals(Store.str(user, "id"), SPUtils.getInstance().getString("APP_USER_ID", ""));
        assertEquals(phone, SPUtils.getInstance().getString("APP_PHONE_NUMBER", ""));
    }
}
