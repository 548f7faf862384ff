/*
 * Looks up address suggestions as the user types and returns the one tapped. Each text change
 * sends a fresh asynchronous input-tips query for the trimmed text within cityName. onGetInputtips
 * then rebuilds two parallel lists: the Tip objects and their names, which the ListView shows. A
 * tap uses the row position to pick the matching Tip and finishes with it as the result.
 */
package com.selveno.minsuapp.minsu.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * Address search inside the city given as "cityName": the typed words are looked up as input tips,
 * and the tapped tip goes back to LocationActivity as the Parcelable "tip" with result code 101.
 */
@ContentView(R.layout.activity_location_des)
public class LocationDesActivity extends BaseActivity implements TextWatcher, Inputtips.InputtipsListener {
    public static final int RESULT_TIP = 101;

    @ViewInject(R.id.search_edit)
    EditText search_edit;
    @ViewInject(R.id.tip_list)
    ListView tip_list;
    private String cityName;
    /**
     * Filled in step with names, so row i of the list is always tips.get(i); onItemClick depends
     * on this pairing.
     */
    private final List<Tip> tips = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleHigh();
        cityName = getIntent().getStringExtra("cityName");
        // The adapter wraps the names list itself, so clearing and refilling names and then
        // calling notifyDataSetChanged is enough to redraw the rows.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        tip_list.setAdapter(adapter);
        tip_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setResult(RESULT_TIP, new Intent().putExtra("tip", tips.get(position)));
                finish();
            }
        });
        search_edit.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A new query goes out on every keystroke. Whichever reply's callback runs last decides
        // what the list shows, because each callback clears and refills both lists.
        Inputtips inputtips = new Inputtips(this, new InputtipsQuery(s.toString().trim(), cityName));
        inputtips.setInputtipsListener(this);
        inputtips.requestInputtipsAsyn();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        // Both lists are cleared before rCode is checked, so a failed or null reply empties the
        // list instead of leaving tips for older text.
        tips.clear();
        names.clear();
        if (rCode == AMapException.CODE_AMAP_SUCCESS && list != null) {
            for (Tip tip : list) {
                tips.add(tip);
                names.add(tip.getName());
            }
        }
        // Runs on failure too, so the cleared list is drawn empty.
        adapter.notifyDataSetChanged();
    }
}
