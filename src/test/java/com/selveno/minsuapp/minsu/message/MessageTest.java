/*
 * Checks the announcement list for a logged-in user and the detail screen that opens from it. The
 * detail screen puts an announcement's HTML into a WebView, and an id with no announcement behind
 * it ends in a toast.
 */
package com.selveno.minsuapp.minsu.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.message.details.ui.activity.MessageDetailsActivity;
import com.selveno.minsuapp.minsu.message.list.ui.activity.MessageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

public class MessageTest extends AppTest {

    @Test
    public void listedAnnouncementOpensItsText() {
        newUser("13900009002");
        loginAs("13900009002");
        MessageActivity list = Robolectric.buildActivity(MessageActivity.class).setup().get();
        assertEquals("消息", text(list, R.id.tvTitle));
        RecyclerView rv = view(list, R.id.rvMessage);
        // Exactly two rows: the withdrawn announcement must be left out of the list.
        waitFor("the announcements", () -> rv.getChildCount() == 2);
        List<String> rows = texts(rv);
        assertTrue(rows.contains("系统维护通知"));
        assertTrue(rows.contains("2026-02-03 22:00:00"));
        assertFalse("a withdrawn one is not listed", rows.contains("已撤下的公告"));

        // The second row must start the detail screen with its id as the String extra "id".
        rv.getChildAt(1).performClick();
        Intent toDetails = nextStarted(list);
        assertEquals("2", toDetails.getStringExtra("id"));
        MessageDetailsActivity details = Robolectric.buildActivity(MessageDetailsActivity.class, toDetails).setup().get();
        WebView web = view(details, R.id.webView);
        // Robolectric's ShadowWebView records the last loadDataWithBaseURL call; the value stays
        // null until the screen has loaded the text.
        waitFor("the text", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(web).getLastLoadDataWithBaseURL();
        // The stored HTML is passed into the WebView unchanged.
        assertEquals("<p>2月4日凌晨 2:00-4:00 系统维护，暂停下单。</p>", page.data);
        assertEquals("消息详情", text(details, R.id.tvTitle));
    }

    @Test
    public void missingAnnouncementIsToasted() {
        // The detail screen is opened directly, with no logged-in user, for an id that has no
        // announcement.
        Intent intent = new Intent().putExtra("id", "3");
        Robolectric.buildActivity(MessageDetailsActivity.class, intent).setup();
        waitForToast("公告不存在");
    }
}
