/*
 * Shows the current user's exchange records. It builds a presenter, gives the adapter a list held
 * in memory and asks for fresh data on every resume. Each successful result is copied into that
 * same list before the adapter is told to redraw. The back button finishes the screen.
 */
package com.selveno.minsuapp.minsu.integral.record.list.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.integral.record.list.model.bean.ChangeRecordBean;
import com.selveno.minsuapp.minsu.integral.record.list.presenter.ChangeRecordPresenter;
import com.selveno.minsuapp.minsu.integral.record.list.ui.IChangeRecordView;
import com.selveno.minsuapp.minsu.integral.record.list.ui.adapter.ChangeRecordAdapter;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ChangeRecordActivity extends BaseActivity<IChangeRecordView, ChangeRecordPresenter> implements IChangeRecordView, View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.rvChangeRecord)
    EmptyRecyclerView rvChangeRecord;

    private ChangeRecordAdapter adapter;
    /**
     * Passed to the adapter at construction and afterwards only changed in place, never
     * reassigned.
     */
    private List<ChangeRecordBean.DataBean> list;

    @Override
    protected ChangeRecordPresenter createPresenter() {
        return new ChangeRecordPresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_change_record;
    }

    @Override
    protected void initViews() {
        back.setOnClickListener(this);
        title.setText("兑换记录");

        list = new ArrayList<>();
        adapter = new ChangeRecordAdapter(this, list);
        rvChangeRecord.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initViews reloads the list each time the user returns to
        // this screen, for example from the details screen.
        presenter.getList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivLeft:
                finish();
                break;
        }
    }

    @Override
    public void handleListSuccess(List<ChangeRecordBean.DataBean> list) {
        if(list == null || list.isEmpty()){
            return;
        }
        // Replaces the contents rather than the list object, then tells the adapter to rebind
        // every row.
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
