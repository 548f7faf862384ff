// Plain stand-in for the EaseUI conversation list (chat messaging service UI kit): lists the conversations EMClient holds.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

import java.util.ArrayList;
import java.util.List;

public class EaseConversationListFragment extends Fragment {
    private ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        List<String> ids = new ArrayList<>();
        // Shows only conversation ids, in stored order, while the EaseUI list shows avatar, last
        // message and time, newest first.
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            ids.add(conversation.conversationId());
        }
        adapter.clear();
        adapter.addAll(ids);
    }
}
