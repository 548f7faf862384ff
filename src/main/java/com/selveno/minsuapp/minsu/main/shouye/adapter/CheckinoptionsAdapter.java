/*
 * Binds each guest entry's name and card text, plus a checkbox that reflects its ischick flag.
 * Checkbox taps update the flag and are reported through OnCheckedListener.
 */
package com.selveno.minsuapp.minsu.main.shouye.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.main.shouye.bean.CheckinoptionsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CheckinoptionsAdapter extends BaseQuickAdapter<CheckinoptionsBean.getperson_list, BaseViewHolder> {

    public CheckinoptionsAdapter(int layoutResId, List<CheckinoptionsBean.getperson_list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CheckinoptionsBean.getperson_list item) {
        TextView tv_name = helper.getView(R.id.tv_name);

        final CheckBox rbBalance = helper.getView(R.id.rbBalance);
        TextView tv_haoma = helper.getView(R.id.tv_haoma);

        tv_name.setText(item.getPerson_name());
        tv_haoma.setText(item.getPerson_card());

        // Both branches set the state explicitly because a recycled row may still show the
        // previous item's check.
        if (item.getIschick()) {
            rbBalance.setChecked(true);
        } else {
            rbBalance.setChecked(false);
        }


        // This is a click listener, not a checked-change listener, so the setChecked calls above
        // do not fire it. When it runs, isChecked already holds the new state.
        rbBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rbBalance.isChecked()) {
                    // The item's flag is updated before the listener runs, so a rebind shows the
                    // same state the listener was told about.
                    item.setIschick(true);
                    listener.onChecked(item.getPerson_name(), item.getPerson_id());

                } else {
                    item.setIschick(false);
                    listener.onDelete(item.getPerson_name(), item.getPerson_id());
                }
            }
        });

    }

    /**
     * Must be set before the first tap, because a null listener makes the click throw.
     */
    private OnCheckedListener listener;

    public void setListener(OnCheckedListener listener) {
        this.listener = listener;
    }

    /**
     * Both methods receive the person's name and id. onChecked fires when a box becomes checked,
     * and onDelete fires when it is cleared.
     */
    public interface OnCheckedListener {
        void onChecked(String context, int pid);

        void onDelete(String context, int pid);
    }

}
