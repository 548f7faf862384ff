/*
 * Lists orders for one status value and lets the user delete an order or open its house details.
 * The status comes from the arguments bundle set in newInstance, and each resume asks
 * OrderPresenter for that status's orders, which come back through the IOrderView callbacks.
 * handleListSuccess refills the list the adapter already holds. A confirmed delete sends a JSON
 * body through delete_order, after which handledeleteorderSuccess loads the list again.
 */
package com.selveno.minsuapp.minsu.order.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import android.support.v7.app.AlertDialog;

import butterknife.BindColor;
import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseFragment;
import com.selveno.minsuapp.minsu.main.shouye.activity.DetailsActivity;
import com.selveno.minsuapp.minsu.order.model.bean.AllOrderBean;
import com.selveno.minsuapp.minsu.order.presenter.OrderPresenter;
import com.selveno.minsuapp.minsu.order.ui.IOrderView;
import com.selveno.minsuapp.minsu.order.ui.adapter.AllOrderAdapter;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AllOrdersFragment extends BaseFragment<IOrderView, OrderPresenter> implements IOrderView {

    @BindView(R.id.rvOrder)
    EmptyRecyclerView rvOrder;
    @BindView(R.id.tvNoData)
    View tvNoData;
    /**
     * The adapter is built with this same instance, so the list is cleared and refilled in place
     * and never reassigned.
     */
    List<AllOrderBean.getorder_list> list;
    AllOrderAdapter adapter;
    @BindColor(R.color.theme)
    int font_theme;
    @BindColor(R.color.font_black_9)
    int font_black_9;
    /**
     * Stays 0 when the fragment has no arguments.
     */
    private int status;
    /**
     * Each showCancelDialog call rewrites this field, and the confirm lambda reads it only when
     * pressed, so it sends the id from the latest call.
     */
    getorderidBean orderIdBean;

    /**
     * Storing status in the arguments bundle lets the framework restore it when it recreates the
     * fragment.
     */
    public static AllOrdersFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);

        AllOrdersFragment fragment = new AllOrdersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            status = bundle.getInt("status");
        }
        list = new ArrayList<>();
        adapter = new AllOrderAdapter(R.layout.item_allorder, list);
        rvOrder.setAdapter(adapter);
        rvOrder.setEmptyView(tvNoData);

//        添加点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                list.get(position).getPay_status();
                // Clicks on child views other than these two are ignored.
                switch (view.getId()) {
                    case R.id.tvremoey:
                        showCancelDialog(list.get(position).getOrder_id());
                        break;
                    case R.id.reout_view:
                        startActivity(new Intent(APP, DetailsActivity.class)
                                .putExtra("hid", list.get(position).getHouse_id()));
                        break;
                }
            }
        });
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // Runs on every resume, so the list is fetched again after returning from DetailsActivity.
        presenter.getOrderList(status);
    }

    @Override
    public void handleListSuccess(AllOrderBean bean) {
        list.clear();
        // bean.getOrder_list() must not be null, since ArrayList.addAll throws
        // NullPointerException on a null argument.
        list.addAll(bean.getOrder_list());
        adapter.notifyDataSetChanged();

    }

    /**
     * For id 42, Gson writes the bean as {"order_id":42}, skipping the synthetic outer-instance
     * field of the inner class.
     */
    private void showCancelDialog(int id) {
        orderIdBean = new getorderidBean();
        orderIdBean.setOrder_id(id);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("确定删除订单?")
                .setPositiveButton("确定", (dialog1, which) -> {
                    presenter.delete_order(new Gson().toJson(orderIdBean));
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
        // The buttons only exist once show() has built the dialog, so their colors are set after
        // it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(font_black_9);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(font_theme);
    }

    @Override
    public void handleDeleteSuccess() {

    }

    @Override
    public void handledeleteorderSuccess() {
        toast("删除成功！");
        // Reloads with the same status so that the deleted order drops out of the list.
        presenter.getOrderList(status);

    }

    @Override
    public void handlePaySuccess(String payInfo) {

    }

    @Override
    public void handleReceiveSuccess(String id) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    /**
     * Request body for delete_order, and order_id is the field that gets serialized.
     */
    public class getorderidBean {

        private int order_id;

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }
    }
}
