package com.selveno.minsuapp.minsu.main.video.model.bean;

import java.util.List;

/**
 * Reply of /api/Video/VideoList: code (0 is success), msg and the videos.
 */
public class VideoListBean {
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

    /** One video: its title, the address it plays from and its cover image. */
    public static class DataBean {
        private String videoTitle;
        private String videoPath;
        private String videoCover;

        public String getVideoTitle() {
            return videoTitle;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public String getVideoCover() {
            return videoCover;
        }
    }
}
