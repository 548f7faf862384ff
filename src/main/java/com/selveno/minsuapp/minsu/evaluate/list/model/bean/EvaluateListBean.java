/*
 * Parsed reply to the review-list request: a status code, a message and one row per review. Each
 * row holds the review text, the store rating, the reviewer's avatar and name, the chosen
 * specification and size texts, and a comma-joined image field. There are only getters, so rows
 * are read-only once built.
 */
package com.selveno.minsuapp.minsu.evaluate.list.model.bean;

import java.util.List;

/**
 * Reply of commentList: the goods' reviews.
 */
public class EvaluateListBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String commentContent;
        /**
         * The store rating is an int, and no range is checked here.
         */
        private int commentStoreRating;
        private String avatar;
        private String specificationName;
        private String sizeSize;
        private String name;
        /** Image addresses joined with ",". */
        private String commentImage;

        public String getCommentContent() {
            return commentContent;
        }

        public int getCommentStoreRating() {
            return commentStoreRating;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSpecificationName() {
            return specificationName;
        }

        public String getSizeSize() {
            return sizeSize;
        }

        public String getName() {
            return name;
        }

        public String getCommentImage() {
            return commentImage;
        }
    }
}
