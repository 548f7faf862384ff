package com.selveno.minsuapp.minsu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.main.main.ui.activity.LaunchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The program's start (README, Start): the stand-in server and the app in its host from
 * LaunchActivity, printing each screen reached. Only what a phone does by itself happens without
 * the user: the launch timer, starting the next activity, and the system's storage-permission
 * dialog answered as when the user taps Allow. The agreement dialog is the user's: it is ticked
 * and agreed only when the run is given -Dstart.agree=true. Not a test: surefire's default
 * includes don't name it.
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        print(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            if (!Boolean.getBoolean("start.agree")) {
                System.out.println("-- waiting for the user at the agreement dialog"
                        + " (run with -Dstart.agree=true to tick the box and agree)");
                return;
            }
            System.out.println("-- the user ticks the box and taps Agree");
            ((CheckBox) dialog.findViewById(R.id.box)).setChecked(true);
            dialog.findViewById(R.id.tv_zhidao).performClick();
            idle();
        }
        for (int step = 0; step < 10; step++) {
            Intent next = waitForNext(screen);
            if (next == null) return;
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                String[] perms = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
                System.out.println("-- system permission dialog: the user taps Allow");
                shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(perms);
                int[] granted = new int[perms.length];
                screen.onRequestPermissionsResult(
                        shadowOf(screen).getLastRequestedPermission().requestCode, perms, granted);
                printToast();
                continue;
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            screen = Robolectric.buildActivity(type, next).setup().get();
            settle(2000);
            print(screen);
        }
    }

    /** The next activity the screen starts, waiting up to three seconds (timers run in real time). */
    private static Intent waitForNext(Activity screen) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(10);
        }
        System.out.println("-- " + screen.getClass().getSimpleName() + " stays open");
        return null;
    }

    /** Lets replies from the server arrive for a while. */
    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(10);
        }
    }

    private static String lastToast;

    private static void printToast() {
        String t = toast();
        if (t != null && !t.equals(lastToast)) System.out.println("   toast: " + t);
        lastToast = t;
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getName());
        System.out.println("   " + visible(screen.getWindow().getDecorView()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   dialog: " + visible(dialog.getWindow().getDecorView()));
        }
        printToast();
    }

    /** The texts shown, joined; of a pager only the page on screen. */
    private static String visible(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return String.join(" | ", out);
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View child = g.getChildAt(i);
                if (g instanceof ViewPager && child.getLeft() != g.getScrollX()) continue;
                collect(child, out);
            }
        }
    }
}
