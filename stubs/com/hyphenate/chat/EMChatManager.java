// Plain stand-in for the Hyphenate chat manager (chat messaging service): conversations held in memory.
package com.hyphenate.chat;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class EMChatManager {
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();

    EMChatManager() {
    }

    /** Stands for the service delivering a message from userName: its conversation is held from then on. */
    public void deliver(String userName) {
        conversations.computeIfAbsent(userName, EMConversation::new);
    }

    public Map<String, EMConversation> getAllConversations() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(conversations));
    }
}
