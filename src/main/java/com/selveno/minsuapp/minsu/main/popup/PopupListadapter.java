/*
 * Binds a list of strings into rows whose text view shows the item and whose box2 checkbox is
 * hidden. Tapping the text passes the displayed string to the listener set with setListener.
 */
package com.selveno.minsuapp.minsu.main.popup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PopupListadapter extends BaseQuickAdapter<String, BaseViewHolder>  {
    public PopupListadapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        final CheckBox checkBox = helper.getView(R.id.box2);
        final TextView tv_view2 = helper.getView(R.id.tv_view2);
        tv_view2.setText(item);
        // Hidden on every bind, so a recycled row does not show the box.
        checkBox.setVisibility(View.GONE);
        tv_view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at tap time, so a listener set after the rows are bound still
                // receives taps; with none set, taps are dropped.
                if (listener!=null){
                    listener.onClick(tv_view2.getText().toString());
                }
            }
        });


    }
    private OnSubmitListener listener;
    public void setListener(OnSubmitListener listener) {
        this.listener = listener;
    }
    public interface OnSubmitListener {
        void onClick(String value);
    }
}
