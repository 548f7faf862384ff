/*
 * Collects a listing's location: a city, a detailed place picked on LocationDesActivity and a
 * house number, then posts them together with coordinates and the stored home id. An AMap 2D map
 * acts as a location source, and the first successful fix fills the city field if it is still
 * empty. Changing the place text geocodes it within the city. The first match gives latitude and
 * longitude, moves the camera and a marker, and starts a reverse geocode whose result is toasted.
 * next_tv checks the inputs, and setLocation posts them; a 200 reply opens PeiTaoSheShiActivity
 * and closes this screen.
 */
package com.selveno.minsuapp.minsu.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Tip;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.net.ApiCallback;
import com.selveno.minsuapp.minsu.net.ApiCaller;
import com.selveno.minsuapp.minsu.net.BaseResultBean;
import com.selveno.minsuapp.minsu.net.UrlPoints;
import com.selveno.minsuapp.minsu.utils.LogUtil;
import com.selveno.minsuapp.minsu.utils.SpUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

//房源位置
@ContentView(R.layout.activity_location)
public class LocationActivity extends BaseActivity implements TextWatcher, GeocodeSearch.OnGeocodeSearchListener, AMapLocationListener, LocationSource {
    /**
     * The request code that city_edit passes to startActivityForResult and that onActivityResult
     * matches on.
     */
    private static final int REQUEST_PLACE = 1;
    @ViewInject(R.id.country_edit)
    EditText country_edit;       //国家
    @ViewInject(R.id.city_edit)
    TextView city_edit;          //具体位置
    @ViewInject(R.id.address_edit)
    EditText address_edit;       //门牌号
    /**
     * geoMarker marks the forward-geocoded point and regeoMarker the reverse-geocoded one; both
     * are created with the same anchor and icon.
     */
    private Marker geoMarker;
    private GeocodeSearch geocoderSearch;
    Marker regeoMarker;
    //定位客户端（用来获得用户位置）
    public AMapLocationClient mlocationClient;
    private AMap aMap;
    @ViewInject(R.id.map_view)
    MapView map_view;
    /**
     * Set by onGeocodeSearched and read by onRegeocodeSearched. longitude and latitude stay 0.0
     * until a geocode succeeds, and next_tv sends them as they are.
     */
    private LatLng latLng;
    private double longitude;
    private double latitude;
    private String addressName;
    private String city;
    private String cityText;
    private LatLonPoint latLonPoint;

    //声明mListener对象，定位监听器
    private LocationSource.OnLocationChangedListener mListener;
    //声明mLocationOption对象，定位参数
    public AMapLocationClientOption mLocationOption = null;
    private MyLocationStyle myLocationStyle;
    private String homeId;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleHigh();
        // initView assigns aMap, which the addMarker call at the end of onCreate depends on.
        initView();

        map_view.onCreate(savedInstanceState);

