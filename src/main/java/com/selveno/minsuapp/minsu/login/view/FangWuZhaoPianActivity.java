/*
 * Lets the user pick house photos one at a time and submit them as a set. Tapping a fixed slot or
 * the grid's add tile opens a camera-or-gallery choice, and the picker's result comes back to
 * onActivityResult. From there the image is uploaded at once through uploadImage. Each successful
 * upload adds the server's file name to imgLoads, while a failure drops that pick from the grid
 * list again. The next button calls picUpload, which joins imgLoads with commas and sends them
 * with the stored home id, then moves on to MediaUpLoadActivity.
 */
package com.selveno.minsuapp.minsu.login.view;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.login.adapter.GridImageAdapter;
import com.selveno.minsuapp.minsu.login.adapter.ZhaoPianPickerAdapter;
import com.selveno.minsuapp.minsu.login.data.ImageResultBean;
import com.selveno.minsuapp.minsu.net.ApiCallback;
import com.selveno.minsuapp.minsu.net.ApiCaller;
import com.selveno.minsuapp.minsu.net.BaseResultBean;
import com.selveno.minsuapp.minsu.net.UrlPoints;
import com.selveno.minsuapp.minsu.utils.LogUtil;
import com.selveno.minsuapp.minsu.utils.ProgressDialogUtils;
import com.selveno.minsuapp.minsu.utils.SpUtil;
import com.google.gson.Gson;
import com.longsh.optionframelibrary.OptionBottomDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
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

@ContentView(R.layout.activity_fangwutupian)
public class FangWuZhaoPianActivity extends BaseActivity implements GridImageAdapter.onAddPicClickListener{
    @ViewInject(R.id.img1)
    ImageView img1;

    @ViewInject(R.id.img2)
    ImageView img2;

    @ViewInject(R.id.img3)
    ImageView img3;

    @ViewInject(R.id.img4)
    ImageView img4;

    @ViewInject(R.id.rl_img1)
    RelativeLayout rl_img1;

    @ViewInject(R.id.rl_img2)
    RelativeLayout rl_img2;

    @ViewInject(R.id.rl_img3)
    RelativeLayout rl_img3;

    @ViewInject(R.id.rl_img4)
    RelativeLayout rl_img4;
    private String homeId;
    private ArrayList<ImageItem> selImageList;
    private ZhaoPianPickerAdapter adapter;
    private int maxImgCount = 4;
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int REQUEST_CODE_PREVIEW = 101;

    private final int CHOOSE1 = 10006;
    private final int CHOOSE2 = 10007;
    private final int CHOOSE3 = 10008;
    private final int CHOOSE4 = 10009;
    /**
     * Records which fixed slot (1 to 4) was tapped last, set just before the picker opens; it
     * stays 0 until a slot is tapped.
     */
    private int selectImage = 0;
    private String pic1 = "";
    private String pic2 = "";
    private String pic3 = "";
    private String pic4 = "";
    private Dialog loadingDialog;
    private GridImageAdapter gridImageAdapter;

    @ViewInject(R.id.recycler)
    RecyclerView recycler;
    private static final int PERMISSON_REQUESTCODE = 0;
    /**
     * The same limit goes to the grid adapter and to both picker calls, but the picker runs in
     * SINGLE mode, so each pick returns one image.
     */
    private int maxSelectNum = 20;
    /**
     * Checked once in onCreate; only the entries not yet granted are requested.
     */
    protected String[] needPermissions = new String[] {
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_PHONE_STATE,
            android.Manifest.permission.CAMERA
    };
    StringBuffer sb = new StringBuffer();

