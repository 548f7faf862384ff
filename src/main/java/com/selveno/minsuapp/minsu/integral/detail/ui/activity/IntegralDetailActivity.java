/*
 * Screen that lists the integral income details. initViews sets the title, wires the back button,
 * and attaches an adapter and a divider to the RecyclerView. The adapter is built over the
 * activity's own list. Each onResume asks the presenter to reload. handleSuccess then refills that
 * list in place and notifies the adapter, and the back button finishes the screen.
 */
package com.selveno.minsuapp.minsu.integral.detail.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.integral.detail.model.bean.IntergralDetailBean;
import com.selveno.minsuapp.minsu.integral.detail.presenter.IntergralDetailPresenter;
import com.selveno.minsuapp.minsu.integral.detail.ui.IIntergralDetailView;
import com.selveno.minsuapp.minsu.integral.detail.ui.adapter.IntegralDetailAdapter;
import com.selveno.minsuapp.minsu.widget.rv.decoration.CustomDecoration;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class IntegralDetailActivity extends BaseActivity<IIntergralDetailView, IntergralDetailPresenter>
        implements IIntergralDetailView, View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.rvIntegralDetail)
    EmptyRecyclerView rvIntegralDetail;
    private IntegralDetailAdapter adapter;
    /**
     * handleSuccess only mutates this list and never reassigns it, so it stays the instance handed
     * to the adapter.
     */
    private List<IntergralDetailBean.DataBean> list;

    @Override
    protected IntergralDetailPresenter createPresenter() {
        return new IntergralDetailPresenter();
    }

    @Override
    protected void initViews() {
        title.setText("积分明细");
        back.setOnClickListener(this);
        list = new ArrayList<>();
        adapter = new IntegralDetailAdapter(this, list);
        rvIntegralDetail.setAdapter(adapter);
        CustomDecoration decoration = new CustomDecoration(this, 1,
                R.drawable.shape_ll_divider_gray);
        rvIntegralDetail.addItemDecoration(decoration);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_integral_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also refreshes the rows when the user returns from another
        // screen.
        presenter.getDetailList();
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
    public void handleSuccess(List<IntergralDetailBean.DataBean> list) {
        // A null or empty result leaves the rows from the previous load on screen.
        if (list == null || list.isEmpty()) {
            return;
        }
        // Clearing and refilling the same list, instead of assigning a new one, lets
        // notifyDataSetChanged show the new rows.
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
