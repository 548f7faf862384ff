/*
 * Checks the goods list for a category. Category 2 shows its two goods with names, prices and
 * sales, and tapping a row opens the goods details with that goods' id. Category 9 has no goods
 * and must show the no-data view.
 */
package com.selveno.minsuapp.minsu.goods.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.goods.detail.ui.activity.GoodsDetailsActivity;
import com.selveno.minsuapp.minsu.goods.list.ui.activity.GoodsListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class GoodsListTest extends AppTest {

    private GoodsListActivity open(String id, String title) {
        // As the home grid starts it: the category's id and name.
        Intent intent = new Intent().putExtra("id", id).putExtra("title", title);
        return Robolectric.buildActivity(GoodsListActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheCategoryAndOpensAGoods() {
        GoodsListActivity list = open("2", "特产");
        assertEquals("特产", text(list, R.id.tvTitle));
        RecyclerView rv = view(list, R.id.rvGoods);
        // Waits on laid-out children, so both rows are bound before their texts are read.
        waitFor("two goods", () -> rv.getChildCount() == 2);
        List<String> shown = texts(rv);
        // The shown texts are the assertion message, so a failure prints what the list actually
        // displayed.
        assertTrue(shown.toString(), shown.contains("竹编茶具套装") && shown.contains("￥199.00")
                && shown.contains("古法手工红糖") && shown.contains("已售230件"));

        rv.getChildAt(1).performClick();
        Intent details = nextStarted(list);
        assertEquals(GoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The second row is expected to be goods 3.
        assertEquals("3", details.getStringExtra("id"));
    }

    @Test
    public void anEmptyCategoryShowsNoData() {
        GoodsListActivity list = open("9", "文创");
        waitFor("the no-data view", () -> view(list, R.id.tvNoData).isShown());
    }
}
