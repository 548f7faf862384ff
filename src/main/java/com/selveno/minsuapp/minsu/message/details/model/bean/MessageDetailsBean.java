package com.selveno.minsuapp.minsu.message.details.model.bean;

/**
 * Reply of /api/Home/announcementById: code (0 is success), msg and the announcement.
 */
public class MessageDetailsBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /** One announcement: its title and its text (HTML). */
    public static class DataBean {
        private String announcementTitle;
        private String announcementContent;

        public String getAnnouncementTitle() {
            return announcementTitle;
        }

        public String getAnnouncementContent() {
            return announcementContent;
        }
    }
}
