/*
 * Read-only holder of the review list: eva_list has one geteva_list row per review, with its text,
 * the reviewer's name and avatar, the time, and the reviewed house's title and cover image.
 */
package com.selveno.minsuapp.minsu.main.my.bean;

import java.util.List;

/**
 * Reply of house/my/my_evaluate/: the user's reviews of houses.
 */
public class MyevaluationBean {

    private List<geteva_list> eva_list;

    public List<geteva_list> getEva_list() {
        return eva_list;
    }

    /**
     * A non-static inner class, so plain Java code can create a row only through an enclosing
     * MyevaluationBean instance.
     */
    public class geteva_list {

        private String content;
        private String user_name;
        /**
         * The time stays the server's string; no parsing or format check happens here.
         */
        private String add_time;
        private String house_title;
        private String house_indeximg;
        /**
         * The reviewer's avatar.
         */
        private String pic_url;

        public String getContent() {
            return content;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getHouse_title() {
            return house_title;
        }

        public String getHouse_indeximg() {
            return house_indeximg;
        }

        public String getPic_url() {
            return pic_url;
        }
    }
}
