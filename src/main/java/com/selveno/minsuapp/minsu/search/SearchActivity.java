/*
 * Search entry screen. It takes a keyword from the text field, opens SearchListActivity with it,
 * and keeps a recent-search history saved as a JSON list of strings under the "HISTORY_SEARCH"
 * preference key. onResume reloads that list and fills the flow layout with chips, and tapping a
 * chip searches that text again. The search button and the keyboard enter key both go through
 * getSearchEt, which starts the search and then updates and saves the history. No presenter is
 * created.
 */
package com.selveno.minsuapp.minsu.search;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.search.list.ui.SearchListActivity;
import com.selveno.minsuapp.minsu.utils.SPUtils;
import com.cy.cyflowlayoutlibrary.FlowLayout;
import com.cy.cyflowlayoutlibrary.FlowLayoutAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索
 */

public class SearchActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.etGoods)
    EditText etGoods;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.flowLayoutHistory)
    FlowLayout flowLayoutHistory;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * History, newest first. It stays null until onResume finds a saved value or the first search
     * creates it.
     */
    private List<String> historyData;

    @Override

    protected void initViews() {
        initRadius();

        back.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        // Only the ENTER key-down is consumed. The key-up and all other keys return false, so the
        // field still handles them.
        etGoods.setOnKeyListener((v, keyCode, event) -> {
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 2);
                getSearchEt();
                return true;
            }
            return false;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The history is reread on every resume, so searches made here show up when the user
        // returns from the results screen. An empty saved value leaves the current list and chips
        // unchanged.
        String history = SPUtils.getInstance().getString("HISTORY_SEARCH", "");
        if (!TextUtils.isEmpty(history)) {
            Type type = new TypeToken<List<String>>() {
            }.getType();
            historyData = new Gson().fromJson(history, type);
            initFlowLayout();
        }
    }

    /**
     * The input is trimmed before the empty check, so "  tea " is searched and stored as "tea",
     * and all-space input only shows the toast.
     */
    public void getSearchEt() {
        String content = etGoods.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            toActivity(content);
            if (historyData == null) {
                historyData = new ArrayList<>();
            }
            // Once the list holds 20 entries, the last (oldest) one is dropped before the new
            // keyword goes to the front.
            if (historyData.size() >= 20) {
                historyData.remove(historyData.size() - 1);
            }
            // Removes an earlier copy of the same keyword, so repeating a search moves it to the
            // front instead of listing it twice.
            for (int i = 0; i < historyData.size(); i++) {
                if (historyData.get(i).equals(content)) {
                    historyData.remove(i);
                }
            }
            // The chips are not rebuilt here. The next onResume shows the updated list.
            historyData.add(0, content);
            // Saves the whole list as JSON, which onResume parses back with the same List<String>
            // type.
            SPUtils.getInstance().putString("HISTORY_SEARCH", new Gson().toJson(historyData));
        } else {
            toast("您还没有输入数据");
        }
    }

    /**
     * The keyword travels in the "content" extra, which SearchListActivity reads in initViews.
     */
    private void toActivity(String content) {
        Intent intent = new Intent(APP, SearchListActivity.class);
        intent.putExtra("content", content);
        startActivity(intent);
    }

    /**
     * Each call builds a new adapter over historyData. Every chip uses item_flowlayout, and a tap
     * searches its text without changing the history.
     */
    private void initFlowLayout() {
        FlowLayoutAdapter<String> flowLayoutAdapter = new FlowLayoutAdapter<String>(historyData) {

            @Override
            public void bindDataToView(ViewHolder viewHolder, int pos, String s) {
                // 将数据绑定到view上
                viewHolder.setText(R.id.tv, s);
            }

            @Override
            public int getItemLayoutID(int pos, String s) {
                return R.layout.item_flowlayout;
            }

            @Override
            public void onItemClick(int position, String o) {
                toActivity(o);
            }

        };
        flowLayoutHistory.setAdapter(flowLayoutAdapter);
    }

    private void initRadius() {
        Common.setClipViewCornerRadius(etGoods, 30);
        Common.setClipViewCornerRadius(tvSearch, 30);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_search;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvSearch:
                getSearchEt();
                break;
        }
    }


}
