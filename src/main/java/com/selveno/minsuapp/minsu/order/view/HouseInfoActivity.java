/*
 * Shows one house listing in detail and lets the user favorite it, share it, chat with the
 * landlord or go on to booking and detail screens. onCreate reads the "homeid" and "isCollect"
 * extras, then getdata posts the id and stored token to the detail endpoint. On a 200 code,
 * setData fills the banner, prices, dates, rules, latest review and facility grid, keeps the
 * landlord and coordinate fields, centers the map and starts an asynchronous reverse geocode whose
 * callback adds a titled marker. The @Event click handlers forward those stored fields to other
 * screens, so they only carry data after a detail response has been applied. The activity forwards
 * its lifecycle callbacks to the map view.
 */
package com.selveno.minsuapp.minsu.order.view;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.base.MyApplication;
import com.selveno.minsuapp.minsu.db.UserDao;
import com.selveno.minsuapp.minsu.find.data.HouseInfoResult;
import com.selveno.minsuapp.minsu.find.view.DesLocActivity;
import com.selveno.minsuapp.minsu.find.view.FangWuXiangQingActivity;
import com.selveno.minsuapp.minsu.find.view.HousePeiTaoActivity;
import com.selveno.minsuapp.minsu.find.view.PingJiaActivity;
import com.selveno.minsuapp.minsu.myinfo.view.LiaoTianNeiRongActivity;
import com.selveno.minsuapp.minsu.net.ApiCallback;
import com.selveno.minsuapp.minsu.net.ApiCaller;
import com.selveno.minsuapp.minsu.net.BaseResultBean;
import com.selveno.minsuapp.minsu.net.UrlPoints;
import com.selveno.minsuapp.minsu.order.adapter.SheShiAdapter;
import com.selveno.minsuapp.minsu.utils.GlideImageLoader;
import com.selveno.minsuapp.minsu.utils.LogUtil;
import com.selveno.minsuapp.minsu.utils.SpUtil;
import com.bumptech.glide.Glide;
import com.example.xlhratingbar_lib.XLHRatingBar;
import com.google.gson.Gson;
import com.hyphenate.easeui.domain.EaseUser;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_houseinfo)
public class HouseInfoActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener {

    @ViewInject(R.id.share)
    ImageView share;

    @ViewInject(R.id.collection)
    ImageView collection;

    /**
     * Landlord rating bar, set in setData from the integer value of avg_star.
     */
    @ViewInject(R.id.star)
    XLHRatingBar star;

    @ViewInject(R.id.title)
    TextView title;

    @ViewInject(R.id.num)
    TextView num;

    @ViewInject(R.id.price)
    TextView price;

    @ViewInject(R.id.all_price)
    TextView all_price;

    @ViewInject(R.id.state)
    TextView state;

    @ViewInject(R.id.start_time)
    TextView start_time;

    @ViewInject(R.id.end_time)
    TextView end_time;

    @ViewInject(R.id.during_time)
    TextView during_time;

    @ViewInject(R.id.wuyajin)
    TextView wuyajin;

    @ViewInject(R.id.tv11)
    TextView tv11;

    @ViewInject(R.id.tv12)
    TextView tv12;

    @ViewInject(R.id.tv13)
    TextView tv13;

    @ViewInject(R.id.tv14)
    TextView tv14;

    @ViewInject(R.id.tv1)
    TextView tv1;

    @ViewInject(R.id.tv2)
    TextView tv2;

    @ViewInject(R.id.tv3)
    TextView tv3;

    @ViewInject(R.id.tv4)
    TextView tv4;

    @ViewInject(R.id.icon)
    ImageView icon;

    @ViewInject(R.id.renzheng)
    ImageView renzheng;

    @ViewInject(R.id.shenhe_state)
    TextView shenhe_state;

    @ViewInject(R.id.liangdian)
    TextView liangdian;

    @ViewInject(R.id.star1)
    XLHRatingBar star1;

    @ViewInject(R.id.content)
    TextView content;

    @ViewInject(R.id.user_icon)
    ImageView user_icon;

    @ViewInject(R.id.user_name)
    TextView user_name;

    @ViewInject(R.id.time)
    TextView time;

    @ViewInject(R.id.time_num)
    TextView time_num;

