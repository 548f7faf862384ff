package com.selveno.minsuapp.minsu.login.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.login.data.PeiTaoSheShiResult;

import java.util.List;

/**
 * A grid of facilities; tapping one flips its checked flag in the list it was given.
 */
public class PeiTaoSheShiAdapter extends RecyclerView.Adapter<PeiTaoSheShiAdapter.Holder> {

    private final Context context;
    private final List<PeiTaoSheShiResult.PeiZhi> list;

    public PeiTaoSheShiAdapter(Context context, List<PeiTaoSheShiResult.PeiZhi> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        text.setGravity(Gravity.CENTER);
        text.setPadding(8, 24, 8, 24);
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final PeiTaoSheShiResult.PeiZhi item = list.get(position);
        holder.text.setText(item.name);
        holder.text.setTextColor(ContextCompat.getColor(context, item.checked ? R.color.white : R.color.font_black_3));
        holder.text.setBackgroundColor(ContextCompat.getColor(context, item.checked ? R.color.main_color : R.color.white));
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.checked = !item.checked;
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
