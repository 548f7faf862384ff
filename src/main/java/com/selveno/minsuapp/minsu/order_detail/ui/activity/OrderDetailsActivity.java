/*
 * Shows one order and offers the actions that fit its status. initViews reads the order id from
 * the "id" extra and attaches an adapter to the shared data list. onResume asks the presenter for
 * the details each time the screen comes to the front. handleSuccess refills the list, fills the
 * header from the first item, and relabels and rewires the two action buttons by status "0" to
 * "3". The other presenter callbacks close the page after a delete, start Alipay after a pay
 * request, or open the receive-success screen.
 */
package com.selveno.minsuapp.minsu.order_detail.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import android.support.v7.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.address.list.ui.AddressListActivity;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.evaluate.do_evaluate.ui.activity.EvaluateActivity;
import com.selveno.minsuapp.minsu.logistics.ui.activity.LogisticsActivity;
import com.selveno.minsuapp.minsu.order.ui.adapter.OrderDetailsAdapter;
import com.selveno.minsuapp.minsu.order_detail.model.bean.OrderDetailsBean;
import com.selveno.minsuapp.minsu.order_detail.presenter.OrderDetailsPresenter;
import com.selveno.minsuapp.minsu.order_detail.ui.IOrderDetailsView;
import com.selveno.minsuapp.minsu.order_receive.ReceiveSuccessActivity;
import com.selveno.minsuapp.minsu.refund.apply.ui.ApplyReturnGoodsActivity;
import com.cuieney.sdk.rxpay.RxPay;

