// Stand-in for the PictureSelector library: one picked image or video as a local file path.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private final boolean compressed;
    private final String pictureType;

    /** path is the local file (or, when it could not be copied, the uri string); pictureType a MIME type. */
    public LocalMedia(String path, boolean compressed, String pictureType) {
        this.path = path;
        this.compressed = compressed;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    // No compression, crop or sandbox copy step is run: each of these names the same local file.
    public String getCompressPath() {
        return path;
    }

    public String getCutPath() {
        return path;
    }

    public String getAndroidQToPath() {
        return path;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public String getPictureType() {
        return pictureType;
    }
}
