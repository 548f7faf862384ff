/*
 * Screen for posting a review of an order: it reads orderId and houseId from the launching intent,
 * fetches the order detail to show the house picture, and lets the user attach up to six photos.
 * Each photo is uploaded as soon as it is picked, and a successful upload stores the server's file
 * name for its slot and reveals the next slot. Clicking a slot sets selectImage, and
 * onActivityResult later reads it to know which slot the returned picture belongs to. The submit
 * handler collects the five star ratings, the typed text and the stored file names and posts them,
 * closing the screen when the server returns code 200.
 */
package com.selveno.minsuapp.minsu.find.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.login.data.ImageResultBean;
import com.selveno.minsuapp.minsu.net.ApiCallback;
import com.selveno.minsuapp.minsu.net.ApiCaller;
import com.selveno.minsuapp.minsu.net.UrlPoints;
import com.selveno.minsuapp.minsu.order.data.OrderDetailBean;
import com.selveno.minsuapp.minsu.utils.LogUtil;
import com.selveno.minsuapp.minsu.utils.ProgressDialogUtils;
import com.selveno.minsuapp.minsu.utils.SpUtil;
import com.selveno.minsuapp.minsu.utils.StringUtil;
import com.bumptech.glide.Glide;
import com.example.xlhratingbar_lib.XLHRatingBar;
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

@ContentView(R.layout.activity_comm_pingjia)
public class CommitPingJiaActivity extends BaseActivity {
  @ViewInject(R.id.star1)
  XLHRatingBar star1;
  @ViewInject(R.id.star2)
  XLHRatingBar star2;
  @ViewInject(R.id.star3)
  XLHRatingBar star3;
  @ViewInject(R.id.star4)
  XLHRatingBar star4;
  @ViewInject(R.id.star5)
  XLHRatingBar star5;
  @ViewInject(R.id.house_img)
  ImageView house_img;
  @ViewInject(R.id.img1)
  ImageView img1;
  @ViewInject(R.id.img2)
  ImageView img2;
  @ViewInject(R.id.img3)
  ImageView img3;
  @ViewInject(R.id.img4)
  ImageView img4;
  @ViewInject(R.id.img5)
  ImageView img5;
  @ViewInject(R.id.img6)
  ImageView img6;
  @ViewInject(R.id.ll_img)
  LinearLayout ll_img;
  private int maxImgCount = 6;               //允许选择图片最大数
  public static final int IMAGE_ITEM_ADD = -1;
  public static final int REQUEST_CODE_PREVIEW = 101;
  private StringBuffer sb = new StringBuffer();

  private static final int REQUESTCODE_ALBUM = 1001;    //相册的选择的请求码
  private static final int REQUESTCODE_CAMERA = 1002;   //拍照的请求码
  private String photoPath = null;
  private static final int IMAGE_PICKER = 1003;
  private ArrayList<ImageItem> selImageList; //当前选择的所有图片
  private String imagepath;
  /**
   * Slot number 1 to 6 recorded by the slot click handlers; the picker result carries no slot, so
   * this field is the only link between the click and the upload, and 0 means no slot was chosen,
   * so nothing gets uploaded.
   */
  private int selectImage = 0;
  private static final int REQUEST_CODE_SELECT = 1004;

  @ViewInject(R.id.pingjia_btn)
  TextView pingjia_btn;