import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailsActivity extends BaseActivity<IOrderDetailsView, OrderDetailsPresenter> implements IOrderDetailsView, View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvStatus)
    TextView tvStatus;//订单状态左
    @BindView(R.id.tvStatusDetail)
    TextView tvStatusDetail;//订单状态右
    @BindView(R.id.llSend)
    View llSend;//发货的layout
    @BindView(R.id.llFinish)
    View llFinish;//完成的layout
    @BindView(R.id.tvReturnGoods)
    TextView tvReturnGoods;//退款
    @BindView(R.id.tvGray)
    TextView tvGray;
    @BindView(R.id.tvRed)
    TextView tvRed;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvFreight)
    TextView tvFreight;
    @BindView(R.id.tvTotalMoney)
    TextView tvTotalMoney;
    @BindView(R.id.tvPayType)
    TextView tvPayType;
    @BindView(R.id.tvOrderNumber)
    TextView tvOrderNumber;
    @BindView(R.id.tvCreateTime)
    TextView tvCreateTime;
    @BindView(R.id.tvPayTime)
    TextView tvPayTime;
    @BindView(R.id.tvSendTime)
    TextView tvSendTime;
    @BindView(R.id.tvFinishTime)
    TextView tvFinishTime;
    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;
    @BindColor(R.color.font_black_9)
    int font_black_9;
    @BindColor(R.color.theme)
    int theme;

    private OrderDetailsAdapter adapter;
    /**
     * Taken from the "id" extra and used for every presenter call and passed on to the address,
     * evaluate and receive screens; stays null if the activity has no intent.
     */
    private String id;
    /**
     * Formats amounts with two decimals, so a freight price of 12.5 shows as "￥12.50".
     */
    private DecimalFormat format = new DecimalFormat("0.00");
    /**
     * The same list instance is given to the adapter, so handleSuccess must change it in place
     * with clear and addAll; assigning a new list would leave the adapter showing the old one.
     */
    private List<OrderDetailsBean.DataBean> data;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected OrderDetailsPresenter createPresenter() {
        return new OrderDetailsPresenter();
    }

    @Override
    protected void initViews() {
        getStatusBarConfig().fitsSystemWindows(true).statusBarColor(R.color.white).init();
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
        }
        back.setOnClickListener(this);
        data = new ArrayList<>();
        adapter = new OrderDetailsAdapter(this, data);
        rvGoods.setAdapter(adapter);
        // Tapping a goods row opens the return application for that item, sending its DataBean as
        // the "bean" extra.
        adapter.setListener(position -> {
            if (data == null) {
                return;
            }
            OrderDetailsBean.DataBean bean = data.get(position);
            startActivity(new Intent(APP, ApplyReturnGoodsActivity.class).putExtra("bean", bean));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, not in initViews, refreshes the page whenever the user comes back from a
        // screen opened here, such as address editing or payment.
        presenter.getOrderDetails(id);
    }

    @Override
    public void onClick(View v) {
        // Only ivLeft is registered with this listener in initViews; tvReturnGoods reaches this
        // switch only after status "2" registers it, and then opens a return for the first item.
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvReturnGoods:
                startActivity(new Intent(APP, ApplyReturnGoodsActivity.class).putExtra("bean", data.get(0)));
                break;
        }
    }

    @Override
    public void handleSuccess(List<OrderDetailsBean.DataBean> data) {
        // A null or empty reply leaves the list, header and buttons as they were.
        if (data == null || data.isEmpty()) {
            return;
        }
        this.data.clear();
        this.data.addAll(data);
        adapter.notifyDataSetChanged();
        // Receiver, amounts, times and status are read from the first item only.
        OrderDetailsBean.DataBean bean = data.get(0);
        tvName.setText(bean.getShippingReceiver());
        tvPhone.setText(bean.getShippingPhoneNumber());
        tvAddress.setText(bean.getShippingArea() + bean.getShippingDetailed());
        tvFreight.setText(String.format("￥%s", format.format(bean.getFreightPrice())));//运费
        tvTotalMoney.setText(String.format("￥%s", format.format(bean.getOrderMoney())));//实付款
        // A receiptStatus of 1 shows Alipay, and any other value shows WeChat.
        tvPayType.setText(bean.getReceiptStatus() == 1 ? "支付宝" : "微信");//支付方式
        String orderNumber = bean.getOrderNumber();
        tvOrderNumber.setText(orderNumber);//订单号
        tvCreateTime.setText(bean.getCreateTime());//订单创建时间
        tvPayTime.setText(bean.getPaymentTime());//支付时间
        tvSendTime.setText(bean.getConsignmentTime());//发货时间
        tvFinishTime.setText(bean.getTakeTime());//成交时间
        //订单状态  0-待付款 1-待发货 2-待收货 3-已完成
        switch (bean.getStatus()) {
            case "0":
                tvStatus.setText("待付款");
                tvStatusDetail.setText("付款剩余时间：");
                tvGray.setText("取消订单");
                tvRed.setText("立即支付");
                // Cancelling goes through a confirmation dialog whose positive button calls
                // deleteOrder, the same request the completed-order delete uses.
                tvGray.setOnClickListener(v -> showCancelDialog());
                // Pay does not open Alipay here; it waits for the presenter to return the server
                // msg through handlePaySuccess.
                tvRed.setOnClickListener(v -> presenter.payOrder(id));
                break;
            case "1":
                tvStatus.setText("待发货");
                tvStatusDetail.setText("买家已付款，等待商家发货");
                tvReturnGoods.setVisibility(View.VISIBLE);
                tvReturnGoods.setText("修改地址");
                tvGray.setVisibility(View.GONE);
                tvRed.setText("提醒发货");
                tvReturnGoods.setOnClickListener(v -> {
                    // The orderFlag extra set to true tells the address list that it was opened
                    // for this order.
                    startActivity(new Intent(APP, AddressListActivity.class).putExtra("id", id).putExtra("orderFlag", true));
                });
                tvRed.setOnClickListener(v -> presenter.remind(id));
                break;
            case "2":
                tvStatus.setText("卖家已发货");
                tvStatusDetail.setText("还剩11天23小时自动确认");
                llSend.setVisibility(View.VISIBLE);
                tvReturnGoods.setVisibility(View.GONE);
                tvGray.setVisibility(View.VISIBLE);
                tvGray.setText("查看物流");
                tvRed.setText("确认收货");
                tvReturnGoods.setOnClickListener(this);
                tvRed.setOnClickListener(v -> presenter.confirmReceive(id));
                // Inside this case the status is always "2", so the "status" extra is the int 2;
                // the logistics number is sent under the "id" key.
                tvGray.setOnClickListener(v -> startActivity(new Intent(this, LogisticsActivity.class)
                        .putExtra("id", bean.getLogisticsNumber())
                        .putExtra("status", Integer.parseInt(bean.getStatus()))
                        .putExtra("imgUrl", bean.getCommodityImg())));
                break;
            case "3":
                tvStatus.setText("订单已完成");
                tvStatusDetail.setVisibility(View.GONE);
                tvGray.setText("删除订单");
                tvRed.setText("去评价");
                llSend.setVisibility(View.VISIBLE);
                llFinish.setVisibility(View.VISIBLE);
                tvGray.setOnClickListener(v -> showDeleteOrderPopup());
                tvRed.setOnClickListener(v -> startActivity(new Intent(this, EvaluateActivity.class).putExtra("id", id)));
                break;
        }
    }

    /**
     * Confirming calls deleteOrder, and the negative button has no listener, so it only closes the
     * dialog. The button colours are set after show() because AlertDialog.getButton returns null
     * until the dialog has been shown.
     */
    private void showCancelDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定取消订单?")
                .setPositiveButton("确定", (dialog1, which) -> presenter.deleteOrder(id))
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(font_black_9);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(theme);
    }

    @Override
    public void handleDeleteSuccess() {
        // Reached after either a cancel or a delete, since both use deleteOrder; the page closes
        // because the order no longer exists.
        toast("删除成功！");
        finish();
    }

    @Override
    public void handlePaySuccess(String s) {
        // The Alipay result and any error are only logged; the page shows the new status only
        // after the next onResume reload.
        new RxPay(this)
                .requestAlipay(s)
                .subscribe(new Consumer<Boolean>() {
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
        // The id is the one the presenter echoed back from confirmReceive.
        startActivity(new Intent(APP, ReceiveSuccessActivity.class).putExtra("id", id));
    }

    /**
     * Does the same as showCancelDialog but asks about deleting, and is offered once the order is
     * completed.
     */
    private void showDeleteOrderPopup() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否确定删除订单?")
                .setPositiveButton("确定", (dialog1, which) -> presenter.deleteOrder(id))
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(theme);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(font_black_9);
    }
}
