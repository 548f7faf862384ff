/*
 * Lets the user record or pick a video, uploads each chosen file straight away as a multipart
 * post, and keeps the path the server returns for it. The next button then sends all collected
 * server paths, the stored home id and the token to a second endpoint, and the screen closes when
 * that call returns code 200. selectImageList backs the grid adapter, imgLoads gathers the server
 * paths, and the one loadingDialog is shown around both network calls. At least one upload must
 * succeed before next does more than show a prompt.
 */
package com.selveno.minsuapp.minsu.login.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.login.adapter.GridImageAdapter;
import com.selveno.minsuapp.minsu.login.data.ImageResultBean;
import com.selveno.minsuapp.minsu.myinfo.data.MyInfoBean;
import com.selveno.minsuapp.minsu.net.ApiCallback;
import com.selveno.minsuapp.minsu.net.ApiCaller;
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_shipinuploading)
public class MediaUpLoadActivity extends BaseActivity {
    /**
     * Each image handler tests its own pic field: when it is empty the picker opens, otherwise
     * VideoViewActivity plays the matching filePath value.
     */
    private String pic1 = "", pic2 = "", pic3 = "", pic4 = "";
    private String filePath1 = "", filePath2 = "", filePath3 = "", filePath4 = "";
    private int selectImage = 0;
    private String imgUpload;
    private Bitmap output;
    private Dialog loadingDialog;
    private GridImageAdapter gridImageAdapter;
    /**
     * Caps both the number of grid cells the adapter offers and the picker's selection count.
     */
    private int maxSelectNum = 4;
    /**
     * Every media item the picker returns is appended here, and the adapter holds this same list
     * object, so a notify after an upload shows all picked videos.
     */
    private List<LocalMedia> selectImageList = new ArrayList<>();
    /**
     * Server file paths from successful uploads, in the order they completed; vedioUpload joins
     * them with commas.
     */
    private List<String> imgLoads = new ArrayList<>();
    /**
     * Local path of the first returned item, which is the compressed file when the picker
     * compressed it.
     */
    private String path;
    private String homeId;

    @ViewInject(R.id.video_recycler)
    RecyclerView video_recycler;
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

