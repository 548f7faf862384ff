/*
 * Immutable wrapper around one message string; the private constructor means instances come only
 * from getInstance.
 */
package com.selveno.minsuapp.minsu.main.shopping.model.bean;

/*
消息通信包装类
 */
public class MessageWrap {

    public final String message;

    public static MessageWrap getInstance(String message) {
        return new MessageWrap(message);
    }

    private MessageWrap(String message) {
        this.message = message;
    }
}
