/*
 * Loads one order's detail for the id passed in the intent, then fills the header views and a list
 * of guests from the live_id entries. onCreate builds the adapter in initView before initData
 * sends the request, so setData can append to liveList and redraw. The review button is hidden
 * when the stored order type is "1" and shown when it is "2". Tapping it opens
 * CommitPingJiaActivity with the order and house ids. After each fill, the guest ListView's height
 * is set to the sum of its rows.
 */
package com.selveno.minsuapp.minsu.order.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.find.view.CommitPingJiaActivity;
import com.selveno.minsuapp.minsu.net.ApiCallback;
import com.selveno.minsuapp.minsu.net.ApiCaller;
import com.selveno.minsuapp.minsu.net.UrlPoints;
import com.selveno.minsuapp.minsu.order.adapter.LiveAdapter;
import com.selveno.minsuapp.minsu.order.data.OrderDetailBean;
import com.selveno.minsuapp.minsu.utils.LogUtil;
import com.selveno.minsuapp.minsu.utils.MyBitmapStore;
import com.selveno.minsuapp.minsu.utils.SpUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_orderinfo)
public class OrderInfoActivity extends BaseActivity {

    @ViewInject(R.id.lv_order_ruzhuren)
    ListView lv_order_ruzhuren;
    // title数据
    @ViewInject(R.id.order_name)
    TextView order_name;
    @ViewInject(R.id.order_price)
    TextView order_price;
    @ViewInject(R.id.order_house_name)
    TextView order_house_name;
    @ViewInject(R.id.order_location)
    TextView order_location;
    @ViewInject(R.id.order_location_icon)
    ImageView order_location_icon;
    @ViewInject(R.id.order_user_nicheng)
    TextView order_user_nicheng;
    @ViewInject(R.id.order_chat)
    ImageView order_chat;
    @ViewInject(R.id.order_user_phone)
    TextView order_user_phone;
    @ViewInject(R.id.order_ruzhuren_name)
    TextView order_ruzhuren_name;
    @ViewInject(R.id.order_ruzhuren_state)
    TextView order_ruzhuren_state;
    @ViewInject(R.id.order_pingjia)
    TextView order_pingjia;
    @ViewInject(R.id.order_img)
    ImageView order_img;
    @ViewInject(R.id.order_time)
    TextView order_time;

    private Bitmap bm;
    private String orderId;// 订单ID
    private LiveAdapter adapter;
    /**
     * Shared by reference with LiveAdapter; setData appends to it, then notifies the adapter.
     */
    List<OrderDetailBean.LiveIdBean> liveList = new ArrayList<>();
    /**
     * Stays null until setData runs, so a review tap before the reply arrives sends a null
     * houseId.
     */
    private String house_id;
    private void setData(OrderDetailBean orderDetail) {
        order_name.setText(orderDetail.getBody().house_titile); // title
        order_price.setText(orderDetail.getBody().total_fee);
        order_house_name.setText("房东：" + orderDetail.getBody().house_own);
        order_location.setText(orderDetail.getBody().country_area + orderDetail.getBody().room_address);
        order_user_nicheng.setText("昵称：" + orderDetail.getBody().getReserve().user_name);
        order_user_phone.setText("电话：" + orderDetail.getBody().getReserve().mobile_phone);
        // Shown as check-in time, a dash, then leave time, with no formatting.
        order_time.setText(orderDetail.getBody().live_time + "-" + orderDetail.getBody().leave_time);
        Glide.with(this).load(orderDetail.getBody().img_url).into(order_img);
        house_id = orderDetail.getBody().house_id;// 房源ID

        // Appends without clearing; setData runs once per onCreate, so the list holds a single
        // reply's guests.
        liveList.addAll(orderDetail.getBody().live_id);

        adapter.notifyDataSetChanged();
        // Must follow notifyDataSetChanged, because the height is measured from the adapter's
        // current count.
        setListViewHeightBasedOnChildren(lv_order_ruzhuren);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("预定");
        setTitleHigh();
        initView();
        initData();
    }

    /**
     * 获取订单详情
     */
    private void initData() {


        // Set by OrderFragment's item click; it is also forwarded to the review screen.
        orderId = getIntent().getStringExtra("orderId");

        Map<String, String> param = new HashMap<>();
        param.put("token", SpUtil.getInstance().getString("token"));
        param.put("order_id", orderId);

        new ApiCaller().call(this, new UrlPoints().order_detail, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                LogUtil.info("dingdanxiangqing==", msg, 3);
                OrderDetailBean orderDetailBean = new Gson().fromJson(msg, OrderDetailBean.class);
                if (orderDetailBean.code == 200) {
                    setData(orderDetailBean);
                } else {
                    Tos(orderDetailBean.result);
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
     * 评价
     *
     * @param view
     */
    @Event(R.id.order_pingjia)
    private void order_pingjia(View view) {
        MyBitmapStore.setBitmap(bm);
        Intent intent = new Intent(this, CommitPingJiaActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("houseId", house_id);
        startActivity(intent);
    }

    /**
     * 初始化
     *
     */
    private void initView() {
        adapter = new LiveAdapter(liveList, this);
        lv_order_ruzhuren.setAdapter(adapter);

        // A stored value other than "1" or "2" matches no case and leaves the layout's default
        // visibility.
        String orderType = SpUtil.getInstance().getString("orderType");
        switch (orderType) {
            case "1":   // 进行中
                order_pingjia.setVisibility(View.GONE);
                break;
            case "2":   // 已完成
                order_pingjia.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * listView 自适应高度
     *
     * @param listView
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        // With no adapter set, the height is left unchanged.
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        int len = listAdapter.getCount();

        for (int i = 0; i < len; i++) { // listAdapter.getCount()返回数据项的数目

            // Passing null as convertView makes the adapter build a fresh row for each index, so
            // no measurement reuses another row's view.
            View listItem = listAdapter.getView(i, null, listView);

            // A spec of 0 is MeasureSpec.UNSPECIFIED, so each row reports its natural height.
            listItem.measure(0, 0); // 计算子项View 的宽高

            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度

        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between each pair of rows; for example, 3 rows of 100px with 2px
        // dividers give 300 + 2 × 2 = 304px. An empty adapter gives 0.
        params.height = totalHeight
                + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        // Requests a redraw with the new fixed height.
        listView.invalidate();

    }

}
