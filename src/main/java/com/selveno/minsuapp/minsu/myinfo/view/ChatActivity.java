/*
 * Shows a screen built from the activity_zaixiankefu layout, with the chat ImageView injected by
 * xUtils; beyond the base setup in onCreate it defines no behaviour.
 */
package com.selveno.minsuapp.minsu.myinfo.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_zaixiankefu)
public class ChatActivity extends BaseActivity {
    @ViewInject(R.id.chat)
    ImageView chat;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleHigh();
    }
}
