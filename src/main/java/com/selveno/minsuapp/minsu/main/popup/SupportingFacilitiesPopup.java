/*
 * Bottom sheet for picking any number of facility labels and returning them together on submit.
 * SupportingFacilitiesAdapter reports every check and uncheck, and the popup mirrors them into
 * listtext, adding on check and removing on uncheck. The submit handler passes that list to the
 * listener from setListener before dismissing. The close icon dismisses without calling the
 * listener.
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

public class SupportingFacilitiesPopup extends BottomPopupView {
    private OnSubmitListener listenera;
    private String strtitle;
    SupportingFacilitiesAdapter adaptera;
    List<String> listtitle = new ArrayList<>();
    /**
     * Running selection in the order rows were checked. Example: check WiFi, check TV, uncheck
     * WiFi leaves [TV].
     */
    private List<String>listtext = new ArrayList<>();

    public SupportingFacilitiesPopup(Context context, List<String> listtitle) {
        super(context);
        this.listtitle = listtitle;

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
        adaptera = new SupportingFacilitiesAdapter(R.layout.item_popup_styletype, listtitle);
        rvRental.setAdapter(adaptera);
        adaptera.setListener(new SupportingFacilitiesAdapter.OnSubmitListener() {
            @Override
            public void onClick(String strtitle) {
                if(strtitle.equals("")){
                    return;
                }
                listtext.add(strtitle);
            }

            @Override
            public void removetv(String textView) {
                if(textView.equals("")){
                    return;
                }
                // List.remove(Object) drops only the first equal entry, which matches the one add
                // made per check.
                listtext.remove(textView);
            }
        });

        tvSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listenera !=null){
                    // The list instance itself is passed, not a copy, and it is sent even when
                    // empty.
                    listenera.onClick(listtext);
                }
                dismiss();
            }
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_supportingfacilities;
    }

    public void setListener(OnSubmitListener listener) {
        this.listenera = listener;
    }


    public interface OnSubmitListener {
        void onClick(List<String>listText);
    }
}
