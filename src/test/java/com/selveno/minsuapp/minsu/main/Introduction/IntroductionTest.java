/*
 * Checks the guides tab end to end for a logged-in user: the main screen switches to the guides
 * fragment, pages its list with load-more and refresh, opens an article and posts a comment, and
 * the server's store is checked at the end. The fragment is looked up through the support fragment
 * manager on each check, because it is only attached after the tab is chosen. Extra strategies go
 * into the store before the screen opens and come out again in finally, so later tests see the
 * seeded table unchanged.
 */
package com.selveno.minsuapp.minsu.main.Introduction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.main.Introduction.activity.IntroductionDetailsActivity;
import com.selveno.minsuapp.minsu.main.main.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.Store;

public class IntroductionTest extends AppTest {

    /**
     * Returns the guides fragment's view, or null while that fragment is not added yet.
     */
    private static View guides(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof IntroductionFragment) return f.getView();
        }
        return null;
    }

    @Test
    public void guidesPageOpenAnArticleAndComment() {
        newUser("13900060201");
        loginAs("13900060201");
        // Nine strategies are added so the list can fill two pages: a first page of 10 rows, then
        // 2 more from load-more, for 12 in all with the seeded rows.
        List<JsonObject> added = new ArrayList<>();
        // Reads and changes of the store in this test are made while holding the store's own
        // monitor.
        synchronized (server.store()) {
            for (int i = 0; i < 9; i++) {
                JsonObject s = new JsonObject();
                // nextId gives each added row a fresh strategy_id, so the added rows never clash
                // with the seeded ids.
                s.addProperty("strategy_id", server.store().nextId("strategies", "strategy_id"));
                s.addProperty("title", "更多攻略" + i);
                s.addProperty("display_image", server.url() + "files/strategy.png");
                s.addProperty("content", "内容" + i);
                s.addProperty("browse_num", 0);
                added.add(s);
            }
            server.store().table("strategies").addAll(added);
        }
        // The try makes the cleanup in finally run even when an assertion fails.
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            view(main, R.id.tvTabGuide).performClick();
            waitFor("the guides tab", () -> guides(main) != null);
            RecyclerView list = guides(main).findViewById(R.id.rvspecial);
            SmartRefreshLayout refresh = guides(main).findViewById(R.id.refreshLayout);
            waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);
            // autoLoadMore starts the layout's load-more, which requests the second page.
            refresh.autoLoadMore();
            waitFor("the second page appended", () -> list.getAdapter().getItemCount() == 12);
            // the footer closes a second after the pull
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // autoRefresh returns false while the layout is still busy, so after the idle it must
            // start, and the refresh puts the list back to the first page of 10.
            assertTrue(refresh.autoRefresh());
            waitFor("the first page again", () -> list.getAdapter().getItemCount() == 10);
            // Child 1 is the seeded article with strategy_id 2, shown with 0 replies before any
            // comment is posted.
            waitFor("the rows", () -> list.getChildCount() > 1);
            assertEquals("成都吃货地图", texts(list.getChildAt(1)).get(0));
            assertTrue(texts(list.getChildAt(1)).contains("0 回复"));

            list.getChildAt(1).performClick();
            Intent open = nextStarted(main);
            assertEquals(2, open.getIntExtra("strategy_id", 0));
            // The captured Intent is used to build the details activity, because Robolectric
            // records started activities instead of launching them.
            IntroductionDetailsActivity details =
                    Robolectric.buildActivity(IntroductionDetailsActivity.class, open).setup().get();
            waitFor("the article", () -> "成都吃货地图".equals(text(details, R.id.tv_details_titles)));
            assertEquals("宽窄巷子的小吃、玉林路的火锅和人民公园的盖碗茶。", text(details, R.id.tv_details_context));
            waitFor("the comment count", () -> "全部评论（0）".equals(text(details, R.id.tv_details_pinglun)));

            EditText box = view(details, R.id.evSearch);
            // A comment of only spaces is rejected on the screen: the toast is asserted at once,
            // and idle() then lets pending main-looper work finish before the real send.
            box.setText("   ");
            view(details, R.id.tv_shuliang).performClick();
            assertEquals("评论内容不能为空", toast());
            idle();

            // Surrounding spaces are trimmed, so the row shows the inner text, and a successful
            // send clears the box.
            box.setText(" 火锅很好吃 ");
            view(details, R.id.tv_shuliang).performClick();
            waitForToast("发送成功");
            assertEquals("", box.getText().toString());
            waitFor("the reloaded comments", () -> "全部评论（1）".equals(text(details, R.id.tv_details_pinglun)));
            RecyclerView comments = view(details, R.id.rvpingjia);
            waitFor("the comment row", () -> comments.getChildCount() == 1);
            assertTrue(texts(comments).contains("火锅很好吃"));
            // Besides the text, the comment row shows the poster's phone number.
            assertTrue(texts(comments).contains("13900060201"));
            synchronized (server.store()) {
                // Exactly one comment is stored for article 2, and its browse_num is expected to
                // read 53 once the details screen has loaded it.
                assertEquals(1, server.store().findAll("strategy_comments", "strategy_id", "2").size());
                assertEquals("53", Store.str(server.store().find("strategies", "strategy_id", "2"), "browse_num"));
            }
        } finally {
            synchronized (server.store()) {
                server.store().table("strategies").removeAll(added);
            }
        }
    }
}
