/*
 * Checks the share screen: it lists two posters, and a tapped poster opens a dialog showing a 720
 * by 1280 bitmap with a 180 px QR code drawn on it. The dialog's share button hands that same
 * bitmap to ShareAction and ends in a success toast.
 */
package com.selveno.minsuapp.minsu.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.share.ui.activity.ShareActivity;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ShareTest extends AppTest {

    @Test
    public void posterWithQrCodeIsShared() {
        newUser("13900009001");
        loginAs("13900009001");
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        assertEquals("我的分享", text(share, R.id.tvTitle));
        RecyclerView rv = view(share, R.id.rvShare);
        waitFor("the posters", () -> rv.getChildCount() == 2);

        rv.getChildAt(0).performClick();
        // Both checks are needed: the latest dialog may still be null before the tap is handled,
        // or may not be showing yet.
        waitFor("the poster dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        Bitmap poster = ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.ivShare)).getDrawable()).getBitmap();
        assertEquals(720, poster.getWidth());
        assertEquals(1280, poster.getHeight());
        // The 180 px QR code is drawn over the poster at (window width / 2, 900).
        int x = share.getWindowManager().getDefaultDisplay().getWidth() / 2;
        // Robolectric's shadow bitmap records drawing calls in its description, so the QR
        // placement is checked there; x comes from the display width so it matches any test
        // display.
        assertTrue(shadowOf(poster).getDescription().contains("Bitmap (180 x 180) at (" + x + ",900)"));

        dialog.findViewById(R.id.tvShare).performClick();
        assertNotNull(ShareAction.lastShare);
        // assertSame checks identity: the shared image must be the very bitmap the dialog shows.
        assertSame(poster, ShareAction.lastShare.image.bitmap);
        waitForToast("分享成功");
    }
}
