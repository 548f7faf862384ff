/*
 * Shows an order's shipment trail. It reads the order id, goods image URL and status from the
 * launching Intent, then asks LogisticsPresenter for tracking data on each resume. handleSuccess
 * fills the carrier and waybill labels and replaces the adapter's backing list with the returned
 * traces, which LogisticsAdapter draws as a timeline.
 */
package com.selveno.minsuapp.minsu.logistics.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.logistics.model.LogisticsBean;
import com.selveno.minsuapp.minsu.logistics.presenter.LogisticsPresenter;
import com.selveno.minsuapp.minsu.logistics.ui.ILogisticsView;
import com.selveno.minsuapp.minsu.logistics.ui.adapter.LogisticsAdapter;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class LogisticsActivity extends BaseActivity<ILogisticsView, LogisticsPresenter> implements ILogisticsView, View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.rvLogistics)
    RecyclerView rvLogistics;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvLogisticsName)
    TextView tvLogisticsName;
    @BindView(R.id.tvLogisticsNumber)
    TextView tvLogisticsNumber;
    @BindView(R.id.ivGoods)
    ImageView ivGoods;
    private LogisticsAdapter adapter;
    /**
     * Backing list shared with the adapter by reference; it is cleared and refilled in place so
     * that notifyDataSetChanged sees the new rows.
     */
    private List<LogisticsBean.DataBean.TracesBean> list;
    /**
     * Order id from the Intent; it stays null if no Intent was present and is passed to the
     * presenter as is.
     */
    private String id;


    @Override
    protected LogisticsPresenter createPresenter() {
        return new LogisticsPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
            String imgUrl = intent.getStringExtra("imgUrl");
            Glide.with(this).load(imgUrl).into(ivGoods);
            // Status defaults to 0 when the extra is absent; only 2 shows the shipped text, and
            // every other value shows the received text.
            int status = intent.getIntExtra("status", 0);
            if (status == 2) {
                tvStatus.setText("已发货");
            } else {
                tvStatus.setText("已收货");
            }
        }

        Common.setClipViewCornerRadius(ivGoods, 20);
        title.setText("物流跟踪");
        back.setOnClickListener(this);
        list = new ArrayList<>();
        adapter = new LogisticsAdapter(R.layout.item_logistics1, list);
        rvLogistics.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here refetches every time the screen returns to the foreground, not only on
        // first creation.
        presenter.getData(id);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_logistics;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
        }
    }

    @Override
    public void handleSuccess(LogisticsBean bean) {
        // The carrier label puts the string form of getMap() after the prefix through %s.
        tvLogisticsName.setText(String.format("承运来源：%s", bean.getMap()));
        tvLogisticsNumber.setText(String.format("运单编号：%s", bean.getData().getLogisticCode()));
        List<LogisticsBean.DataBean.TracesBean> traces = bean.getData().getTraces();
        // Clearing before adding replaces the earlier traces rather than appending to them when
        // onResume refetches.
        list.clear();
        list.addAll(traces);
        adapter.notifyDataSetChanged();
    }
}
