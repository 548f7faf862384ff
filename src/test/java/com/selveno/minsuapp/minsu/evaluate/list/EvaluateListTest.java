package com.selveno.minsuapp.minsu.evaluate.list;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.evaluate.list.ui.activity.EvaluateListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class EvaluateListTest extends AppTest {

    @Test
    public void listsReviewsByRating() {
        // As the goods details start it: the goods' id.
        EvaluateListActivity screen = Robolectric.buildActivity(EvaluateListActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        RecyclerView rv = view(screen, R.id.rvEvaluate);
        waitFor("every review", () -> rv.getAdapter().getItemCount() == 4);
        assertTrue(rv.getChildAt(1).findViewById(R.id.rvImg).isShown());
        assertTrue(rv.getChildAt(0).findViewById(R.id.ivOne).isShown());

        view(screen, R.id.rbBad).performClick();
        waitFor("the bad one", () -> rv.getAdapter().getItemCount() == 1);
        assertTrue(texts(rv).contains("发货太慢"));
        view(screen, R.id.rbGood).performClick();
        waitFor("the good ones", () -> rv.getAdapter().getItemCount() == 2);
        view(screen, R.id.rbMiddle).performClick();
        waitFor("the middle one", () -> rv.getAdapter().getItemCount() == 1 && texts(rv).contains("味道一般"));
        assertTrue(texts(rv).contains("蜂巢用户"));
    }
}
