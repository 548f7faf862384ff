/*
 * Shows the signed-in user's orders in a pull-to-refresh list with two tabs, and reloads them from
 * the order-list endpoint when the fragment starts, when a tab is picked and when the user pulls.
 * The chosen tab's type ("1" or "2") is stored through SpUtil under "orderType". onStart, refresh
 * and load-more all read that stored value back, so it is the state tying these entry points
 * together. Each successful reply refills orderInfoBeanList in place, and the adapter, built once
 * over that same list, is told to redraw. Tapping a row opens OrderInfoActivity with the order id;
 * deleting calls the delete endpoint and, on success, drops the matching rows locally.
 */
package com.selveno.minsuapp.minsu.order.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.andview.refreshview.XRefreshView;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseFragment;
import com.selveno.minsuapp.minsu.net.ApiCallback;
import com.selveno.minsuapp.minsu.net.ApiCaller;
import com.selveno.minsuapp.minsu.net.UrlPoints;
import com.selveno.minsuapp.minsu.order.adapter.OrderAdapter;
import com.selveno.minsuapp.minsu.order.data.OrderInfoResult;
import com.selveno.minsuapp.minsu.utils.LogUtil;
import com.selveno.minsuapp.minsu.utils.MyListView;
import com.selveno.minsuapp.minsu.utils.SpUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 描述：订单列表界面
 */
@ContentView(R.layout.fragment_order)
public class OrderFragment extends BaseFragment {

    @ViewInject(R.id.order_list)// 列表数据
    MyListView order_list;
    @ViewInject(R.id.tablayout)
    TabLayout tablayout;
    @ViewInject(R.id.refresh_view)
    XRefreshView refresh_view;
    @ViewInject(R.id.iv_empty_order)
    ImageView iv_empty_order;

