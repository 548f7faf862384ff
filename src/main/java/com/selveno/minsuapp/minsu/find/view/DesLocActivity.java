/*
 * Shows one point on an AMap 2D map and labels it with its address. onCreate reads the lng and lat
 * extras as strings, centres the camera on them, then starts an asynchronous reverse geocode whose
 * callback draws a single marker titled with the formatted address. Both coordinates are parsed
 * with Double.valueOf in several places, so a missing or non-numeric extra throws there. The
 * MapView's onCreate, onResume, onPause, onDestroy and onSaveInstanceState calls are each
 * forwarded from the activity's matching method.
 */
package com.selveno.minsuapp.minsu.find.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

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
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_find_locationdes)
public class DesLocActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener {
  @ViewInject(R.id.map_view)
  MapView map_view;
  private AMap aMap;
  private UiSettings mUiSettings;
  private CameraUpdate mUpdata;
  private String jingdu;
  private String weidu;
  private GeocodeSearch geocoderSearch;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitleHigh();
    Intent intent = getIntent();
    // jingdu holds the lng extra and weidu the lat extra; both must be set before initView and
    // getAddressName parse them.
    jingdu=intent.getStringExtra("lng");
    weidu=intent.getStringExtra("lat");

    // The MapView has to receive onCreate before initView asks it for its map.
    map_view.onCreate(savedInstanceState);
    initView();
    geocoderSearch = new GeocodeSearch(this);
    geocoderSearch.setOnGeocodeSearchListener(this);
    getAddressName();
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    map_view.onSaveInstanceState(outState);

  }

  private void initView() {
    if (aMap == null) {
      aMap = map_view.getMap();
    }
    mUiSettings = aMap.getUiSettings();
    mUiSettings.setZoomControlsEnabled(false);
    mUiSettings.setCompassEnabled(true);

    mUpdata =
        CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(Double.valueOf(weidu), Double.valueOf(jingdu)),15,0,30));
    aMap.moveCamera(mUpdata);
  }
  /**
   * Uses a default marker with hue 210, and calls showInfoWindow straight away so the address
   * title is visible without a tap.
   */
  public void drawMarkers(String titleName) {
    Marker marker = aMap.addMarker(new MarkerOptions().position(new LatLng(Double.valueOf(weidu), Double.valueOf(jingdu)))
        .title(titleName).icon(BitmapDescriptorFactory.defaultMarker(210.0F)).draggable(true));
    marker.showInfoWindow();
  }
  /**
   * 响应逆地理编码		  * 根据经纬度获取地址 		  *
   */
  private String formatAddress;
  public void getAddressName() {

    LatLonPoint latLonPoint = new LatLonPoint(Double.valueOf(weidu),Double.valueOf(jingdu));
    // Searches within 200 metres of the point using the "autonavi" coordinate type; the answer
    // arrives later in onRegeocodeSearched, not as a return value.
    RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, "autonavi");
    geocoderSearch.getFromLocationAsyn(query);
  }

  @Override
  public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
    // If no address comes back, formatAddress keeps its earlier value, null on the first search,
    // and the marker is still drawn with that title.
    if (result != null && result.getRegeocodeAddress() != null) {
      formatAddress = result.getRegeocodeAddress().getFormatAddress();
    }
    drawMarkers(formatAddress);
  }

  @Override
  public void onGeocodeSearched(GeocodeResult result, int rCode) {
    LatLonPoint latLonPoint = result.getGeocodeAddressList().get(0).getLatLonPoint();
  }
  @Override
  protected void onDestroy() {
    super.onDestroy();
    map_view.onDestroy();
  }
  @Override
  protected void onResume() {
    super.onResume();
    map_view.onResume();
  }
  @Override
  protected void onPause() {
    super.onPause();
    map_view.onPause();
  }
}
