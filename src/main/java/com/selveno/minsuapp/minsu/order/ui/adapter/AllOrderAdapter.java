/*
 * Renders each order entry into a row. The row shows the title, an image loaded by Glide, a fixed
 * name label, the order time, the check-in and check-out dates, the amount, a nights label
 * computed from the two dates, and a status label picked by pay status. Six child views are
 * registered with BaseQuickAdapter, so the host's item-child-click listener receives their clicks
 * with the row position.
 */
package com.selveno.minsuapp.minsu.order.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.order.model.bean.AllOrderBean;
import com.selveno.minsuapp.minsu.utils.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 全部订单的adapter
 */
public class AllOrderAdapter extends BaseQuickAdapter<AllOrderBean.getorder_list, BaseViewHolder> {

    private OnClickListener listener;

    public AllOrderAdapter(int layoutResId, List<AllOrderBean.getorder_list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AllOrderBean.getorder_list item) {
        TextView textView = helper.getView(R.id.tvName);
        ImageView imageView = helper.getView(R.id.ivGoods);
        TextView textView0 = helper.getView(R.id.tvHospitalname);
        TextView textView1 = helper.getView(R.id.tvtime);
        TextView textView2 = helper.getView(R.id.tvStatus);
        TextView textView3 = helper.getView(R.id.tvstarttime);
        TextView textView4 = helper.getView(R.id.tvmoney);
        TextView textView5 = helper.getView(R.id.tvendtime);
        TextView textView6 = helper.getView(R.id.tvinttime);

        textView.setText(item.getTitle());
        //加载图片
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.login_popup)
                .error(R.mipmap.login_popup);
        // The same placeholder shows while loading and also when the load fails.
        Glide.with(mContext).setDefaultRequestOptions(requestOptions).load(item.getIndeximg()).into(imageView);
        textView0.setText("示例民宿");
        textView1.setText(item.getAdd_time());
        textView3.setText("入住："+item.getStarttime());
        textView5.setText("离店："+item.getEndtime());
        textView4.setText(item.getOrder_mount());
        // Both date strings are turned into millisecond stamps by SPUtils before subtracting.
        long starttime = SPUtils.dateToStamphms(item.getStarttime());
        long endtime = SPUtils.dateToStamphms(item.getEndtime());
        // Takes the span between the stamps and subtracts one day (86400000 ms). For dates three
        // days apart this leaves 172800000 ms, which SPUtils.longToDate formats into the nights
        // label.
        long duration = endtime - starttime - 86400000;
        textView6.setText(String.format("共%s晚", SPUtils.longToDate(duration)));

        // Pay status 0 to 6 each map to a label. Any other value leaves a recycled row's previous
        // status text in place.
        switch (item.getPay_status()) {
            case 0:
                textView2.setText("订单异常");
                break;
            case 1:
                textView2.setText("已完成");
                break;
            case 2:
                textView2.setText("待付款");
                break;
            case 3:
                textView2.setText("已超时");
                break;
            case 4:
                textView2.setText("已预定");
                break;
            case 5:
                textView2.setText("申请退款成功");
                break;
            case 6:
                textView2.setText("已退款");
                break;
        }
        // Clicks on these ids go to the adapter's item-child-click listener, not to the
        // OnClickListener below.
        helper.addOnClickListener(R.id.reout_view, R.id.tvremoey, R.id.tvGray, R.id.tvUnsubscribe,
                R.id.tvevaluate, R.id.tvcontact);
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Order actions a host can supply through setListener. Each action takes a trade id, except
     * showPop.
     */
    public interface OnClickListener {

        void showPop(View ivMore, int flag);

        void payOrder(String tradeId);

        void remakeAddress(String tradeId);

        void confirmReceive(String tradeId);

        void cancelOrder(String tradeId);

        void deleteOrder(String tradeId);
    }
}
