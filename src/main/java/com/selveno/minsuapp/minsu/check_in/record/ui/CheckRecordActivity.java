/*
 * Screen listing the user's check-in point records. initViews sets the title and the back button
 * and attaches a CheckRecordAdapter over the list field. onResume asks the presenter for data, and
 * handleSuccess copies the reply into that same list. The adapter keeps the list object created in
 * initViews, so updates must change it in place rather than replace it.
 */
package com.selveno.minsuapp.minsu.check_in.record.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.check_in.check_in.model.bean.CheckRecordBean;
import com.selveno.minsuapp.minsu.check_in.record.presenter.CheckRecordPresenter;
import com.selveno.minsuapp.minsu.check_in.record.ui.adapter.CheckRecordAdapter;
import com.selveno.minsuapp.minsu.widget.rv.decoration.CustomDecoration;

import java.util.ArrayList;
import java.util.List;

public class CheckRecordActivity extends BaseActivity<ICheckRecordView, CheckRecordPresenter>
    implements ICheckRecordView, View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;

    @BindView(R.id.tvTitle)
    TextView title;

    @BindView(R.id.rvCheckRecord)
    RecyclerView rvCheckRecord;

    private List<CheckRecordBean.DataBeanX.Data1Bean> list;
    private CheckRecordAdapter adapter;

    @Override
    protected CheckRecordPresenter createPresenter() {
        return new CheckRecordPresenter();
    }

    @Override
    protected void initViews() {
        title.setText("签到记录");

        back.setOnClickListener(this);

        list = new ArrayList<>();
        adapter = new CheckRecordAdapter(this, list);
        rvCheckRecord.setAdapter(adapter);

        CustomDecoration decoration = new CustomDecoration(this, 1, R.drawable.shape_ll_divider_gray);
        rvCheckRecord.addItemDecoration(decoration);

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_check_record;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the request is made in onResume rather than in initViews, the list reloads each
        // time the screen comes back to the foreground.
        presenter.getList();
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
    public void handleSuccess(List<CheckRecordBean.DataBeanX.Data1Bean> list) {
        // A null or empty reply keeps the records already shown instead of clearing them.
        if (list != null && !list.isEmpty()) {
            this.list.clear();
            this.list.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }
}
