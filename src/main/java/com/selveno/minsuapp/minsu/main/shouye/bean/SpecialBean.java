/*
 * Read-only holder of item_list, whose rows each carry a topic title and a url string.
 */
package com.selveno.minsuapp.minsu.main.shouye.bean;

import java.util.List;

/**
 * Reply of house/item/item_index/: the topic items.
 */
public class SpecialBean {

    private List<getitem_list> item_list;

    public List<getitem_list> getItem_list() {
        return item_list;
    }

    public class getitem_list {

        private String title;
        /**
         * Kept as a string, with no check that it is a well-formed URL.
         */
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
