/*
 * showDialog builds a plain dialog from dialog_share_image, puts the bitmap in its image view and
 * wires two buttons. Cancel only dismisses the dialog. Share dismisses it and opens the share
 * panel for WeChat, QQ and Qzone with the same bitmap. The share listener reports the outcome with
 * a toast for success, failure and cancel, and does nothing when sharing starts.
 */
package com.selveno.minsuapp.minsu.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.selveno.minsuapp.minsu.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Shows an image in a dialog whose share button hands it to the share service.
 */
public class ShareDialogUtils {

    /**
     * The share poster's only caller passes 1, 1 for the two ints; nothing here depends on them.
     */
    public static void showDialog(Activity activity, Bitmap bitmap, int arg1, int arg2) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_share_image);
        ((ImageView) dialog.findViewById(R.id.ivShare)).setImageBitmap(bitmap);
        dialog.findViewById(R.id.tvCancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tvShare).setOnClickListener(v -> {
            // Dismissed before the share panel opens so the poster dialog does not stay open
            // behind it.
            dialog.dismiss();
            // The UMImage is made from the bitmap in memory, the same one shown in the dialog.
            new ShareAction(activity)
                    .withMedia(new UMImage(activity, bitmap))
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA platform) {
                        }

                        @Override
                        public void onResult(SHARE_MEDIA platform) {
                            ToastUtils.showToast(activity, "分享成功");
                        }

                        @Override
                        public void onError(SHARE_MEDIA platform, Throwable t) {
                            ToastUtils.showToast(activity, "分享失败");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA platform) {
                            ToastUtils.showToast(activity, "分享取消");
                        }
                    })
                    .open();
        });
        // No theme is passed, so the dialog takes the activity's default dialog style.
        dialog.show();
    }
}
