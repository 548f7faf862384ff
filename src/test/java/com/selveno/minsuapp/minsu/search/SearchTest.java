/*
 * Robolectric tests of the search screen and its results list. A search types a term and taps
 * search. The test expects the list screen to open with the trimmed term as the content extra. It
 * also expects the history, kept in SPUtils as a JSON list under HISTORY_SEARCH, to hold at most
 * 20 terms, newest first, with a repeated term moved to the front. The preference is seeded before
 * the screen is built, since the chips are counted right after setup.
 */
package com.selveno.minsuapp.minsu.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.cy.cyflowlayoutlibrary.FlowLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.search.list.ui.SearchListActivity;
import com.selveno.minsuapp.minsu.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchTest extends AppTest {

    /**
     * Decodes the stored JSON on each call; the "[]" default makes a missing key an empty list
     * rather than null.
     */
    private static List<String> history() {
        return new Gson().fromJson(SPUtils.getInstance().getString("HISTORY_SEARCH", "[]"),
                new TypeToken<List<String>>() {
                }.getType());
    }

    /**
     * Returns whatever the screen started next; the blank-text test expects null here when the
     * search is refused.
     */
    private static Intent search(SearchActivity screen, String term) {
        ((EditText) view(screen, R.id.etGoods)).setText(term);
        view(screen, R.id.tvSearch).performClick();
        return nextStarted(screen);
    }

    @Test
    public void searchesKeepsHistoryAndListsMatches() {
        List<String> old = new ArrayList<>();
        // Exactly 20 old terms fill the cap, so the next new term must push out the last one, 旧20.
        for (int i = 1; i <= 20; i++) old.add("旧" + i);
        SPUtils.getInstance().putString("HISTORY_SEARCH", new Gson().toJson(old));
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity screen = controller.get();
        FlowLayout chips = view(screen, R.id.flowLayoutHistory);
        assertEquals(20, chips.getChildCount());

        Intent toList = search(screen, " 普洱 ");
        assertEquals(SearchListActivity.class.getName(), toList.getComponent().getClassName());
        assertEquals("普洱", toList.getStringExtra("content"));
        // Newest first, at most 20: the oldest one went.
        assertEquals(20, history().size());
        assertEquals(Arrays.asList("普洱", "旧1", "旧2"), history().subList(0, 3));
        assertTrue(!history().contains("旧20"));
        // A repeated term moves to the front instead of showing twice.
        search(screen, "旧2");
        List<String> now = history();
        // Before: [普洱, 旧1, 旧2, 旧3, ...]; searching 旧2 takes it out and puts it first, giving [旧2,
        // 普洱, 旧1, 旧3, ...] at the same size of 20.
        assertEquals(Arrays.asList("旧2", "普洱", "旧1", "旧3"), now.subList(0, 4));
        assertEquals(now.indexOf("旧2"), now.lastIndexOf("旧2"));

        // A chip opens its results without reordering the history.
        controller.pause().resume();
        // Index 2 holds 旧1 only in the updated order [旧2, 普洱, 旧1], so the chips must show the
        // history as it stands after the resume.
        chips.getChildAt(2).performClick();
        assertEquals("旧1", nextStarted(screen).getStringExtra("content"));
        assertEquals(now, history());

        // Built from the intent captured earlier, so its content extra 普洱 sets the title and the
        // query.
        SearchListActivity results = Robolectric.buildActivity(SearchListActivity.class, toList).setup().get();
        assertEquals("普洱", text(results, R.id.tvTitle));
        RecyclerView rv = view(results, R.id.rvGoods);
        waitFor("the match", () -> rv.getChildCount() == 1);
        assertTrue(texts(rv).contains("古树普洱茶饼"));
        assertTrue(texts(rv).containsAll(Arrays.asList("已售56件", "￥88.00")));
    }

    @Test
    public void emptyTextIsRefusedAndNothingMatchesShowsNoData() {
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(null, search(screen, "  "));
        assertEquals("您还没有输入数据", toast());

        Intent intent = new Intent().putExtra("content", "咖啡");
        SearchListActivity results = Robolectric.buildActivity(SearchListActivity.class, intent).setup().get();
        waitFor("the no-data view", () -> view(results, R.id.tvNoData).isShown());
    }
}