    /**
     * Image carousel filled by banner() from the response's image URL list.
     */
    @ViewInject(R.id.house_img)
    Banner house_img;

    /**
     * Facility grid with six columns, backed by sheShiList through sheShiAdapter.
     */
    @ViewInject(R.id.sheshi)
    RecyclerView sheshi;

    private SheShiAdapter sheShiAdapter;

    /**
     * Handed to the adapter in initView while still empty; setData appends the response's
     * facilities with addAll, and getdata then calls notifyDataSetChanged. A second applied
     * response would add its items after the first set.
     */
    private List<HouseInfoResult.Facilities> sheShiList= new ArrayList<>();

    @ViewInject(R.id.map)
    MapView map;

    /**
     * Taken once from the map view in getLocationg and reused by drawMarkers, which runs only
     * after the reverse geocode that setData starts once getLocationg has returned.
     */
    private AMap aMap;
    private UiSettings mUiSettings;
    private CameraUpdate mUpdata;
    private LatLng latLng;
    /**
     * Listing id from the "homeid" extra; sent as "id" to the detail endpoint and as "homeid" to
     * the collect call and to the screens opened from here.
     */
    private String id;

    //地址解析
    private GeocodeSearch geocoderSearch;

    /**
     * Readable address from the last successful reverse geocode; it becomes the marker title.
     */
    private String formatAddress;

    /**
     * Coordinates kept as the response strings. getLocationg, getAddressName and drawMarkers parse
     * them with Double.valueOf, so a missing or non-numeric value makes those calls throw;
     * DesLocActivity gets the raw strings.
     */
    private String lng,lat;

    // 入住提示：
    @ViewInject(R.id.ruzhutishi)
    TextView ruzhutishi;
    // 最少入住：
    @ViewInject(R.id.ruzhutianshu)
    TextView ruzhutianshu;
    // 付款方式：
    @ViewInject(R.id.fukuanfangshi)
    TextView fukuanfangshi;
    // 房东要求：
    @ViewInject(R.id.fangdongyaoqiu)
    TextView fangdongyaoqiu;
    // 房屋清洁：
    @ViewInject(R.id.qingjie)
    TextView qingjie;
    // 被单更换：
    @ViewInject(R.id.beidan)
    TextView beidan;
    // 押金收取：
    @ViewInject(R.id.yajin)
    TextView yajin;
    // 退款规则
    @ViewInject(R.id.tuikuanguize)
    TextView tuikuanguize;

    /**
     * Chat account of the landlord from the response's emob_username; liaotian opens the chat with
     * it.
     */
    private String emob_usernameId;
    private String fangDongName;
    private String fangDongHeading;

    @ViewInject(R.id.jiedaishijian)
    TextView jiedaishijian;

    @ViewInject(R.id.yajin_type)
    TextView yajin_type;

    @ViewInject(R.id.youhui)
    TextView youhui;

    @ViewInject(R.id.liaotian)
    RelativeLayout liaotian;

    @ViewInject(R.id.comm)
    RelativeLayout comm;

    @ViewInject(R.id.jichujiage)
    TextView jichujiage;

    /**
     * Price string from the response, shown in three views and passed to YuDingInfoActivity as
     * "basePrice"; null until the detail response arrives.
     */
    private String base_price;

    private String collectType = "1"; // 为"1"是收藏，为"2"是取消收藏

    /**
     * Raw "isCollect" extra; setData reads it only when it is non-empty to set the icon and
     * collectType.
     */
    private String isCollect;

    /**
     * Together with house_titile and house_merit, copied from the response so liangdian_more can
     * pass them to FangWuXiangQingActivity.
     */
    private String ower_description;

    private String house_titile;

    private String house_merit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is attached before getdata runs, so the facility grid already has an adapter
        // when the response arrives.
        initView();

        // The map view needs the saved state here; onResume, onPause and onDestroy forward the
        // rest of its lifecycle.
        map.onCreate(savedInstanceState);

        id = getIntent().getStringExtra("homeid");
        isCollect = getIntent().getStringExtra("isCollect");
        // Returns at once; every response-driven field stays null until the callback reaches
        // setData.
        getdata();



