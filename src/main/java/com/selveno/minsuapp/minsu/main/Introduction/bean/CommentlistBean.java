/*
 * Holds one strategy's comment count and its comment entries, read through getters only.
 * getcomment_list is a non-static inner class, so each entry is tied to an enclosing
 * CommentlistBean.
 */
package com.selveno.minsuapp.minsu.main.Introduction.bean;

import java.util.List;

/**
 * The comments of one strategy (house/strategy/comment_info/).
 */
public class CommentlistBean {

    /**
     * A separate number from the reply. Nothing here ties it to comment_list's size.
     */
    private int comment_num;
    private List<getcomment_list> comment_list;

    public int getComment_num() {
        return comment_num;
    }

    public List<getcomment_list> getComment_list() {
        return comment_list;
    }

    public class getcomment_list {

        /**
         * Shown as the commenter's name.
         */
        private String user_id;
        /**
         * Kept as the raw string from the reply; nothing here parses it.
         */
        private String add_time;
        private String c_content;
        private String head_url;

        public String getUser_id() {
            return user_id;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getC_content() {
            return c_content;
        }

        public String getHead_url() {
            return head_url;
        }
    }
}
