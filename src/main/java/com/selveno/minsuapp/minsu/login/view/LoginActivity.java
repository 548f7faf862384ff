/*
 * Signs a user in, either with an account and password typed into the form or through WeChat
 * authorization, and both routes end in the same login request. checkData validates the two fields
 * and passes them to login with the WeChat arguments left empty. The auth listener does the
 * reverse, passing the WeChat profile with empty account fields and login type "2". On a 200
 * response the returned profile is written to SpUtil preferences, and the user goes to
 * MainActivity if is_authentication is 1, or to UserRegisterActivity otherwise. The WeChat route
 * needs onActivityResult to forward results to UMShareAPI.
 */
package com.selveno.minsuapp.minsu.login.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.login.data.LoginResult;
import com.selveno.minsuapp.minsu.net.ApiCallback;
import com.selveno.minsuapp.minsu.net.ApiCaller;
import com.selveno.minsuapp.minsu.net.UrlPoints;
import com.selveno.minsuapp.minsu.utils.Constant;
import com.selveno.minsuapp.minsu.utils.ProgressDialogUtils;
import com.selveno.minsuapp.minsu.utils.SpUtil;
import com.selveno.minsuapp.minsu.utils.StringUtil;
import com.google.gson.Gson;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_login)
public class LoginActivity extends BaseActivity {

    @ViewInject(R.id.login_psd)
    EditText login_psd;
    @ViewInject(R.id.login_key)
    EditText login_key;
    @ViewInject(R.id.show)
    TextView show;
    private String uid;

    /**
     * Whether the password is currently shown as plain text; it starts false to match the masked
     * field, and show flips it on each tap.
     */
    private boolean psdb = false;

    /**
     * psd and key keep the trimmed values read by the most recent checkData call.
     */
    private String psd;
    private String key;

    /**
     * Built once in onCreate; every response branch of login dismisses it.
     */
    private Dialog loadingDialog;
    /**
     * Share SDK handle that weixin uses to start the WeChat profile request.
     */
    private UMShareAPI umShareAPI;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadingDialog = ProgressDialogUtils.getLoadingDialog(this, "加载中...");

