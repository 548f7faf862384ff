/*
 * Shows the points-exchange order screen for one product passed in the launching intent, picks a
 * shipping address and submits the exchange through the presenter. Each resume reloads the address
 * list and fills in the default entry, or else the first one. A pick made in the address chooser
 * sets flag and survives later reloads. Submitting needs a selected address id; on success the
 * screen opens the exchange record list and closes.
 */
package com.selveno.minsuapp.minsu.integral.submit.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.address.list.model.bean.AddressListBean;
import com.selveno.minsuapp.minsu.address.list.ui.AddressListActivity;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.integral.record.list.ui.activity.ChangeRecordActivity;
import com.selveno.minsuapp.minsu.integral.shop.details.model.bean.ShopIntergralDetailsBean;
import com.selveno.minsuapp.minsu.integral.submit.presenter.IntegralSubmitPresenter;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 积分兑换提交订单
 */
public class IntergralSubmitOrderActivity extends BaseActivity<IIntegralSubmitView, IntegralSubmitPresenter>
        implements IIntegralSubmitView, View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.ivGoods)
    ImageView ivGoods;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;
    @BindView(R.id.tvParameter)
    TextView tvParameter;
    @BindView(R.id.tvIntegral)
    TextView tvIntegral;
    @BindView(R.id.tvTotalIntegral)
    TextView tvTotalIntegral;
    @BindView(R.id.tvFreight)
    TextView tvFreight;
    @BindView(R.id.tvSubmit)
    View tvSubmit;
    @BindView(R.id.llHaveAddress)
    View llHaveAddress; //有地址
    @BindView(R.id.llNoAddress)
    View llNoAddress;   //无地址
    /**
     * Set when the latest list contains an entry marked default; reset on every load before the
     * entries are checked.
     */
    private boolean defaultFlag; //有默认地址标识
    /**
     * True once an address was picked in the chooser; handleListSuccess then keeps that pick
     * instead of reselecting the default, and only an empty list clears it.
     */
    private boolean flag;
    /**
     * Address id sent with the order; when it is null or empty, submit() refuses to send.
     */
    private String addressId;
    private String goodsId;
    private ShopIntergralDetailsBean.DataBean data;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_integral_submit_order;
    }

    @Override
    protected IntegralSubmitPresenter createPresenter() {
        return new IntegralSubmitPresenter();
    }

    @Override
    protected void initViews() {
        title.setText("提交订单");
        back.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        llNoAddress.setOnClickListener(this);
        llHaveAddress.setOnClickListener(this);
        Intent intent = getIntent();
        if (intent != null) {
            data = intent.getParcelableExtra("data");
        }
        if (data == null) return;
        Glide.with(this).load(data.getIntegralCommodityImage()).into(ivGoods);
        tvGoodsName.setText(data.getIntegralCommodityName());
        tvParameter.setText(data.getIntegralCommoditySpecification());
        // Both price lines show the unit price because the model always sends a quantity of one.
        tvIntegral.setText(String.format("%s积分", data.getIntegralCommodityPrice()));
        tvTotalIntegral.setText(String.format("%s积分", data.getIntegralCommodityPrice()));
        // A courier fee of 1 shows pay on delivery; any other value shows free shipping.
        tvFreight.setText(String.format("运费：%s", data.getCourierFee() == 1 ? "到付" : "免运费"));
        goodsId = data.getIntegralCommodityId();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the address chooser, which arrives after
        // onActivityResult has already set flag.
        presenter.getAddressList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.llHaveAddress:
            case R.id.llNoAddress: //选择地址
                Intent intent = new Intent(APP, AddressListActivity.class);
                intent.putExtra("isAddress", true);
                // onActivityResult reads the returned address without checking this request code
                // or the result code.
                startActivityForResult(intent, 100);
                break;
            case R.id.tvSubmit: //提交订单
                submit();
                break;
        }
    }

    //提交订单
    private void submit() {
        if (TextUtils.isEmpty(addressId)) {
            toast("请先选择地址");
            return;
        }
        presenter.submitOrder(goodsId, addressId);
    }

    @Override
    public void handleListSuccess(List<AddressListBean.DataBean> data) {
        if (data == null || data.isEmpty()) { //设置无地址
            // An empty or null list clears both the selection and the manual-pick flag, so the
            // next non-empty load selects a default again.
            addressId = null;
            flag = false;
            llNoAddress.setVisibility(View.VISIBLE);
            llHaveAddress.setVisibility(View.GONE);
        } else { //设置有地址
            llNoAddress.setVisibility(View.GONE);
            llHaveAddress.setVisibility(View.VISIBLE);
            // A manual pick stays shown after the reload; the layout has already switched to the
            // address view above.
            if (flag) return;
            defaultFlag = false;
            // The loop does not stop at a match, so if several entries carry "1", the last one
            // ends up selected.
            for (int i = 0; i < data.size(); i++) {
                AddressListBean.DataBean bean = data.get(i);
                if ("1".equals(bean.getShippingDefault())) { //设置默认地址
                    defaultFlag = true;
                    addressId = bean.getShippingAddressid();
                    tvName.setText(bean.getShippingReceiver());
                    tvPhone.setText(bean.getShippingPhoneNumber());
                    tvAddress.setText(String.format("%s%s", bean.getShippingArea(), bean.getShippingDetailed()));
                }
            }
            // Example: two entries whose default values are both "0" leave defaultFlag false, so
            // the first entry is shown and its id is used.
            if (!defaultFlag) { //没有默认地址，设置第一个地址为默认
                AddressListBean.DataBean bean = data.get(0);
                addressId = bean.getShippingAddressid();
                tvName.setText(bean.getShippingReceiver());
                tvPhone.setText(bean.getShippingPhoneNumber());
                tvAddress.setText(String.format("%s%s", bean.getShippingArea(), bean.getShippingDetailed()));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of the chooser with no intent, or with an intent that carries no address,
        // leaves the current selection unchanged.
        if (data == null) return;
        AddressListBean.DataBean addData = data.getParcelableExtra("data");
        if (addData == null) return;
        // Setting flag before the reload in onResume keeps this choice from being replaced by the
        // default.
        flag = true;
        addressId = addData.getShippingAddressid();
        tvName.setText(addData.getShippingReceiver());
        tvPhone.setText(addData.getShippingPhoneNumber());
        tvAddress.setText(String.format("%s%s", addData.getShippingArea(), addData.getShippingDetailed()));
    }

    @Override
    public void handleSuccess() {
        toast("兑换成功！");
        // Replaces this screen with the exchange record list.
        startActivity(new Intent(APP, ChangeRecordActivity.class)); //跳转到兑换记录
        finish();
    }
}
