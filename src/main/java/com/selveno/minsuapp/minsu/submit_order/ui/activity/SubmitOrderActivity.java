/*
 * Shows the order confirmation screen: it reads the chosen commodities, cart entries and total
 * from the launching Intent, shows item count and total, and takes a delivery address from the
 * server list or from the address picker. On submit it sends address, serialized commodities,
 * total, pay way and remark through the presenter, and on success hands the server message to
 * RxPay's Alipay or WeChat flow. The submit button stays disabled while an order is under way and
 * is enabled again on payment failure or on each resume.
 */
package com.selveno.minsuapp.minsu.submit_order.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.address.list.model.bean.AddressListBean;
import com.selveno.minsuapp.minsu.address.list.ui.AddressListActivity;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.main.shopping.model.bean.ShoppingCartBean;
import com.selveno.minsuapp.minsu.submit_order.model.bean.CommodityBean;
import com.selveno.minsuapp.minsu.submit_order.presenter.SubmitOrderPresenter;
import com.selveno.minsuapp.minsu.submit_order.ui.ISubmitOrderView;
import com.selveno.minsuapp.minsu.submit_order.ui.adapter.SubmitOrderAdapter;
import com.selveno.minsuapp.minsu.utils.LogUtils;
import com.selveno.minsuapp.minsu.widget.XRadioGroup;
import com.cuieney.sdk.rxpay.RxPay;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

