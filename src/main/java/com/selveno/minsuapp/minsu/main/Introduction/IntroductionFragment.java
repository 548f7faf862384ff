/*
 * Shows a paged list of strategies with pull-to-refresh and load-more, and opens
 * IntroductionDetailsActivity with the tapped item's strategy id. Both gestures call
 * presenter.strategy_index with the page counter. The presenter answers through appUpdateList,
 * which replaces the list when the reply's page is 1 and appends to it otherwise. comment_list
 * copies received comments into a separate list and notifies adaptera1 only if it exists.
 */
package com.selveno.minsuapp.minsu.main.Introduction;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseFragment;
import com.selveno.minsuapp.minsu.main.Introduction.activity.IntroductionDetailsActivity;
import com.selveno.minsuapp.minsu.main.Introduction.adapter.IntroductionAdapter;
import com.selveno.minsuapp.minsu.main.Introduction.adapter.IntroductionDetailsAdapter;
import com.selveno.minsuapp.minsu.main.Introduction.bean.CommentlistBean;
import com.selveno.minsuapp.minsu.main.Introduction.bean.IntroductionBean;
import com.selveno.minsuapp.minsu.main.Introduction.persenter.IntroductionPersenter;
import com.selveno.minsuapp.minsu.main.Introduction.view.IntroductionView;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class IntroductionFragment extends BaseFragment<IntroductionView, IntroductionPersenter> implements IntroductionView {
    @BindView(R.id.rvspecial)
    EmptyRecyclerView rvspecial;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Adapter over lista; the adapter and the fragment must keep the same list object, since rows
     * are changed in place.
     */
    private IntroductionAdapter Adaptera;
    /**
     * Stays null until it is assigned; comment_list notifies it only when it is non-null.
     */
    private IntroductionDetailsAdapter adaptera1;
    public List<IntroductionBean.getstrategy_list> lista = new ArrayList<>();
    /**
     * Page counter shared by refresh and load-more; it starts at 1 and is reset to 1 on refresh.
     */
    private int page = 1;
    public List<CommentlistBean.getcomment_list> comment_list = new ArrayList<>();

    /**
     * Factory that attaches an empty argument Bundle.
     */
    public static IntroductionFragment newInstance() {
        Bundle bundle = new Bundle();
        IntroductionFragment fragment = new IntroductionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_introduction;
    }

    @Override
    protected IntroductionPersenter createPresenter() {
        return new IntroductionPersenter();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setTranslucent(activity);
        Adaptera = new IntroductionAdapter(R.layout.introduction_item, lista);
        rvspecial.setAdapter(Adaptera);
        Adaptera.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Position i indexes lista directly, so it must match the adapter's data order.
                startActivity(new Intent(APP, IntroductionDetailsActivity.class)
                        .putExtra("strategy_id", lista.get(i).getStrategy_id()));
            }
        });
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));//设置 Header 为 经典 样式
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                presenter.strategy_index(page);
                // finishRefresh(1000) ends the spinner after a fixed delay, not when the reply
                // arrives.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The counter is incremented before the request, so from page 1 the first
                // load-more asks for page 2.
                page += 1;
                presenter.strategy_index(page);
                refreshLayout.finishLoadMore(1000);
            }

        });
        // Initial load of page 1 when the views are first set up.
        presenter.strategy_index(page);
    }

    @Override
    public void appUpdateList(IntroductionBean bean) {
        // The choice uses the page echoed in the reply rather than the local counter, so a page-1
        // reply always replaces the list.
        if (bean.getPage() == 1) {
            lista.clear();
            lista.addAll(bean.getStrategy_list());
        } else {
            lista.addAll(bean.getStrategy_list());
        }
        Adaptera.notifyDataSetChanged();
    }

    @Override
    public void comment_list(CommentlistBean bean) {
        comment_list.clear();
        comment_list.addAll(bean.getComment_list());
        // The size check keeps get(1) within bounds when fewer than two comments arrive.
        if (comment_list.size() > 1) {
            Log.i("comment_list", "==" + comment_list.get(1).getC_content());
        }
        if (adaptera1 != null) {
            adaptera1.notifyDataSetChanged();
        }
    }
}
