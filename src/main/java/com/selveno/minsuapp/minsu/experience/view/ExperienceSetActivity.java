/*
 * Form for publishing an experience with a title, location, introduction, activity content, tips
 * and up to four pictures. Tapping picture slot N records N in selectImage and offers camera or
 * album. Both open the image picker with REQUEST_CODE_SELECT, and onActivityResult uploads the
 * first picked file for that slot. A successful upload shows the local file in the slot, keeps the
 * server's file name in pic1 to pic4 and reveals the next slot. The submit button validates the
 * fields, joins the stored names with commas and posts everything with the saved token; a code-200
 * reply closes the screen.
 */
package com.selveno.minsuapp.minsu.experience.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.experience.data.ExperienceBean;
import com.selveno.minsuapp.minsu.login.data.ImageResultBean;
import com.selveno.minsuapp.minsu.net.ApiCallback;
import com.selveno.minsuapp.minsu.net.ApiCaller;
import com.selveno.minsuapp.minsu.net.UrlPoints;
import com.selveno.minsuapp.minsu.utils.LogUtil;
import com.selveno.minsuapp.minsu.utils.ProgressDialogUtils;
import com.selveno.minsuapp.minsu.utils.SpUtil;
import com.selveno.minsuapp.minsu.utils.StringUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.longsh.optionframelibrary.OptionBottomDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 发布民宿体验
 */
@ContentView(R.layout.activity_experience_set)
public class ExperienceSetActivity extends BaseActivity {

    @ViewInject(R.id.experience_title)
    TextView experience_title;
    @ViewInject(R.id.experience_jieshao)
    EditText experience_jieshao;
    @ViewInject(R.id.experience_location)
    EditText experience_location;
    @ViewInject(R.id.experience_huodong)
    EditText experience_huodong;
    @ViewInject(R.id.experience_beizhu)
    EditText experience_beizhu;
    @ViewInject(R.id.img1)
    ImageView img1;
    @ViewInject(R.id.img2)
    ImageView img2;
    @ViewInject(R.id.img3)
    ImageView img3;
    @ViewInject(R.id.img4)
    ImageView img4;
    @ViewInject(R.id.set_experience)
    TextView set_experience;
    @ViewInject(R.id.rl_img1)
    RelativeLayout rl_img1;
    @ViewInject(R.id.rl_img2)
    RelativeLayout rl_img2;
    @ViewInject(R.id.rl_img3)
    RelativeLayout rl_img3;
    @ViewInject(R.id.rl_img4)
    RelativeLayout rl_img4;

    /**
     * One loading dialog shared by uploads and publishing; each request shows it and dismisses it
     * in both its success and failure callbacks.
     */
    private Dialog loadingDialog;


