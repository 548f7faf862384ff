/*
 * Drives the daily check-in. The check-in screen is always opened with the intent from the popup's
 * check button, taken from the application's started activities. A guest is sent to the login
 * screen. A user seeded with yesterday's check-in continues a streak and earns more points. A
 * second screen loaded before that check-in is refused by the server. The record screen lists both
 * days.
 */
package com.selveno.minsuapp.minsu.check_in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.check_in.check_in.ui.CheckInActivity;
import com.selveno.minsuapp.minsu.check_in.record.ui.CheckRecordActivity;
import com.selveno.minsuapp.minsu.main.main.ui.popup.GoToCheckPopup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.List;

import server.PointsRoutes;
import server.Store;

public class CheckInTest extends AppTest {

    /** The intent GoToCheckPopup's check button starts. */
    private static Intent fromPopup() {
        // Builds the popup on the application context and taps its check button; the intent lands
        // on the application, not an activity.
        Application app = RuntimeEnvironment.getApplication();
        new GoToCheckPopup(app).getContentView().findViewById(R.id.tvCheck).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void guestIsSentToLogin() {
        // Without a login the check-in screen starts the password login screen instead of loading.
        CheckInActivity check = Robolectric.buildActivity(CheckInActivity.class, fromPopup()).setup().get();
        assertEquals("com.selveno.minsuapp.minsu.login.pwd.ui.LoginActivity",
                nextStarted(check).getComponent().getClassName());
    }

    @Test
    public void checkInOnceADayKeepsTheStreak() {
        JsonObject user = newUser("13900120001");
        loginAs("13900120001");
        String yesterday = LocalDate.now().minusDays(1).toString();
        // Yesterday's check-in worth 5 and a matching +5 points entry give a streak of 1 and a
        // balance of 5 before today.
        synchronized (server.store()) {
            JsonObject c = new JsonObject();
            c.add("appUserid", user.get("id"));
            c.addProperty("day", yesterday);
            c.addProperty("createDate", yesterday + " 08:00:00");
            c.addProperty("integralScore", 5);
            server.store().table("checkins").add(c);
            JsonObject log = new JsonObject();
            log.add("appUserid", user.get("id"));
            log.addProperty("integralScore", "+5");
            server.store().table("points_log").add(log);
        }
        Intent intent = fromPopup();
        CheckInActivity check = Robolectric.buildActivity(CheckInActivity.class, intent).setup().get();
        // A second screen from the same intent, loaded before today's check-in, is used later to
        // try checking in again.
        CheckInActivity other = Robolectric.buildActivity(CheckInActivity.class, intent).setup().get();
        TextView button = view(check, R.id.tvCheckIn);
        waitFor("the check-in state", () -> "1".equals(text(check, R.id.tvDay)));
        waitFor("the other screen", () -> "1".equals(text(other, R.id.tvDay)));
        assertEquals("签到", button.getText().toString());
        assertTrue(button.isEnabled());
        assertEquals("5", text(check, R.id.tvIntegral));
        // The amounts rise by 5 per day in a row: 5 for the first, 10 for the second, and 15
        // offered for the third.
        assertEquals("明天签到可获得15积分", text(check, R.id.tvTomorrowIntegral));
        assertTrue(text(check, R.id.tvDetails).contains("连续签到"));
        List<String> strip = texts(view(check, R.id.rvDate));
        // The date strip lists today first, then yesterday.
        assertEquals(LocalDate.now().toString(), strip.get(0));
        assertEquals(yesterday, strip.get(1));

        // The second day in a row earns 10.
        button.performClick();
        waitForToast("签到成功！");
        waitFor("the checked state", () -> "已签到".equals(button.getText().toString()));
        assertFalse(button.isEnabled());
        // Checking in today makes the streak 2 and the balance 5 + 10 = 15, on screen and in the
        // server's points.
        assertEquals("2", text(check, R.id.tvDay));
        assertEquals("15", text(check, R.id.tvIntegral));
        synchronized (server.store()) {
            assertEquals(15, PointsRoutes.points(server.store(), user));
        }

        // A screen opened before that check-in tries again: the server refuses it.
        view(other, R.id.tvCheckIn).performClick();
        // The older screen still shows the button enabled, so the refusal comes from the server;
        // exactly two check-ins are kept.
        waitForToast("今天已经签到过了");
        synchronized (server.store()) {
            assertEquals(2, server.store().findAll("checkins", "appUserid", Store.str(user, "id")).size());
        }

        view(check, R.id.tvCheckRecord).performClick();
        CheckRecordActivity records = Robolectric.buildActivity(CheckRecordActivity.class, nextStarted(check)).setup().get();
        RecyclerView rv = view(records, R.id.rvCheckRecord);
        waitFor("two records", () -> rv.getChildCount() == 2);
        // Each record gives its time text and then its points text, newest first, so two records
        // flatten to four entries.
        List<String> rows = texts(rv);
        assertTrue(rows.get(0).startsWith(LocalDate.now().toString()));
        assertEquals("10积分", rows.get(1));
        assertEquals(yesterday + " 08:00:00", rows.get(2));
        assertEquals("5积分", rows.get(3));
    }
}
