/*
 * Shows goods in a two-column vertical grid inside a fragment whose presenter is
 * HomeGoodsPresenter, reached through the IHomeGoodsView contract. newInstance stores an id in the
 * argument bundle, and initViews reads it back. initViews then measures the screen width and
 * builds the grid with a SearchListAdapter over an initially empty list, with each cell sized to
 * half that width. handleCategoryList is the view callback for category data and leaves the list
 * as it is.
 */
package com.selveno.minsuapp.minsu.main.home.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseFragment;
import com.selveno.minsuapp.minsu.main.home.model.bean.CategoryListBean;
import com.selveno.minsuapp.minsu.main.home.presenter.HomeGoodsPresenter;
import com.selveno.minsuapp.minsu.main.home.ui.IHomeGoodsView;
import com.selveno.minsuapp.minsu.main.home.ui.adapter.SearchListAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeGoodsFragment extends BaseFragment<IHomeGoodsView, HomeGoodsPresenter> implements IHomeGoodsView {

    /**
     * The list passed to the adapter when it is constructed; it starts empty in initViews.
     */
    private List<CategoryListBean.DataBean> allList;
    private SearchListAdapter adapter;
    private String id;
    private CategoryListBean.DataBean dataBean;
    /**
     * Screen width in pixels, filled by getWindowWidth; it stays 0 if no window service is
     * available.
     */
    private int width;

    @BindView(R.id.rvGoods)
    RecyclerView rvGoods;

    /**
     * Puts the id under key "id" in the fragment arguments, which Android keeps across fragment
     * recreation, so initViews can read it back.
     */
    public static HomeGoodsFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id",id);
        HomeGoodsFragment fragment = new HomeGoodsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected HomeGoodsPresenter createPresenter() {
        return new HomeGoodsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_goods;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null){
            id = bundle.getString("id");
        }
        GridLayoutManager manager = new GridLayoutManager(activity,2){
        };
        // Must run before the adapter is built, because width / 2 is passed to it: a 1080 px
        // screen gives 540 px per column.
        getWindowWidth();
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        allList = new ArrayList<>();
        rvGoods.setLayoutManager(manager);
        adapter = new SearchListAdapter(activity ,allList ,width /2);
        rvGoods.setAdapter(adapter);
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
    }

    /**
     * Reads the default display's width into width and leaves it unchanged when the window service
     * lookup returns null.
     */
    private void getWindowWidth() {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null){
            return;
        }
        //屏幕宽度
        width = wm.getDefaultDisplay().getWidth();
    }

    @Override
    public void handleCategoryList(List<CategoryListBean.DataBean> list) {

    }
}
