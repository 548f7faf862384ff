/*
 * Drop-down list popup that shows the constructor's strings through PopupListadapter and reports
 * each pick at once, with no submit step. The adapter's callback skips empty strings, forwards
 * others to the listener from setListener, and records the latest one in strtitle.
 */
package com.selveno.minsuapp.minsu.main.popup;

import android.content.Context;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class SelectPetPopup extends PartShadowPopupView  {
    private OnSubmitListener listener;
    private String strtitle;
    PopupListadapter adaptera;
    List<String> listtitl = new ArrayList<>();
    private List<String> lista;


    public SelectPetPopup(Context context, List<String> lista) {
        super(context);
        this.lista=lista;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EmptyRecyclerView rvRental = findViewById(R.id.View_rental);
        // lista is the constructor's list, handed over as the adapter data, so it has to be set
        // before onCreate runs.
        adaptera = new PopupListadapter(R.layout.item_popup_styletype, lista);
        rvRental.setAdapter(adaptera);
        adaptera.setListener(strtitle->{
            if(strtitle.equals("")){
                return;
            }
            listener.onClick(strtitle);
            this.strtitle=strtitle;
        });

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popu_list;
    }

    public void setListener(OnSubmitListener listener) {
        this.listener = listener;
    }
    public interface OnSubmitListener {
        void onClick(String strtitle);
    }
}