    private String imgUpload;
    private String url;
    /**
     * Every image the picker returns is appended here before its upload finishes; the list is
     * handed to the grid adapter for display.
     */
    private List<LocalMedia> selectImageList=new ArrayList<>();
    /**
     * Holds only the latest picker result, so a failed upload removes just that batch from
     * selectImageList.
     */
    private List<LocalMedia> uploadingImages=new ArrayList<>();
    private String imagepath;
    private String path;
    /**
     * Server file names from successful uploads, in upload order; picUpload joins these, and an
     * empty list stops the next step.
     */
    private List<String> imgLoads=new ArrayList<>();
    private static final int REQUEST_CODE_SELECT = 1004;
    ArrayList<ImageItem> images = null;
    private String imagePaths;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The permission request is asynchronous, so setup below continues without waiting for the
        // user's answer.
        checkPermissions(needPermissions);
        setTitleHigh();
        // Reads the home id that FangXingXuanZeActivity saved under "homeId" after a house type
        // was chosen; it is sent with the final submission.
        homeId = SpUtil.getInstance().getHomeId("homeId");
        //初始化控件
        initWidget();
        // One loading dialog is created here and shared by the file upload and the final
        // submission; each path shows it and dismisses it again.
        loadingDialog = ProgressDialogUtils.getLoadingDialog(this, "上传中...");
        // Lays the picked images out in four columns.
        FullyGridLayoutManager imageManager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(imageManager);
        gridImageAdapter = new GridImageAdapter(this, this);
        gridImageAdapter.setList(selectImageList);
        gridImageAdapter.setSelectMax(maxSelectNum);
        recycler.setAdapter(gridImageAdapter);
        gridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {//图片点击事件
            @Override
            public void onItemClick(int position, View v) {
                // The guard keeps get(position) from running against an empty list.
                if (selectImageList.size() > 0) {
                    LocalMedia media = selectImageList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        default:
                            break;
                    }
                }
            }
        });


    }

    /**
     * Called by the grid adapter's add tile; unlike the slot handlers, it leaves selectImage
     * unchanged.
     */
    @Override
    public void onAddPicClick() {
        getPhoto();
    }

    /**
     * 第一张图片
     * @param view
     */
    @Event(value =R.id.rl_img1)
    private void img1(View view){
        // Marks slot 1 before opening the same camera-or-gallery choice used by the other slots.
        selectImage = 1;
        getPhoto();
    }
    /**
     * 第二张图片
     * @param view
     */
    @Event(value =R.id.rl_img2)
    private void img2(View view){
        selectImage = 2;
        getPhoto();
    }
    /**
     * 第三张图片
     * @param view
     */
    @Event(value =R.id.rl_img3)
    private void img3(View view){
        selectImage = 3;
        getPhoto();
    }
    /**
     * 第四张图片
     * @param view
     */
    @Event(value =R.id.rl_img4)
    private void img4(View view){
        selectImage = 4;
        getPhoto();
    }

    /**
     * 下一步
     * @param view
     */
    @Event(value =R.id.next)
    private void next(View view){
        picUpload();
    }

    private void initWidget() {
        selImageList = new ArrayList<>();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick (result not OK) adds nothing and starts no upload.
        if (resultCode == RESULT_OK) {
            switch (requestCode){

                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    // The image shows in the grid before the upload is known to succeed, which is
                    // why the failure paths must remove it again.
                    selectImageList.addAll(images);
                    uploadingImages = images;

                    // Only the first returned item is uploaded; in SINGLE mode that is the whole
                    // result.
                    LocalMedia localMedia = images.get(0);
                    String imagepath;
                    // Both picker calls ask for compression, so the compressed file is preferred
                    // when the library produced one.
                    if (localMedia.isCompressed()) {
                        imagepath = localMedia.getCompressPath();
                    } else {
                        imagepath = localMedia.getPath();
                    }
                    //上传图片
                    uploadImage(imagepath);

                    break;
            }
        }

    }

    /**
     * Builds a two-option bottom dialog; both options launch PictureSelector with the same limits
     * and compression, differing only in camera versus gallery. Both report back under
     * CHOOSE_REQUEST.
     */
    private void getPhoto() {
        List<String> stringList = new ArrayList<>();
        stringList.add("拍照");
        stringList.add("从相册选择");
        OptionBottomDialog optionBottomDialog = new OptionBottomDialog(this, stringList);
        optionBottomDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0://拍照
                        PictureSelector.create(FangWuZhaoPianActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .selectionMode(PictureConfig.SINGLE)

                                .compress(true)// 是否压缩
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        // The dialog is closed right after the picker is launched, so it is gone
                        // when the user returns.
                        optionBottomDialog.dismiss();
                        break;
                    case 1://从相册选择
                        PictureSelector.create(FangWuZhaoPianActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .selectionMode(PictureConfig.SINGLE)
                                .compress(true)// 是否压缩
                                .forResult(PictureConfig.CHOOSE_REQUEST);

                        optionBottomDialog.dismiss();
                        break;
                    case 2://取消
                        optionBottomDialog.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * 从相机获取图片
     */
    private void getPictureFromCamera() {
        // Opens the ImagePicker grid with the take-picture extra set; its result arrives under
        // REQUEST_CODE_SELECT.
        ImagePicker.getInstance();
        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
        startActivityForResult(intent, REQUEST_CODE_SELECT);

    }

    /**
     * 从相册获取图片
     */
    private void getPictureFromAlbum() {
        ImagePicker.getInstance();
        Intent intent=new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent,REQUEST_CODE_SELECT);
    }

    /**
     * 检查权限
     */
    private void checkPermissions(String... permissions) {
        // All missing permissions are requested in one batch under PERMISSON_REQUESTCODE; nothing
        // is requested when the list is empty.
        List<String> needRequestPermissonList = findDeniedPermissions(permissions);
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
     * @param permissions
     * @return
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<String>();
        for (String perm : permissions) {
            // A permission counts as needing a request either when it is not granted or when the
            // system says a rationale should be shown.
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

    }

    /**
     * Sends the file as a multipart POST with a "file" part and type "1". The loading dialog stays
     * up until a success or error callback dismisses it.
     */
    public void uploadImage(String filePath){
        loadingDialog.show();
        UrlPoints urlPoints = new UrlPoints();
        String imgUrl = urlPoints.uploadFile;
        RequestParams params = new RequestParams(imgUrl);
        params.setMultipart(true);
        params.addBodyParameter("file", new File(filePath));
        params.addBodyParameter("type","1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtil.info("imgupload",result,3);
                ImageResultBean imageResultBean = new Gson().fromJson(result, ImageResultBean.class);
                // Only code 200 counts as success. The returned file name is then appended to
                // imgLoads, and the grid is refreshed with the list that already holds the pick.
                if (imageResultBean.getCode()==200){
                    imgUpload = imageResultBean.getBody().file;
                    gridImageAdapter.setList(selectImageList);
                    gridImageAdapter.notifyDataSetChanged();
                    imgLoads.add(imgUpload);
                    Tos("图片上传成功");
                }else {
                    // On a non-200 code, the server's message is shown and the latest pick is
                    // taken back out of the grid.
                    Tos(imageResultBean.getResult());
                    removeUploadingImages();
                }

                // Reached for both the 200 and non-200 branches, so the dialog closes either way.
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Tos("上传失败");
                LogUtil.info("imgupload",ex.getMessage()+"**"+ex.toString(),3);
                // A network or HTTP error undoes the pick just as a rejected upload does.
                removeUploadingImages();
                loadingDialog.dismiss();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    /**
     * 上传媒体信息
     */
    private void picUpload() {
        // The dialog is shown before the empty check, so the empty branch has to dismiss it
        // itself.
        loadingDialog.show();
        if (imgLoads.size() == 0) {
            Tos("请上传图片");
            loadingDialog.dismiss();
        } else {
            // For example, imgLoads ["a.jpg", "b.jpg"] becomes "a.jpg,b.jpg".
            String imgload = listToString3(imgLoads, ",");
            Map<String, String> param = new HashMap<>();
            param.put("token", SpUtil.getInstance().getString("token"));
            param.put("homeid", homeId);
            param.put("type", "1");
            param.put("url", imgload);
            final ApiCaller caller = new ApiCaller();
            UrlPoints urlPoints = new UrlPoints();
            caller.call(this, urlPoints.img_video, param, new ApiCallback() {
                @Override
                protected void onSuccess(String msg) {
                    LogUtil.info("img_video==", msg, 3);
                    BaseResultBean baseResultBean = new Gson().fromJson(msg, BaseResultBean.class);
                    if (baseResultBean.getCode() == 200) {
                        // The activity finishes before MediaUpLoadActivity starts, so back
                        // navigation does not return to this screen.
                        finish();
                        actTo(new Intent(FangWuZhaoPianActivity.this, MediaUpLoadActivity.class));
                    } else {
                        Tos(baseResultBean.getResult());
                    }
                    // Runs after both the success and the error-message branches; onFailure
                    // dismisses the dialog separately.
                    loadingDialog.dismiss();
                }
                @Override
                protected void onFailure(Throwable ex, String s) {
                    super.onFailure(ex, s);
                    Toast.makeText(FangWuZhaoPianActivity.this, "哎呀，服务器开小差了，请稍后重试", Toast.LENGTH_SHORT).show();
                    loadingDialog.dismiss();
                }
            });
        }
    }
    /**
     * Removes, by element equality, every item from the latest picker result, then redraws the
     * grid.
     */
    private void removeUploadingImages() {
        selectImageList.removeAll(uploadingImages);
        gridImageAdapter.notifyDataSetChanged();
    }

    //将list转成String
    public static String listToString3(List list, String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i));
            if (i < list.size() - 1) {
                sb.append(separator);
            }
        }
        return sb.toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the loading dialog from outliving its activity's window.
        loadingDialog.dismiss();
    }
}
