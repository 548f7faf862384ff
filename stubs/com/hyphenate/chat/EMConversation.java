// Plain stand-in for a Hyphenate chat conversation (chat messaging service).
package com.hyphenate.chat;

public class EMConversation {
    private final String conversationId;

    EMConversation(String conversationId) {
        this.conversationId = conversationId;
    }

    public String conversationId() {
        return conversationId;
    }
}
