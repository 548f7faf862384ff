/*
 * Shows a horizontally scrolling list of house entries inside a BaseFragment that has no presenter
 * behind it. newInstance stores a status string and a string list in the fragment arguments.
 * initViews lays out rvspecial horizontally and attaches a ShouyehouselistAdapter built over
 * lista.
 */
package com.selveno.minsuapp.minsu.main.shouye.fragment;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseFragment;
import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.main.shouye.adapter.ShouyehouselistAdapter;
import com.selveno.minsuapp.minsu.main.shouye.bean.Shouyetabone;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ShouyeHotFragment extends BaseFragment {

    @BindView(R.id.rvspecial)
    EmptyRecyclerView rvspecial;
    public ShouyehouselistAdapter adaptera;
    public static String statusa;
    public int status;
    public List<Shouyetabone.gethouse_list> lista = new ArrayList<>();

    /**
     * Both values go into the argument Bundle under the keys "status" and "house_lista".
     */
    public static ShouyeHotFragment newInstance(String id, ArrayList<String> house_lista) {
        Bundle bundle = new Bundle();
        bundle.putString("status", id);
        bundle.putStringArrayList("house_lista", house_lista);
        ShouyeHotFragment fragment = new ShouyeHotFragment();
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    protected BasePresenter createPresenter() {
        // Returning null means this fragment has no presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list_special;
    }

    /**
     * rvspecial must be bound before this runs, or setLayoutManager fails on null.
     */
    @Override
    protected void initViews() {
        Log.i("statusastatusa","=="+statusa);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvspecial.setLayoutManager(mLayoutManager);
        // lista is empty at this point unless entries were added before initViews runs.
        adaptera = new ShouyehouselistAdapter(R.layout.special_item, lista);
        rvspecial.setAdapter(adaptera);

    }



}
