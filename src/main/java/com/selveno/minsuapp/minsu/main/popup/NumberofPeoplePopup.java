/*
 * Shows a bottom sheet of the given strings through a StyleTypeAdapterextends and reports the one
 * the user settles on. The adapter's callback records the latest non-empty value in title. The
 * submit view forwards it to the caller's listener when one has been picked and then closes. The
 * close icon only dismisses.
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

public class NumberofPeoplePopup extends BottomPopupView {
    private OnSubmitListener listener;
    /**
     * Set in onCreate, so it is null until the popup is built.
     */
    StyleTypeAdapterextends adapter;
    List<String> titles = new ArrayList<>();
    private String title;
    public NumberofPeoplePopup(Context context,List<String> titles) {
        super(context);
        // The list is held by reference and bound to the adapter only when onCreate runs.
        this.titles=titles;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_numberofpeople;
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
                // An empty string keeps the earlier pick, and any non-empty one replaces it.
                if (value.equals("")){
                    return;
                }
                title=value;
            }
        });

        submitView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                                // Without a pick, submit just closes; with one, listener is called
                                // unchecked, so setListener must be called beforehand.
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
