/*
 * Lists the comments for one item, whose id comes from the "id" intent extra, and filters them by
 * rating with a radio group. initViews sets up the title, the back button, the RecyclerView and
 * the radio listener. onResume and every radio change ask the presenter for the list.
 * handleListSuccess replaces the rows in place. checkedId keeps the last selected button, so
 * returning to the screen reloads with the same filter.
 */
package com.selveno.minsuapp.minsu.evaluate.list.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.evaluate.list.model.bean.EvaluateListBean;
import com.selveno.minsuapp.minsu.evaluate.list.presenter.EvalueteListPresenter;
import com.selveno.minsuapp.minsu.evaluate.list.ui.IEvaluateListView;
import com.selveno.minsuapp.minsu.evaluate.list.ui.adapter.EvaluateAdapter;
import com.selveno.minsuapp.minsu.widget.XRadioGroup;

import java.util.ArrayList;
import java.util.List;

public class EvaluateListActivity extends BaseActivity<IEvaluateListView, EvalueteListPresenter>
        implements IEvaluateListView, View.OnClickListener,
        XRadioGroup.OnCheckedChangeListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.rvEvaluate)
    RecyclerView rvEvaluate;
    @BindView(R.id.rg)
    XRadioGroup rg;
    private EvaluateAdapter adapter;
    private List<EvaluateListBean.DataBean> list;
    private String id;
    /**
     * Stays NO_ID until a radio button is checked; while it is NO_ID, onResume fetches every
     * rating.
     */
    private int checkedId = View.NO_ID;


    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            // id stays null when there is no intent, and is passed to the request as is.
            id = intent.getStringExtra("id");
        }

        title.setText("评价晒单");
        back.setOnClickListener(this);

        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                // 禁止垂直滑动
                return false;
            }
        };
        rvEvaluate.setLayoutManager(manager);
        // The adapter gets this same list instance, so handleListSuccess can change it in place
        // and only notify.
        adapter = new EvaluateAdapter(this, list);
        rvEvaluate.setAdapter(adapter);
        rg.setOnCheckedChangeListener(this);
    }

    @Override
    protected EvalueteListPresenter createPresenter() {
        return new EvalueteListPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list on every resume, using the rating filter last checked.
        if (checkedId == View.NO_ID) {
            presenter.getList(id, "");
        } else {
            // Goes through the same switch, so the remembered button sends the same rating value
            // again.
            onCheckedChanged(rg, checkedId);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivLeft)
            finish();
    }

    @Override
    public void onCheckedChanged(XRadioGroup group, int checkedId) {
        this.checkedId = checkedId;
        // Maps each button to a rating value: good gives "1", middle "2", bad "3", and all gives
        // "".
        switch (checkedId) {
            case R.id.rbAll:
                presenter.getList(id, "");
                break;
            case R.id.rbBad:
                presenter.getList(id, "3");
                break;
            case R.id.rbGood:
                presenter.getList(id, "1");
                break;
            case R.id.rbMiddle:
                presenter.getList(id, "2");
                break;
            // An unknown id is still stored in checkedId, but no request is sent.
            default:
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_evaluate_list;
    }

    @Override
    public void handleListSuccess(List<EvaluateListBean.DataBean> data) {
        // A null list keeps the rows already shown; an empty list clears them.
        if (data == null) return;
        list.clear();
        list.addAll(data);
        adapter.notifyDataSetChanged();
    }
}
