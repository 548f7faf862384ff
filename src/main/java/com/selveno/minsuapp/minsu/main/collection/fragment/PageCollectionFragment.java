/*
 * Shows the user's collected houses as one list and lets them open a house or remove a collection.
 * On each resume with status 0 it asks PageCollectionPersenter for the list; collectindexSuccess
 * refills collectList, which the adapter shares by reference, and refreshes it. Removing goes
 * through a confirmation dialog that sends the stored c_id as JSON, and deletecollectSuccess
 * re-runs the resume logic to reload. A date-range popup on tvpagetime only updates that label's
 * text.
 */
package com.selveno.minsuapp.minsu.main.collection.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v7.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseFragment;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.main.collection.adapter.PageCollectionAdapter;
import com.selveno.minsuapp.minsu.main.collection.bean.PageCollectionBean;
import com.selveno.minsuapp.minsu.main.collection.bean.delete_collect;
import com.selveno.minsuapp.minsu.main.collection.persenter.PageCollectionPersenter;
import com.selveno.minsuapp.minsu.main.collection.view.PageCollectionView;
import com.selveno.minsuapp.minsu.main.popup.CollectionTimePopup;
import com.selveno.minsuapp.minsu.main.shouye.activity.DetailsActivity;
import com.selveno.minsuapp.minsu.utils.SPUtils;
import com.selveno.minsuapp.minsu.utils.SlideRecyclerView;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class PageCollectionFragment extends BaseFragment<PageCollectionView, PageCollectionPersenter> implements PageCollectionView {

    @BindView(R.id.rvspecial)
    EmptyRecyclerView rvspecial;
    @BindView(R.id.rcv_list)
    SlideRecyclerView rcv_list;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.tvpagetime)
    TextView tvpagetime;
    /**
     * Set from the "status" argument in initViews; onFragmentResume loads data only when it is 0.
     */
    public int status;
    int position;
    /**
     * The adapter is built on this very list, so it must be changed in place with clear and addAll
     * rather than reassigned, or the adapter would keep showing the old list.
     */
    public List<PageCollectionBean.getcollect_list> collectList = new ArrayList<>();
    private PageCollectionAdapter adapter;
    /**
     * Single request body reused for every delete; showDeleteDialog overwrites its c_id before
     * each dialog.
     */
    private delete_collect deleteBean = new delete_collect();

    /**
     * Stores status in the arguments Bundle so it is kept when the fragment is re-created;
     * initViews reads it back.
     */
    public static PageCollectionFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        PageCollectionFragment fragment = new PageCollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list_special;
    }

    @Override
    protected PageCollectionPersenter createPresenter() {
        return new PageCollectionPersenter();
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        // Without arguments status stays 0, which still selects the recent-collections query.
        if (bundle != null) {
            status = bundle.getInt("status");
        }
        // The layout holds two lists; this screen hides rvspecial and shows rcv_list.
        rvspecial.setVisibility(View.GONE);
        rcv_list.setVisibility(View.VISIBLE);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rcv_list.setLayoutManager(llm);
        adapter = new PageCollectionAdapter(R.layout.collection_item, collectList);
        rcv_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens details for the tapped house, e.g. house_id 42 becomes the "hid" extra
                // "42".
                startActivity(new Intent(APP, DetailsActivity.class)
                        .putExtra("hid", String.valueOf(collectList.get(position).getHouse_id())));

            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener parameter shadows the field, so the assignment has to be qualified.
                PageCollectionFragment.this.position = position;
                switch (view.getId()) {
                    case R.id.tv_Collection_romave:     //取消收藏
                        // Passes the row's c_id, not house_id, because the delete call identifies
                        // the collection record.
                        showDeleteDialog(collectList.get(position).getC_id(), "确认删除？");
                        break;
                }
            }
        });
    }

    /*时间选择弹窗*/
    @OnClick(R.id.tvpagetime)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvpagetime:   //弹窗时间选择
                posttime(view);
                break;
        }
    }

    /*弹窗时间选择，显示在所点击的控件处*/
    private void posttime(View v) {
        CollectionTimePopup popup = new CollectionTimePopup(getActivity());
        new XPopup.Builder(getActivity())
                .atView(v)
                .autoOpenSoftInput(true)
                .asCustom(popup)
                .show();
        // Attached after show(); on submit it formats both picked times with SPUtils.formatDate,
        // joins them with a dash into the label, then closes the popup.
        popup.setListener(new CollectionTimePopup.OnSubmitListener() {
            @Override
            public void onClick(String startTime, String endTime) {
                tvpagetime.setText(SPUtils.formatDate(startTime)+"—"+SPUtils.formatDate(endTime));
                popup.dismiss();
            }
        });
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // Only status 0 triggers a load; other values leave the list as it is.
        switch (status) {
            case 0:   //近期收藏查询
                presenter.collect_index(Common.getToken());
                break;
        }

    }



    //删除确认弹窗
    private void showDeleteDialog(int c_id, String titel) {
        // Stored before the dialog shows, so the positive button sends this row's c_id whatever is
        // tapped later.
        deleteBean.setC_id(c_id);
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(titel)
                .setPositiveButton("确定", (dialog, which) -> {
                    // Serialized into JSON when the button is tapped; nothing is removed locally,
                    // the list changes only after the reload that deletecollectSuccess starts.
                    presenter.delete_collect(new Gson().toJson(deleteBean));


                })
                .setNegativeButton("取消", null)
                .create();
        alertDialog.show();
    }

    //返回收藏列表
    @Override
    public void collectindexSuccess(PageCollectionBean bean) {
          // Clears then refills the shared list by appending each city group's collect_list in
          // order, e.g. groups holding 2 and 3 houses give 5 rows.
          collectList.clear();
          for (int i=0;i<bean.getC_list().size();i++){
              collectList.addAll(bean.getC_list().get(i).getCollect_list());
          }
        // A full refresh is used because the whole content may have changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deletecollectSuccess(String bean) {
        // Reloads through the same path as a resume, so with status 0 a new collect_index call
        // replaces the list.
        onFragmentResume();
    }

}
