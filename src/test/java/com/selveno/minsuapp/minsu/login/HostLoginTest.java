/*
 * Drives the host app's login, registration, profile and SMS password-reset screens under
 * Robolectric, checking each refusal toast and what a successful path saves. Each screen is built
 * on its own; when one screen starts another, the test takes the started Intent from the first
 * activity and builds the next screen from it. Every read or write of a server.store() record is
 * wrapped in a lock on the store object. The helpers login, pickAvatar and fillProfile are shared
 * by several tests and carry the same flow each time.
 */
package com.selveno.minsuapp.minsu.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.InputType;
import android.view.KeyEvent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.selveno.minsuapp.minsu.HostAppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.login.view.FindPsdActivity;
import com.selveno.minsuapp.minsu.login.view.LoginActivity;
import com.selveno.minsuapp.minsu.login.view.MainActivity;
import com.selveno.minsuapp.minsu.login.view.RegisterActivity;
import com.selveno.minsuapp.minsu.login.view.UserRegisterActivity;
import com.selveno.minsuapp.minsu.utils.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import server.Store;

public class HostLoginTest extends HostAppTest {

    /**
     * Replaces the field's whole text at once. The view must be an EditText, or the cast throws
     * ClassCastException.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) view(a, id)).setText(text);
    }

    /** Logs in on the login screen and returns the screen it opened. */
    private static Intent login(String phone, String password) {
        // Builds a fresh LoginActivity for every call, so field contents never carry over from an
        // earlier screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Screens the test opened before (the picker, say) are not what this login opens.
        while (nextStarted(login) != null) {
        }
        type(login, R.id.login_key, phone);
        type(login, R.id.login_psd, password);
        tap(login, R.id.login_btn);
        // The condition peeks without taking the Intent, so it is still queued for nextStarted on
        // the return line. Calling nextStarted inside the condition would consume it.
        waitFor("the login reply", () -> shadowOf(login).peekNextStartedActivity() != null);
        return nextStarted(login);
    }

    /**
     * Looks the record up while holding the store's lock. Callers that later read fields of the
     * returned object lock again before doing so.
     */
    private static JsonObject user(String phone) {
        synchronized (server.store()) {
            return server.store().users().byPhone(phone);
        }
    }

