package com.selveno.minsuapp.minsu.message.list.model.bean;

import java.util.List;

/**
 * Reply of /api/Home/announcementList: code (0 is success), msg and the announcements.
 */
public class MessageBean {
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

    /** One announcement row: its id, title and creation time. */
    public static class DataBean {
        private String announcementId;
        private String announcementTitle;
        private String createTime;

        public String getAnnouncementId() {
            return announcementId;
        }

        public String getAnnouncementTitle() {
            return announcementTitle;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
