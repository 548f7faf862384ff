/*
 * Read-only holder of one page of experience rows: each getexperience_list row has a title, grade,
 * images, price, address, trait and times, all as strings.
 */
package com.selveno.minsuapp.minsu.main.shouye.bean;

import java.util.List;

/**
 * Reply of house/hot_exp/hot_exp_index/: one page of hot experiences.
 */
public class MoreListBean {

    private List<getexperience_list> experience_list;

    public List<getexperience_list> getExperience_list() {
        return experience_list;
    }

    public class getexperience_list {

        private String title;
        /**
         * grade is a string, and no range is checked here.
         */
        private String grade;
        /**
         * A single string field, not a list.
         */
        private String imgs;
        private String price;
        private String address;
        private String trait;
        /**
         * times is kept as received, with no parsing into dates.
         */
        private String times;

        public String getTitle() {
            return title;
        }

        public String getGrade() {
            return grade;
        }

        public String getImgs() {
            return imgs;
        }

        public String getPrice() {
            return price;
        }

        public String getAddress() {
            return address;
        }

        public String getTrait() {
            return trait;
        }

        public String getTimes() {
            return times;
        }
    }
}
