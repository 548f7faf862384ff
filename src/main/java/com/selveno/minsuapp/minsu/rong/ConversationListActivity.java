/*
 * Shows the chat conversation list in its own screen: the left image in the title bar closes the
 * activity, and the list itself is a MyConversationListFragment placed in the fl_conversation
 * container.
 */
package com.selveno.minsuapp.minsu.rong;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.huanxin.MyConversationListFragment;

/**
 * The message list, opened from the home and "me" tabs: the conversations the chat service holds.
 */
public class ConversationListActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_conversation_list;
    }

    @Override
    protected void initViews() {
        // After the activity is recreated, the fragment manager brings back the fragment it held,
        // so adding only when the container is empty keeps a single list instead of stacking a
        // second one over it.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_conversation) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_conversation, new MyConversationListFragment())
                    .commit();
        }
    }

    @OnClick(R.id.ivLeft)
    public void onClick(View view) {
        finish();
    }
}
