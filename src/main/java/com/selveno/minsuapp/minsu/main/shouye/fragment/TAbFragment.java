/*
 * Lists special items fetched through ShouyeTabPersenter and uses tvNoData as the list's empty
 * view. initViews sets up a SpecialAdapter over lista. Each onFragmentResume calls houseitem on
 * the presenter, and the result comes back through houseitemSuccess. That callback refills lista
 * in place and tells the adapter to redraw.
 */
package com.selveno.minsuapp.minsu.main.shouye.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseFragment;
import com.selveno.minsuapp.minsu.main.shouye.adapter.SpecialAdapter;
import com.selveno.minsuapp.minsu.main.shouye.bean.LocalHouseBean;
import com.selveno.minsuapp.minsu.main.shouye.bean.Shouyetabone;
import com.selveno.minsuapp.minsu.main.shouye.bean.SpecialBean;
import com.selveno.minsuapp.minsu.main.shouye.persenter.ShouyeTabPersenter;
import com.selveno.minsuapp.minsu.main.shouye.view.ShouyeTabView;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class TAbFragment extends BaseFragment<ShouyeTabView, ShouyeTabPersenter> implements ShouyeTabView {
    @BindView(R.id.rvOrder)
    EmptyRecyclerView rvOrder;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    public SpecialAdapter adaptera;
    public int status;
    public List<SpecialBean.getitem_list> lista = new ArrayList<>();
    private SpecialBean bean;

    /**
     * The id is stored in the argument Bundle under the key "status".
     */
    public static TAbFragment newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", id);
        TAbFragment fragment = new TAbFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ShouyeTabPersenter createPresenter() {
        return new ShouyeTabPersenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initViews() {
        // tvNoData starts hidden and is then handed to rvOrder as its empty view.
        tvNoData.setVisibility(View.GONE);
        // lista is replaced before the adapter is built, so the adapter receives this new list.
        lista = new ArrayList<>();
        adaptera = new SpecialAdapter(R.layout.special_item, lista);
        rvOrder.setAdapter(adaptera);
        rvOrder.setEmptyView(tvNoData);
        adaptera.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // This runs on every resume, so the items are requested again each time the fragment
        // returns to view.
        presenter.houseitem();
    }

    @Override
    public void handleLoginSuccess(Shouyetabone shouyetabone) {

    }

    @Override
    public void local_houseSuccess(LocalHouseBean bean) {

    }

    @Override
    public void select_houseSuccess(Shouyetabone idList) {

    }

    @Override
    public void houseitemSuccess(SpecialBean bean) {
        // If getItem_list returns null, this log call throws NullPointerException before lista is
        // changed.
        Log.i("status", "==" + bean.getItem_list().size());

        // lista is cleared and refilled in place rather than reassigned. The list object handed to
        // the adapter in initViews is therefore the one that changes. For example, 3 old entries
        // and 5 new ones leave lista with 5 entries.
        lista.clear();
        lista.addAll(bean.getItem_list());
        Log.i("status","=="+lista.size());
        adaptera.notifyDataSetChanged();
    }
}
