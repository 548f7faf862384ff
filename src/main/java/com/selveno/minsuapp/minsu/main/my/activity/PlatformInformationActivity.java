/*
 * Picked images are held as a File list, and the three text fields are checked by postcode, which
 * copies them into postplatformbean. Submit then hands the files and the bean's JSON to the
 * presenter's upload_house_pic. The presenter reports back through gethousefacview, and the screen
 * closes only on an "ok" reply.
 */
package com.selveno.minsuapp.minsu.main.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.main.my.presenter.ListingInformationPersenter;
import com.selveno.minsuapp.minsu.main.my.ui.ListingInformationView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Step four of a listing. Photos picked from the gallery are uploaded first; only then are title,
 * price and description posted. An "ok" reply ends publishing.
 */
public class PlatformInformationActivity extends BaseActivity<ListingInformationView, ListingInformationPersenter> implements ListingInformationView {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvphoto)
    TextView tvphoto;
    @BindView(R.id.ettitle)
    EditText ettitle;
    @BindView(R.id.etprice)
    EditText etprice;
    @BindView(R.id.etdescribe)
    EditText etdescribe;
    /**
     * Empty until the first pick; each non-empty pick replaces the list rather than adding to it.
     */
    private List<File> pictures = new ArrayList<>();
    /**
     * Reused across submits; postcode overwrites all three fields each time it passes.
     */
    private postplatform postplatformbean = new postplatform();

    @Override
    protected ListingInformationPersenter createPresenter() {
        return new ListingInformationPersenter();
    }

    @Override
    protected void initViews() {
        title.setText("房源照片");
    }

    /**
     * One handler for three ids, told apart by view id.
     */
    @OnClick({R.id.ivLeft, R.id.llphoto, R.id.tvSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.llphoto:
                // Gallery images only, at most 9; the pick comes back to onActivityResult under
                // CHOOSE_REQUEST.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(9)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tvSubmit:
                // postcode must run first, because it writes the fields that toJson then
                // serialises.
                if (postcode()) {
                    presenter.upload_house_pic(pictures, new Gson().toJson(postplatformbean));
                }
                break;
        }
    }

    /**
     * A new pick replaces the earlier one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An empty pick returns early and keeps the earlier photos.
            if (selectList.isEmpty()) {
                return;
            }
            pictures = new ArrayList<>();
            for (LocalMedia media : selectList) {
                pictures.add(new File(media.getPath()));
            }
            // For example, picking 3 images shows "已选3张".
            tvphoto.setText("已选" + pictures.size() + "张");
        }
    }

    /**
     * Checks the photos and the three fields in screen order; the first missing one shows its
     * toast.
     */
    public boolean postcode() {
        if (pictures.isEmpty()) {
            toast("请选择房源照片");
            return false;
        }
        // Trimmed first, so text of only spaces counts as empty.
        String titlea = ettitle.getText().toString().trim();
        if (TextUtils.isEmpty(titlea)) {
            toast("请输入房源标题");
            return false;
        }
        String price = etprice.getText().toString().trim();
        // Any non-blank text passes; the price is sent as text without a numeric check.
        if (TextUtils.isEmpty(price)) {
            toast("请输入每晚价格");
            return false;
        }
        String describe = etdescribe.getText().toString().trim();
        if (TextUtils.isEmpty(describe)) {
            toast("请输入房源描述");
            return false;
        }
        // Written only after every check passes, so a failed check leaves the previous values in
        // the bean.
        postplatformbean.title = titlea;
        postplatformbean.price = price;
        postplatformbean.describe = describe;
        return true;
    }

    /**
     * Only "ok" from add_house_platform_info ends publishing; a failed upload passes its response
     * here too and leaves the screen open.
     */
    @Override
    public void gethousefacview(String arg) {
        if (arg.equals("ok")) {
            toast("发布成功");
            finish();
        }
    }

    /**
     * Request body for add_house_platform_info, named as the house details name them.
     */
    public class postplatform {
        /**
         * With Gson's default naming, these field names become the JSON keys of the body.
         */
        private String title;
        private String price;
        private String describe;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.act_platforminformation;
    }
}
