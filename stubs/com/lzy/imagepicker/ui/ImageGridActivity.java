// Stand-in for the lzy ImagePicker library: hands the pick to the system picker (or camera) and returns the images as ImageItems.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageGridActivity extends Activity {
    /** Boolean extra: take a photo with the camera instead of picking from the gallery. */
    public static final String EXTRAS_TAKE_PICKERS = "TAKE";
    private static final int REQUEST_SYSTEM = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        Intent intent;
        if (getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false)) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            // The system picker has no count cap, so selectLimit is applied only in readItems, by
            // dropping extra items; the real grid stops selection at the limit.
            if (ImagePicker.getInstance().getSelectLimit() > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        startActivityForResult(intent, REQUEST_SYSTEM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SYSTEM) return;
        ArrayList<ImageItem> items = resultCode == RESULT_OK && data != null ? readItems(data) : new ArrayList<>();
        if (items.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        }
        finish();
    }

    private ArrayList<ImageItem> readItems(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        int limit = Math.max(1, ImagePicker.getInstance().getSelectLimit());
        ArrayList<ImageItem> items = new ArrayList<>();
        for (int i = 0; i < uris.size() && items.size() < limit; i++) {
            String path = toPath(uris.get(i), i);
            if (path != null) items.add(new ImageItem(path));
        }
        Object thumb = data.getExtras() == null ? null : data.getExtras().get("data");
        // The camera is started without EXTRA_OUTPUT, so only its small thumbnail arrives. The
        // real picker saves a full-size photo.
        if (items.isEmpty() && thumb instanceof Bitmap) {
            File file = new File(cacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                ((Bitmap) thumb).compress(Bitmap.CompressFormat.JPEG, 95, out);
                items.add(new ImageItem(file.getAbsolutePath()));
            } catch (Exception ignored) {
                // nothing could be written: no image is returned
            }
        }
        return items;
    }

    private File cacheDir() {
        File dir = new File(getCacheDir(), "image_picker");
        dir.mkdirs();
        return dir;
    }

    /** A file uri gives its path; a content uri is copied into the cache and gives the copy's path. */
    private String toPath(Uri uri, int index) {
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        File file = new File(cacheDir(), "image_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
