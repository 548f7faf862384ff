// Stand-in for the PictureSelector library: starts a pick and reads the picked media back from the result Intent.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** The last request made, read back when its result arrives. */
    static PictureSelectionModel pending;
    private static Context appContext;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, true);
    }

    /** Plays a video file or uri in the system's player. */
    public void externalPictureVideo(String path) {
        // Opens the system's player, whereas the real library plays the video in its own in-app
        // screen.
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "video/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    /**
     * The media in a picker or camera result: its data uri, its ClipData uris, or a camera
     * thumbnail. content:// items are copied into the app's cache so each comes back as a file path.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) return result;
        PictureSelectionModel request = pending;
        boolean video = request != null && request.mimeType == PictureMimeType.ofVideo();
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        int limit = request == null ? Integer.MAX_VALUE : request.limit();
        boolean compress = request != null && request.compress;
        // ACTION_GET_CONTENT has no count cap, so items past limit() are dropped here; the real
        // library stops selection in its own grid.
        for (int i = 0; i < uris.size() && result.size() < limit; i++) {
            Uri uri = uris.get(i);
            String path = toPath(uri, i);
            result.add(new LocalMedia(path, compress, mimeOf(uri, path, video)));
        }
        Object thumb = data.getExtras() == null ? null : data.getExtras().get("data");
        // Without EXTRA_OUTPUT the camera returns only a small thumbnail in the "data" extra, so a
        // photo comes back low-resolution. The real library instead has the camera write a
        // full-size file.
        if (result.isEmpty() && thumb instanceof Bitmap && appContext != null) {
            try {
                File file = new File(cacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
                try (OutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) thumb).compress(Bitmap.CompressFormat.JPEG, 95, out);
                }
                result.add(new LocalMedia(file.getAbsolutePath(), compress, "image/jpeg"));
            } catch (Exception ignored) {
                // nothing could be written: no media is returned
            }
        }
        return result;
    }

    private static File cacheDir() {
        File dir = new File(appContext.getCacheDir(), "picture_selector");
        dir.mkdirs();
        return dir;
    }

    private static String toPath(Uri uri, int index) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        if (uri.getScheme() == null) return uri.toString();
        if (appContext == null) return uri.toString();
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(appContext.getContentResolver().getType(uri));
        File file = new File(cacheDir(), "media_" + System.currentTimeMillis() + "_" + index + (ext == null ? "" : "." + ext));
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return file.getAbsolutePath();
        } catch (Exception e) {
            return uri.toString();
        }
    }

    private static String mimeOf(Uri uri, String path, boolean video) {
        String type = null;
        if (appContext != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            type = appContext.getContentResolver().getType(uri);
        }
        if (type == null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path));
        }
        return type != null ? type : video ? "video/mp4" : "image/jpeg";
    }
}
