/*
 * Holds one page of strategies, each with an id, cover image, title, comment and view counts, and
 * content text, read through getters only. getstrategy_list is a non-static inner class.
 */
package com.selveno.minsuapp.minsu.main.Introduction.bean;

import java.util.List;

/**
 * One page of the strategy list (house/strategy/strategy_index/).
 */
public class IntroductionBean {

    /**
     * The page number the reply reports; nothing here checks it against the list.
     */
    private int page;
    private List<getstrategy_list> strategy_list;

    public int getPage() {
        return page;
    }

    public List<getstrategy_list> getStrategy_list() {
        return strategy_list;
    }

    public class getstrategy_list {

        private int strategy_id;
        private String display_image;
        private String title;
        private int comment_num;
        private int browse_num;
        private String content;

        public int getStrategy_id() {
            return strategy_id;
        }

        public String getDisplay_image() {
            return display_image;
        }

        public String getTitle() {
            return title;
        }

        public int getComment_num() {
            return comment_num;
        }

        public int getBrowse_num() {
            return browse_num;
        }

        public String getContent() {
            return content;
        }
    }
}
