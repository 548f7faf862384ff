/*
 * Shows a bottom sheet that lists the given strings through a StyleTypeAdapterextends and returns
 * one chosen string. The adapter's callback keeps the latest non-empty value in title. The submit
 * view hands that value to the caller's listener and then closes the popup. The close icon
 * dismisses without reporting anything.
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

public class BedSizePopup extends BottomPopupView {
    private OnSubmitListener listener;
    /**
     * Created in onCreate, so it stays null until the popup has been built.
     */
    StyleTypeAdapterextends adapter;
    List<String> titles = new ArrayList<>();
    private String title;
    public BedSizePopup(Context context,List<String> titles) {
        super(context);
        // The list is kept by reference and only handed to the adapter once onCreate runs.
        this.titles=titles;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_bedsize1;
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
                // An empty value is ignored, so the earlier choice survives, while any later
                // non-empty value replaces it.
                if (value.equals("")){
                    return;
                }
                title=value;
            }
        });
        submitView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing chosen yet, submit only closes; once a value is held, the listener
                // is called without a null check, so setListener must come first.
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
