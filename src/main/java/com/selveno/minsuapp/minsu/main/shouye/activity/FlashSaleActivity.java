/*
 * Shows a paged list driven by the presenter's limit_more request. initViews reads the city from
 * the intent, attaches the adapter and the refresh and load-more handlers, then requests the first
 * page. Each request serializes the city and the current page into JSON through the inner getjson
 * class. The presenter answers through limit_more, which replaces or extends the accumulated items
 * depending on page and rebuilds the title list the adapter draws. page is state shared between
 * the two listeners and that callback.
 */
package com.selveno.minsuapp.minsu.main.shouye.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.main.shouye.adapter.FlashSaleAdapter;
import com.selveno.minsuapp.minsu.main.shouye.bean.LimitmoreBean;
import com.selveno.minsuapp.minsu.main.shouye.bean.MoreListBean;
import com.selveno.minsuapp.minsu.main.shouye.persenter.MoreListPersenter;
import com.selveno.minsuapp.minsu.main.shouye.ui.MoreList;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FlashSaleActivity extends BaseActivity<MoreList, MoreListPersenter> implements MoreList {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvRefund)
    EmptyRecyclerView rvRefund;
    /**
     * Built over list, not lists, so list must be changed in place; replacing it with a new object
     * would leave the adapter showing the old one.
     */
    private FlashSaleAdapter adaptera;
    private List<LimitmoreBean.gets_list> lists = new ArrayList<>();
    private List<String> list = new ArrayList<>();
    private getjson jsonbean;
    private String city;
    /**
     * Starts at 1; refresh resets it to 1 and load-more increments it, and limit_more reads it to
     * choose between replacing and appending.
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
        tvTitle.setText("限时抢购");
        // If the extra is absent, city stays null and Gson by default leaves my_city out of the
        // request JSON.
        city = getIntent().getStringExtra("city");

        adaptera = new FlashSaleAdapter(R.layout.item_flashsale, list);
        rvRefund.setAdapter(adaptera);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                setjson();
                // The refresh animation ends after a fixed 1000 ms delay, independent of when the
                // response arrives.
                FlashSaleActivity.this.refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so after the first load the next load-more asks
                // for page 2 and its result is appended.
                page++;
                setjson();
                FlashSaleActivity.this.refreshLayout.finishLoadMore(1000);
            }

        });

        setjson();
    }

    public void setjson() {
        jsonbean = new getjson();
        jsonbean.setPage(page);
        jsonbean.setMy_city(city);
        // Gson writes getjson's fields by name, so page 2 produces a body containing "page":2 next
        // to my_city.
        String josnr = new Gson().toJson(jsonbean);
        presenter.limit_more(josnr);
    }

    @OnClick({R.id.ivLeft})
    public void onClick(View view) {
        if (view.getId() == R.id.ivLeft) {
            this.finish();
        }
    }


    @Override
    public void limit_more(LimitmoreBean bean) {
        // A page-1 result clears the old items first; any later page adds to what is already
        // there.
        if (page == 1) {
            lists.clear();
            lists.addAll(bean.getS_list());
        } else {
            lists.addAll(bean.getS_list());
        }
        // The adapter shows the titles of the houses held in lists.
        list.clear();
        // Titles are rebuilt from all of lists on every response, so list always has one entry per
        // item in lists, in the same order.
        for (LimitmoreBean.gets_list item : lists) list.add(item.getTitle());
        adaptera.notifyDataSetChanged();
    }

    @Override
    public void experience_list(MoreListBean bean) {

    }

    /**
     * Shape of the request body; the field names are the JSON keys the presenter sends.
     */
    public class getjson {
        private String my_city;
        private int page;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public String getMy_city() {
            return my_city;
        }

        public void setMy_city(String my_city) {
            this.my_city = my_city;
        }
    }


}
