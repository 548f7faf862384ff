/*
 * Data holder for a strategy-details payload: one strategy record and a list of its comments. It
 * contains no logic, only private fields with matching getters and setters in two inner classes,
 * plus public top-level fields. The details activity reads title, content and display_image from
 * `getstrategy_info`. Both nested classes are non-static, so an instance needs an enclosing
 * `IntroductionDetailsBean`.
 */
package com.selveno.minsuapp.minsu.main.Introduction.bean;

import java.util.List;

public class IntroductionDetailsBean {

    /**
     * Public and also exposed through accessors, so it can be read or set either way.
     */
    public getstrategy_info strategy_info;
    public List<getcomment_list> comment_list;

    public getstrategy_info getStrategy_info() {
        return strategy_info;
    }

    public void setStrategy_info(getstrategy_info strategy_info) {
        this.strategy_info = strategy_info;
    }

    public List<getcomment_list> getComment_list() {
        return comment_list;
    }

    public void setComment_list(List<getcomment_list> comment_list) {
        this.comment_list = comment_list;
    }

    public class getstrategy_info {

        private String strategy_user;
        private String title;
        private String address;
        private String content;
        private String create_time;
        /**
         * Typed as Object, so these accept any value type; callers must check the runtime type
         * before treating them as numbers.
         */
        private Object browse_times;
        private Object like_times;
        /**
         * Each entry becomes one banner page in the details activity, in list order.
         */
        private List<String> display_image;

        public String getStrategy_user() {
            return strategy_user;
        }

        public void setStrategy_user(String strategy_user) {
            this.strategy_user = strategy_user;
        }

        public List<String> getDisplay_image() {
            return display_image;
        }

        public void setDisplay_image(List<String> display_image) {
            this.display_image = display_image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public Object getBrowse_times() {
            return browse_times;
        }

        public void setBrowse_times(Object browse_times) {
            this.browse_times = browse_times;
        }

        public Object getLike_times() {
            return like_times;
        }

        public void setLike_times(Object like_times) {
            this.like_times = like_times;
        }
    }
    /**
     * Comment entry nested here; the details activity's adapter uses
     * `CommentlistBean.getcomment_list` instead.
     */
    public class getcomment_list {
        private String user_id;//评论用户

        private String c_content;//		评论内容
        private String head_url;//头像
        /**
         * Held as an int here, unlike the Object-typed like_times in `getstrategy_info`.
         */
        private int like_times;//评论点赞数
        /**
         * Kept as a String; no date parsing happens in this class.
         */
        private String add_time;//评论时间

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getC_content() {
            return c_content;
        }

        public void setC_content(String c_content) {
            this.c_content = c_content;
        }

        public String getHead_url() {
            return head_url;
        }

        public void setHead_url(String head_url) {
            this.head_url = head_url;
        }

        public int getLike_times() {
            return like_times;
        }

        public void setLike_times(int like_times) {
            this.like_times = like_times;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }
    }

}