    /**
     * Only filled from a preview result; its size lowers the camera picker's limit.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int REQUEST_CODE_PREVIEW = 101;
    private StringBuffer sb = new StringBuffer();
    /**
     * Upper bound for the camera picker: the limit is 6 minus selImageList's size, so 6 while no
     * preview result has arrived.
     */
    private int maxImgCount = 6;
    private String imagePaths;
    /**
     * Stays 0 until a slot is tapped; with 0, a picker result uploads nothing.
     */
    private int selectImage = 0;//要选择的照片位置   1,2,3,4
    /**
     * Server file names for slots 1 to 4, empty until that slot's upload returns code 200; a later
     * upload to the same slot replaces the name.
     */
    private String pic1 = "";
    private String pic2 = "";
    private String pic3 = "";
    private String pic4 = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleHigh();
        initWidget();
        loadingDialog = ProgressDialogUtils.getLoadingDialog(this, "上传中...");
    }


    /**
     * The four slot handlers differ only in the number written to selectImage, which
     * onActivityResult reads later to route the picked image.
     */
    @Event(R.id.img1)
    private void img1(View view) {
        selectImage = 1;
        getPhoto(view);
    }

    @Event(R.id.img2)
    private void img2(View view) {
        selectImage = 2;
        getPhoto(view);
    }

    @Event(R.id.img3)
    private void img3(View view) {
        selectImage = 3;
        getPhoto(view);
    }

    @Event(R.id.img4)
    private void img4(View view) {
        selectImage = 4;
        getPhoto(view);
    }

    @Event(R.id.set_experience)
    private void set_experience(View view) {
        String expTitle = experience_title.getText().toString();
        String expLoca = experience_location.getText().toString();
        String expIntro = experience_jieshao.getText().toString();
        String expContent = experience_huodong.getText().toString();
        String expTip = experience_beizhu.getText().toString();
        String url = "";

        // Each non-empty name gets a trailing comma; e.g. pic1=a and pic3=c give "a,c,". Empty
        // slots are skipped, so names follow slot order with no gaps.
        if (!StringUtil.isEmpty(pic1)) {
            url = url + pic1 + ",";
        }
        if (!StringUtil.isEmpty(pic2)) {
            url = url + pic2 + ",";
        }
        if (!StringUtil.isEmpty(pic3)) {
            url = url + pic3 + ",";
        }
        if (!StringUtil.isEmpty(pic4)) {
            url = url + pic4 + ",";
        }
        // Checks run in form order and only the first missing item is reported; the picture check
        // comes last, so expeSet is reached only with a non-empty url.
        if (StringUtil.isEmpty(expTitle)) {
            Tos("请输入体验标题");
        } else if (StringUtil.isEmpty(expLoca)) {
            Tos("请输入具体位置");
        } else if (StringUtil.isEmpty(expIntro)) {
            Tos("请输入自我介绍内容");
        } else if (StringUtil.isEmpty(expContent)) {
            Tos("请输入您参与的活动内容");
        } else if (StringUtil.isEmpty(expTip)) {
            Tos("请输入注意事项");
        } else if (StringUtil.isEmpty(url)) {
            Tos("请上传图片");
        } else {
            expeSet(url);
        }

    }

    /**
     * Precondition: url is non-empty and ends with a comma, as built in set_experience.
     */
    private void expeSet(String url) {
        loadingDialog.show();
        Map<String, String> param = new HashMap<>();
        param.put("token", SpUtil.getInstance().getString("token"));
        param.put("title", experience_title.getText().toString());
        param.put("address", experience_location.getText().toString());
        param.put("intro", experience_jieshao.getText().toString());
        param.put("contents", experience_huodong.getText().toString());
        param.put("tips", experience_beizhu.getText().toString());
        // Drops the trailing comma: "a,c," becomes "a,c". An empty url would make the end index
        // -1, so the picture check in set_experience must stay in front of this call.
        param.put("img_url", url.substring(0,url.length()-1));
        ApiCaller caller = new ApiCaller();
        new UrlPoints();

        caller.call(ExperienceSetActivity.this, UrlPoints.publish_experience, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                LogUtil.info("fabiaopinglun==", msg, 3);
                ExperienceBean experienceBean = new Gson().fromJson(msg, ExperienceBean.class);
                // Success toasts the server message and closes the form; the dialog is dismissed
                // afterwards in either case.
                if (experienceBean.code == 200) {

                    Tos(experienceBean.result);
                    finish();
                } else {
                    Tos(experienceBean.result);

                }
                loadingDialog.dismiss();
            }

            @Override
            protected void onFailure(Throwable ex, String s) {
                super.onFailure(ex, s);
                Tos("哎呀，服务器开小差了，请稍后重试");
                loadingDialog.dismiss();
            }
        });

    }


    /**
     * Shows a two-option bottom sheet: position 0 (拍照) starts the camera path and 1 (从相册选择) the
     * album path, each closing the sheet after starting the picker.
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

                        break;
                }
            }
        });
    }

    /**
     * Last list returned by the picker, overwritten by each result.
     */
    ArrayList<ImageItem> images = null;
    private static final int PERMISSON_REQUESTCODE = 0;
    /**
     * Request code for both picker launches; onActivityResult also compares the result code to
     * this same value.
     */
    private static final int REQUEST_CODE_SELECT = 1004;

    private void getPictureFromAlbum() {
        // The picker limit is 1, because each slot holds a single image. selImageList only
        // changes on a preview result.
        ImagePicker.getInstance().setSelectLimit(1);
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    private void initWidget() {
        selImageList = new ArrayList<ImageItem>();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        // This branch needs both the result code and the request code to equal REQUEST_CODE_SELECT
        // (1004). Only the first picked item is uploaded, even when the camera path allowed more.
        if (resultCode == REQUEST_CODE_SELECT) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {

                    // Each case passes its own number, so this equals uploadImage(path,
                    // selectImage) for slots 1 to 4; 0 or any other value uploads nothing.
                    switch (selectImage) {
                        case 1:
                            uploadImage(images.get(0).path, 1);
                            break;
                        case 2:
                            uploadImage(images.get(0).path, 2);
                            break;
                        case 3:

                            uploadImage(images.get(0).path, 3);
                            break;
                        case 4:

                            uploadImage(images.get(0).path, 4);
                            break;
                    }
                }
            }
        } else if (resultCode == 1005) { //返回类型为 多张图片
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);   //将所返回的图片加入到存放图片列表
                    // Paths are joined with commas and no trailing one; e.g. paths a and b append
                    // "a,b" to sb.
                    for (int i = 0; i < selImageList.size(); i++) {
                        String imagepath = selImageList.get(i).path;
                        sb.append("" + imagepath);
                        if (i != selImageList.size() - 1) {
                            sb.append(",");
                        }//将返回的图片地址凭借在一起，用，隔开
                    }
                    imagePaths = sb.toString();

                }
            }
        }

    }

    private void getPictureFromCamera() {
        // Same picker screen as the album path, but with the TAKE extra set and a limit of
        // maxImgCount minus the images already in selImageList.
        ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra("TAKE", true);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }


    /**
     * @param filePath 上传图片
     */
    public void uploadImage(final String filePath, final int slot) {

        // Uploads one file as a multipart form with type 1; slot, 1 to 4, picks which image view
        // and picN field receive the result.
        loadingDialog.show();

        new UrlPoints();
        String url = UrlPoints.uploadFile;
        RequestParams params = new RequestParams(url);
        params.setMultipart(true);// 有上传文件时使用multipart表单, 否则上传原始文件流.
        params.addBodyParameter("file", new File(filePath));// 上传单个文件
        params.addBodyParameter("type", "1");


        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtil.info("imgupload", result, 3);


                // The reply is parsed with Gson; only code 200 changes the slot, and any other
                // code just shows the server message.
                final ImageResultBean imageResultBean = new Gson().fromJson(result, ImageResultBean.class);
                if (imageResultBean.getCode() == 200) {


                    // Each slot shows the local file rather than an uploaded URL, stores the
                    // server's file name, and reveals the next slot's layout, so slots open one
                    // after another; slot 4 reveals nothing.
                    switch (slot) {
                        case 1:
                            Glide.with(ExperienceSetActivity.this).load(filePath).into(img1);
                            pic1 = imageResultBean.getBody().file;
                            rl_img2.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            Glide.with(ExperienceSetActivity.this).load(filePath).into(img2);
                            pic2 = imageResultBean.getBody().file;
                            rl_img3.setVisibility(View.VISIBLE);

                            break;
                        case 3:
                            Glide.with(ExperienceSetActivity.this).load(filePath).into(img3);
                            pic3 = imageResultBean.getBody().file;
                            rl_img4.setVisibility(View.VISIBLE);

                            break;
                        case 4:
                            Glide.with(ExperienceSetActivity.this).load(filePath).into(img4);
                            pic4 = imageResultBean.getBody().file;

                            break;
                    }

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
            public void onFinished() {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loadingDialog.dismiss();
    }
}
