/*
 * Shows one refund's details. It reads the order number from the launching intent and asks the
 * presenter for data on every onResume. When handleSuccess arrives, it fills the views. The phone
 * number from the response is kept in a field so that tapping the seller-phone row opens the
 * dialer with it. Before the first response arrives, that field is null and the dialer opens
 * empty. Fields are filled by the ButterKnife binding class.
 */
package com.selveno.minsuapp.minsu.refund.detail.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.refund.detail.model.bean.RefundDetailsBean;
import com.selveno.minsuapp.minsu.refund.detail.presenter.RefundDetailsPresenter;
import com.selveno.minsuapp.minsu.refund.detail.ui.IRefundDetailsView;
import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class RefundDetailsActivity extends BaseActivity<IRefundDetailsView, RefundDetailsPresenter> implements IRefundDetailsView, View.OnClickListener {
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
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvReason)
    TextView tvReason;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvReturnNumber)
    TextView tvReturnNumber;
    @BindView(R.id.tvReturnMoney)
    TextView tvReturnMoney;

    @BindView(R.id.llSellerPhone)
    View llSellerPhone;

    /**
     * Stays null when the intent carries no "orderNumber" extra; it is still passed to the
     * presenter as is.
     */
    private String orderNumber;
    /**
     * Set only by handleSuccess; read when the seller-phone row is tapped.
     */
    private String phoneNumber;

    /**
     * The "0.00" pattern always gives two decimal places, e.g. 5 becomes "5.00".
     */
    private DecimalFormat format = new DecimalFormat("0.00");



    @Override
    protected RefundDetailsPresenter createPresenter() {
        return new RefundDetailsPresenter();
    }



    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            orderNumber = intent.getStringExtra("orderNumber");
        }
        title.setText("退款详情");
        back.setOnClickListener(this);
        llSellerPhone.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each resume, so the data refreshes whenever the screen returns to the
        // foreground, for example after the dialer closes.
        presenter.getData(orderNumber);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.llSellerPhone:
                callPhone(phoneNumber);
                break;
        }
    }

    private void callPhone(String phone){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in and needs no call
        // permission. A null phone becomes "tel:" with no number.
        Uri data = Uri.parse("tel:" + (phone == null ? "" : phone));
        intent.setData(data);
        startActivity(intent);
    }

    // The price arrives as text; DecimalFormat only formats numbers
    private String formatPrice(String price) {
        // A missing price shows as an empty string, so the price line reads just "￥".
        if (price == null) {
            return "";
        }
        try {
            // Trimming lets padded text such as " 99.9 " parse and show as "99.90". BigDecimal
            // keeps the decimal text exact instead of going through a double.
            return format.format(new BigDecimal(price.trim()));
        } catch (NumberFormatException e) {
            // Text that isn't a number is shown as received instead of failing.
            return price;
        }
    }

    @Override
    public void handleSuccess(RefundDetailsBean.DataBean data) {
        tvName.setText(data.getShippingReceiver());
        phoneNumber = data.getShippingPhoneNumber();
        tvPhone.setText(phoneNumber);
        tvAddress.setText(data.getShippingDetailed());

        // Glide bound to this activity ties the image load to the activity's lifecycle.
        Glide.with(this).load(data.getCommodityImg()).into(ivGoods);
        tvGoodsName.setText(data.getCommodityName());
        if (TextUtils.isEmpty(data.getSizeSize())) { //没尺码 单规格
            tvParameter.setText(data.getSpecificationName());
        }else {
            // For example, specification "Red" with size "XL" shows as "Red XL".
            tvParameter.setText(String.format("%s %s", data.getSpecificationName(), data.getSizeSize()));
        }
        tvNumber.setText(String.format("×%s", data.getPurchaseQuantity()));
        // Only the unit price goes through formatPrice; the refund amount below is shown
        // unformatted.
        tvPrice.setText(String.format("￥%s", formatPrice(data.getSpecificationMoeny())));
        tvReason.setText(String.format("退款原因：%s", data.getReturnTheReason()));
        tvTime.setText(String.format("申请时间：%s", data.getCreateTime()));
        tvReturnNumber.setText(String.format("退款编号：%s", data.getOrderNumber()));
        tvReturnMoney.setText(String.format("退款金额：%s", data.getOrderMoney()));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_refund_details;
    }
}
