/*
 * Bottom sheet with the same single-pick flow as the style-type popup, but with its own layout and
 * listener interface. Rows from the constructor list are shown through StyleTypeAdapterextends,
 * each non-empty checked label overwrites strtitle, and submit forwards it and dismisses. After
 * several rows are checked, strtitle holds the last one checked, because unchecking reports
 * nothing and never clears the field.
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

public class ToiletTypePopup extends BottomPopupView {
    private OnSubmitListener listenera;
    private String strtitle;
    StyleTypeAdapterextends adaptera;
    List<String>listtitl = new ArrayList<>();


    public ToiletTypePopup(Context context, List<String>listtitl) {
        super(context);
        // The caller's list is used directly as the adapter data, so it has to be set here, before
        // onCreate builds the adapter.
        this.listtitl=listtitl;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View img_dismiss = findViewById(R.id.img_dismiss);
        img_dismiss.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        EmptyRecyclerView rvRental = findViewById(R.id.View_rental);
        TextView tvSubmit = (TextView) findViewById(R.id.tvSubmit);
        adaptera = new StyleTypeAdapterextends(R.layout.item_popup_styletype, listtitl);
        rvRental.setAdapter(adaptera);
        adaptera.setListener(strtitle->{
            if(strtitle.equals("")){
                return;
            }
            this.strtitle=strtitle;
        });

        tvSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with rows A and B, checking A then B and tapping submit sends B.
                // Tapping submit with nothing ever checked sends nothing, but the popup still
                // closes.
                if(strtitle !=null){
                    listenera.onClick(strtitle);
                }
                dismiss();
            }
        });


    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_toilettype;
    }

    public void setListener(OnSubmitListener listener) {
        this.listenera = listener;
    }


    public interface OnSubmitListener {
        void onClick(String strtitle);
    }
}
