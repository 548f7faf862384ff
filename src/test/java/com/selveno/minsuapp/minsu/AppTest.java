package com.selveno.minsuapp.minsu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selveno.minsuapp.minsu.utils.SPUtils;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * Runs each test in the app's host against the stand-in server, which starts once and is what
 * minsu.server points at before any app class reads it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final StandInServer server = startServer();

    private static StandInServer startServer() {
        try {
            StandInServer s = StandInServer.start(0);
            System.setProperty("minsu.server", s.url());
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (replies arrive from other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Runs what the main looper holds, letting 10 ms pass so frames and delayed posts run. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(toast()));
    }

    /** A new user of the stand-in server, with password 123456. */
    protected static JsonObject newUser(String phone) {
        synchronized (server.store()) {
            return server.store().users().register(phone, "123456", null);
        }
    }

    /** Logs the user in as the shop/homestay screens keep it: token, id and phone. */
    protected static JsonObject loginAs(String phone) {
        synchronized (server.store()) {
            JsonObject user = server.store().users().byPhone(phone);
            String token = server.store().users().login(user);
            SPUtils.getInstance().putString("KEY_TOKEN", token);
            SPUtils.getInstance().putString("APP_USER_ID", user.get("id").getAsString());
            SPUtils.getInstance().putString("APP_PHONE_NUMBER", phone);
            return user;
        }
    }

    /**
     * xUtils' event binding drops a click that comes within 300 ms of the one before (a user's
     * double tap); a test clicks faster, so the time of the last click is cleared.
     */
    private static void forgetLastClick() {
        try {
            Field last = Class.forName("org.xutils.view.EventListenerManager$DynamicHandler")
                    .getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clicks a view of an xUtils screen. */
    protected static void tap(Activity activity, int id) {
        tap(activity.getWindow().getDecorView(), id);
    }

    protected static void tap(View root, int id) {
        tap(root.findViewById(id));
    }

    protected static void tap(View view) {
        forgetLastClick();
        view.performClick();
    }

    /** Clicks and lets the looper run, so that a next click passes Butterknife's debounce. */
    protected static void click(View v) {
        v.performClick();
        idle();
    }

    /** The first ListView in this view's tree, or null. */
    protected static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The activity the screen started last, or null. */
    protected static Intent nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    protected static <T extends View> T view(Activity activity, int id) {
        return activity.findViewById(id);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Every visible text under the view, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
