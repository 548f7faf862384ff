/*
 * Multi-select adapter that binds each string to a checkbox row and keeps the set of checked
 * labels itself, so the checked state survives row recycling. Checking a row adds its label to
 * checkedItems and calls onClick. Unchecking removes the label and calls removetv.
 */
package com.selveno.minsuapp.minsu.main.popup;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SupportingFacilitiesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private OnSubmitListener listener;

    /**
     * Keyed by label text, so two equal strings in the data share one checked state.
     */
    private final Set<String> checkedItems = new HashSet<>();

    public SupportingFacilitiesAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        CheckBox checkBox =  holder.getView(R.id.box2);
        final TextView tv_view2 =  holder.getView(R.id.tv_view2);

        tv_view2.setText(s);

        // Detaching first stops setChecked from firing the listener left over from the row's
        // previous binding. Example: a row showing a checked "WiFi" is rebound to "TV". The label
        // already reads "TV", so the old listener would otherwise see false and remove and report
        // "TV".
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(checkedItems.contains(s));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    checkedItems.add(tv_view2.getText().toString());
                    if(listener != null){
                        listener.onClick(tv_view2.getText().toString());

                    }
                }else {
                    checkedItems.remove(tv_view2.getText().toString());
                    listener.removetv(tv_view2.getText().toString());
                }
            }
        });
    }

    public void setListener(OnSubmitListener listener) {
        this.listener = listener;
    }


    public interface OnSubmitListener {
        void onClick(String strtitle);

        void removetv(String textView);
    }
}