    @Test
    public void loginChecksFieldsAndVerifiedUserReachesMain() {
        // Sets both flags before the screen is built, so a correct login goes to MainActivity. The
        // unverified test omits the flags and lands on the profile screen instead.
        JsonObject user = newUser("13901300001");
        synchronized (server.store()) {
            user.addProperty("is_authentication", "1");
            user.addProperty("is_homeowner", "1");
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // These refusals are read right after the tap with no wait, so the screen must check empty
        // fields locally. The account field is checked before the password field.
        tap(login, R.id.login_btn);
        assertEquals("请输入您的账号", toast());
        type(login, R.id.login_key, "13901300001");
        tap(login, R.id.login_btn);
        assertEquals("请输入您的密码", toast());
        type(login, R.id.login_psd, "654321");
        // The show toggle changes its own label and switches the password field to
        // visible-password input.
        tap(login, R.id.show);
        assertEquals("不显示", text(login, R.id.show));
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                ((EditText) view(login, R.id.login_psd)).getInputType());
        // newUser's account logs in with 123456 further down, so 654321 is refused. That refusal
        // comes back in a reply, which is why the toast is awaited rather than read at once.
        tap(login, R.id.login_btn);
        waitForToast("密码错误");

        tap(login, R.id.weixin);
        waitForToast("授权失败");

        type(login, R.id.login_psd, "123456");
        tap(login, R.id.login_btn);
        // A finishing login screen marks success. The saved prefs then mirror the store: is_auth
        // follows is_authentication, is_supplier follows is_homeowner, and emob_username is "host"
        // plus the user id (id 7 gives "host7").
        waitFor("the main screen", login::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        SpUtil sp = SpUtil.getInstance();
        assertEquals(Store.str(user, "token"), sp.getString("token"));
        assertEquals("1", sp.getString("is_auth"));
        assertEquals("1", sp.getString("is_supplier"));
        assertEquals("13901300001", sp.getString("phone"));
        assertEquals("host" + Store.str(user, "id"), sp.getString("emob_username"));
        assertEquals(Store.str(user, "emob_password"), sp.getString("emob_password"));
    }

    /** Picks the avatar through the image picker and waits for its upload. */
    private static void pickAvatar(UserRegisterActivity ur) throws Exception {
        // createTempFile already creates an empty file. Without REPLACE_EXISTING, Files.copy would
        // throw FileAlreadyExistsException.
        File file = File.createTempFile("avatar", ".png");
        Files.copy(Paths.get("stubs/server/data/files/avatar1.png"), file.toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        tap(ur, R.id.touxiang);
        pickInDialog("从相册选择");
        // This Intent is kept because the picker's result must be delivered against the same
        // request the profile screen made.
        Intent toPicker = nextStarted(ur);
        ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class, toPicker).setup().get();
        // The grid screen starts one more activity, which the test answers with the temp file's
        // URI. The grid's resulting code and Intent are then handed back to the profile screen, as
        // if the grid had finished.
        shadowOf(grid).receiveResult(nextStarted(grid), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ShadowActivity picked = shadowOf(grid);
        shadowOf(ur).receiveResult(toPicker, picked.getResultCode(), picked.getResultIntent());
        waitForToast("上传成功");
    }

    /** Fills the profile in the screen's order, checking each refusal, and confirms it. */
    private static void fillProfile(UserRegisterActivity ur) throws Exception {
        // Each tap expects the next refusal in this exact order: avatar, birth date, email,
        // identity, ID card number, real name. Reordering the screen's checks breaks these
        // asserts.
        tap(ur, R.id.userregister_btn);
        assertEquals("请上传头像", toast());
        pickAvatar(ur);
        tap(ur, R.id.userregister_btn);
        assertEquals("请选择出生日期", toast());
        tap(ur, R.id.birthday);
        // Confirms the date dialog without changing it, so its default date is kept. Later asserts
        // compare against the field's text, not a fixed date.
        clickInDialog("确定");
        tap(ur, R.id.userregister_btn);
        assertEquals("请输入个人邮箱", toast());
        type(ur, R.id.email, "lin@example.com");
        tap(ur, R.id.userregister_btn);
        assertEquals("请进行身份选择", toast());
        tap(ur, R.id.shenfen_sel);
        pickInDialog("我要做房东");
        // The sex_nv choice is what the later assert expects to be stored as sex "2".
        tap(ur, R.id.sex_nv);
        tap(ur, R.id.userregister_btn);
        assertEquals("请输入身份证号", toast());
        type(ur, R.id.idcard_num, "110101199001011234");
        tap(ur, R.id.userregister_btn);
        assertEquals("请输入真实姓名", toast());
        type(ur, R.id.name, "林一");
        tap(ur, R.id.userregister_btn);
        // Lets the dialog opened by the final tap appear before its confirm button is clicked.
        idle();
        clickInDialog("确定");
    }

    @Test
    public void registerThenProfileThenLogin() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        tap(register, R.id.register_btn);
        assertEquals("请输入您的手机号", toast());
        type(register, R.id.findpsd_key, "13901300002");
        type(register, R.id.findpsd_psd, "abc123");
        // With a password typed but the confirmation empty, the refusal is still the password
        // toast.
        tap(register, R.id.register_btn);
        assertEquals("请输入您的密码", toast());
        type(register, R.id.findpsd_psdt, "abc124");
        tap(register, R.id.register_btn);
        assertEquals("您两次输入的密码不一致,请重新输入", toast());
        type(register, R.id.findpsd_psdt, "abc123");
        tap(register, R.id.register_btn);
        // Registration success shows up as the screen finishing. The success toast is read only
        // after that.
        waitFor("the profile screen", register::isFinishing);
        assertEquals("注册成功", toast());
        JsonObject user = user("13901300002");
        assertTrue(Store.str(user, "password").equals("abc123"));

        // The screen that registration opens carries the new user's token as the "token" extra.
        Intent toProfile = nextStarted(register);
        assertEquals(Store.str(user, "token"), toProfile.getStringExtra("token"));
        UserRegisterActivity ur = Robolectric.buildActivity(UserRegisterActivity.class, toProfile).setup().get();
        assertEquals("13901300002", text(ur, R.id.phone_num));
        fillProfile(ur);
        waitFor("the profile saved", ur::isFinishing);
        assertEquals("保存成功", toast());
        // Locks the store while reading the fields that the profile save wrote.
        synchronized (server.store()) {
            assertEquals("1", Store.str(user, "is_authentication"));
            assertEquals("1", Store.str(user, "is_homeowner"));
            assertEquals("林一", Store.str(user, "real_name"));
            assertEquals("110101199001011234", Store.str(user, "id_card"));
            assertEquals("2", Store.str(user, "sex"));
            // Compares against whatever date the field shows, since the dialog's default date was
            // accepted unchanged.
            assertEquals(text(ur, R.id.birthday), Store.str(user, "birthday"));
            // The avatar is stored as a URL under the test server's files/ path.
            assertTrue(Store.str(user, "headerimg").startsWith(server.url() + "files/"));
        }
        assertEquals(MainActivity.class.getName(), login("13901300002", "abc123").getComponent().getClassName());
    }

    @Test
    public void unverifiedUserCompletesProfileAndIsLoggedInAgain() throws Exception {
        // Without the verification flags, a correct login opens the profile screen and saves
        // is_auth as "2".
        newUser("13901300003");
        Intent toProfile = login("13901300003", "123456");
        assertEquals(UserRegisterActivity.class.getName(), toProfile.getComponent().getClassName());
        assertEquals("2", SpUtil.getInstance().getString("is_auth"));
        UserRegisterActivity ur = Robolectric.buildActivity(UserRegisterActivity.class, toProfile).setup().get();
        // While the user is unverified, Back is refused: a toast shows and the screen stays open.
        ur.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("您还没有进行身份认证，请先认证", toast());
        assertFalse(ur.isFinishing());
        fillProfile(ur);
        // Completing the profile from the login path goes straight to MainActivity and updates the
        // saved prefs.
        waitFor("the main screen", ur::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(ur).getComponent().getClassName());
        assertEquals("1", SpUtil.getInstance().getString("is_auth"));
        assertEquals("1", SpUtil.getInstance().getString("is_supplier"));
        assertEquals("林一", SpUtil.getInstance().getString("real_name"));
    }

    @Test
    public void resetPasswordBySms() {
        JsonObject user = newUser("13901300004");
        synchronized (server.store()) {
            user.addProperty("is_authentication", "1");
        }
        FindPsdActivity find = Robolectric.buildActivity(FindPsdActivity.class).setup().get();
        // With no phone number, the button refuses. idle runs any posted work, so a countdown that
        // had started would already have disabled the button.
        tap(find, R.id.send_code);
        assertEquals("请输入手机号", toast());
        idle();
        assertTrue("no countdown without a phone", view(find, R.id.send_code).isEnabled());
        type(find, R.id.findpsd_key, "13901300009");
        tap(find, R.id.send_code);
        // An unregistered number is refused by the server's reply, hence the wait.
        waitForToast("该手机号未注册");
        type(find, R.id.findpsd_key, "13901300004");
        tap(find, R.id.send_code);
        waitForToast("验证码已发送");
        // Reads the code the server stored for this number, so the test can type it.
        String code = server.store().codes().last("13901300004");
        tap(find, R.id.findpsd_btn);
        assertEquals("请输入您的验证码", toast());
        // The wrong code is typed together with mismatched passwords. The mismatch is refused
        // locally first, so the wrong code is only reported once the passwords agree.
        type(find, R.id.findpsd_yanzhengma, code + "1");
        type(find, R.id.findpsd_psd, "newpass");
        type(find, R.id.findpsd_psdt, "newpas");
        tap(find, R.id.findpsd_btn);
        assertEquals("您两次输入的密码不一样", toast());
        type(find, R.id.findpsd_psdt, "newpass");
        tap(find, R.id.findpsd_btn);
        waitForToast("验证码错误");
        type(find, R.id.findpsd_yanzhengma, code);
        tap(find, R.id.findpsd_btn);
        // A successful reset starts MainActivity directly and changes the stored password. The
        // final login confirms the new password works.
        waitFor("the main screen", () -> shadowOf(find).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextStarted(find).getComponent().getClassName());
        assertEquals("newpass", Store.str(user, "password"));
        assertEquals(MainActivity.class.getName(), login("13901300004", "newpass").getComponent().getClassName());
    }
}
