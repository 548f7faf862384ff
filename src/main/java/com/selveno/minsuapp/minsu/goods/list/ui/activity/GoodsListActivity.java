/*
 * Shows the goods for one ID in a two-column-width grid and fills it from the presenter. initViews
 * reads id and title from the intent, measures the window width and connects the adapter to a
 * shared list. Every onResume asks for the list again, and handleSuccess replaces the list's
 * contents in place.
 */
package com.selveno.minsuapp.minsu.goods.list.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.goods.list.model.bean.GoodsListBean;
import com.selveno.minsuapp.minsu.goods.list.presenter.GoodsListPresenter;
import com.selveno.minsuapp.minsu.goods.list.ui.IGoodsListView;
import com.selveno.minsuapp.minsu.goods.list.ui.adapter.GoodsListAdapter;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class GoodsListActivity extends BaseActivity<IGoodsListView, GoodsListPresenter>
        implements IGoodsListView, View.OnClickListener {
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.ivLeft)
    View back;

    @BindView(R.id.rvGoods)
    EmptyRecyclerView rvGoods;
    @BindView(R.id.tvNoData)
    View tvNoData;

    private String id;
    private int width;

    private List<GoodsListBean.DataBean> list;
    private GoodsListAdapter adapter;

    @Override
    protected GoodsListPresenter createPresenter() {
        return new GoodsListPresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_goods_list;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // Without an intent, id stays null and the title keeps its layout text, yet the request in
        // onResume still goes out.
        if (intent != null) {
            id = intent.getStringExtra("id");

            String stringExtra = intent.getStringExtra("title");
            title.setText(stringExtra);
        }

        back.setOnClickListener(this);

        // The width must be measured before the adapter is created, because the adapter gets it as
        // a fixed value.
        getWindowWidth();
        list = new ArrayList<>();
        // Each item gets half the window width, for example 1080 / 2 = 540 pixels. If the window
        // service is missing, width stays 0 and so does this value.
        adapter = new GoodsListAdapter(this, list, width / 2);
        rvGoods.setAdapter(adapter);
        // When the adapter holds no items, the no-data view is shown in place of the list.
        rvGoods.setEmptyView(tvNoData);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Resuming the screen, for example after returning from a detail page, fetches the list
        // again.
        presenter.getList(id);
    }

    private void getWindowWidth() {
        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return;
        }
        width = wm.getDefaultDisplay().getWidth();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
        }
    }

    @Override
    public void handleSuccess(List<GoodsListBean.DataBean> data) {
        // A null data list leaves the current items on screen.
        if (data == null) {
            return;
        }

        // The adapter holds this same list object, so it is refilled in place; assigning a new
        // list would leave the adapter showing the old one.
        list.clear();
        list.addAll(data);
        adapter.notifyDataSetChanged();
    }
}
