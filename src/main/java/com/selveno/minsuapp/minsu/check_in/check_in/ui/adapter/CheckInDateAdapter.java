/*
 * Shows a list of date strings in a RecyclerView. BaseAdapter supplies the inflater and the data
 * list; onCreateViewHolder inflates an item_check_in_date row and wraps it in a ViewHolder, and
 * onBindViewHolder writes the string at that position into the row's date text.
 */
package com.selveno.minsuapp.minsu.check_in.check_in.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.widget.rv.adapter.BaseAdapter;

import java.util.List;

public class CheckInDateAdapter extends BaseAdapter<String, CheckInDateAdapter.ViewHolder> {

    public CheckInDateAdapter(Context context, List<String> data) {
        super(context, data);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies the layout params, and false leaves attaching the row to
        // RecyclerView itself.
        View v = inflater.inflate(R.layout.item_check_in_date, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String date = data.get(position);
        holder.tvDate.setText(date);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvDate)
        TextView tvDate;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
