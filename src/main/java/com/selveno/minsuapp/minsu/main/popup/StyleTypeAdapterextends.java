/*
 * Recycler adapter that shows each string in a row's tv_view2 label and reports that label through
 * OnSubmitListener when the row's box2 checkbox becomes checked. It keeps no record of which rows
 * are checked, so the receiving popup decides what a report means.
 */
package com.selveno.minsuapp.minsu.main.popup;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

class StyleTypeAdapterextends  extends BaseQuickAdapter<String, BaseViewHolder> {

    private OnSubmitListener listener;
    private List<String> textlist=new ArrayList<>();

    public StyleTypeAdapterextends(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        CheckBox checkBox =  holder.getView(R.id.box2);
        final TextView tv_view2 =  holder.getView(R.id.tv_view2);

        tv_view2.setText(s);

        // Only the checked transition is reported; unchecking a row sends nothing, so a listener
        // cannot tell that an earlier pick was withdrawn. The text is read from the label at the
        // moment of the change rather than from s.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    if(listener != null){
                        listener.onClick(tv_view2.getText().toString());

                    }
                }
            }
        });
    }

    public void setListener(OnSubmitListener listener) {
        this.listener = listener;
    }


    public interface OnSubmitListener {
        void onClick(String strtitle);
    }

}
