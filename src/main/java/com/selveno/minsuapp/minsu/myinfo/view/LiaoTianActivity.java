/*
 * Hosts the chat conversation list fragment in the liaotian_container view, after the base class's
 * setTitleHigh call.
 */
package com.selveno.minsuapp.minsu.myinfo.view;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.huanxin.MyConversationListFragment;

import org.xutils.view.annotation.ContentView;

/**
 * 聊天记录: the chat conversations of the signed-in chat account.
 */
@ContentView(R.layout.activity_liaotian)
public class LiaoTianActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleHigh();
        // Only on a fresh start: after a recreation the fragment manager restores the fragment it
        // already holds, and adding again would stack a second list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.liaotian_container, new MyConversationListFragment())
                    .commit();
        }
    }
}