    private String fileName;
    private File albumFile;
    private File cameraFile;
    private File vedioFile;
    private String url;
    private String filePath;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleHigh();
        // Read once when the screen is created; vedioUpload sends it as the homeid parameter.
        homeId = SpUtil.getInstance().getHomeId("homeId");
        // Created once here and reused by both uploads; onDestroy dismisses it.
        loadingDialog = ProgressDialogUtils.getLoadingDialog(this, "上传中...");
        // A vertical grid with four columns, matching maxSelectNum.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        video_recycler.setLayoutManager(manager);
        // The adapter's add tile opens the same record-or-pick sheet as the image slots.
        gridImageAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                getPhoto();
            }
        });
        gridImageAdapter.setList(selectImageList);
        gridImageAdapter.setSelectMax(maxSelectNum);
        video_recycler.setAdapter(gridImageAdapter);

        gridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The guard skips preview while nothing has been picked; position indexes the same
                // list the adapter shows.
                if (selectImageList.size() > 0) {
                    LocalMedia media = selectImageList.get(position);
                    String pictureType = media.getPictureType();
                    // Only media the mapping reports as type 2 start the external player; any
                    // other type does nothing.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 2: // 预览视频
                            String yuLanPath;
                            // A compressed copy is played when one exists, so the preview matches
                            // the file that was uploaded.
                            if (media.isCompressed()) {
                                yuLanPath = media.getCompressPath();
                            } else {
                                yuLanPath = media.getPath();
                            }
                            PictureSelector.create(MediaUpLoadActivity.this).externalPictureVideo(yuLanPath);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * Records slot 1, then either opens the picker (no pic1 yet) or plays filePath1; getPhoto does
     * not change pic1 right away, so only one branch runs per tap.
     */
    @Event(R.id.img1)
    private void img1(View v) {
        selectImage = 1;
        if (TextUtils.isEmpty(pic1)) {
            getPhoto();
        }
        if (!TextUtils.isEmpty(pic1)) {
            Intent intent = new Intent(this, VideoViewActivity.class);
            intent.putExtra("videoPath", filePath1);
            startActivity(intent);
        }
    }

    /**
     * Same flow as img1 for slot 2.
     */
    @Event(R.id.img2)
    private void img2(View v) {
        selectImage = 2;
        if (TextUtils.isEmpty(pic2)) {
            getPhoto();
        }
        if (!TextUtils.isEmpty(pic2)) {
            Intent intent = new Intent(this, VideoViewActivity.class);
            intent.putExtra("videoPath", filePath2);
            startActivity(intent);
        }
    }

    /**
     * Same flow as img1 for slot 3.
     */
    @Event(R.id.img3)
    private void img3(View v) {
        selectImage = 3;
        if (TextUtils.isEmpty(pic3)) {
            getPhoto();
        }
        if (!TextUtils.isEmpty(pic3)) {
            Intent intent = new Intent(this, VideoViewActivity.class);
            intent.putExtra("videoPath", filePath3);
            startActivity(intent);
        }
    }

    /**
     * Same flow as img1 for slot 4.
     */
    @Event(R.id.img4)
    private void img4(View v) {
        selectImage = 4;
        if (TextUtils.isEmpty(pic4)) {
            getPhoto();
        }
        if (!TextUtils.isEmpty(pic4)) {
            Intent intent = new Intent(this, VideoViewActivity.class);
            intent.putExtra("videoPath", filePath4);
            startActivity(intent);
        }
    }

    /**
     * Submits the collected server paths; with none collected the user only gets a prompt.
     */
    @Event(R.id.next)
    private void next(View v) {
        vedioUpload();
    }

    /**
     * Builds a two-entry bottom sheet: entry 0 records with the camera and entry 1 picks from the
     * gallery. Both return through onActivityResult with CHOOSE_REQUEST.
     */
    private void getPhoto() {
        List<String> list = new ArrayList<>();
        list.add("拍摄");
        list.add("从相册选择");
        final OptionBottomDialog optionBottomDialog = new OptionBottomDialog(this, list);
        optionBottomDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0:
                        // The camera branch sets no compress option, so its result is usually
                        // uncompressed and onActivityResult falls back to getPath.
                        PictureSelector.create(MediaUpLoadActivity.this)
                                .openCamera(PictureMimeType.ofVideo())
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .selectionMode(PictureConfig.SINGLE)
                                .videoQuality(0)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        // The sheet is dismissed after the picker has been launched, so it is not
                        // left over the returning screen.
                        optionBottomDialog.dismiss();
                        break;
                    case 1:
                        // The gallery branch requests compression, so onActivityResult may upload
                        // the compressed copy.
                        PictureSelector.create(MediaUpLoadActivity.this)
                                .openGallery(PictureMimeType.ofVideo())
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .compress(true)
                                .selectionMode(PictureConfig.SINGLE)
                                .videoQuality(0)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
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
     * 创建一个output media文件用来存储录制的视频
     *
     * @return
     */
    private File getOutputMediaFile() {
        // Returns null with a toast when external storage is not mounted, so callers must handle
        // null.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            Toast.makeText(this, "请检查SDCard！", Toast.LENGTH_SHORT).show();
            return null;
        }
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM), "MyCameraApp");

        // The directory is created if it is missing. The mkdirs result is not checked, and the
        // .mp4 file itself is not created here.
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        // The name has one-second precision, so two calls within the same second give the same
        // path.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator + "VID_" + timeStamp + ".mp4");

        return mediaFile;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are processed, so a cancelled picker leaves the selection and the
        // uploads unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // With SINGLE mode one item is expected. The list must not be empty, because
                    // get(0) below reads its first entry.
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    // The selection is added before the upload result is known, so a failed upload
                    // still leaves the item in the list behind the grid.
                    selectImageList.addAll(images);
                    LocalMedia media = images.get(0);
                    if (media.isCompressed()) {
                        path = media.getCompressPath();
                    } else {
                        path = media.getPath();
                    }
                    uploadVedio(path);
                    break;

                default:
                    break;
            }

        }
    }

    /*把压缩照片转换file*/
    public File compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 90, baos);//质量压缩方法，把压缩后的数据存放到baos中
        int options = 100;
        while (baos.toByteArray().length / 1024 > 500) {  //循环判断如果压缩后图片是否大于500kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            options -= 10;//每次都减少10
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            long length = baos.toByteArray().length;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(System.currentTimeMillis());
        String filename = sdf.format(date);
        // Write errors are only printed and the File is still returned, so the caller cannot tell
        // a failed write from a good one.
        File file = new File(android.os.Environment.getExternalStorageDirectory(), filename + ".png");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(baos.toByteArray());
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return file;
    }

    /******************************
     *********** 录制短视频 *********
     **************************************/
    private static final int REQUEST_CODE_VIDEO_ALBUM = 1007;
    /**
     * Request codes for the system capture and pick intents below; onActivityResult's switch
     * handles only CHOOSE_REQUEST.
     */
    private static final int REQUEST_CODE_VIDEO_CAMERA = 1008;
    private Intent cameraIntent;

    /**
     * 使用系统录制功能，返回路径
     */
    private void getVideoFromCamera() {
        // Capture settings: quality 0 is the low-quality setting, recording is limited to 60
        // seconds, and the file is limited to 1024 × 1024 = 1,048,576 bytes.
        cameraIntent = new Intent();
        cameraIntent.setAction("android.media.action.VIDEO_CAPTURE");
        cameraIntent.addCategory("android.intent.category.DEFAULT");
        cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
        cameraIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60);//录制时长限制，单位s
        cameraIntent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 1024 * 1024);//录制视频文件大小限制
        startActivityForResult(cameraIntent, REQUEST_CODE_VIDEO_CAMERA);

    }

    /**
     * 调用系统相册选择视频，返回路径
     */
    private void getVideoFromAlbum() {
        // Opens the system picker over videos on external storage.
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, REQUEST_CODE_VIDEO_ALBUM);
    }

    /*上传视频*/
    public void uploadVedio(String filePath) {
        // Shown before the request starts; both onSuccess and onError dismiss it.
        loadingDialog.show();
        UrlPoints urlPoints = new UrlPoints();
        String url = UrlPoints.uploadFile;
        RequestParams params = new RequestParams(url);
        params.setMultipart(true);
        // Sends the local file as part "file" with type "2"; the path must point to a readable
        // file.
        params.addBodyParameter("file", new File(filePath));
        params.addBodyParameter("type", "2");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtil.info("imgupload", s, 3);
                ImageResultBean imageResultBean = new Gson().fromJson(s, ImageResultBean.class);
                // Only code 200 records a server path. Otherwise the server's result text is shown
                // and imgLoads is left unchanged.
                if (imageResultBean.getCode() == 200) {
                    imgUpload = imageResultBean.getBody().file;
                    gridImageAdapter.setList(selectImageList);
                    gridImageAdapter.notifyDataSetChanged();
                    // Each success adds one entry, so uploading the same video twice adds its
                    // server path twice.
                    imgLoads.add(imgUpload);
                    Tos("视频上传成功");
                } else {
                    Tos(imageResultBean.getResult());
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Tos("上传失败");
                LogUtil.info("imgupload", throwable.getMessage() + "**" + throwable.toString(), 3);
                loadingDialog.dismiss();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void vedioUpload() {
        // Nothing is sent until at least one upload has succeeded.
        if (imgLoads.size() == 0)
            Tos("请上传视频");
        else {
            // Joins the server paths with "," into the single url parameter.
            String imgload = FangWuZhaoPianActivity.listToString3(imgLoads, ",");
            loadingDialog.show();
            Map<String, String> param = new HashMap<>();
            param.put("token", SpUtil.getInstance().getString("token"));
            param.put("homeid", homeId);
            param.put("type", "2");
            param.put("url", imgload);
            ApiCaller apiCaller = new ApiCaller();
            UrlPoints urlPoints = new UrlPoints();
            apiCaller.call(this, UrlPoints.img_video, param, new ApiCallback() {

                @Override
                protected void onSuccess(String msg) {
                    MyInfoBean myInfoBean = new Gson().fromJson(msg, MyInfoBean.class);
                    // Only code 200 closes the screen; any other code shows the server's message
                    // and keeps the screen open for another try. The dialog is dismissed in both
                    // cases.
                    if (myInfoBean.code == 200) {
                        LogUtil.info("img_video==", msg, 3);
                        Tos(myInfoBean.result);
                        finish();
                    } else {
                        Tos(myInfoBean.result);
                    }
                    loadingDialog.dismiss();
                }

                @Override
                protected void onFailure(Throwable ex, String result) {
                    super.onFailure(ex, result);
                    // On network failure a generic retry message is shown and the dialog is
                    // dismissed.
                    Toast.makeText(MediaUpLoadActivity.this, "哎呀，服务器开小差了，请稍后重试", Toast.LENGTH_SHORT).show();
                    loadingDialog.dismiss();
                }
            });
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog so it is not left attached to the closed screen.
        loadingDialog.dismiss();
    }
}
