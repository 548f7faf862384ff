/*
 * Shows a bottom sheet listing the given strings through a StyleTypeAdapterextends so the user can
 * pick one. The adapter's callback keeps the most recent non-empty value in title. Submit passes
 * that value to the listener, if a value exists, and always closes. The close icon dismisses
 * without a report.
 */
package com.selveno.minsuapp.minsu.main.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class HouseTypePopup extends BottomPopupView {
    private OnSubmitListener listener;
    /**
     * Assigned in onCreate, so it is null before the popup is built.
     */
    StyleTypeAdapterextends adapter;
    List<String> titles = new ArrayList<>();
    private String title;
    public HouseTypePopup(Context context,List<String> titles) {
        super(context);
        // The caller's list is stored as given and reaches the adapter only in onCreate.
        this.titles=titles;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_housetype;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.img_dismiss).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });
        EmptyRecyclerView recyclerView = findViewById(R.id.View_rental);
        TextView submitView = findViewById(R.id.tvSubmit);
        adapter = new StyleTypeAdapterextends(R.layout.item_popup_styletype, titles);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new StyleTypeAdapterextends.OnSubmitListener() {
            @Override
            public void onClick(String value) {
                // Empty values leave the previous choice in place, and each non-empty value
                // overwrites it.
                if (value.equals("")){
                    return;
                }
                title=value;
            }
        });

        submitView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // No choice means submit just dismisses; with a choice, listener is used
                // unchecked, so setListener must be called before then.
                if (title!=null){
                    listener.onClick(title);
                }
                dismiss();
            }
        });
    }
    public void setListener(OnSubmitListener listener){
        this.listener=listener;
    }

    public interface OnSubmitListener{
        void onClick(String value);
    }

}
