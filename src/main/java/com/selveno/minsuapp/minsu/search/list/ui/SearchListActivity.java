/*
 * Shows the results for one keyword received in the "content" extra. The keyword becomes the
 * title, and results fill a recycler view that shows tvNoData while it is empty. The search is
 * sent from onResume, so it runs again each time the screen comes back to the front. Results
 * arrive in handleSearchDetailsSuccess, which replaces the list contents.
 */
package com.selveno.minsuapp.minsu.search.list.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.main.home.model.bean.CategoryListBean;
import com.selveno.minsuapp.minsu.main.home.ui.adapter.SearchListAdapter;
import com.selveno.minsuapp.minsu.search.list.presenter.SearchListPresenter;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SearchListActivity extends BaseActivity<ISearchListView, SearchListPresenter> implements ISearchListView, View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.rvGoods)
    EmptyRecyclerView rvGoods;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    /**
     * Null when the screen starts without the extra. The title is then empty, and null is passed
     * to the presenter as the keyword.
     */
    private String content;
    private int width;
    private List<CategoryListBean.DataBean> allList;
    private SearchListAdapter adapter;

    @Override
    protected SearchListPresenter createPresenter() {
        return new SearchListPresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_search_list;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            content = intent.getStringExtra("content");
        }
        title.setText(content);
        back.setOnClickListener(this);


        // Must run before the adapter is built, because the adapter's third argument comes from
        // it. For example, a 1080 px wide display gives 1080 / 2 - 60 = 480.
        getWindowWidth();

        allList = new ArrayList<>();
        adapter = new SearchListAdapter(this, allList, width / 2 - 60);
        rvGoods.setAdapter(adapter);
        rvGoods.setEmptyView(tvNoData);

    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.doSearch(content);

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
    public void handleSearchDetailsSuccess(List<CategoryListBean.DataBean> data) {
        // A null or empty result leaves the previous items on screen instead of clearing them.
        if (data != null && !data.isEmpty()) {
            allList.clear();
            allList.addAll(data);
            adapter.notifyDataSetChanged();
        }

    }

    private void getWindowWidth() {
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return;
        }
        // Full display width in pixels. It stays 0 when the window service is unavailable.
        width = windowManager.getDefaultDisplay().getWidth();
    }
}
