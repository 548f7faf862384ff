/*
 * Shows the user's coupons in a list, with pull-to-refresh and load-more both turned off.
 * initViews attaches an adapter to couponList and asks the presenter for coupons once. The
 * presenter answers through mycoupon, which replaces the list contents and redraws. The back arrow
 * closes the screen.
 */
package com.selveno.minsuapp.minsu.main.my.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.main.my.model.CouponBean;
import com.selveno.minsuapp.minsu.main.my.presenter.CouponPersenter;
import com.selveno.minsuapp.minsu.main.my.ui.CouponView;
import com.selveno.minsuapp.minsu.main.shouye.adapter.CouponAdapter;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivity<CouponView, CouponPersenter> implements CouponView {

    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.rvRefund)
    EmptyRecyclerView rvRefund;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    CouponAdapter adapter;
    /**
     * The adapter holds this list by reference, so it is filled in place and never reassigned.
     */
    private List<CouponBean.getcoupon_list> couponList = new ArrayList<>();

    @Override
    protected CouponPersenter createPresenter() {
        return new CouponPersenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_refund;
    }

    @Override
    protected void initViews() {
        title.setText("优惠券");
        // With both gestures off, the list loads only once per screen creation, from the my_coupon
        // call below.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        adapter = new CouponAdapter(R.layout.item_coupon, couponList);
        rvRefund.setAdapter(adapter);
        presenter.my_coupon();
    }

    @OnClick({R.id.ivLeft})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
        }
    }

    @Override
    public void mycoupon(List<CouponBean.getcoupon_list> msg) {
        // Clearing first means a repeated answer replaces the coupons instead of adding
        // duplicates, and an empty msg leaves the list empty.
        couponList.clear();
        couponList.addAll(msg);
        adapter.notifyDataSetChanged();
    }
}
