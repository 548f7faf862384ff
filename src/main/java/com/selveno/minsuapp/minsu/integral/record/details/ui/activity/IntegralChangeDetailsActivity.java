/*
 * Screen showing a single exchange record. initViews reads the record id from the launching
 * intent, and every onResume asks the presenter to load that record, so coming back to the screen
 * reloads it. The presenter replies through handleSuccess, which fills the status, receiver,
 * phone, address, product image, name, parameter, points, freight, order number and creation time.
 * The back view finishes the activity.
 */
package com.selveno.minsuapp.minsu.integral.record.details.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.integral.record.details.model.bean.IntegralChangeDetailsBean;
import com.selveno.minsuapp.minsu.integral.record.details.presenter.IntegralChangeDetailsPresenter;
import com.selveno.minsuapp.minsu.integral.record.details.ui.IIntegralChangeDetailsView;
import com.bumptech.glide.Glide;

public class IntegralChangeDetailsActivity extends BaseActivity<IIntegralChangeDetailsView, IntegralChangeDetailsPresenter>
        implements View.OnClickListener,IIntegralChangeDetailsView {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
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
    @BindView(R.id.tvFreight)
    TextView tvFreight;
    @BindView(R.id.tvOrderNumber)
    TextView tvOrderNumber;
    @BindView(R.id.tvCreateTime)
    TextView tvCreateTime;

    /**
     * Stays null when there is no intent or no "id" extra, and is passed to the presenter as it
     * is.
     */
    private String id;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_integral_change_details;
    }

    @Override
    protected IntegralChangeDetailsPresenter createPresenter() {
        return new IntegralChangeDetailsPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if(intent!=null){
            id = intent.getStringExtra("id");
        }
        // The activity itself handles clicks, and onClick routes them by view id.
        back.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, not only the first, so the data is requested again after the user
        // returns from another screen.
        presenter.getDetails(id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivLeft:
                finish();
                break;
        }
    }

    @Override
    public void handleSuccess(IntegralChangeDetailsBean.DataBean dataBean) {
        // A code-0 reply with a null data object leaves every view unchanged.
        if(dataBean == null)
            return;
        // A status other than 1, 2 or 3 matches no case and leaves tvStatus with whatever text it
        // already had.
        switch (dataBean.getOrderStatus()) {
            case 1:
                tvStatus.setText("待发货");
                break;
            case 2:
                tvStatus.setText("已发货");
                break;
            case 3:
                tvStatus.setText("已收货");
                break;
        }
        tvName.setText(dataBean.getShipping_receiver());
        tvPhone.setText(dataBean.getShippingPhoneNumber());
        tvAddress.setText(dataBean.getShippingDetailed());
        // Glide.with(this) ties the image load to this activity's lifecycle.
        Glide.with(this).load(dataBean.getIntegralCcommodityImage()).into(ivGoods);
        tvGoodsName.setText(dataBean.getIntegralCommodityName());
        tvParameter.setText(dataBean.getIntegralCommoditySpecification());
        tvIntegral.setText(String.format("%s积分", dataBean.getIntegralCommodityPrice()));
        // Only courierFee 1 gives the pay-on-delivery text. For example, 0 or 2 both show free
        // shipping.
        tvFreight.setText(dataBean.getCourierFee()==1?"到付":"免运费");
        tvOrderNumber.setText(dataBean.getOrderNumber());
        tvCreateTime.setText(dataBean.getCreateTime());
    }
}
