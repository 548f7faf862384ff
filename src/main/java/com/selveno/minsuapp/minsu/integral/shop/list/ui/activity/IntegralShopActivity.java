/*
 * Shows the points shop screen. initViews fills the header, shows the balance from the launching
 * intent and builds a two-column grid over a list that the activity holds. Every onResume asks the
 * presenter for the items again, and handleListSuccess replaces the list contents and notifies the
 * adapter. The header buttons either finish the screen or open the detail and record screens.
 */
package com.selveno.minsuapp.minsu.integral.shop.list.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.integral.detail.ui.activity.IntegralDetailActivity;
import com.selveno.minsuapp.minsu.integral.record.list.ui.activity.ChangeRecordActivity;
import com.selveno.minsuapp.minsu.integral.shop.list.model.bean.IntergralShopBean;
import com.selveno.minsuapp.minsu.integral.shop.list.presenter.IntergralShopPresenter;
import com.selveno.minsuapp.minsu.integral.shop.list.ui.IIntergralShopView;
import com.selveno.minsuapp.minsu.integral.shop.list.ui.adapter.IntegralShopAdapter;

import java.util.ArrayList;
import java.util.List;

public class IntegralShopActivity extends BaseActivity<IIntergralShopView, IntergralShopPresenter> implements IIntergralShopView, View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvRight)
    TextView right;
    @BindView(R.id.rvIntergralShop)
    RecyclerView rvIntergralShop;
    @BindView(R.id.tvIntegralDetail)
    View tvIntegralDetail;
    @BindView(R.id.tvChangeRecord)
    View tvChangeRecord;
    @BindView(R.id.tvIntegral)
    TextView tvIntegral;

    private IntegralShopAdapter adapter;
    /**
     * This same instance is handed to the adapter in initViews and is later refilled in place; it
     * stays null until initViews runs.
     */
    private List<IntergralShopBean.DataBean> list;

    @Override
    protected IntergralShopPresenter createPresenter() {
        return new IntergralShopPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if(intent != null){
            // Defaults to 0 when the launcher puts no integral extra, so the balance then shows 0.
            int integral = intent.getIntExtra("integral", 0);
            tvIntegral.setText(String.valueOf(integral));
        }
        title.setText("积分商城");

        back.setOnClickListener(this);
        tvIntegralDetail.setOnClickListener(this);
        tvChangeRecord.setOnClickListener(this);

        right.setVisibility(View.VISIBLE);
        right.setText("积分规则");

        list = new ArrayList<>();

        // Two cells per row; vertical scrolling is turned off in the layout manager, so the grid
        // does not scroll on its own.
        GridLayoutManager manager = new GridLayoutManager(this, 2){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        rvIntergralShop.setLayoutManager(manager);

        adapter = new IntegralShopAdapter(this, list);

        rvIntergralShop.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvIntegralDetail:
                startActivity(new Intent(APP, IntegralDetailActivity.class));
                break;
            case R.id.tvChangeRecord:
                //兑换记录
                startActivity(new Intent(APP, ChangeRecordActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not just the first, so the list is fetched again
        // after the detail or record screens close.
        presenter.getShopList();
    }

    @Override
    public void handleListSuccess(List<IntergralShopBean.DataBean> data) {
        // A null or empty result leaves the items already shown in place instead of clearing them.
        if(data != null && !data.isEmpty()){
            list.clear();
            list.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_integral_shop;
    }
}
