/*
 * Shows the user's browsing history as a paged list with pull-to-refresh and load-more. Both
 * gestures set page and ask the presenter for that page. The presenter answers through
 * getbrowsehistory(result), which reads page again to decide whether to replace or extend lista.
 * Tapping an item opens the details screen for that item's house.
 */
package com.selveno.minsuapp.minsu.main.my.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.main.my.adapter.BrowseHistoryAdapter;
import com.selveno.minsuapp.minsu.main.my.bean.BrowseHistoryBean;
import com.selveno.minsuapp.minsu.main.my.presenter.BrowseHistoryPersenter;
import com.selveno.minsuapp.minsu.main.my.ui.BrowseHistoryView;
import com.selveno.minsuapp.minsu.main.shouye.activity.DetailsActivity;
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

public class BrowseHistoryActivity extends BaseActivity<BrowseHistoryView, BrowseHistoryPersenter> implements BrowseHistoryView {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.rvRefund)
    EmptyRecyclerView rvRefund;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    BrowseHistoryAdapter adapter;
    /**
     * Page number starting at 1, shared between the requests and the result callback, which reads
     * it when the response arrives.
     */
    private int page=1;
    /**
     * The adapter holds this same list object, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    public List<BrowseHistoryBean.gets_list> lista=new ArrayList<>();
    presenterbean beana;

    @Override
    protected BrowseHistoryPersenter createPresenter() {
        return new BrowseHistoryPersenter();
    }


    @Override
    protected void initViews() {
        title.setText("浏览历史");
        adapter=new BrowseHistoryAdapter(R.layout.collection_item,lista);
        rvRefund.setAdapter(adapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                page=1;
                beana=new presenterbean();
                beana.setPage(page);
                presenter.getbrowsehistory(String.valueOf(page));
                // Ends the refresh animation after 1000 ms, whether or not the response has
                // arrived.
                refreshLayout.finishRefresh(1000);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Incremented before the request so the callback sees page 2 or later and appends;
                // a refresh then resets it to 1.
                page++;
                beana=new presenterbean();
                beana.setPage(page);
                presenter.getbrowsehistory(String.valueOf(page));
                refreshLayout.finishLoadMore(1000);
            }
        });
        beana=new presenterbean();
        beana.setPage(page);
        // First load when the screen opens, with page still 1.
        presenter.getbrowsehistory(String.valueOf(page));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes lista. The "hid" extra carries that item's house id as a String,
                // as the details screen reads it.
                startActivity(new Intent(APP,DetailsActivity.class).putExtra("hid",String.valueOf(lista.get(position).getHouse_id())));
            }
        });
    }

    @Override
    public void getbrowsehistory(BrowseHistoryBean result) {
        if (page==1){
            lista.clear();
            lista.addAll(result.getS_list());
        }else {
            lista.addAll(result.getS_list());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_refund;
    }
    public class presenterbean {
        private int page;


        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }
    }
}
