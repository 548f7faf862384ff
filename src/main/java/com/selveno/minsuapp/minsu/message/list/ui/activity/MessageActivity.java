/*
 * Shows the announcement list. initViews sets the title, wires the back arrow and gives the
 * adapter a list. handleListSuccess later refills that list in place and notifies the adapter. The
 * list is requested again in every onResume, and tvNoData is registered as the recycler's empty
 * view.
 */
package com.selveno.minsuapp.minsu.message.list.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.message.list.model.bean.MessageBean;
import com.selveno.minsuapp.minsu.message.list.presenter.MessagePresenter;
import com.selveno.minsuapp.minsu.message.list.ui.IMessageView;
import com.selveno.minsuapp.minsu.message.list.ui.adapter.MessageAdapter;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity<IMessageView, MessagePresenter> implements IMessageView, View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;

    @BindView(R.id.tvTitle)
    TextView title;

    @BindView(R.id.rvMessage)
    EmptyRecyclerView rvMessage;

    @BindView(R.id.tvNoData)
    View tvNoData;

    private List<MessageBean.DataBean> list;
    private MessageAdapter adapter;

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter();
    }

    @Override
    protected void initViews() {
        title.setText("消息");
        back.setOnClickListener(this);

        // This single list instance is what the adapter receives here and what handleListSuccess
        // clears and refills later.
        list = new ArrayList<>();
        adapter = new MessageAdapter(this, list);
        rvMessage.setAdapter(adapter);
        rvMessage.setEmptyView(tvNoData);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetching here rather than in initViews reloads the list each time the screen returns to
        // the foreground.
        presenter.getList();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_message;
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow registers this listener; tapping it closes the screen.
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
        }
    }

    @Override
    public void handleListSuccess(List<MessageBean.DataBean> data) {
        // A null or empty result clears whatever is already listed.
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        // The adapter is notified once after the whole refill rather than per item.
        adapter.notifyDataSetChanged();
    }
}
