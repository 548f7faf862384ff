/*
 * Shows orders for one status and routes each row action from OrderAdapter to OrderPresenter.
 * Cancel goes through a confirmation dialog, pay, remind and confirm receipt go straight to the
 * presenter, and changing the address opens AddressListActivity. Results come back through
 * IOrderView: handlePaySuccess hands the returned pay string to RxPay's Alipay request, and
 * handleReceiveSuccess opens ReceiveSuccessActivity for that id. The status is read from the
 * arguments bundle set in newInstance.
 */
package com.selveno.minsuapp.minsu.order.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import android.support.v7.app.AlertDialog;

import butterknife.BindColor;
import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.address.list.ui.AddressListActivity;
import com.selveno.minsuapp.minsu.base.BaseFragment;
import com.selveno.minsuapp.minsu.order.model.bean.AllOrderBean;
import com.selveno.minsuapp.minsu.order.model.bean.OrderBean;
import com.selveno.minsuapp.minsu.order.presenter.OrderPresenter;
import com.selveno.minsuapp.minsu.order.ui.IOrderView;
import com.selveno.minsuapp.minsu.order.ui.adapter.OrderAdapter;
import com.selveno.minsuapp.minsu.order_receive.ReceiveSuccessActivity;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;
import com.cuieney.sdk.rxpay.RxPay;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment<IOrderView, OrderPresenter> implements IOrderView {

    @BindView(R.id.rvOrder)
    EmptyRecyclerView rvOrder;
    @BindView(R.id.tvNoData)
    View tvNoData;
    /**
     * Handed to OrderAdapter in initViews, so any refill must change this instance rather than
     * replace it.
     */
    private List<OrderBean.DataBean> list;
    private OrderAdapter adapter;
    /**
     * Stays 0 when the fragment has no arguments.
     */
    private int status;
    @BindColor(R.color.theme)
    int font_theme;
    @BindColor(R.color.font_black_9)
    int font_black_9;

    /**
     * Storing status in the arguments bundle lets the framework restore it when it recreates the
     * fragment.
     */
    public static OrderFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        OrderFragment fragment = new OrderFragment();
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
        adapter = new OrderAdapter(activity, list);
        rvOrder.setAdapter(adapter);
        // Order ids arrive here as Strings and are passed on to the presenter unchanged.
        adapter.setListener(new OrderAdapter.OnClickListener() {
            @Override
            public void cancelOrder(String id) {
                showCancelDialog(id);
            }

            @Override
            public void payOrder(String id) {
                presenter.payOrder(id);
            }

            @Override
            public void remind(String id) {
                presenter.remind(id);
            }

            @Override
            public void confirmReceive(String id) {
                presenter.confirmReceive(id);
            }

            @Override
            public void deleteOrder(String id) {

            }

            @Override
            public void remakeAddress(String id) {
                startActivity(new Intent(APP, AddressListActivity.class).putExtra("id", id)
                        .putExtra("orderFlag", true));
            }

            @Override
            public void showPop(View view, int position) {

            }
        });

        rvOrder.setEmptyView(tvNoData);
    }

    /**
     * The lambda captures id itself, so each dialog cancels the order it was opened for, unlike
     * the shared field used in AllOrdersFragment.
     */
    private void showCancelDialog(String id) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("确定取消订单?")
                .setPositiveButton("确定", (dialog1, which) -> {
                    presenter.cancelOrder(id);
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
        // getButton is only valid after show() has created the buttons, which is why the colors
        // are set here.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(font_black_9);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(font_theme);
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
    }


    @Override
    public void handleListSuccess(AllOrderBean bean) {

    }

    @Override
    public void handleDeleteSuccess() {
        toast("删除成功！");
    }

    @Override
    public void handledeleteorderSuccess() {

    }

    @Override
    public void handlePaySuccess(String payInfo) {
        // payInfo is the string the presenter returned for the payment. The Alipay result, or any
        // error, is only written to the log under a fixed tag.
        RxPay rxPay = new RxPay(activity);
        rxPay.requestAlipay(payInfo).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                Log.e("oye", "accept: " + aBoolean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("oye", "accept: ", throwable);
            }
        });
    }

    @Override
    public void handleReceiveSuccess(String id) {
        // The id is forwarded under the key "id".
        startActivity(new Intent(APP, ReceiveSuccessActivity.class).putExtra("id", id));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }
}
