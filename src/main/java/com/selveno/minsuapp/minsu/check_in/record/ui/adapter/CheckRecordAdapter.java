/*
 * Renders check-in point records in a RecyclerView using item_check_record rows.
 * onCreateViewHolder inflates a row into a ViewHolder whose two TextViews ButterKnife fills.
 * onBindViewHolder then reads the record at that position from the shared data list and writes its
 * creation date and score.
 */
package com.selveno.minsuapp.minsu.check_in.record.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.check_in.check_in.model.bean.CheckRecordBean;
import com.selveno.minsuapp.minsu.widget.rv.adapter.BaseAdapter;

import java.util.List;

public class CheckRecordAdapter extends BaseAdapter<CheckRecordBean.DataBeanX.Data1Bean, CheckRecordAdapter.ViewHolder> {

    public CheckRecordAdapter(Context context, List<CheckRecordBean.DataBeanX.Data1Bean> data) {
        super(context, data);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_check_record, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CheckRecordBean.DataBeanX.Data1Bean bean = data.get(position);

        holder.tvDate.setText(bean.getCreateDate());
        // The score goes through %s, so it shows as its string form followed by the suffix; a
        // score of 5 shows as "5积分".
        holder.tvNumber.setText(String.format("%s积分", bean.getIntegralScore()));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvDate)
        TextView tvDate;

        @BindView(R.id.tvNumber)
        TextView tvNumber;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
