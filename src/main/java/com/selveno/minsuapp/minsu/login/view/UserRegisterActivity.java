/*
 * Collects the real-name profile a user must complete after sign-up and posts it to the server.
 * The avatar is picked from the camera or album and uploaded first, and the server's file name for
 * it is kept in picFile, which submit requires. Submit reads the form into fields, checks them in
 * a fixed order, asks for confirmation, then sends them with the token from the launching Intent.
 * If a token is also stored in SpUtil, a successful save is followed by a fresh login with stored
 * credentials, which refreshes the stored profile and opens MainActivity. The back key and the
 * title back button only show a reminder, so the screen closes only through a successful save.
 */
package com.selveno.minsuapp.minsu.login.view;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.login.data.ImageResultBean;
import com.selveno.minsuapp.minsu.login.data.LoginResult;
import com.selveno.minsuapp.minsu.myinfo.data.MyInfoBean;
import com.selveno.minsuapp.minsu.net.ApiCallback;
import com.selveno.minsuapp.minsu.net.ApiCaller;
import com.selveno.minsuapp.minsu.net.UrlPoints;
import com.selveno.minsuapp.minsu.utils.ButtonDialogFragment;
import com.selveno.minsuapp.minsu.utils.Constant;
import com.selveno.minsuapp.minsu.utils.LogUtil;
import com.selveno.minsuapp.minsu.utils.ProgressDialogUtils;
import com.selveno.minsuapp.minsu.utils.SpUtil;
import com.selveno.minsuapp.minsu.utils.StringUtil;
import com.selveno.minsuapp.minsu.widget.CustomDatePicker;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.longsh.optionframelibrary.OptionBottomDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * Implements OnDateSetListener so that a TimePickerDialog can report a chosen time in
 * milliseconds, which onDateSet formats into the birthday field.
 */
