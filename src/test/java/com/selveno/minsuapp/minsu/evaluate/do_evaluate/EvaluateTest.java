/*
 * Reviews each goods line of an order from the review screen, then shows a review on its goods'
 * list. The order is created for the user with ShopOrders. Its two cards refuse a submit until all
 * three ratings are set, checked in the order shop, service, delivery. A photo is picked through a
 * content intent, uploaded, and the cards reload. Each card then submits on its own, and the
 * stored comment rows are checked field by field. The review list for goods 2, filtered to the
 * middle grade, then shows the first review.
 */
package com.selveno.minsuapp.minsu.evaluate.do_evaluate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.evaluate.do_evaluate.ui.activity.EvaluateActivity;
import com.selveno.minsuapp.minsu.evaluate.list.ui.activity.EvaluateListActivity;
import com.selveno.minsuapp.minsu.order_detail.ShopOrders;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.Store;

/** A tall screen, so every row of the lists is laid out. */
@Config(qualifiers = "w360dp-h1600dp")
public class EvaluateTest extends AppTest {

    /**
     * Sets the shop, service and delivery ratings on one card.
     */
    private static void rate(View card, int shop, int serve, int delivery) {
        ((RatingBar) card.findViewById(R.id.ratingBarShop)).setRating(shop);
        ((RatingBar) card.findViewById(R.id.ratingBarServe)).setRating(serve);
        ((RatingBar) card.findViewById(R.id.ratingBarDelivery)).setRating(delivery);
    }

    private static void submit(View card, String expected) {
        // Clears earlier toasts, so a toast with the same text left from a previous submit cannot
        // satisfy the wait.
        ShadowToast.reset();
        card.findViewById(R.id.tvSubmit).performClick();
        waitForToast(expected);
    }

    @Test
    public void ratingsRequiredThenReviewsWithPhotoOnce() throws Exception {
        JsonObject user = newUser("13900011031");
        loginAs("13900011031");
        // Puts an order owned by the user into the server and returns its number, used as the
        // screen's "id" extra.
        String number = ShopOrders.copy(server, user, "202612020002", "3");
        ActivityController<EvaluateActivity> c = Robolectric.buildActivity(EvaluateActivity.class,
                new Intent().putExtra("id", number)).setup();
        EvaluateActivity a = c.get();
        RecyclerView rv = view(a, R.id.rvEvaluate);
        waitFor("two cards", () -> rv.getChildCount() == 2);

        View card = rv.getChildAt(0);
        // With no ratings the shop rating is reported first; after each one is set, the next
        // missing one is reported.
        submit(card, "商铺评分不能为空");
        ((RatingBar) card.findViewById(R.id.ratingBarShop)).setRating(5);
        submit(card, "服务评分不能为空");
        ((RatingBar) card.findViewById(R.id.ratingBarServe)).setRating(4);
        submit(card, "配送评分不能为空");

        // A photo for the first card: picked in the gallery, uploaded, then the cards reload.
        int before = ShopOrders.uploads(server);
        card.findViewById(R.id.pub_ll).performClick();
        Intent pick = nextStarted(a);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The activity is paused while the result arrives and resumed afterwards, as the system
        // does when a picked item comes back.
        c.pause();
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(ShopOrders.photo("dish"))));
        c.resume();
        waitFor("the upload", () -> ShopOrders.uploads(server) == before + 1);
        // The cards reload after the upload, so the card view is fetched again below instead of
        // reusing the old one.
        waitFor("the cards again", () -> rv.getChildCount() == 2
                && ((RecyclerView) rv.getChildAt(0).findViewById(R.id.rvImg)).getAdapter() != null);
        // A fixed 300 ms more, for the upload reply to settle after the reload.
        long until = System.currentTimeMillis() + 300;
        waitFor("the upload reply", () -> System.currentTimeMillis() > until);

        card = rv.getChildAt(0);
        rate(card, 5, 4, 3);
        // The middle grade is stored as commentRating "2"; the second card, left untouched, stores
        // "1".
        card.findViewById(R.id.rbMiddle).performClick();
        ((EditText) card.findViewById(R.id.etContent)).setText("篮子很结实");
        submit(card, "评价成功");

        View second = rv.getChildAt(1);
        rate(second, 5, 5, 5);
        submit(second, "评价成功");

        // Rows are read in the order they were stored: the first card's review comes first.
        List<JsonObject> reviews = ShopOrders.rows(server, "comments", "orderNumber", number);
        assertEquals(2, reviews.size());
        JsonObject first = reviews.get(0);
        assertEquals("2", Store.str(first, "commodityId"));
        assertEquals("2", Store.str(first, "commentRating"));
        assertEquals("篮子很结实", Store.str(first, "commentContent"));
        assertEquals("5", Store.str(first, "commentStoreRating"));
        assertEquals("大号", Store.str(first, "specificationName"));
        // The photo URL is the server's URL plus files/upload, the upload's number and .png.
        assertEquals(server.url() + "files/upload" + (before + 1) + ".png", Store.str(first, "commentImage"));
        // The second review does not carry the first one's photo again.
        assertEquals("1", Store.str(reviews.get(1), "commodityId"));
        assertEquals("1", Store.str(reviews.get(1), "commentRating"));
        assertEquals("", Store.str(reviews.get(1), "commentImage"));

        // The review shows under its goods, with its grade.
        EvaluateListActivity list = Robolectric.buildActivity(EvaluateListActivity.class,
                new Intent().putExtra("id", "2")).setup().get();
        RecyclerView rows = view(list, R.id.rvEvaluate);
        view(list, R.id.rbMiddle).performClick();
        waitFor("the review in the middle grade", () -> texts(rows).contains("篮子很结实"));
    }
}