        // Read from SpUtil; an empty value makes next_tv refuse to submit.
        homeId = SpUtil.getInstance().getHomeId("homeId");
        // This activity is the listener, so forward results arrive at onGeocodeSearched and
        // reverse results at onRegeocodeSearched.
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        regeoMarker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.defaultMarker(240.0f)));
    }

    private void initView() {
        // aMap is fetched only once and then reused.
        if (aMap == null) {
            aMap = map_view.getMap();

        }
        //初始化定位蓝点样式类
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(0);
        aMap.setMyLocationStyle(myLocationStyle);
        // With this activity as the location source and my-location turned on, the map calls
        // activate, which starts the location client.
        aMap.setLocationSource(this);
        aMap.setMyLocationEnabled(true);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示，非必需设置。
        myLocationStyle.showMyLocation(true);//设置是否显示定位小蓝点，用于满足只想使用定位，不想使用定位小蓝点的场景，设置false以后图面上不再有定位蓝点的概念，但是会持续回调位置信息。
        geoMarker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.defaultMarker(240.0f)));
        // Every change to city_edit's text, including setText in onActivityResult, runs
        // onTextChanged and so starts a geocode.
        city_edit.addTextChangedListener(this);


    }


    /*
     * 定位回调
     *
     * @param amapLocation*/

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // An error code of 0 means the fix succeeded; any other code is only logged.
            if (amapLocation.getErrorCode() == 0) {
                if (mListener != null) {
                    mListener.onLocationChanged(amapLocation);
                }
                //定位成功回调信息
                String nowCty = amapLocation.getCity();
                // The city is filled in only while the field is empty, so a city the user typed is
                // not overwritten by later fixes.
                if (!TextUtils.isEmpty(nowCty) && TextUtils.isEmpty(country_edit.getText().toString())) {
                    country_edit.setText(nowCty);
                }
            } else {
                //显示错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The changed text s comes from city_edit. Without a city each change only toasts; with
        // one, the new text is geocoded inside that city.
        if (TextUtils.isEmpty(country_edit.getText().toString())) {
            Tos("请输入城市名称");
        } else {
            city = s.toString();
            getLocationZuobiao(city);
        }

    }


    @Override
    public void afterTextChanged(Editable s) {
    }

    private void getLocationZuobiao(String city) {
        // name表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode，
        GeocodeQuery query = new GeocodeQuery(city, country_edit.getText().toString());
        geocoderSearch.getFromLocationNameAsyn(query);
    }

    /*******************************************************************************************************************/

    /**
     * 响应逆地理编码
     */
    public void getAddress(final LatLonPoint latLonPoint) {
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng(经纬度)，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
    }


    /**
     * 逆地理编码回调
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Only a success code with a non-null formatted address is handled: it appends 附近,
        // recentres on latLng at zoom 15, moves regeoMarker and toasts the text. Other codes are
        // dropped silently.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                addressName = result.getRegeocodeAddress().getFormatAddress() + "附近";
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        latLng, 15));
                regeoMarker.setPosition(latLng);
                Tos(addressName);
            }
        }
    }


    /**
     * 地理编码查询回调
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {

        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getGeocodeAddressList() != null && result.getGeocodeAddressList().size() > 0) {
                // Only the first match in the list is used.
                GeocodeAddress address = result.getGeocodeAddressList().get(0);
                latLonPoint = result.getGeocodeAddressList().get(0).getLatLonPoint();
                // The reverse request goes out before latLng is assigned below;
                // onRegeocodeSearched reads latLng when that result comes back.
                getAddress(latLonPoint);

                latitude = latLonPoint.getLatitude();
                longitude = latLonPoint.getLongitude();
                latLng = new LatLng(latitude, longitude);
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        latLng, 15));
                geoMarker.setPosition(latLng);
                // The addressName built here is replaced when the reverse-geocode result arrives,
                // and this method never shows it.
                addressName = "经纬度值:" + address.getLatLonPoint() + "\n位置描述:"
                        + address.getFormatAddress();
                // The camera is animated to zoom 15 above and moved to zoom 11 straight after.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 11));
            }
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_PLACE:
                // Only result code 101 with non-null data is handled; any other result leaves the
                // fields as they were.
                if (resultCode == 101) {
                    if (data != null) {
                        Tip tip = data.getParcelableExtra("tip");
                        if (tip.getName() != null) {
                            // setText fires onTextChanged, which geocodes the place name alone
                            // before the combined query below.
                            city_edit.setText(tip.getName());

                        }
                        // This local city hides the city field; the query is the city text
                        // followed by the place text.
                        final String city = country_edit.getText().toString();
                        final String address = city_edit.getText().toString();
                        getLocationZuobiao(city + address);

                    }
                }
                break;
            default:
                break;
        }
    }

    @Event(R.id.city_edit)
    private void city_edit(View view) {
        // A city is required before opening the picker, and it is passed as the "cityName" extra.
        String city = country_edit.getText().toString().trim();
        if (TextUtils.isEmpty(city)) {
            Tos("请输入房源所在城市");
        } else {
            Intent intent = new Intent(this, LocationDesActivity.class);
            intent.putExtra("cityName", city);
            startActivityForResult(intent, REQUEST_PLACE);
        }

    }

    @Event(R.id.next_tv)
    private void next_tv(View view) {

        String country = country_edit.getText().toString().trim();
        String city = city_edit.getText().toString().trim();
        String homeNum = address_edit.getText().toString().trim();
        if (TextUtils.isEmpty(country)) {
            Tos("请输入城市名称");
        } else if ("请输入详细地区".equals(city)) {
            Tos("请输入详细地区");
        } else if (TextUtils.isEmpty(homeNum)) {
            Tos("请输入门牌号");
        } else if (TextUtils.isEmpty(homeId)) {
            Tos("请返回上一步进行房型选择");
        } else {

            // The country and place are sent untrimmed while the house number is trimmed;
            // String.valueOf turns 30.25 into "30.25".
            setLocation(homeId, country_edit.getText().toString(),
                    city_edit.getText().toString(), homeNum, String.valueOf(longitude), String.valueOf(latitude));
        }
    }

    private void setLocation(String homeid, String country_area, String room_address, String home_num, String lng, String lat) {

        Map<String, String> param = new HashMap<>();
        // The login token is read from SpUtil for each request.
        param.put("token", SpUtil.getInstance().getString("token"));
        // This uses the homeId field, not the homeid parameter; next_tv, the only caller, passes
        // that same field.
        param.put("homeid", homeId);
        param.put("country_area", country_area);
        param.put("room_address", room_address);
        param.put("home_num", home_num);
        param.put("lng", lng);
        param.put("lat", lat);
        ApiCaller caller = new ApiCaller();
        caller.call(LocationActivity.this, UrlPoints.houselocation, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                LogUtil.info("setLocation==", msg, 3);
                BaseResultBean baseResultBean = new Gson().fromJson(msg, BaseResultBean.class);
                if (baseResultBean.getCode() == 200) {
                    // finish after actTo means the back button does not return to this screen.
                    actTo(new Intent(LocationActivity.this, PeiTaoSheShiActivity.class));
                    finish();
                }else {
                    Tos(baseResultBean.getResult());
                }
            }

            @Override
            protected void onFailure(Throwable ex, String message) {
                super.onFailure(ex, message);
                Toast.makeText(LocationActivity.this, "哎呀，服务器开小差了，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the map view is released here; the location client is released in deactivate.
        map_view.onDestroy();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    /*
    * 激活定位
    * */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        Log.d("LocationActivity", "activate");
        // The listener is replaced on every call, but the client is built, given high-accuracy
        // mode and started only when none exists yet.
        mListener = listener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mlocationClient.setLocationOption(mLocationOption);
            // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
            // 注意设置合适的定位时间的间隔（最小间隔支持为2000ms），并且在合适时间调用stopLocation()方法来取消定位请求
            // 在定位结束后，在合适的生命周期调用onDestroy()方法
            // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
            mlocationClient.startLocation();
        }
    }
    /*
     * 停止定位
     */

    @Override
    public void deactivate() {
        Log.d("LocationActivity", "deactivate");
        // The client is stopped, destroyed and set to null, so the next activate builds a fresh
        // one.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }


}
