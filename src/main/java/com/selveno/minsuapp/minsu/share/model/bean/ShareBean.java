package com.selveno.minsuapp.minsu.share.model.bean;

import java.util.List;

/**
 * Reply of /api/Home/shareitList: code (0 is success), msg and the share posters.
 */
public class ShareBean {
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

    /** One poster: the address of its image. */
    public static class DataBean {
        private String galleryPath;

        public String getGalleryPath() {
            return galleryPath;
        }
    }
}
