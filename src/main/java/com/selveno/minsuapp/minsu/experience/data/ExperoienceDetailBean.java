package com.selveno.minsuapp.minsu.experience.data;

/**
 * Homeindex/experience_detail reply: one experience's texts, its picture and its host's avatar.
 */
public class ExperoienceDetailBean {
    public int code;
    public String result;
    public Body body;

    public class Body {
        public String intro;
        public String contents;
        public String tips;
        public String img_url;
        public String header_pic;
    }
}
