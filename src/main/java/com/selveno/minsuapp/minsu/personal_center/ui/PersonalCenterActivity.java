/*
 * Lets the user view and edit their profile: avatar, nickname and sex. On resume it asks the
 * presenter for the user until one load succeeds, which fills imgUrl and userName; sex is set only
 * by tapping the boy or girl rows. Tapping the avatar requests storage permission, opens the
 * gallery, shows the picked image and uploads it, and the returned URL replaces imgUrl. Save sends
 * the three held values. The presenter reports back through the IPersonalCenterView methods, and a
 * successful edit closes the screen.
 */
package com.selveno.minsuapp.minsu.personal_center.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.login.pwd.model.bean.LoginBean;
import com.selveno.minsuapp.minsu.personal_center.presenter.PersonalCenterPresenter;
import com.selveno.minsuapp.minsu.personal_center.ui.popup.UpdateNickNamePopup;
import com.selveno.minsuapp.minsu.utils.ImgPicker;
import com.selveno.minsuapp.minsu.utils.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心界面
 */
public class PersonalCenterActivity extends BaseActivity<IPersonalCenterView, PersonalCenterPresenter>
        implements IPersonalCenterView, View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvRight)
    TextView right;
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.ivBoy)
    ImageView ivBoy;
    @BindView(R.id.ivGirl)
    ImageView ivGirl;
    @BindView(R.id.llBoy)
    View llBoy;
    @BindView(R.id.llGirl)
    View llGirl;
    @BindView(R.id.llNickName)
    View llNickName;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;

    //头像地址
    private String imgUrl;
    //昵称
    private String userName;
    // 0:男，1：女
    private String sex;
    //用户信息是否已加载
    private boolean infoLoaded;

    @Override
    protected PersonalCenterPresenter createPresenter() {
        return new PersonalCenterPresenter();
    }

    @Override
    protected void initViews() {
        title.setText("个人中心");
        back.setOnClickListener(this);
        llBoy.setOnClickListener(this);
        llGirl.setOnClickListener(this);
        ivHead.setOnClickListener(this);
        llNickName.setOnClickListener(this);
        // The title bar's right text is shown only on this screen, where it serves as the save
        // button.
        right.setVisibility(View.VISIBLE);
        right.setText("保存");
        right.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on resume until a load has succeeded, so returning from the image picker or the
        // permission settings page keeps local edits.
        if (!infoLoaded) {
            presenter.getUserInfo();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvRight:
                save();
                break;
            case R.id.llBoy:
                ivBoy.setImageResource(R.mipmap.boy_checked);
                ivGirl.setImageResource(R.mipmap.sex_no_check);
                // Sex is kept as the string "0" or "1", matching the 0-is-male check in
                // handleSuccess.
                sex = "0";
                break;
            case R.id.llGirl:
                ivGirl.setImageResource(R.mipmap.girl_checked);
                ivBoy.setImageResource(R.mipmap.sex_no_check);
                sex = "1";
                break;
            case R.id.ivHead:
                checkPermission();
                break;
            case R.id.llNickName:
                showUpdatePopup();
                break;
            default:
                break;
        }
    }

    private void checkPermission() {
        XXPermissions.with(this)
                .constantRequest()
                .permission(Permission.Group.STORAGE)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        // The gallery opens only when every storage permission was granted; a
                        // partial grant does nothing.
                        if (isAll) {
                            Intent intent = new Intent(Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            // onActivityResult does not check request code 1 and handles any OK
                            // result that carries data.
                            startActivityForResult(intent, 1);
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // quick marks a permanent denial, so the user is sent to the app's
                        // settings page instead of being asked again.
                        if (quick) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            toast("被永久拒绝授权，请手动授予权限");
                            XXPermissions.gotoPermissionSettings(PersonalCenterActivity.this);
                        } else {
                            toast("获取权限失败");
                        }
                    }
                });
    }

    private void save() {
        // Sends the values held right now: imgUrl and userName from the last load or edit, and sex
        // only if a sex row was tapped, otherwise null.
        presenter.updateInfo(imgUrl, userName, sex);
    }

    private void showUpdatePopup() {
        UpdateNickNamePopup popup = new UpdateNickNamePopup(this);
        popup.show(getWindow().getDecorView());
        // The entered name updates both the field that save sends and the label shown on screen.
        popup.setListener(userName -> {
            this.userName = userName;
            tvName.setText(userName);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one that returns no data, is ignored.
        if (data != null && resultCode == Activity.RESULT_OK) {
            Uri selectedImage = data.getData();
            upload(selectedImage);
        }
    }

    private void upload(Uri selectedImage) {
        if (selectedImage == null) {
            return;
        }
        // ImgPicker turns the content Uri into a file path, because the upload takes File objects.
        String picturePath = ImgPicker.getImagePathFromUri(this, selectedImage);
        LogUtils.d("图片路径--" + picturePath);

        File file = new File(picturePath);
        List<File> list = new ArrayList<>();
        list.add(file);
        // The picked image is shown at once from the Uri, before the upload replies;
        // handleUrlSuccess then reloads the avatar from the server URL.
        Glide.with(this).load(selectedImage).into(ivHead);

        presenter.updateImg(list);
    }

    @Override
    public void handleSuccess(LoginBean.DataBean data) {
        // Any sex value other than 0 shows female as checked.
        if (data.getSex() == 0) {
            ivBoy.setImageResource(R.mipmap.boy_checked);
            ivGirl.setImageResource(R.mipmap.sex_no_check);
        } else {
            ivGirl.setImageResource(R.mipmap.girl_checked);
            ivBoy.setImageResource(R.mipmap.sex_no_check);
        }
        // Once set, later onResume calls skip the reload, so edits made before the picker or
        // settings page survive.
        infoLoaded = true;
        imgUrl = data.getAvatar();
        userName = data.getName();
        tvName.setText(userName);

        String phone = data.getAppPhoneNumber();
        tvPhone.setText(Common.mobileEncryption(phone));

        // default_head stands in while the avatar loads and when loading fails.
        RequestOptions option = new RequestOptions()
                .error(R.mipmap.default_head)
                .placeholder(R.mipmap.default_head);
        Glide.with(this).load(imgUrl).apply(option).into(ivHead);
    }

    @Override
    public void handleEditSuccess() {
        toast("修改成功");
        // This runs after a plain save and also after an avatar upload, because the upload chains
        // into the same edit request; either way the screen closes.
        finish();
    }

    @Override
    public void handleUrlSuccess(String imgUrl) {
        // Replaces the loaded avatar URL, so a later save sends the uploaded one.
        this.imgUrl = imgUrl;
        RequestOptions option = new RequestOptions()
                .error(R.mipmap.default_head)
                .placeholder(R.mipmap.default_head);
        Glide.with(this).load(this.imgUrl).apply(option).into(ivHead);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_personal_center;
    }
}
