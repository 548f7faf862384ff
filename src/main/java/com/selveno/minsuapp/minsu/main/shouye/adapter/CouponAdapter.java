/*
 * Fills each coupon row with its cost, name, limit text, validity range and rule text, and lets
 * the user show or hide the rule with a tap.
 */
package com.selveno.minsuapp.minsu.main.shouye.adapter;

import android.view.View;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.main.my.model.CouponBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponBean.getcoupon_list, BaseViewHolder> {


    public CouponAdapter(int layoutResId, List<CouponBean.getcoupon_list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean.getcoupon_list item) {
        TextView tv_Coupon_name = helper.getView(R.id.tv_Coupon_name);


        TextView tv_Collection_type = helper.getView(R.id.tv_Collection_type);
        TextView tv_Collection_money = helper.getView(R.id.tv_Collection_money);
        // Declared final so the click listener can reach it. The listener is replaced on every
        // bind, so it always toggles the rule of the row's current item.
        final TextView tv_Coupon_ruleview = helper.getView(R.id.tv_Coupon_ruleview);

        TextView tv_Coupon_rule = helper.getView(R.id.tv_Coupon_rule);


        TextView tv_Coupon = helper.getView(R.id.tv_Coupon);
        tv_Coupon.setText(item.getCost());


        tv_Coupon_name.setText(item.getName());

        tv_Collection_type.setText(item.getLimit());
        // Joins start and end with "—" after the label, for example "有效期：A—B". A null time appears
        // as "null".
        tv_Collection_money.setText("有效期：" + item.getStart_time() + "—" + item.getEnd_time());

        tv_Coupon_ruleview.setText(item.getRule());
        // The rule starts hidden on every bind, so a row that was expanded collapses again when it
        // is recycled or rebound.
        tv_Coupon_ruleview.setVisibility(View.GONE);

        // Each tap flips the rule text between GONE and VISIBLE based on its current visibility.
        tv_Coupon_rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tv_Coupon_ruleview.getVisibility() == View.VISIBLE) {
                    tv_Coupon_ruleview.setVisibility(View.GONE);

                } else {
                    tv_Coupon_ruleview.setVisibility(View.VISIBLE);

                }

            }
        });


    }


}
