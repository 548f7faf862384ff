package com.selveno.minsuapp.minsu.experience.data;

import java.util.List;

/**
 * Homeindex/experience_list reply (body: the experiences) and publish_experience reply (code and
 * result only).
 */
public class ExperienceBean {
    public int code;
    public String result;
    public List<Body> body;

    public class Body {
        public String id;
        public String title;
        public String address;
        public String intro;
        public String img_url;
        public String header_pic;
        public String user_name;
    }
}
