/*
 * Bottom sheet that lists the constructor's strings as checkbox rows through
 * StyleTypeAdapterextends and returns one of them on submit. The adapter's callback stores each
 * non-empty checked label in strtitle. The submit handler forwards that field to the listener from
 * setListener and then dismisses. Its listener type is RentalFormPopup.OnSubmitListener, so a
 * caller can pass the same callback it uses for that popup.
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

public class StyleTypePopup extends BottomPopupView {
    private RentalFormPopup.OnSubmitListener listenera;
    /**
     * Holds the most recently checked label, and unchecking never clears it. Example: check A,
     * check B, uncheck B, and submit still sends B.
     */
    private String strtitle;
    StyleTypeAdapterextends adaptera;
    List<String> listtitl = new ArrayList<>();


    public StyleTypePopup(Context context, List<String> listtitl) {
        super(context);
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
                // Nothing is forwarded if no row was ever checked, but the popup closes in both
                // cases.
                if(strtitle !=null){
                    listenera.onClick(strtitle);
                }
                dismiss();
            }
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_styletype;
    }

    public void setListener(RentalFormPopup.OnSubmitListener listener) {
        this.listenera = listener;
    }


    public interface OnSubmitListener {
        void onClick(String strtitle);
    }
}