public class SubmitOrderActivity extends BaseActivity<ISubmitOrderView, SubmitOrderPresenter>
        implements ISubmitOrderView, View.OnClickListener, XRadioGroup.OnCheckedChangeListener {
    @BindView(R.id.ivLeft) View back;
    @BindView(R.id.tvTitle) TextView title;

    @BindView(R.id.tvName) TextView tvName;
    @BindView(R.id.tvPhone) TextView tvPhone;
    @BindView(R.id.tvAddress) TextView tvAddress;
    @BindView(R.id.rvGoods) RecyclerView rvGoods;
    @BindView(R.id.etRemark) EditText etRemark;
    @BindView(R.id.tvSubmit) View tvSubmit;
    @BindView(R.id.rg) XRadioGroup rg;
    @BindView(R.id.llMark) View llMark;
    // 支付方式布局
    @BindView(R.id.llPayWay) View llPayWay;
    // 合计
    @BindView(R.id.tvTotalMoney) TextView tvTotalMoney;
    // 地址布局
    @BindView(R.id.llHaveAddress) View llHaveAddress;
    @BindView(R.id.llNoAddress) View llNoAddress;
    // 商品数量
    @BindView(R.id.tvNumber) TextView tvNumber;

    private String json;
    private String addressId;
    private List<CommodityBean> list;
    /**
     * Slash-joined Gson JSON of every CommodityBean, built once in initViews and sent as the
     * commodity parameter; two beans give {...}/{...}.
     */
    private StringBuilder sb;
    private double totalMoney;
    private List<ShoppingCartBean.DataBean> goodsList;
    /**
     * True once the user picked an address in the picker; stops handleListSuccess from replacing
     * that choice, and is reset when the list comes back empty.
     */
    private boolean flag;
    /**
     * Set during each list scan when an entry is marked default; when it stays false the first
     * entry is used.
     */
    private boolean defaultFlag;
    /**
     * Sum of the goods quantities after they are updated from the commodity list, shown as the
     * item count.
     */
    private int totalNumber;


    /**
     * Starts as Alipay until the radio group changes it.
     */
    private String payType = "1";
    /**
     * Display only: 12.5 shows as 12.50.
     */
    private DecimalFormat format = new DecimalFormat("0.00");

    @Override protected SubmitOrderPresenter createPresenter() {
        return new SubmitOrderPresenter();
    }

    @Override protected void initViews() {
        Intent intent = getIntent();
        sb = new StringBuilder();
        if (intent != null) {
            list = (List<CommodityBean>) intent.getSerializableExtra("list");
            goodsList = (List<ShoppingCartBean.DataBean>) intent.getSerializableExtra("goodsList");
            totalMoney = intent.getDoubleExtra("totalMoney", 0);
            tvTotalMoney.setText(format.format(totalMoney));
        }

        title.setText("确认订单");
        back.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        llNoAddress.setOnClickListener(this);
        llHaveAddress.setOnClickListener(this);

        // Without commodities nothing is serialized, and the count, goods list and pay-way
        // listener are not set up.
        if (list == null || list.isEmpty()) return;

        for (int i = 0; i < list.size(); i++) {
            CommodityBean bean = list.get(i);
            String json = new Gson().toJson(bean);
            // A separator goes before every item except the first, so the string neither starts
            // nor ends with a slash.
            if (TextUtils.isEmpty(sb)) {
                sb.append(json);
            } else {
                sb.append("/").append(json);
            }

            // Writes the parsed purchase quantity onto the goods entry at the commodity's index i;
            // a non-numeric quantity throws NumberFormatException.
            for (int j = 0; j < goodsList.size(); j++) {
                goodsList.get(i).setCommodityQuantity(Integer.parseInt(bean.getPurchase_quantity()));
            }
        }
        // Quantities 2 and 3 give 共5件.
        for (int i = 0; i < goodsList.size(); i++) {
            int commodityQuantity = goodsList.get(i).getCommodityQuantity();
            totalNumber += commodityQuantity;
        }
        tvNumber.setText(String.format(Locale.getDefault(), "共%d件",totalNumber));

        rvGoods.setAdapter(new SubmitOrderAdapter(this, goodsList));

        rg.setOnCheckedChangeListener(this);
    }

    /**
     * Refreshes addresses each time the screen returns, including after the picker;
     * onActivityResult runs before this, so a picked address is already set and flag keeps it.
     * Re-enabling submit allows a retry.
     */
    @Override protected void onResume() {
        super.onResume();
        presenter.getAddressList();
        tvSubmit.setEnabled(true);
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.llHaveAddress:
            case R.id.llNoAddress:
                Intent intent = new Intent(APP, AddressListActivity.class);
                intent.putExtra("isAddress", true);
                startActivityForResult(intent, 100);
                break;
            case R.id.tvSubmit:
                submit();
                break;
        }
    }

    private void submit() {
        // addressId stays null until the list or the picker supplies one.
        if (TextUtils.isEmpty(addressId)) {
            toast("请先选择地址");
            return;
        }
        String remark = etRemark.getText().toString().trim();

        LogUtils.d(sb);
        // Disabled before the request so repeated taps cannot send duplicate orders; a server
        // rejection leaves it off until the next onResume.
        tvSubmit.setEnabled(false);
        // Sent through String.valueOf, not the display format, so 12.5 goes out as "12.5".
        presenter.submit(addressId, sb.toString(), String.valueOf(totalMoney), payType, remark);
    }

    @Override public int getLayoutRes() {
        return R.layout.activity_submit_order;
    }

    /**
     * An empty list clears addressId and flag, so submit will ask for an address again.
     */
    @Override public void handleListSuccess(List<AddressListBean.DataBean> data) {
        if (data == null || data.isEmpty()) {
            addressId = null;
            flag = false;
            llNoAddress.setVisibility(View.VISIBLE);
            llHaveAddress.setVisibility(View.GONE);
        } else {
            llNoAddress.setVisibility(View.GONE);
            llHaveAddress.setVisibility(View.VISIBLE);

            // A manual choice wins: visibility is updated but the shown address is kept.
            if (flag) return;
            defaultFlag = false;
            // The loop does not stop at a match, so if several entries are marked 1 the last one
            // is shown.
            for (int i = 0; i < data.size(); i++) {
                AddressListBean.DataBean bean = data.get(i);
                if ("1".equals(bean.getShippingDefault())) {
                    defaultFlag = true;
                    addressId = bean.getShippingAddressid();
                    tvName.setText(bean.getShippingReceiver());
                    tvPhone.setText(bean.getShippingPhoneNumber());
                    tvAddress.setText(String.format("%s%s", bean.getShippingArea(),
                                    bean.getShippingDetailed()));
                }
            }

            // Falls back to the first entry, which exists because the list is non-empty here.
            if (!defaultFlag) {
                AddressListBean.DataBean bean = data.get(0);
                addressId = bean.getShippingAddressid();
                tvName.setText(bean.getShippingReceiver());
                tvPhone.setText(bean.getShippingPhoneNumber());
                tvAddress.setText(String.format("%s%s", bean.getShippingArea(),
                                bean.getShippingDetailed()));
            }
        }
    }

    /**
     * msg goes unchanged to RxPay as the payment request; any payType other than "1" goes to
     * WeChat.
     */
    @Override public void handleSubmitSuccess(String msg, String payType) {
        if ("1".equals(payType)) {
            aliPay(msg);
        } else {
            wxPay(msg);
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result carrying a "data" parcelable changes the address; request and result codes
        // are not checked.
        if (data == null) return;
        AddressListBean.DataBean parcelableExtra = data.getParcelableExtra("data");
        if (parcelableExtra == null) return;
        // Set before the onResume refresh so handleListSuccess keeps this choice.
        flag = true;
        addressId = parcelableExtra.getShippingAddressid();
        tvName.setText(parcelableExtra.getShippingReceiver());
        tvPhone.setText(parcelableExtra.getShippingPhoneNumber());
        tvAddress.setText(String.format("%s%s", parcelableExtra.getShippingArea(),
                        parcelableExtra.getShippingDetailed()));
    }

    private void wxPay(String msg) {
        RxPay rxPay = new RxPay(this);
        rxPay.requestWXpay(msg).subscribe(new Consumer<Boolean>() {
            @Override public void accept(Boolean aBoolean) throws Exception {
                Log.e("oye", "accept: " + aBoolean);
                // A null result counts as failure, since Boolean.TRUE.equals(null) is false.
                onPayResult(Boolean.TRUE.equals(aBoolean));
            }
        }, new Consumer<Throwable>() {
            @Override public void accept(Throwable throwable) throws Exception {
                Log.e("oye", "accept: ", throwable);
                onPayResult(false);
            }
        });
    }

    /**
     * Success only shows a toast and leaves submit disabled; failure re-enables it so the order
     * can be sent again.
     */
    private void onPayResult(boolean success) {
        if (success) {
            toast("支付成功");
        } else {
            toast("支付失败");
            tvSubmit.setEnabled(true);
        }
    }

    private void aliPay(String msg) {
        RxPay rxPay = new RxPay(this);
        rxPay.requestAlipay(msg).subscribe(new Consumer<Boolean>() {
            @Override public void accept(Boolean aBoolean) throws Exception {
                Log.e("oye", "accept: " + aBoolean);
                onPayResult(Boolean.TRUE.equals(aBoolean));
            }
        }, new Consumer<Throwable>() {
            @Override public void accept(Throwable throwable) throws Exception {
                Log.e("oye", "accept: ", throwable);
                onPayResult(false);
            }
        });
    }

    /**
     * Ids other than the two buttons leave payType unchanged.
     */
    @Override public void onCheckedChanged(XRadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rbAliPay:
                payType = "1";
                break;
            case R.id.rbWeChat:
                payType = "2";
                break;
        }
    }
}
