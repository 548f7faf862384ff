/*
 * Checks the goods review screen against the test server. It opens the list for goods 1, then taps
 * the bad, good and middle rating tabs. After each tap it waits until the list size equals the
 * count of matching comment rows on the server. The expected counts are read from the server's
 * rows rather than fixed, and every tab switch is awaited before its rows are inspected.
 */
package com.selveno.minsuapp.minsu.evaluate.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.evaluate.list.ui.activity.EvaluateListActivity;
import com.selveno.minsuapp.minsu.order_detail.ShopOrders;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.Store;

public class EvaluateListTest extends AppTest {

    /** The goods' reviews the server holds with this grade ("" for all); other tests may add some. */
    private static int reviews(String grade) {
        int n = 0;
        // Counts rows of the comments table whose commodityId is 1. An empty grade skips the
        // rating filter, so reviews("") is the total and reviews("3") counts only the rows rated
        // 3.
        for (JsonObject c : ShopOrders.rows(server, "comments", "commodityId", "1")) {
            if (grade.isEmpty() || grade.equals(Store.str(c, "commentRating"))) n++;
        }
        return n;
    }

    @Test
    public void listsReviewsByRating() {
        // As the goods details start it: the goods' id.
        EvaluateListActivity screen = Robolectric.buildActivity(EvaluateListActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        RecyclerView rv = view(screen, R.id.rvEvaluate);
        waitFor("every review", () -> rv.getAdapter().getItemCount() == reviews(""));
        // The first two rows are expected to carry the two image layouts, so the seeded reviews
        // include one row with an image list and one with a single image.
        assertTrue(rv.getChildAt(1).findViewById(R.id.rvImg).isShown());
        assertTrue(rv.getChildAt(0).findViewById(R.id.ivOne).isShown());

        view(screen, R.id.rbBad).performClick();
        // On the server, the bad tab maps to commentRating 3, good to 1 and middle to 2.
        waitFor("the bad ones", () -> rv.getAdapter().getItemCount() == reviews("3"));
        assertTrue(texts(rv).contains("发货太慢"));
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // Only the review with this text is checked, and it must show one filled star out of
            // five.
            if ("发货太慢".equals(((TextView) row.findViewById(R.id.tvEvaluate)).getText().toString())) {
                RatingBar stars = row.findViewById(R.id.ratingBar);
                assertEquals(5, stars.getNumStars());
                assertEquals(1f, stars.getRating(), 0f);
            }
        }
        view(screen, R.id.rbGood).performClick();
        waitFor("the good ones", () -> rv.getAdapter().getItemCount() == reviews("1"));
        view(screen, R.id.rbMiddle).performClick();
        // If the middle and good counts happened to be equal, the count alone could pass on the
        // good tab's stale rows. The text check prevents that.
        waitFor("the middle ones", () -> rv.getAdapter().getItemCount() == reviews("2") && texts(rv).contains("味道一般"));
        assertTrue(texts(rv).contains("蜂巢用户"));
    }
}
