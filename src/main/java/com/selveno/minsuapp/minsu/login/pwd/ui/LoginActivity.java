/*
 * Runs the phone-plus-SMS-code login screen: initViews wires the click listeners, registers with
 * the WeChat SDK and builds a clickable agreement notice. Tapping get-code checks and stores the
 * phone, then hands a JSON Sendcode to the presenter. Tapping submit pairs that stored phone with
 * the typed code in a JSON Login and passes it on. On success it opens MainActivity, closes itself
 * and saves the session id under KEY_TOKEN. Back needs two presses within three seconds to leave.
 */
package com.selveno.minsuapp.minsu.login.pwd.ui;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.find_login.ui.FindLoginPwdActivity;
import com.selveno.minsuapp.minsu.login.phone.ui.PhoneLoginActivity;
import com.selveno.minsuapp.minsu.login.pwd.model.bean.LoginBean;
import com.selveno.minsuapp.minsu.login.pwd.presenter.LoginPresenter;
import com.selveno.minsuapp.minsu.main.bean.Login;
import com.selveno.minsuapp.minsu.main.bean.Sendcode;
import com.selveno.minsuapp.minsu.main.main.ui.activity.MainActivity;
import com.selveno.minsuapp.minsu.main.my.activity.RichTextActivity;
import com.selveno.minsuapp.minsu.register.ui.RegisterActivity;
import com.selveno.minsuapp.minsu.utils.SPUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class LoginActivity extends BaseActivity<ILoginView, LoginPresenter> implements ILoginView, View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvRight)
    TextView right;
    @BindView(R.id.tvFindPwd)
    View tvFindPwd;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.tvPhoneLogin)
    View tvPhoneLogin;
    @BindView(R.id.ivWechat)
    View ivWechat;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.tvAgreement)
    TextView tvAgreement;
    @BindColor(R.color.colorAccent3)
    int font_theme;

    /**
     * Phone captured by getCode; doLogin sends this value rather than re-reading etPhone, so it
     * stays null until a code has been requested.
     */
    private String phone;

    private IWXAPI api;
    /**
     * Request beans reused across taps; each call overwrites their fields before Gson serializes
     * them.
     */
    private Sendcode sendcode = new Sendcode();
    private Login loginbean = new Login();

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initViews() {
        title.setText("手机号快捷登录");
        back.setVisibility(View.GONE);
        right.setVisibility(View.GONE);
        right.setOnClickListener(this);

        tvFindPwd.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvPhoneLogin.setOnClickListener(this);
        ivWechat.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        // Sets api, which wxLogin dereferences, so this must run before the WeChat button can be
        // used.
        regToWx();
        initAgreement();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    public void onBackPressed() {
        exitWithDoubleClick();
    }

    /**
     * Time of the last unconfirmed back press; it starts at 0, so the first press always shows the
     * toast. Example: presses at t and t+2000 ms leave the screen, while a second press at t+3500
     * ms only shows the toast again and restarts the window.
     */
    private long firstPressedTime;

    private void exitWithDoubleClick() {
        if (System.currentTimeMillis() - firstPressedTime < 3000) {//如果两次按下的时间差小于3秒，则退出程序
            super.onBackPressed();
        } else {
            toast("再按一次返回键退出");
            firstPressedTime = System.currentTimeMillis();//更新firstPressedTime
        }
    }

    private void regToWx() {
        //通过WXAPIFactory工厂获取IWXApI的示例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        //将应用的appId注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * The span offsets are hard-coded character positions: 25 to 31 covers the bracketed
     * service-agreement title and 32 to the end (38) covers the bracketed privacy-policy title, so
     * any change to the wording must move them.
     */
    private void initAgreement() {
        SpannableStringBuilder string = new SpannableStringBuilder();
        string.append("未注册的手机号登录时将自动注册，且代表您已经同意\n" +
                "《服务协议》和《隐私政策》");
        // Each span opens RichTextActivity with its own type extra and draws in font_theme without
        // an underline.
        string.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(LoginActivity.this, RichTextActivity.class).putExtra("type", "2"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(font_theme);
                ds.setUnderlineText(false);
            }
        }, 25, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(LoginActivity.this, RichTextActivity.class).putExtra("type", "3"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(font_theme);
                ds.setUnderlineText(false);
            }
        }, 32, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreement.setText(string);
        // LinkMovementMethod routes taps to the ClickableSpans; without it the spans render but
        // never fire.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // Fully transparent, so tapping a link shows no background highlight.
        tvAgreement.setHighlightColor(0x00000000);
    }

    @Override
    public void getdocSuccess(String mes) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvRight:
                startActivity(new Intent(APP, RegisterActivity.class));
                break;
            case R.id.tvPhoneLogin:
                startActivity(new Intent(APP, PhoneLoginActivity.class));
                break;
            case R.id.tvFindPwd:
                startActivity(new Intent(APP, FindLoginPwdActivity.class).putExtra("isLogin", true));
                break;
            case R.id.ivWechat:
                wxLogin();
                break;
            case R.id.tvSubmit:
                doLogin();
                break;
            case R.id.tvGetCode:
                getCode();
                break;
        }
    }

    private void getCode() {
        // Kept in the field so the later submit sends the same number the code was requested for.
        phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }

        Log.i("phone", "====" + phone);

        sendcode.setCode_type("2");
        sendcode.setPhone(phone);
        // Only reached with a non-empty trimmed phone; no format check is made here.
        presenter.send_code(new Gson().toJson(sendcode));
    }

    private void wxLogin() {
        // Without the WeChat client no request is sent and only a toast appears.
        if (!api.isWXAppInstalled()) {
            toast("您的设备未安装微信客户端");
        } else {
            final SendAuth.Req req = new SendAuth.Req();
            // Asks for user-info authorization; nothing in this class handles the reply.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
        }
    }

    private void doLogin() {
        // The code is not checked for emptiness; it goes out as typed, trimmed.
        String code = etCode.getText().toString().trim();
        loginbean.setPhone(phone);
        loginbean.setSms_code(code);
        presenter.doLogin(new Gson().toJson(loginbean));
    }

    @Override
    public void handleLoginSuccess(LoginBean.datasess result) {
        toast("登录成功！");
        startActivity(new Intent(APP, MainActivity.class));
        finish();
        // finish() does not end this method, so the session id is still saved, after MainActivity
        // has been started.
        SPUtils.getInstance().putString("KEY_TOKEN", result.getSessionid());
    }

    @Override
    public void send_codeSuccess(String code) {
    }

    @Override
    public void setButtonTextAndEnabled(String text, boolean enabled) {
        tvGetCode.setText(text);
        tvGetCode.setEnabled(enabled);
    }

}
