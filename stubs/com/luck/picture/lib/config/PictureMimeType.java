// Stand-in for the PictureSelector library: media kinds (image 1, video 2) and the kind of a MIME type.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    /** The media kind of a MIME type such as "video/mp4": ofVideo() for video, otherwise ofImage(). */
    public static int pictureToVideo(String pictureType) {
        return pictureType != null && pictureType.startsWith("video") ? ofVideo() : ofImage();
    }
}
