/*
 * Opens a one-to-one chat. onCreate reads the peer id, titles the screen with the contact's
 * nickname from the local UserDao, or with the raw id when none is stored, and fills a plain text
 * list from the chat SDK's local conversation. Sending builds a text message to the same id,
 * clears the input and rebuilds the list from the conversation. The list adapter and showMessages
 * share the texts list, so it is cleared and refilled in place rather than replaced.
 */
package com.selveno.minsuapp.minsu.myinfo.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.base.MyApplication;
import com.selveno.minsuapp.minsu.db.UserDao;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * The chat with one user (the "userId" extra): the messages so far and a box to send a text. The
 * title is the contact's saved nickname.
 */
@ContentView(R.layout.activity_liaotian_neirong)
public class LiaoTianNeiRongActivity extends BaseActivity {

    @ViewInject(R.id.liaotian_title)
    TextView liaotian_title;

    @ViewInject(R.id.liaotian_list)
    ListView liaotian_list;

    @ViewInject(R.id.liaotian_input)
    EditText liaotian_input;

    private String userId;
    private final List<String> texts = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    /**
     * Builds the intent this activity expects; the id stored under userId is what onCreate reads
     * back.
     */
    public static Intent newIntent(Context context, String userId) {
        Intent intent = new Intent(context, LiaoTianNeiRongActivity.class);
        intent.putExtra("userId", userId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleHigh();
        userId = getIntent().getStringExtra("userId");
        EaseUser contact = new UserDao(MyApplication.instance).getContact(userId);
        // Falls back to the id when there is no stored contact or its nickname is empty, so the
        // title is blank only if the id is.
        liaotian_title.setText(contact != null && !TextUtils.isEmpty(contact.getNickname()) ? contact.getNickname() : userId);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, texts);
        liaotian_list.setAdapter(adapter);
        showMessages();
    }

    private void showMessages() {
        texts.clear();
        // The false flag means no conversation is created when none exists, hence the null check;
        // a new chat shows an empty list.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(userId, false);
        if (conversation != null) {
            for (EMMessage message : conversation.getAllMessages()) {
                texts.add(message.getBody().getMessage());
            }
        }
        // Notified even when nothing was added, so an earlier list is also cleared on screen.
        adapter.notifyDataSetChanged();
    }

    @Event(R.id.liaotian_send)
    private void liaotian_send(View view) {
        // Trimmed first, so input that is only whitespace counts as empty and is refused with a
        // prompt.
        String text = liaotian_input.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            Tos("请输入消息内容");
            return;
        }
        // Addressed to the same userId the screen was opened with; the list is rebuilt right after
        // from the local conversation.
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(text, userId));
        liaotian_input.setText("");
        showMessages();
    }

    @Event(R.id.title_back)
    private void title_back(View view) {
        finish();
    }
}