        umShareAPI = UMShareAPI.get(this);
    }

    @Event(R.id.search_good)
    private void search_good(View view){
        startActivity(new Intent(this,RegisterActivity.class));
    }

    @Event(R.id.login_btn)
    private void login_btn(View view) {

        checkData();
    }

    @Event(R.id.login_forget)
    private void login_forget(View view) {
        startActivity(new Intent(this, FindPsdActivity.class));
    }


    @Event(R.id.weixin)
    private void weixin(View v) {
        // The profile is not returned here; it arrives later in umAuthListener, which then sends
        // the login request.
        umShareAPI.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Hands the result to the share SDK so it can finish the authorization begun in weixin and
        // call umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Event(R.id.show)
    private void show(View v) {
        // Flips the flag before applying it, so taps alternate masked, visible, masked.
        psdb = !psdb;
        passwordby(psdb);
    }

    private void passwordby(boolean b) {
        if (b) {
            // TYPE_CLASS_TEXT is combined with each variation because a variation flag alone names
            // no input class; the label then switches to the text for the opposite action.
            login_psd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            show.setText("不显示");
        } else {
            login_psd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            show.setText("显示");
        }
    }

    private void checkData() {

        // Both values are trimmed, so input made only of spaces counts as empty and is rejected
        // below.
        key = login_key.getText().toString().trim();
        psd = login_psd.getText().toString().trim();

        // The account is checked first, so when both fields are empty only the account prompt
        // appears.
        if (StringUtil.isEmpty(key)) {
            Tos("请输入您的账号");
        } else if (StringUtil.isEmpty(psd)) {
            Tos("请输入您的密码");
        } else {
            // The five WeChat-side parameters are sent as empty strings. The credentials are saved
            // as soon as the request is sent, before any response, so they are kept even when the
            // login is refused.
            login(key, psd, "", "", "", "", "");
            SpUtil.getInstance().savaString(Constant.LOGIN_NAME, key);
            SpUtil.getInstance().savaString(Constant.LOGIN_PSD, psd);
        }

    }

    /**
     * Puts all seven arguments into the form map and posts it to UrlPoints.login, so every key is
     * sent on both routes, with empty strings for the unused route; wx_id goes out under the key
     * "openid".
     */
    private void login(String user_phone, String password, String wx_id, String nick_name, String login_type, String
            header_pic, String sex) {
        Map<String, String> param = new HashMap<String, String>();
        param.put("user_phone", user_phone);
        param.put("password", password);
        param.put("openid", wx_id);
        param.put("nickname", nick_name);
        param.put("login_type", login_type);
        param.put("header_pic", header_pic);
        param.put("sex", sex);
        ApiCaller caller = new ApiCaller();
        caller.call(this, UrlPoints.login, param, new ApiCallback() {

            @Override
            protected void onSuccess(String msg) {
                // The whole response is parsed with Gson; code 200 means success, and any other
                // code shows getResult() as the message.
                LoginResult loginResult = new Gson().fromJson(msg, LoginResult.class);
                if (loginResult.getCode() == 200) {
                    // Turned into text so it can be compared with "1" below; the same text is also
                    // stored as "is_auth".
                    String isAuth = String.valueOf(loginResult.getBody().is_authentication);
                    // MainActivity reads "token", "is_auth", "emob_username" and "emob_password"
                    // back to decide whether the user stays signed in and to log into chat;
                    // headerimg and user_name are each stored under two keys.
                    SpUtil.getInstance().savaString("token", loginResult.getBody().token);
                    SpUtil.getInstance().savaString("phone", loginResult.getBody().mobile_phone);
                    SpUtil.getInstance().savaString("name", loginResult.getBody().user_name);
                    SpUtil.getInstance().savaString("headimg", loginResult.getBody().headerimg);
                    SpUtil.getInstance().savaString("sex", loginResult.getBody().sex);
                    SpUtil.getInstance().savaString("logintype", loginResult.getBody().login_type);
                    SpUtil.getInstance().savaString("birthday", loginResult.getBody().birthday);
                    SpUtil.getInstance().savaString(Constant.EMAIL, loginResult.getBody().email);
                    SpUtil.getInstance().savaString(Constant.ID_CARD, loginResult.getBody().id_card);
                    SpUtil.getInstance().savaString(Constant.REAL_NAME, loginResult.getBody().real_name);
                    SpUtil.getInstance().savaString("is_auth", String.valueOf(loginResult.getBody()
                            .is_authentication));
                    SpUtil.getInstance().savaString("emob_username", loginResult.getBody().emob_username);
                    SpUtil.getInstance().savaString("emob_password", loginResult.getBody().emob_password);
                    SpUtil.getInstance().savaString("userAvator", loginResult.getBody().headerimg);
                    SpUtil.getInstance().savaString("userNick", loginResult.getBody().user_name);
                    SpUtil.getInstance().savaString(Constant.IS_SUPPLIER, String.valueOf(loginResult.getBody()
                            .is_homeowner));
                    // Only "1" opens MainActivity and finishes this screen; any other value opens
                    // UserRegisterActivity with phone and token extras and leaves this screen
                    // underneath.
                    if (isAuth.equals("1")) {
                        actTo(new Intent(LoginActivity.this, MainActivity.class));
                        finish();
                    } else {
                        Intent intent = new Intent(LoginActivity.this, UserRegisterActivity.class);
                        intent.putExtra("phone", loginResult.getBody().mobile_phone);
                        intent.putExtra("token", loginResult.getBody().token);
                        startActivity(intent);
                    }
                    loadingDialog.dismiss();
                } else {
                    Tos(loginResult.getResult());
                    loadingDialog.dismiss();
                }
            }

            @Override
            protected void onFailure(Throwable ex, String s) {
                super.onFailure(ex, s);
                // Runs when the request itself fails, as opposed to a non-200 code, and shows a
                // generic retry message.
                Toast.makeText(LoginActivity.this, "哎呀，服务器开小差了，请稍后重试", Toast.LENGTH_SHORT).show();
                loadingDialog.dismiss();
            }
        });
    }

    //授权回调
    private UMAuthListener umAuthListener = new UMAuthListener() {

        /**
         *  授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**

         * @param platform 平台名称

         * @param action 动作类型

         * @param data 用户资料返回

         */

        @Override

        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Toast.makeText(getApplicationContext(), "授权成功", Toast.LENGTH_SHORT).show();
            // These keys from the SDK's profile map become the openid, header_pic, sex and
            // nickname parameters of login.
            String openid = data.get("openid");
            String iconurl = data.get("iconurl");// 头像
            String gender = data.get("gender");// 男or女
            String screen_name = data.get("screen_name");

            SpUtil.getInstance().savaString(Constant.openid, openid);
            SpUtil.getInstance().savaString(Constant.iconurl, iconurl);
            SpUtil.getInstance().savaString(Constant.gender, gender);
            SpUtil.getInstance().savaString(Constant.screen_name, screen_name);
            // Login type "2" marks the WeChat route; the same value is sent as login_type below,
            // with the account and password left empty.
            SpUtil.getInstance().savaString(Constant.login_type, "2");
            login("", "", openid, screen_name, "2", iconurl, gender);
        }

        /**

         * @param platform 平台名称

         * @param action 动作类型

         * @param t 错误原因

         */

        @Override

        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // No login request is made on failure or cancel; only a toast is shown.
            Toast.makeText(getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();
        }

        /**

         * @param platform 平台名称

         * @param action 动作类型

         */

        @Override

        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(getApplicationContext(), "授权取消", Toast.LENGTH_SHORT).show();
        }
    };

}