  @ViewInject(R.id.yijian)
  EditText yijian;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitleHigh();
    initData();
    initWidget();
    // Must exist before any upload or submit runs, because both call show() on it without a null
    // check.
    loadingDialog= ProgressDialogUtils.getLoadingDialog(this,"上传中...");
  }

  private void initData() {
    Intent intent = getIntent();
    // Both ids must be read before getImage, which sends orderId, and before submit, which sends
    // both.
    orderId=intent.getStringExtra("orderId");
    houseId=intent.getStringExtra("houseId");
    getImage();
    // These counts only reflect the initial state of the bars; the submit handler reads the bars
    // again, and it reads the EditText directly instead of pingjiayijian.
    star1Num = star1.getCountSelected();
    star2Num = star2.getCountSelected();
    star3Num = star3.getCountSelected();
    star4Num = star4.getCountSelected();
    star5Num = star5.getCountSelected();
    pingjiayijian = yijian.getText().toString();
  }

  /**
   * Posts the saved token and order_id to the order detail endpoint; with code 200 it loads the
   * body's img_url into house_img, and any other code passes the server's result message to Tos.
   */
  private void getImage() {
    Map<String, String> param = new HashMap<>();
    param.put("token", SpUtil.getInstance().getString("token"));
    param.put("order_id", orderId);
    ApiCaller apiCaller = new ApiCaller();
    new UrlPoints();
    apiCaller.call(this, UrlPoints.order_detail, param, new ApiCallback() {
      @Override protected void onSuccess(String jsonData) {
        LogUtil.info("dingdanxiangqing==", jsonData, 3);
        OrderDetailBean detailBean = new Gson().fromJson(jsonData, OrderDetailBean.class);
        if (detailBean.code == 200) {
          String img_url = detailBean.getBody().img_url;
          Glide.with(CommitPingJiaActivity.this).load(img_url).into(house_img);
        } else {
          Tos(detailBean.result);
        }
      }

      @Override protected void onFailure(Throwable t, String strMsg) {
        super.onFailure(t, strMsg);
        Tos("哎呀，服务器开小差了，请稍后重试");
      }
    });
  }

  @Override protected void onStart() {
    super.onStart();
  }

  /**
   * Each slot handler stores its own number before opening the chooser so the later result lands
   * in the right slot.
   */
  @Event(value = R.id.img1) private void img1(View view) {
    selectImage = 1;
    getPhoto(view);
  }

  @Event(value = R.id.img2) private void img2(View view) {
    selectImage = 2;
    getPhoto(view);
  }

  @Event(value = R.id.img3) private void img3(View view) {
    selectImage = 3;
    getPhoto(view);
  }

  @Event(value = R.id.img4) private void img4(View view) {
    selectImage = 4;
    getPhoto(view);
  }

  @Event(value = R.id.img5) private void img5(View view) {
    selectImage = 5;
    getPhoto(view);
  }

  @Event(value = R.id.img6) private void img6(View view) {
    selectImage = 6;
    getPhoto(view);
  }

  /**
   * Offers two options in a bottom dialog: position 0 opens the camera and position 1 the album,
   * and either choice dismisses the dialog before the picker returns.
   */
  private void getPhoto(View view) {
    List<String> strings = new ArrayList<>();
    strings.add("拍照");
    strings.add("从相册选择");
    final OptionBottomDialog optionBottomDialog = new OptionBottomDialog(CommitPingJiaActivity.this, strings);
    optionBottomDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view1, int position, long id) {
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

          default:
            break;
        }
      }
    });
  }

  /**
   * Opens the picker grid with REQUEST_CODE_SELECT; the camera path below differs only by the TAKE
   * extra set to true.
   */
  private void getPictureFromAlbum() {
    ImagePicker imagePicker = ImagePicker.getInstance();
    Intent intent = new Intent(CommitPingJiaActivity.this, ImageGridActivity.class);
    startActivityForResult(intent, REQUEST_CODE_SELECT);
  }

  private void getPictureFromCamera() {
    ImagePicker imagePicker = ImagePicker.getInstance();
    Intent intent = new Intent(CommitPingJiaActivity.this, ImageGridActivity.class);
    intent.putExtra("TAKE", true);
    startActivityForResult(intent, REQUEST_CODE_SELECT);
  }

  private void initWidget() {
    selImageList = new ArrayList<>();
  }

  ArrayList<ImageItem> images = null;

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Result code 1004 is the picker's return path here; only the first item in the returned list
    // is uploaded, so the list is expected to hold at least one item.
    if (resultCode == 1004) {
      if (data != null && requestCode == REQUEST_CODE_SELECT) {
        images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
        if (images != null) {
          // All six cases do the same thing with the slot number as the index; any other
          // selectImage value falls through and uploads nothing.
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
            case 5:
              uploadImage(images.get(0).path, 5);
              break;
            case 6:
              uploadImage(images.get(0).path, 6);
              break;
          }
        }
      }
    } else if (resultCode == 1005) {
      if (data != null && requestCode == REQUEST_CODE_PREVIEW) {

        // Joins the previewed paths with commas, for example a.jpg and b.jpg give "a.jpg,b.jpg",
        // with no comma after the last; the submit handler sends the pic fields, not imagePaths.
        images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
        if (images != null) {
          selImageList.clear();
          selImageList.addAll(images);
          for (int i = 0; i < selImageList.size(); i++) {
            imagepath = selImageList.get(i).path;
            sb.append(imagepath + "");
            if (i != selImageList.size() - 1) sb.append(",");
          }
          imagePaths = sb.toString();
        }
      }
    }
  }

  private Dialog loadingDialog;
  /**
   * Server file names for each slot; a slot stays "" until its upload returns code 200, and the
   * submit handler skips empty ones.
   */
  private String pic1 = "", pic2 = "", pic3 = "", pic4 = "", pic5 = "", pic6 = "";

  /**
   * url is the local file path: it is sent as the multipart "file" part with type "1", and on
   * success the same path is loaded into the slot preview while the server's returned file name
   * goes into the matching pic field.
   */
  public void uploadImage(final String url, final int index) {
    loadingDialog.show();
    new UrlPoints();
    String uploadImg = UrlPoints.uploadFile;
    RequestParams params = new RequestParams(uploadImg);
    params.setMultipart(true);
    params.addBodyParameter("file", new File(url));
    params.addBodyParameter("type", "1");
    x.http().post(params, new Callback.CommonCallback<String>() {
      @Override public void onSuccess(String result) {
        LogUtil.info("imgupload", result, 3);
        ImageResultBean imageResultBean = new Gson().fromJson(result, ImageResultBean.class);
        if (imageResultBean.getCode() == 200) {
          switch (index) {
            case 1:
              Glide.with(CommitPingJiaActivity.this).load(url).into(img1);
              pic1 = imageResultBean.getBody().file;
              img2.setVisibility(View.VISIBLE);
              break;
            case 2:
              Glide.with(CommitPingJiaActivity.this).load(url).into(img2);
              pic2 = imageResultBean.getBody().file;
              img3.setVisibility(View.VISIBLE);
              break;
            case 3:
              Glide.with(CommitPingJiaActivity.this).load(url).into(img3);
              pic3 = imageResultBean.getBody().file;
              // The third slot also reveals ll_img, the container holding slots 4 to 6, before
              // slot 4 itself is shown.
              ll_img.setVisibility(View.VISIBLE);
              img4.setVisibility(View.VISIBLE);
              break;
            case 4:
              Glide.with(CommitPingJiaActivity.this).load(url).into(img4);
              pic4 = imageResultBean.getBody().file;
              img5.setVisibility(View.VISIBLE);
              break;
            case 5:
              Glide.with(CommitPingJiaActivity.this).load(url).into(img5);
              pic5 = imageResultBean.getBody().file;
              img6.setVisibility(View.VISIBLE);
              break;
            case 6:
              // The sixth slot is the last one, so nothing further is revealed.
              Glide.with(CommitPingJiaActivity.this).load(url).into(img6);
              pic6 = imageResultBean.getBody().file;
              break;
          }
          Tos(imageResultBean.getResult());
        } else {
          Tos(imageResultBean.getResult());
        }
        // The dialog is dismissed whether or not the server returned 200.
        loadingDialog.dismiss();
      }

      // A failed transfer dismisses the dialog too, so the user can pick and upload again.
      @Override public void onError(Throwable ex, boolean isOnCallback) {
        Tos("上传失败");
        LogUtil.info("imgupload", ex.getMessage() + "**" + ex.toString(), 3);
        loadingDialog.dismiss();
      }

      @Override public void onCancelled(Callback.CancelledException cex) {
      }

      @Override public void onFinished() {
      }
    });
  }

  /**
   * Five rating fields, one per bar, refreshed from the bars each time the submit button is
   * clicked.
   */
  int star1Num, star2Num, star3Num, star4Num, star5Num;
  String pingjiayijian;
  private String houseId;
  private String orderId;
  @Event(value = R.id.pingjia_btn) private void pingjia_btn(View view) {
    // Builds the list of uploaded file names with a comma after each non-empty one; empty slots in
    // between are skipped, so pic1 "a.png" and pic3 "c.png" give "a.png,c.png,".
    String img_url="";
   if (!StringUtil.isEmpty(pic1)){
     img_url +=pic1+",";
   }   if (!StringUtil.isEmpty(pic2)){
     img_url +=pic2+",";
   }   if (!StringUtil.isEmpty(pic3)){
     img_url +=pic3+",";
   }   if (!StringUtil.isEmpty(pic4)){
     img_url +=pic4+",";
   }   if (!StringUtil.isEmpty(pic5)){
     img_url +=pic5+",";
   }   if (!StringUtil.isEmpty(pic6)){
     img_url +=pic6+",";
   }

    // read the ratings the user has chosen at submit time
    star1Num = star1.getCountSelected();
    // Mapping sent to the server: star1 is desc_feel, star2 chat_feel, star3 hygiene_feel, star4
    // position_feel and star5 performance, each as a decimal string.
    star2Num = star2.getCountSelected();
    star3Num = star3.getCountSelected();
    star4Num = star4.getCountSelected();
    star5Num = star5.getCountSelected();

    loadingDialog.show();
    Map<String, String> param = new HashMap<>();
    String token = SpUtil.getInstance().getString("token");
    param.put("token", token);
    param.put("house_id", houseId);
    param.put("order_id", orderId);
    param.put("desc_feel", String.valueOf(star1Num));
    param.put("chat_feel", String.valueOf(star2Num));
    param.put("hygiene_feel", String.valueOf(star3Num));
    param.put("position_feel", String.valueOf(star4Num));
    param.put("performance", String.valueOf(star5Num));
    param.put("contents", yijian.getText().toString());
    // Drops the trailing comma, so "a.png,c.png," becomes "a.png,c.png"; with no uploads the
    // parameter is sent as an empty string.
    param.put("img_url", img_url.isEmpty() ? "" : img_url.substring(0,img_url.length()-1));
    ApiCaller apiCaller = new ApiCaller();
    new UrlPoints();
    apiCaller.call(this, UrlPoints.publish_evaluation, param, new ApiCallback() {
      @Override protected void onSuccess(String jsonData) {
        LogUtil.info("dingdanxiangqing==", jsonData, 3);
        // Only code and result are read from the response, so the order detail bean type is enough
        // here.
        OrderDetailBean detailBean = new Gson().fromJson(jsonData, OrderDetailBean.class);
        if (detailBean.code == 200) {
          Tos(detailBean.result);
          // A code of 200 closes the screen; any other code keeps the screen and its inputs for
          // another attempt.
          finish();
        } else {
          Tos(detailBean.result);
        }
        loadingDialog.dismiss();
      }

      @Override protected void onFailure(Throwable t, String strMsg) {
        super.onFailure(t, strMsg);
        Tos("哎呀，服务器开小差了，请稍后重试");
        loadingDialog.dismiss();
      }
    });
  }

  private String imagePaths;

  @Override protected void onDestroy() {
    super.onDestroy();
    // Dismissing here stops a dialog still showing from an unfinished request from outliving the
    // window.
    loadingDialog.dismiss();
  }
}
