// Plain stand-in for the Hyphenate chat client (chat sign-in and messaging service): signs in locally, on the main looper.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final EMChatManager chatManager = new EMChatManager();

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Any non-empty name and password succeed here, while the SDK checks them with its server.
     */
    public void login(final String userName, final String password, final EMCallBack callBack) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(userName)) {
                    callBack.onError(101, "invalid user name");
                } else if (TextUtils.isEmpty(password)) {
                    callBack.onError(102, "invalid password");
                } else {
                    chatManager.signIn(userName);
                    callBack.onSuccess();
                }
            }
        });
    }

    public void logout(boolean unbindToken) {
        chatManager.signIn("");
    }

    public EMChatManager chatManager() {
        return chatManager;
    }
}
