/*
 * Lets the user edit their nickname, birth date and avatar, and shows their real-name status. Each
 * onResume asks the presenter for the profile, and handleIntegralSuccess fills only the fields the
 * user hasn't changed, tracked through userName, petDate and imgPath. The nickname and date popups
 * write straight into the text views, and submit sends those texts as JSON through
 * update_user_info. Picking an avatar first needs storage permission and then opens the gallery.
 * onActivityResult passes the chosen image to upload, which previews it and sends the file through
 * upload_profile, and EditSuccess then redraws the avatar from imgPath.
 */
package com.selveno.minsuapp.minsu.main.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.main.my.model.bean.PersonalCenterBean;
import com.selveno.minsuapp.minsu.main.my.presenter.EditPersenter;
import com.selveno.minsuapp.minsu.main.my.ui.EditView;
import com.selveno.minsuapp.minsu.main.shouye.ui.DatePopup;
import com.selveno.minsuapp.minsu.personal_center.ui.popup.UpdateNickNamePopup;
import com.selveno.minsuapp.minsu.utils.ImgPicker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

public class EditActivity extends BaseActivity<EditView, EditPersenter> implements EditView {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvdate)
    TextView tvdate;
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.tvshiming)
    TextView tvshiming;
    @BindView(R.id.lin_shiming)
    View lin_shiming;

    private static OkHttpClient client = new OkHttpClient();
    /**
     * Taken from the "PersonalCenter" extra, and stays null if the intent lacks it.
     */
    private PersonalCenterBean PersonalCenter;
    /**
     * userName and petDate stay empty until the matching popup returns a value. While they are
     * empty, handleIntegralSuccess overwrites the nickname or date shown with the server's value.
     */
    private String userName = "";
    private String petDate = "";
    /**
     * Set once a gallery image is picked. While it is null, the avatar is loaded from the server's
     * pic_url on each profile answer.
     */
    private String imgPath;
    private updateuserinfo updateBean = new updateuserinfo();
    public upfile fileup = new upfile();
    @Override
    protected EditPersenter createPresenter() {
        return new EditPersenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.act_edit;
    }

    @Override
    protected void initViews() {

        Intent intent = getIntent();
        if (intent != null) {
            PersonalCenter = (PersonalCenterBean) intent.getSerializableExtra("PersonalCenter");
        }
        tvTitle.setText("编辑资料");
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, for example after RealnameActivity closes, so the
        // verification status and profile are refreshed.
        presenter.getIntegral();
    }

    @OnClick({R.id.ivHead, R.id.llNickName, R.id.ivLeft, R.id.tvSubmit, R.id.lladate,R.id.lin_shiming})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivHead:
                checkPermission();
                break;
            case R.id.llNickName:
                showUpdatePopup();
                break;
            case R.id.ivLeft:
                finish();
                break;
            case R.id.lladate:
                showDatePopup();
                break;
            case R.id.tvSubmit:
                // Reads the text views rather than userName and petDate, so server values shown
                // there are sent again unchanged when the user edited nothing.
                updateBean.setUser_name(tvNickName.getText().toString());
                updateBean.setBorn(tvdate.getText().toString());
                presenter.update_user_info(new Gson().toJson(updateBean));

                break;
            case R.id.lin_shiming:
                startActivity(new Intent(APP, RealnameActivity.class));

                break;
        }
    }

    private void checkPermission() {
        // Asks for the whole storage group. The gallery opens only when every requested permission
        // is granted, and a partial grant does nothing.
        XXPermissions.with(this)
                .constantRequest()
                .permission(Permission.Group.STORAGE)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        if (all) {
                            Intent intent = new Intent(Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            // 激活系统图库，选择一张图片
                            startActivityForResult(intent, 1);
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean never) {
                        // never is true when the user has blocked the dialog for good, which
                        // leaves the app's settings page as the only way to grant it.
                        if (never) {
                            toast("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.gotoPermissionSettings(EditActivity.this);
                        } else {
                            toast("获取权限失败");
                        }
                    }
                });
    }

    private void showUpdatePopup() {
        UpdateNickNamePopup mNickNamePopup = new UpdateNickNamePopup(this);
        mNickNamePopup.show(getWindow().getDecorView());
        // The listener is set after show and fires later, when the user confirms a name. Keeping
        // the name in userName stops later profile answers from overwriting it.
        mNickNamePopup.setListener(userName1 -> {
            userName = userName1;
            tvNickName.setText(userName);
        });
    }

    /**
     * 时间选择
     */
    public void showDatePopup() {
        DatePopup mDatePopup = new DatePopup(this);
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .asCustom(mDatePopup)
                .show();
        // As with the nickname, storing petDate stops handleIntegralSuccess from replacing the
        // chosen date.
        mDatePopup.setListener(petDate1 -> {
            tvdate.setText(petDate1);
            petDate = petDate1;
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery pick is the only request this activity starts. A cancelled pick brings a
        // result other than RESULT_OK or null data, and is ignored.
        if (data != null) {
            if (resultCode == Activity.RESULT_OK) {
                upload(data.getData());
            }
        }
    }

    private void upload(Uri uri) {
        if (uri == null) {
            return;
        }

        // 获取图片路径
        imgPath = ImgPicker.getImagePathFromUri(this, uri);
        Log.i("图片路径", "图片路径" + imgPath);
        // The path from ImgPicker becomes the File sent to the server, while the preview below
        // loads from the URI itself.
        File file = new File(imgPath);
        ArrayList<File> files = new ArrayList<>();
        files.add(file);

        Glide.with(this).load(uri).into(ivHead);
        fileup.setProfile(file);

        presenter.upload_profile(file);


    }

    @Override
    public void handleIntegralSuccess(PersonalCenterBean personalCenterBean) {
        // A server value fills a field only while the user hasn't picked one, so a refresh on
        // resume keeps unsaved edits.
        if (userName.isEmpty()) {
            tvNickName.setText(personalCenterBean.getUser_name());
        }
        if (petDate.isEmpty()) {
            tvdate.setText(personalCenterBean.getBorn());
        }

        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.default_head)
                .placeholder(R.mipmap.default_head);
        if (imgPath == null) {
            Glide.with(this)
                    .load(personalCenterBean.getPic_url())
                    .apply(requestOptions)
                    .into(ivHead);
        }
        // A status of 1 means verified: the row shows "已实名" and stops taking clicks. Any other
        // value keeps the row tappable, so it can open RealnameActivity.
        if (personalCenterBean.getIs_authentic() ==1){
            tvshiming.setText("已实名");
            lin_shiming.setClickable(false);
        }else {
            tvshiming.setText("未实名认证");
            lin_shiming.setClickable(true);

        }
    }

    @Override
    public void EditSuccess(String msg) {
        // After a successful save, the avatar is reloaded from the local imgPath. If nothing was
        // picked, imgPath is null and Glide shows the default head set as the error image.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.default_head)
                .placeholder(R.mipmap.default_head);
        Glide
                .with(this)
                .load(imgPath)
                .apply(requestOptions)
                .into(ivHead);
    }

    /**
     * 提交数据
     */
    public class updateuserinfo {
        /**
         * Gson turns this into the submit body, using the field names user_name and born as JSON
         * keys.
         */
        private String user_name;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getBorn() {
            return born;
        }

        public void setBorn(String born) {
            this.born = born;
        }

        private String born;
    }

    public class upfile {
        /**
         * Holds the last picked avatar file, which upload also passes directly to upload_profile.
         */
        private File pic_url;

        public File getProfile() {
            return pic_url;
        }

        public void setProfile(File pic_url) {
            this.pic_url = pic_url;
        }
    }
}
