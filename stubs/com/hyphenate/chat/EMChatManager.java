// Plain stand-in for the Hyphenate chat manager (chat messaging service): each signed-in account's conversations held in memory.
package com.hyphenate.chat;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class EMChatManager {
    private final Map<String, Map<String, EMConversation>> accounts = new LinkedHashMap<>();
    private String account = "";

    EMChatManager() {
    }

    /** The account signed in ("" for none): the conversations below are its own. */
    void signIn(String userName) {
        account = userName;
    }

    private Map<String, EMConversation> conversations() {
        return accounts.computeIfAbsent(account, a -> new LinkedHashMap<>());
    }

    /** Stands for the service delivering a message from userName: its conversation is held from then on. */
    public void deliver(String userName) {
        getConversation(userName, true);
    }

    /** The conversation with the user; created when asked for and missing. */
    public EMConversation getConversation(String username, boolean createIfNotExists) {
        EMConversation c = conversations().get(username);
        if (c == null && createIfNotExists) {
            c = new EMConversation(username);
            conversations().put(username, c);
        }
        return c;
    }

    /** Sends the message: it is kept in the conversation with its receiver (there is no server here). */
    public void sendMessage(EMMessage message) {
        getConversation(message.getTo(), true).appendMessage(message);
    }

    public Map<String, EMConversation> getAllConversations() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(conversations()));
    }
}