        // Runtime permission requests exist only from API 23; request code 123 identifies this
        // batch.
        if(Build.VERSION.SDK_INT>=23){
            String[] mPermissionList = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_LOGS,Manifest.permission.READ_PHONE_STATE,Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.SET_DEBUG_APP,Manifest.permission.SYSTEM_ALERT_WINDOW,Manifest.permission.GET_ACCOUNTS,
                    Manifest.permission.WRITE_APN_SETTINGS};
            //验证是否许可权限
            ActivityCompat.requestPermissions(this,mPermissionList,123);
        }

    }

    /**
     * Grant results for request 123 are not acted on here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    //评价更多
    @Event(R.id.pingjia_more)
    private void pingjia_more(View view){
        // PingJiaActivity gets only the listing id.
        Intent pingjiaIntent = new Intent(HouseInfoActivity.this,PingJiaActivity.class);
        pingjiaIntent.putExtra("homeid",id);
        startActivity(pingjiaIntent);
    }

    //房屋详情更多
    @Event(R.id.liangdian_more)
    private void liangdian_more(View view){
        // These three texts are null if the user taps before the detail response has been applied.
        Intent fangwuIntent = new Intent(HouseInfoActivity.this,FangWuXiangQingActivity.class);
        fangwuIntent.putExtra("houseTitle",house_titile);
        fangwuIntent.putExtra("houseMerit",house_merit);
        fangwuIntent.putExtra("owerDes",ower_description);

        startActivity(fangwuIntent);
    }

    //设施详情更多
    @Event(R.id.sheshi_more)
    private void sheshi_more(View view){
        // HousePeiTaoActivity gets only the listing id.
        Intent sheshiIntent = new Intent(HouseInfoActivity.this,HousePeiTaoActivity.class);
        sheshiIntent .putExtra("homeid",id);
        startActivity(sheshiIntent);
    }

    //地址更多
    @Event(R.id.map_more)
    private void map_more(View view){

        // The coordinates are passed as the strings from the response, not as parsed numbers.
        Intent locIntent = new Intent(HouseInfoActivity.this,DesLocActivity.class);
        locIntent.putExtra("lng",lng);
        locIntent.putExtra("lat",lat);
        startActivity(locIntent);

    }

    //和房东聊天
    @Event(R.id.liaotian)
    private void liaotian(View view){

        // The landlord's name and avatar are saved as a local contact under the chat id before the
        // chat screen opens with that same id.
        EaseUser easeUser = new EaseUser(emob_usernameId);
        easeUser.setAvatar(fangDongHeading);
        easeUser.setNickname(fangDongName);
        UserDao dao = new UserDao(MyApplication.instance);
        dao.saveContact(easeUser);


        startActivity(LiaoTianNeiRongActivity.newIntent(this,emob_usernameId));
    }

    //点击分享
    @Event(R.id.share)
    private void share(View view){

        // Shares a fixed text to the three listed platforms; the outcome arrives through
        // shareListener, and onActivityResult must forward results for that to work.
        new ShareAction(this).withText("hello")
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setCallback(shareListener).open();

    }

    // 分享的回调
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Success, error and cancel each show a long toast; onStart does nothing.
            Toast.makeText(HouseInfoActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(HouseInfoActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(HouseInfoActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Builds a centered dialog from dialog_share with wrap-content size; the size is written back
     * through setAttributes after show().
     */
    private void showDialog() {
        Dialog mDialog = new Dialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);

        mDialog.setContentView(dialogView);
        Window window = mDialog.getWindow();

        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;

        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;


        mDialog.show();

        window.setAttributes(lp);

    }

    //点击收藏
    @Event(R.id.collection)
    private void collection(View view){

        // Sends whichever action collectType currently holds: "1" adds the favorite, "2" removes
        // it.
        tiJiaoCollectData();

    }

    /**
     * Posts token, listing id and collectType to collect_home; the icon and collectType change
     * only when the server answers with code 200.
     */
    private void tiJiaoCollectData() {

        Map<String,String> param = new HashMap<String,String>();
        param.put("token", SpUtil.getInstance().getString("token"));
        param.put("homeid",id);
        // collectType starts as "1" and is reassigned in setData from isCollect, or after a
        // successful call below. It stays "1" when the caller passed no isCollect.
        param.put("type",collectType);

        ApiCaller caller = new ApiCaller();
        UrlPoints url = new UrlPoints();
        caller.call(this, url.collect_home, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                BaseResultBean baseResultBean = new Gson().fromJson(msg,BaseResultBean.class);
                // On a non-200 code only the server message is shown; the icon and collectType
                // stay as they were, so the next tap sends the same type again.
                if (baseResultBean.getCode() == 200){

                    // Example: collectType "1" and a 200 reply give the filled icon and "2"; the
                    // next tap sends "2", and a 200 reply restores the outline icon and "1".
                    switch (collectType){
                        case "1": //收藏成功后，将收藏按钮改色并且将收藏标识变为取消收藏
                            collection.setBackgroundResource(R.drawable.collection_y);
                            collectType = "2";
                            break;
                        case "2":
                            collection.setBackgroundResource(R.drawable.collection_w);
                            collectType = "1";
                            break;
                    }
                    Tos(baseResultBean.getResult());
                }else{
                    Tos(baseResultBean.getResult());
                }
            }

            // A failed request leaves collectType unchanged, so the next tap retries the same
            // action.
            @Override
            protected void onFailure(Throwable ex, String s) {
                super.onFailure(ex, s);
                Tos("哎呀，服务器开小差了，请稍后重试");
            }
        });


    }

    //房屋预订
    @Event(R.id.houseinfo_yuding)
    private void houseinfo_yuding(View view){

        // basePrice is null if booking is tapped before the detail response has been applied.
        Intent yudingIntent = new Intent(HouseInfoActivity.this,YuDingInfoActivity.class);
        yudingIntent.putExtra("homeid",id);
        yudingIntent.putExtra("basePrice",base_price);
        startActivity(yudingIntent);

    }

    private void initView() {
        sheShiAdapter = new SheShiAdapter(HouseInfoActivity.this,sheShiList);
        sheshi.setLayoutManager(new GridLayoutManager(this,6));
        sheshi.setAdapter(sheShiAdapter);

    }

    /**
     * Loads the listing with the stored token; the response goes through setData, and getdata then
     * refreshes the facility grid.
     */
    private void getdata() {

        Map<String,String> prarm = new HashMap<String,String>();
        prarm.put("token", SpUtil.getInstance().getString("token"));
        prarm.put("id",id);

        ApiCaller caller = new ApiCaller();
        UrlPoints url = new UrlPoints();
        caller.call(HouseInfoActivity.this, url.homeindex_detail, prarm, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {

                LogUtil.info("homeindex_detail==",msg,3);

                HouseInfoResult houseInfoResult = new Gson().fromJson(msg,HouseInfoResult.class);

                // Only code 200 fills the screen; any other code shows the server's result text
                // and leaves the views as the layout defines them.
                if (houseInfoResult.getCode() == 200){
                    setData(houseInfoResult);
                    sheShiAdapter.notifyDataSetChanged();
                }else{
                    Tos(houseInfoResult.getResult());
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
     * Copies the response into the views and fields, then starts the map and reverse geocode
     * steps, which need lng and lat already set.
     */
    private void setData(HouseInfoResult houseInfoResult) {

        //轮播图
        banner(houseInfoResult);

        //房源标题
        title.setText(houseInfoResult.getBody().getHouse_titile());

        //收藏人数
        num.setText(houseInfoResult.getBody().getCollect_num()+"人收藏");

        // 基础价格
        base_price = houseInfoResult.getBody().getBase_price();

        //平均每天价格
        price.setText("¥ " + base_price);

        //总价
        all_price.setText("¥ " + base_price);

        // Both are date strings read with the "yyyy-M-d" pattern below.
        String startTime = houseInfoResult.getBody().getAllow_live();
        String endTime = houseInfoResult.getBody().getMust_leave();

        //定义SimpleDateFormate对象,设置时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
        Date d1;
        long ms;
        // Example: start on the 1st and end on the 4th of the same month gives 3 × 86,400,000 ms ÷
        // 86,400,000 = 3, shown as "共3晚" in both night labels; integer division drops any part
        // day.
        try {
            d1 = sdf.parse(startTime);
            Date d2 = sdf.parse(endTime);
            long duration = d2.getTime() - d1.getTime();
            ms = duration / (1000 * 60 * 60 * 24);
            during_time.setText("共"+ms+"晚");
            time_num.setText("共"+ms+"晚");
        }catch (ParseException e) {
            // If either date fails to parse, both night labels keep their layout text, and the raw
            // strings are still shown below.
            e.printStackTrace();
        }


        //入住时间
        start_time.setText(startTime);

        //退房时间
        end_time.setText(endTime);

        //房屋评级-房东
        star.setCountSelected(Integer.valueOf(houseInfoResult.getBody().getAvg_star()));

        //房屋信息是否交押金
        wuyajin.setText(houseInfoResult.getBody().getIs_deposit());

        //房屋类型 整租
        tv11.setText(houseInfoResult.getBody().getLease_type());

        //房屋面积200㎡
        tv1.setText(houseInfoResult.getBody().getArea_type());

        //可住5人
        tv12.setText("可住"+houseInfoResult.getBody().getPerson_num()+"人");

        //不可加客
        tv2.setText("不可加客");

        //房间类型独栋
        tv13.setText(houseInfoResult.getBody().getRoom_type());

        //房东要求
        tv3.setText(houseInfoResult.getBody().getRequirement());

        //床数
        tv14.setText("共"+houseInfoResult.getBody().getBed_num()+"张床");

        //床型
        tv4.setText(houseInfoResult.getBody().getBed_id());

        //房东认证状态
        if (houseInfoResult.getBody().getUser_info().getIs_auth() == 1){
            // Only is_auth equal to 1 counts as verified; any other value shows the unverified
            // text.
            shenhe_state.setText("已认证");
        }else {
            shenhe_state.setText("未认证");
        }

        //房东头像
        Glide.with(this).load(houseInfoResult.getBody().getUser_info().getHeading()).into(icon);

        //房屋亮点
        liangdian.setText(houseInfoResult.getBody().getHouse_merit());

        // The first comment in the list is shown as the latest review.
        int size = houseInfoResult.getBody().getComment().size();
        //房客最新评价
        if(size != 0){
            Glide.with(this).load(houseInfoResult.getBody().getComment().get(0).getHeading()).into(user_icon);
            star1.setCountSelected(houseInfoResult.getBody().getComment().get(0).getStar());
            user_name.setText(houseInfoResult.getBody().getComment().get(0).getUser_name());
            content.setText(houseInfoResult.getBody().getComment().get(0).getContents());
            time.setText(houseInfoResult.getBody().getComment().get(0).getAdd_time());
        }
        else{
            // With no comments the whole review block is hidden instead of showing empty fields.
            comm.setVisibility(View.GONE);
        }


        if (size > 0 && (houseInfoResult.getBody().getCollect_num() != null)){
            Glide.with(this).load(houseInfoResult.getBody().getComment().get(0).getHeading()).into(user_icon);
        }


        //判断用户是否收藏过该房源信息
        if (!TextUtils.isEmpty(isCollect)){
            // "1" means already favorited: filled icon, and the next tap sends "2" to remove it;
            // "2" is the reverse. Any other value leaves the layout icon and collectType "1".
            switch (isCollect) {
                case "1":
                    collection.setBackgroundResource(R.drawable.collection_y);
                    collectType = "2";
                    break;
                case "2":
                    collection.setBackgroundResource(R.drawable.collection_w);
                    collectType = "1";
                    break;
            }

        }

        //房东描述
        ower_description = houseInfoResult.getBody().getOwer_description();
        //房屋精选详情标题
        house_titile = houseInfoResult.getBody().getHouse_titile();
        //房屋优势
        house_merit = houseInfoResult.getBody().getHouse_merit();

        //房屋清洁
        qingjie.setText("房屋清洁:"+houseInfoResult.getBody().getClean_time());

        //被单更换
        beidan.setText("被单更换:"+houseInfoResult.getBody().getSheets_change());

        //接待时间
        jiedaishijian.setText("接待时间:"+houseInfoResult.getBody().getReception_start()+"-"+houseInfoResult.getBody().getReception_end());

        //房东要求
        fangdongyaoqiu.setText("房东要求:"+houseInfoResult.getBody().getRequirement());

        //基础价格
        jichujiage.setText("基础价格:"+houseInfoResult.getBody().getBase_price());

        //付款方式
        fukuanfangshi.setText("付款方式:"+houseInfoResult.getBody().getPay_type());

        //最少入住
        ruzhutianshu.setText("最少入住:"+houseInfoResult.getBody().getMin_stay());

        //押金收取
        yajin.setText("押金收取:"+houseInfoResult.getBody().getIs_deposit());

        //退款规则
        tuikuanguize.setText("退款规则:"+houseInfoResult.getBody().getRefunds_rule());

        // 房源经纬度
        lng = houseInfoResult.getBody().getLng();
        lat = houseInfoResult.getBody().getLat();

        //和房东聊天
        // 其实就是要保存房东的信息
        emob_usernameId = houseInfoResult.getBody().getEmob_username();
        // The chat id is also stored under the "emob_usernameId" preference key.
        SpUtil.getInstance().savaString("emob_usernameId",emob_usernameId);
        // The grid is redrawn by getdata's notifyDataSetChanged after this method returns.
        sheShiList.addAll(houseInfoResult.getBody().getFacilities());

        // 自己的属性
        SpUtil.getInstance().getString("name");
        fangDongName = houseInfoResult.getBody().getUser_info().user_name;
        fangDongHeading = houseInfoResult.getBody().getUser_info().getHeading();
        SpUtil.getInstance().getString("headimg");

        // Must run after lng and lat are assigned, because it parses them to center the camera.
        getLocationg();

        // The geocoder is created with this activity as listener before getAddressName, which
        // calls it; the answer comes back in onRegeocodeSearched.
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(HouseInfoActivity.this);
        getAddressName();

    }


    /**
     * 响应逆地理编码
     */
    public void getAddressName() {
        // LatLonPoint takes latitude first, then longitude; both come from the response strings.
        LatLonPoint latLonPoint = new LatLonPoint(Double.valueOf(lat), Double.valueOf(lng));
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,
                GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        // Returns at once; the result or error code arrives later in onRegeocodeSearched.
        geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
    }

    private void banner(HouseInfoResult houseInfoResult) {

        List<String> images = new ArrayList<>();
        // Copies every URL from the response list in order; a null list would throw here before
        // the banner is set up.
        for (int i = 0; i < houseInfoResult.getBody().getImg_url().size();i++){

            images.add(houseInfoResult.getBody().getImg_url().get(i));

        }

        //设置banner样式
        house_img.setBannerStyle(1);

        //设置图片加载器
        house_img.setImageLoader(new GlideImageLoader());
        //设置图片集合
        house_img.setImages(images);
        //设置banner动画效果
        house_img.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播，默认为true
        house_img.isAutoPlay(true);
        //设置轮播时间
        house_img.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        house_img.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        house_img.start();

    }


    private void getLocationg() {

        latLng = new LatLng(34.7929,113.544);

        // The map object is fetched only once and kept for later calls.
        if (aMap == null) {
            aMap = map.getMap();
        }
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setCompassEnabled(true);

        // CameraPosition takes target, zoom, tilt and bearing, so the camera centers on the
        // listing at zoom 15 with no tilt and a 30-degree bearing.
        mUpdata = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(Double.valueOf(lat),Double.valueOf(lng)),15,0,30));
        aMap.moveCamera(mUpdata);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The map view must get onDestroy to release its resources along with the activity.
        map.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The map view's onResume and onPause follow the activity's own calls.
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        map.onPause();
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int code) {

        // Only a successful answer with an address is used. The formatted address is passed to drawMarkers.
        if (code != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null
                || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }
        // The address is kept in formatAddress before it becomes the marker title.
        formatAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
        drawMarkers(formatAddress);

    }

    /**
     * Only reverse geocoding is requested, so forward results are not handled.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    //画自定义的图标
    public void drawMarkers(String titleName) {
        // Places an azure, draggable marker at the listing's coordinates; aMap is already set
        // because getLocationg ran before the geocode request was sent.
        Marker marker = aMap.addMarker(new MarkerOptions()
                .position(new LatLng(Double.valueOf(lat), Double.valueOf(lng)))
                .title(titleName)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
                .draggable(true));
        // Opens the info window at once, so the address title is visible without a tap.
        marker.showInfoWindow();// 设置默认显示一个infowinfow
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the share API so that a share started by ShareAction can finish
        // and report through shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
