/*
 * Shows the user's reviews in a list loaded once. initViews sets the title and back button and
 * turns off refresh and load-more. It then attaches the adapter to the shared list and asks the
 * presenter for the reviews. my_evaluateSuccess replaces the list contents with the reply's
 * entries.
 */
package com.selveno.minsuapp.minsu.main.my.activity;

import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.main.my.adapter.MyevaluationAdapter;
import com.selveno.minsuapp.minsu.main.my.bean.MyevaluationBean;
import com.selveno.minsuapp.minsu.main.my.presenter.MyevaluationPersenter;
import com.selveno.minsuapp.minsu.main.my.ui.MyevaluationView;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's reviews, opened from the "me" tab.
 */
public class MyevaluationActivity extends BaseActivity<MyevaluationView, MyevaluationPersenter> implements MyevaluationView {

    /**
     * The adapter is built on this same instance, so changing it and then notifying redraws the
     * rows.
     */
    private final List<MyevaluationBean.geteva_list> list = new ArrayList<>();
    private MyevaluationAdapter adapter;

    @Override
    public int getLayoutRes() {
        // The layout is shared with the refund screen; tvTitle, ivLeft, refreshLayout and rvRefund
        // come from it.
        return R.layout.activity_refund;
    }

    @Override
    protected MyevaluationPersenter createPresenter() {
        return new MyevaluationPersenter();
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.tvTitle)).setText("我的评价");
        findViewById(R.id.ivLeft).setOnClickListener(v -> finish());
        SmartRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        // With both gestures off, the list changes only when my_evaluateSuccess runs.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        adapter = new MyevaluationAdapter(R.layout.item_myevaluation, list);
        ((EmptyRecyclerView) findViewById(R.id.rvRefund)).setAdapter(adapter);
        presenter.my_evaluate();
    }

    @Override
    public void my_evaluateSuccess(MyevaluationBean bean) {
        list.clear();
        // bean.getEva_list() must not be null here, because addAll throws NullPointerException on
        // a null list.
        list.addAll(bean.getEva_list());
        adapter.notifyDataSetChanged();
    }
}
