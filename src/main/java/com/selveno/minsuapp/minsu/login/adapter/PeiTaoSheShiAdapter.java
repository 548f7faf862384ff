/*
 * RecyclerView adapter that shows facility names and toggles each PeiZhi's checked flag on tap. It
 * writes straight into the list it was given, so the screen that owns that list reads the ticks
 * from the same objects. The view's selected state mirrors checked.
 */
package com.selveno.minsuapp.minsu.login.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.login.data.PeiTaoSheShiResult;

import java.util.List;

/**
 * One facility per cell. A tap flips the item's checked flag in place, so the screen reads the
 * host's choice from the same objects.
 */
public class PeiTaoSheShiAdapter extends RecyclerView.Adapter<PeiTaoSheShiAdapter.Holder> {

    private final Context context;
    private final List<PeiTaoSheShiResult.PeiZhi> list;

    public PeiTaoSheShiAdapter(Context context, List<PeiTaoSheShiResult.PeiZhi> list) {
        this.context = context;
        // The list is kept by reference, not copied; toggles change the caller's objects.
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_peitaosheshi, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final PeiTaoSheShiResult.PeiZhi item = list.get(position);
        holder.name.setText(item.name);
        // Restored from the item on every bind, so a recycled view shows the right state.
        holder.name.setSelected(item.checked);
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag and the view change together, so no notify call is needed for the tap.
                item.checked = !item.checked;
                holder.name.setSelected(item.checked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.sheshi_name);
        }
    }
}
