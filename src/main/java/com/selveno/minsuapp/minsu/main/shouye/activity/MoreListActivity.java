/*
 * Shows a paged, two-column staggered list of experience entries that it requests from the
 * presenter, with pull-to-refresh and load-more. The listeners and the experience_list() callback
 * share the page field. A listener sets or bumps page and then requests that page, and the
 * callback reads page to decide whether to replace or append the backing list. The adapter was
 * built on experience_list, so rows change by mutating that list and calling notifyDataSetChanged.
 * The back icon closes the screen.
 */
package com.selveno.minsuapp.minsu.main.shouye.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.main.shouye.adapter.MoreListAdapter;
import com.selveno.minsuapp.minsu.main.shouye.bean.LimitmoreBean;
import com.selveno.minsuapp.minsu.main.shouye.bean.MoreListBean;
import com.selveno.minsuapp.minsu.main.shouye.persenter.MoreListPersenter;
import com.selveno.minsuapp.minsu.main.shouye.ui.MoreList;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MoreListActivity extends BaseActivity<MoreList, MoreListPersenter> implements MoreList {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvRefund)
    EmptyRecyclerView rvRefund;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * The adapter was given this list object, so it must be mutated in place rather than
     * reassigned.
     */
    private List<MoreListBean.getexperience_list> experience_list = new ArrayList<>();
    private MoreListAdapter hotadapter;
    /**
     * One-based number of the page last requested; 1 means a fresh load.
     */
    private int page = 1;

    @Override
    protected MoreListPersenter createPresenter() {
        return new MoreListPersenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_refund;
    }

    @Override
    protected void initViews() {
        tvTitle.setText("热门体验");
        // Two columns stacked vertically, so items in each column can differ in height.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvRefund.setLayoutManager(layoutManager);
        hotadapter = new MoreListAdapter(R.layout.item_morelist, experience_list);
        rvRefund.setAdapter(hotadapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(MoreListActivity.this));   //自定义header 这里我用的官方的
        refreshLayout.setRefreshFooter(new ClassicsFooter(MoreListActivity.this));   //自定义Footer
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Setting page back to 1 makes experience_list() clear before adding, so a refresh
                // replaces rows instead of duplicating them.
                page = 1;
                presenter.hot_exp_index(page);
                // The header is closed after a fixed 1000 ms delay, not when the response arrives.
                refreshLayout.finishRefresh(1000);
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Bumped before the request. For example, after the first load page goes from 1 to
                // 2, page 2 is requested, and its rows are appended.
                page++;
                presenter.hot_exp_index(page);
                refreshLayout.finishLoadMore(1000);
            }
        });
        //item点击事件
        hotadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Initial load of page 1, made once the views and listeners are in place.
        presenter.hot_exp_index(page);
    }

    @Override
    public void experience_list(MoreListBean date) {
        // Page 1 replaces the list contents; any later page appends to them.
        if (page == 1) {
            experience_list.clear();
            experience_list.addAll(date.getExperience_list());
        } else {
            experience_list.addAll(date.getExperience_list());
        }
        hotadapter.notifyDataSetChanged();
    }

    @Override
    public void limit_more(LimitmoreBean date) {

    }


    @OnClick(R.id.ivLeft)
    public void onClick(View view) {
        if (view.getId() == R.id.ivLeft) {
            finish();
        }
    }


}