    OrderAdapter adapter;
    /**
     * Backing list shared by reference with the adapter and MyListView; it is only cleared and
     * refilled, never reassigned, so both keep seeing the current rows.
     */
    List<OrderInfoResult.OrderInfoBean> orderInfoBeanList = new ArrayList<>();
    private Gson gson = new Gson();
    private int page = 1;
    private int pagenum = 6;
    /**
     * True after the first load-more or after any non-200 list reply, and set back to false by
     * refresh and by tab selection; while true, a failed reply keeps the rows already shown.
     */
    private boolean isloadmore = false;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Runs before onStart in the fragment lifecycle, so the first load always asks for type
        // "1", matching the first tab.
        SpUtil.getInstance().savaOrderType("orderType", String.valueOf(1));
    }

    @Override
    public void onStart() {
        super.onStart();
        String orderType = SpUtil.getInstance().getOrderType("orderType");
        // Reloads on every start, so coming back from an order's detail screen refreshes the list
        // for whichever tab was last stored.
        getData(orderType);
    }

    /**
     * 获取数据
     */
    private void getData(String type) {
        Map<String, String> param = new HashMap<>();
        // The token comes from SpUtil; the type picks which tab's orders the server returns.
        param.put("token", SpUtil.getInstance().getString("token"));
        param.put("type", type);
        ApiCaller caller = new ApiCaller();
        FragmentActivity activity = getActivity();
        caller.call(activity, new UrlPoints().order_list, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                LogUtil.info("dingdan==", msg, 3);
                // Parses the whole reply; only code 200 means body holds the order list.
                OrderInfoResult orderInfoResult = new Gson().fromJson(msg, OrderInfoResult.class);
                if (orderInfoResult.code == 200) {
                    // Clear then addAll keeps the same list instance the adapter holds; if body is
                    // empty, the empty-state image is shown instead.
                    orderInfoBeanList.clear();
                    orderInfoBeanList.addAll(orderInfoResult.body);
                    if (orderInfoBeanList.size() == 0) {
                        iv_empty_order.setVisibility(View.VISIBLE);
                    } else {
                        iv_empty_order.setVisibility(View.INVISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // The "暂无数据" result is not shown as a toast. Any non-200 reply sets
                    // isloadmore, so later load-more pulls only show the toast until a refresh
                    // or tab switch.
                    if (!orderInfoResult.result.equals("暂无数据")) {
                        Tos(orderInfoResult.result);
                    }
                    // When no load-more is pending, the old rows are dropped and the empty image
                    // is shown. A tab switch that returns no data therefore does not leave the
                    // previous tab's orders on screen.
                    if (!isloadmore) {
                        orderInfoBeanList.clear();
                        iv_empty_order.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }
                    isloadmore = true;
                    // Ends the footer animation, since a non-200 reply may answer a load-more
                    // pull.
                    refresh_view.stopLoadMore();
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
     * 初始化
     */
    private void initView() {
        // Runs from onViewCreated, so the adapter exists before any getData callback calls
        // notifyDataSetChanged on it.
        adapter = new OrderAdapter(orderInfoBeanList, getActivity());
        order_list.setAdapter(adapter);
        order_list.setNestedpParent(refresh_view, orderInfoBeanList);
        tablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Clears the flag before fetching, so a failing reply for the new tab empties the
                // old rows. Tab 0 maps to type "1" and tab 1 to type "2". The type is saved after
                // the request is sent, and the callback does not read it.
                isloadmore = false;
                switch (tab.getPosition()) {
                    case 0:
                        getData(String.valueOf(1));
                        SpUtil.getInstance().savaOrderType("orderType", String.valueOf(1));
                        break;
                    case 1:
                        getData(String.valueOf(2));
                        SpUtil.getInstance().savaOrderType("orderType", String.valueOf(2));
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Enables both pull-down refresh and pull-up load-more, with no automatic refresh when the
        // view appears.
        refresh_view.setPullRefreshEnable(true);
        refresh_view.setPullLoadEnable(true);
        refresh_view.setMoveHeadWhenDisablePullRefresh(true);
        refresh_view.setAutoRefresh(false);
        refresh_view.setMoveForHorizontal(true);
        refresh_view.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh(boolean isPullDown) {
                page = 1;
                isloadmore = false;
                String orderType = SpUtil.getInstance().getOrderType("orderType");
                getData(orderType);
                // Called right after getData returns, not in the reply callback, so the header
                // closes without waiting for the server.
                refresh_view.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // The first load-more advances page and sets isloadmore. After that every pull
                // only toasts "暂无数据" until a refresh or tab switch sets isloadmore back to false.
                if (isloadmore == false) {
                    isloadmore = true;
                    page = page + 1;
                    String orderType = SpUtil.getInstance().getOrderType("orderType");
                    getData(orderType);
                    refresh_view.stopLoadMore();
                } else {
                    Tos("暂无数据");
                    refresh_view.stopLoadMore();
                }
            }

            @Override
            public void onRelease(float direction) {
                super.onRelease(direction);

            }
        });

        adapter.setOnClickListener(new OrderAdapter.MyClickListener() {
            @Override
            public void onItemClick(BaseAdapter adapter, View view, Integer position) {   // item 点击
                // The adapter passed in supplies the row, so the id always matches the row that
                // was tapped.
                OrderInfoResult.OrderInfoBean item = (OrderInfoResult.OrderInfoBean) adapter.getItem(position);
                String roderId = item.id;
                Intent intent = new Intent(getActivity(), OrderInfoActivity.class);
                intent.putExtra("orderId", roderId);
                startActivity(intent);
            }

            @Override
            public void onDel(BaseAdapter adapter, View view, String position) {
                // The String passed here is sent to the server as order_id.
                delOrder(position);
            }
        });
    }

    /**
     * 删除订单
     *
     * @param orderId
     */
    private void delOrder(String orderId) {
        Map<String, String> param = new HashMap<>();
        param.put("token", SpUtil.getInstance().getString("token"));
        param.put("order_id", orderId);
        ApiCaller caller = new ApiCaller();
        FragmentActivity activity = getActivity();
        caller.call(activity, new UrlPoints().del_order, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                LogUtil.info("dingdanshanchu==", msg, 3);
                OrderInfoResult orderInfoResult = new Gson().fromJson(msg, OrderInfoResult.class);
                if (orderInfoResult.code == 200) {
                    // Removes through the iterator so the list can change while it is walked;
                    // every row with that id is dropped, duplicates included.
                    Iterator<OrderInfoResult.OrderInfoBean> itr = orderInfoBeanList.iterator();
                    while (itr.hasNext()) {
                        OrderInfoResult.OrderInfoBean orderBody = itr.next();
                        if (orderBody.id.equals(orderId)) {
                            itr.remove();
                        }
                    }
                    // Redraws from the same shared list; the empty-state image is left as it was.
                    adapter.notifyDataSetChanged();
                } else {
                    Tos(orderInfoResult.result);
                }
            }

            @Override
            protected void onFailure(Throwable ex, String s) {
                super.onFailure(ex, s);
                Tos("哎呀，服务器开小差了，请稍后重试");
            }
        });
    }

}