@ContentView(R.layout.activity_userregister)
public class UserRegisterActivity extends BaseActivity implements OnDateSetListener {
    @ViewInject(R.id.touxiang)
    ImageView touxiang;
    @ViewInject(R.id.name)
    EditText name;
    @ViewInject(R.id.birthday)
    TextView birthday;
    @ViewInject(R.id.email)
    EditText email;
    @ViewInject(R.id.idcard_num)
    EditText idcard_num;
    @ViewInject(R.id.userregister_btn)
    TextView userregister_btn;
    @ViewInject(R.id.shenfen_sel)
    TextView shenfen_sel;
    @ViewInject(R.id.sex_nan)
    CheckBox sex_nan;
    @ViewInject(R.id.sex_nv)
    CheckBox sex_nv;
    @ViewInject(R.id.phone_num)
    EditText phone_num;
    private String photoPath = null;
    /**
     * Stays 0 until a sex box is tapped. The sex_nan box sets it to 1 and the sex_nv box sets it
     * to 2. Submit does not check it, so 0 is sent if neither box was tapped.
     */
    private int SEX_TYPE = 0;
    private static final int REQUESTCODE_CAMERA = 1002;
    private static final int REQUESTCODE_ALBUM = 1001;
    /**
     * Used as the request code for both image-picker launches. onActivityResult also requires it
     * as the result code.
     */
    private static final int REQUEST_CODE_SELECT = 1004;
    private ArrayList<ImageItem> images;
    /**
     * Server-side file name from the last successful avatar upload. While it is empty, submit
     * stops at the avatar prompt.
     */
    private String picFile;
    /**
     * These values are captured when submit is pressed and reused by tiJiaoUserInfo after the
     * confirmation dialog, so edits made while the dialog is open are not sent.
     */
    private String phoneNum;
    private String emailText;
    private String shenfenSel;
    private String idcardNum;
    private String realName;
    private Dialog loadingDialog;
    private String birthDay;
    private TimePickerDialog mDialogYearMonthDay;
    private String text;
    /**
     * Token handed in by the launching Intent and sent with the profile. It is separate from the
     * token stored in SpUtil, which decides whether a fresh login follows the save.
     */
    private String token;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests any missing permissions up front, before the camera or album can be opened from
        // this screen.
        checkPermissions(needPermissions);
        setTitleHigh();
        initView();
        // Built once here and shown by uploadImage, so it must exist before any avatar upload
        // starts.
        loadingDialog = ProgressDialogUtils.getLoadingDialog(this, "上传中...");
    }

    private void initView() {
        // The phone number from the caller pre-fills the field, but the user can still edit it
        // before submit.
        String phone = getIntent().getStringExtra("phone");
        token = getIntent().getStringExtra("token");
        phone_num.setText(phone);
        // The picker must exist before the birthday field can be tapped, because the birthday
        // handler calls show on it directly.
        initDatePicker();
    }

    @Event(R.id.sex_nv)
    private void sex_nv(View view) {
        // Keeps the two boxes mutually exclusive. Tapping one clears the other, and the tapped one
        // is forced back to checked, so a second tap cannot leave both unchecked.
        if (sex_nan.isChecked()) {
            sex_nan.setChecked(false);
            sex_nv.setChecked(true);
        } else {
            sex_nv.setChecked(true);
        }
        SEX_TYPE = 2;
    }

    @Event(R.id.sex_nan)
    private void sex_nan(View view) {
        if (sex_nv.isChecked()) {
            sex_nv.setChecked(false);
            sex_nan.setChecked(true);
        } else {
            sex_nan.setChecked(true);
        }
        SEX_TYPE = 1;
    }

    @Event(R.id.touxiang)
    private void touxiang(View view) {
        getPhoto(view);
    }

    @Event(R.id.title_back)
    private void title_back(View view) {
        // Only shows the reminder. Unlike a normal back button, it never closes the screen.
        Tos("您还没有进行身份认证，请先认证");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Consumes the back key on its down event and shows the same reminder, so back
                // cannot leave the screen. Other actions and other keys fall through to default
                // handling.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    Tos("您还没有进行身份认证，请先认证");
                    return true;
                }
                return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The picker opens on today's date. The field changes only when a date is chosen, so
     * dismissing the picker leaves it as it was.
     */
    @Event(R.id.birthday)
    private void birthday(View view) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // The formatted time looks like yyyy-MM-dd HH:mm. Splitting at the space keeps only the
        // date part, which the picker opens on.
        String now = sdf.format(new Date());
        customDatePicker.show(now.split(" ")[0]);
    }

    private CustomDatePicker customDatePicker;

    private void initDatePicker() {
        // The picker accepts values from 1920-01-01 00:00 to 2050-12-31 23:59, so birthdays
        // outside that span cannot be chosen.
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker reports a yyyy-MM-dd HH:mm string. Splitting at the space leaves only
                // yyyy-MM-dd for the field.
                birthday.setText(time.split(" ")[0]);
            }
        }, "1920-01-01 00:00", "2050-12-31 23:59");

        // 不显示时和分
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(true);  // 允许循环滚动
    }

    @Event(R.id.userregister_btn)
    private void userregister_btn(View view) {
        // All values are read fresh on each press. The first check that fails shows its own prompt
        // and stops, so only one problem is reported per press.
        phoneNum = phone_num.getText().toString();
        emailText = email.getText().toString();
        idcardNum = idcard_num.getText().toString();
        realName = name.getText().toString();
        birthDay = birthday.getText().toString();
        shenfenSel = shenfen_sel.getText().toString();

        // Order of checks: avatar, birthday, phone, email, identity choice, ID card number, then
        // real name.
        if (StringUtil.isEmpty(picFile)) {
            Tos("请上传头像");
        } else if (birthDay.equals("请选择")) {
            Tos("请选择出生日期");
        } else if (StringUtil.isEmpty(phoneNum)) {
            Tos("请输入电话号码");
        } else if (StringUtil.isEmpty(emailText)) {
            Tos("请输入个人邮箱");
        } else if (shenfenSel.equals("请选择")) {
            Tos("请进行身份选择");
        } else if (StringUtil.isEmpty(idcardNum)) {
            Tos("请输入身份证号");
        } else if (StringUtil.isEmpty(realName)) {
            Tos("请输入真实姓名");
        } else {
            // Nothing is sent yet. Submission happens only from the confirm button of this dialog.
            showDialog();
        }
    }

    @Event(R.id.shenfen_sel)
    private void shenfen_sel(View view) {
        List<String> stringList = new ArrayList<>();
        stringList.add("我要做房客");
        stringList.add("我要做房东");
        final OptionBottomDialog optionBottomDialog = new OptionBottomDialog(this, stringList);
        optionBottomDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        shenfen_sel.setText("我要做房客");
                        shenfen_sel.setTextColor(getResources().getColor(R.color.text_color_d));
                        // Stores the role as "0" for the first option and "1" for the second.
                        // tiJiaoUserInfo reads this key back as is_supplier. The placeholder check
                        // on shenfen_sel ensures this was written before submit, because only
                        // these branches change that text.
                        SpUtil.getInstance().savaString(Constant.IS_SUPPLIER, String.valueOf(0));
                        optionBottomDialog.dismiss();
                        break;

                    case 1:
                        shenfen_sel.setText("我要做房东");
                        shenfen_sel.setTextColor(getResources().getColor(R.color.text_color_d));
                        SpUtil.getInstance().savaString(Constant.IS_SUPPLIER, String.valueOf(1));
                        optionBottomDialog.dismiss();
                        break;

                    case 2:
                        optionBottomDialog.dismiss();

                    default:
                        break;
                }
            }
        });
    }

    /**
     * Both choices open the same image grid with REQUEST_CODE_SELECT, so onActivityResult handles
     * camera and album results the same way.
     */
    private void getPhoto(View view) {
        List<String> stringList = new ArrayList<>();
        stringList.add("拍照");
        stringList.add("从相册选择");
        final OptionBottomDialog optionBottomDialog = new OptionBottomDialog(this, stringList);
        optionBottomDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        getPictureFromCamera();
                        optionBottomDialog.dismiss();
                        break;

                    case 1:
                        getPictureFromAlbum();
                        optionBottomDialog.dismiss();
                        break;

                    case 2:
                        optionBottomDialog.dismiss();
                    default:
                        break;
                }
            }
        });
    }

    private void getPictureFromCamera() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        Intent intent = new Intent(this, ImageGridActivity.class);
        // The TAKE extra is the only difference from the album path, which launches the same grid
        // without it.
        intent.putExtra("TAKE", true);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    private void getPictureFromAlbum() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code, the request code and the presence of data are all required. Only the
        // first returned item is uploaded.
        if (resultCode == REQUEST_CODE_SELECT && data != null && requestCode == REQUEST_CODE_SELECT) {
            images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images != null) {
                uploadImage(images.get(0).path);
            }
        }
    }

    public void uploadImage(final String filePath) {
        // The loading dialog stays up until onSuccess or onError dismisses it.
        loadingDialog.show();
        UrlPoints urlPoints = new UrlPoints();
        String url = urlPoints.uploadFile;

        RequestParams params = new RequestParams(url);
        params.setMultipart(true);//以 multipart 表单上传
        params.addBodyParameter("file", new File(filePath));
        params.addBodyParameter("type", "1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtil.info("imgupload", result, 3);
                ImageResultBean imageResultBean = new Gson().fromJson(result, ImageResultBean.class);
                // The preview and picFile change only on code 200. Any other code keeps the
                // earlier avatar and just shows the server's message.
                if (imageResultBean.getCode() == 200) {
                    // Loads the local file rather than the server copy, so the preview needs no
                    // extra download.
                    Glide.with(UserRegisterActivity.this).load(filePath).into(touxiang);
                    picFile = imageResultBean.getBody().file;
                    Tos(imageResultBean.getResult());
                } else {
                    Tos(imageResultBean.getResult());
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Tos("上传失败");
                LogUtil.info("imgupload", ex.getMessage() + "**" + ex.toString(), 3);
                loadingDialog.dismiss();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void showDialog() {
        final ButtonDialogFragment buttonDialogFragment = new ButtonDialogFragment();
        // The positive button sends the data. The negative button does nothing, so the form stays
        // as filled.
        buttonDialogFragment.show("请确认实名信息", "姓名,身份证号通过后无法更改,请务必填写本人真实信息,是否提交?",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tiJiaoUserInfo();
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }, getFragmentManager());
    }

    /**
     * Builds the request from the values captured at submit, the Intent token, the sex code and
     * the stored role, then posts it to the personal_data endpoint. The outcome depends on the
     * response code and on whether SpUtil holds a token.
     */
    private void tiJiaoUserInfo() {
        Map<String, String> param = new HashMap<>();
        param.put("token", token);
        param.put("heading", picFile);
        // The birthday is read again from the view and trimmed, unlike the other values, which
        // were taken when submit was pressed.
        param.put("birthday", birthday.getText().toString().trim());
        param.put("sex", String.valueOf(SEX_TYPE));
        param.put("mobile_phone", phoneNum);
        param.put("email", emailText);
        param.put("id_card", idcardNum);
        param.put("real_name", realName);
        param.put("is_supplier", SpUtil.getInstance().getString(Constant.IS_SUPPLIER));
        ApiCaller caller = new ApiCaller();
        UrlPoints point = new UrlPoints();
        caller.call(this,
                point.personal_data,
                param,
                new ApiCallback() {
                    @Override
                    protected void onSuccess(String msg) {
                        LogUtil.info("gerenxinxi==", msg, 3);
                        MyInfoBean myInfoBean = new Gson().fromJson(msg, MyInfoBean.class);

                        if (myInfoBean.code==200) {
                            Tos("保存成功");
                            // A stored token decides the next step. Without one, the screen just
                            // closes. With one, the stored login details are replayed through
                            // reLogin to refresh the session.
                            String token = SpUtil.getInstance().getString("token");
                            if (TextUtils.isEmpty(token)) {
                                finish();
                            } else {
                                String loginName = SpUtil.getInstance().getString(Constant.LOGIN_NAME);
                                String loginPsd = SpUtil.getInstance().getString(Constant.LOGIN_PSD);
                                String openId = SpUtil.getInstance().getString(Constant.openid);
                                String iconurl = SpUtil.getInstance().getString(Constant.iconurl);
                                String screen_name = SpUtil.getInstance().getString(Constant.screen_name);
                                String gender = SpUtil.getInstance().getString(Constant.gender);
                                String login_type = SpUtil.getInstance().getString(Constant.login_type);
                                // Arguments follow reLogin's parameter order: screen_name is sent
                                // as nickname, iconurl as header_pic, and gender as sex.
                                reLogin(loginName, loginPsd, openId, screen_name, login_type, iconurl, gender);
                            }
                        } else {
                            Tos(myInfoBean.result);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable ex, String s) {
                        super.onFailure(ex, s);
                        Tos("哎呀，服务器开小差了，请稍后重试");
                    }
                });
    }

    /**
     * Posts the given credentials to the login endpoint. On code 200 it always stores the returned
     * token, and it copies the full profile into SpUtil only when the account reports
     * authentication.
     */
    private void reLogin(String user_phone, String password, String openid, String nickname, String login_type, String header_pic, String sex) {
        Map<String, String> param = new HashMap<>();
        param.put("user_phone", user_phone);
        param.put("password", password);
        param.put("openid", openid);
        param.put("nickname", nickname);
        param.put("login_type", login_type);
        param.put("header_pic", header_pic);
        param.put("sex", sex);
        ApiCaller caller = new ApiCaller();
        UrlPoints point = new UrlPoints();
        caller.call(this,
                point.login,
                param,
                new ApiCallback() {
                    @Override
                    protected void onSuccess(String msg) {
                        LoginResult loginResult = new Gson().fromJson(msg, LoginResult.class);
                        if (loginResult.getCode() == 200) {
                            String isAuth = String.valueOf(loginResult.getBody().is_authentication);
                            // The token is saved on any 200 response, even when authentication is
                            // not yet confirmed.
                            SpUtil.getInstance().savaString("token", loginResult.getBody().token);
                            // Only an is_authentication of 1 stores the profile and opens
                            // MainActivity. Any other value keeps the user on this screen with the
                            // new token saved.
                            if (isAuth.equals("1")) {
                                SpUtil.getInstance().savaString("phone", loginResult.getBody().mobile_phone);
                                SpUtil.getInstance().savaString("name", loginResult.getBody().user_name);
                                SpUtil.getInstance().savaString("headimg", loginResult.getBody().headerimg);
                                SpUtil.getInstance().savaString("sex", loginResult.getBody().sex);
                                SpUtil.getInstance().savaString("logintype", loginResult.getBody().login_type);
                                SpUtil.getInstance().savaString("birthday", loginResult.getBody().birthday);
                                SpUtil.getInstance().savaString("sex", loginResult.getBody().sex);
                                SpUtil.getInstance().savaString(Constant.EMAIL, loginResult.getBody().email);
                                SpUtil.getInstance().savaString(Constant.ID_CARD, loginResult.getBody().id_card);
                                SpUtil.getInstance().savaString(Constant.REAL_NAME, loginResult.getBody().real_name);
                                SpUtil.getInstance().savaString("is_auth", String.valueOf(loginResult.getBody().is_authentication));
                                /*--------环信账号保存--------*/
                                SpUtil.getInstance().savaString("emob_username", loginResult.getBody().emob_username);
                                SpUtil.getInstance().savaString("emob_password", loginResult.getBody().emob_password);
                                SpUtil.getInstance().savaString("userAvator", loginResult.getBody().headerimg);
                                SpUtil.getInstance().savaString("userNick", loginResult.getBody().user_name);
                                // is_homeowner from the server overwrites the role chosen on this
                                // screen.
                                SpUtil.getInstance().savaString(Constant.IS_SUPPLIER, String.valueOf(loginResult.getBody().is_homeowner));
                                actTo(new Intent(UserRegisterActivity.this, MainActivity.class));
                                finish();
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
                        Toast.makeText(UserRegisterActivity.this, "哎呀，服务器开小差了，请稍后重试", Toast.LENGTH_SHORT).show();
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Field initializers run when the activity is constructed, so this array is ready when
     * onCreate passes it to checkPermissions.
     */
    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA
    };
    private static final int PERMISSON_REQUESTCODE = 0;

    private void checkPermissions(String... permissions) {
        List<String> needRequestPermissonList = findDeniedPermissions(permissions);
        // Nothing is requested when the list is empty, that is, when every permission is granted
        // and none calls for a rationale.
        if (null != needRequestPermissonList
                && needRequestPermissonList.size() > 0) {
            ActivityCompat.requestPermissions(this,
                    needRequestPermissonList.toArray(
                            new String[needRequestPermissonList.size()]),
                    PERMISSON_REQUESTCODE);
        }
    }

    /**
     * 获取权限集中需要申请权限的列表
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<>();
        for (String perm : permissions) {
            // A permission is listed when it is not granted, or when the system says a rationale
            // should be shown for it.
            if (ContextCompat.checkSelfPermission(this,
                    perm) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.shouldShowRequestPermissionRationale(
                    this, perm)) {
                needRequestPermissonList.add(perm);
            }
        }
        return needRequestPermissonList;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] paramArrayOfInt) {
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // Formats the picked time as yyyy-MM-dd and keeps the result in text as well as showing it
        // in the birthday field.
        text = getDateToString(millseconds);
        birthday.setText(text);
    }


    /**
     * Shared by getDateToString. It formats in the device's default time zone, with month and day
     * zero-padded, for example 1990-03-05.
     */
    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }
}
