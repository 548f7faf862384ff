/*
 * Covers the launch screen. On a first run an agreement dialog appears: it accepts only with its
 * checkbox ticked, then stores the "Tips" flag and requests storage permissions. After the grant,
 * the screen's timer starts MainActivity and finishes the launch screen. Further tests cover a
 * later launch with the flag set and permissions held, the privacy link in the dialog, and
 * disagreeing, and the "Tips" preference is what separates a first launch from later ones.
 */
package com.selveno.minsuapp.minsu.main.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.CheckBox;

import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.main.my.activity.RichTextActivity;
import com.selveno.minsuapp.minsu.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.Instant;

public class LaunchTest extends AppTest {

    /**
     * The two storage permissions the first launch requests, granted through the shadow
     * application in the tests.
     */
    private static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** The activity the launch screen's timer starts, waited for in real time. */
    private static Intent waitForStart(LaunchActivity launch) {
        // Waits until the shadow has recorded a started activity, then nextStarted takes that
        // intent off its queue.
        waitFor("the main screen started", () -> shadowOf(launch).peekNextStartedActivity() != null);
        return nextStarted(launch);
    }

    @Test
    public void firstLaunchAgreesThenOpensMainAfterGrant() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Agreeing with the box unticked only shows a toast: the dialog stays open, the screen
        // keeps running and the flag stays unset.
        dialog.findViewById(R.id.tv_zhidao).performClick();
        assertEquals("请同意《服务协议》和《隐私政策》", toast());
        assertTrue(dialog.isShowing());
        assertFalse(launch.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("Tips", false));

        ((CheckBox) dialog.findViewById(R.id.box)).setChecked(true);
        dialog.findViewById(R.id.tv_zhidao).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(SPUtils.getInstance().getBoolean("Tips", false));
        // The request asks for both storage permissions, and the shadow records it as a started
        // intent with the permission-request action; nothing else has been started yet.
        assertEquals(STORAGE.length, shadowOf(launch).getLastRequestedPermission().requestedPermissions.length);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted(launch).getAction());
        assertNull(shadowOf(launch).peekNextStartedActivity());

        // The user taps Allow in the system's permission dialog.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // The launch timer counts wall-clock time; the host's System clock is its own, so Instant is read.
        Instant granted = Instant.now();
        // The result is delivered by hand with request code 1, since the shadow never answers the
        // permission request itself.
        launch.onRequestPermissionsResult(1, STORAGE,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("申请成功", toast());
        Intent main = waitForStart(launch);
        // MainActivity starts only after at least 1000 ms, measured from the grant.
        assertTrue(Duration.between(granted, Instant.now()).toMillis() >= 1000);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(launch.isFinishing());
    }

    @Test
    public void secondLaunchSkipsTheDialog() {
        // With the flag already set and permissions granted, no dialog appears and the timer still
        // starts MainActivity.
        SPUtils.getInstance().putBoolean("Tips", true);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), waitForStart(launch).getComponent().getClassName());
    }

    @Test
    public void privacyLinkShowsTheServersDocument() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yinsizhengce).performClick();
        Intent intent = nextStarted(launch);
        // The privacy link passes type "3" to RichTextActivity. Its title is set as soon as the
        // screen starts, while the body text arrives later from the server.
        assertEquals("3", intent.getStringExtra("type"));
        RichTextActivity doc = Robolectric.buildActivity(RichTextActivity.class, intent).setup().get();
        assertEquals("隐私政策", text(doc, R.id.tvTitle));
        waitFor("the document", () -> text(doc, R.id.tvContent).contains("我们只收集预订和入住所需的手机号"));
    }

    @Test
    public void disagreeClosesTheLaunchScreen() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Disagreeing finishes the launch screen without setting the flag.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_buzhidao).performClick();
        assertTrue(launch.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("Tips", false));
    }
}
