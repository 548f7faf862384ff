/*
 * RecyclerView adapter for facility cells. onCreateViewHolder inflates one item_sheshi cell and
 * its holder finds the icon and name views once; onBindViewHolder then fills them from the
 * facility at that position. Because the list is held by reference, getItemCount follows changes
 * the caller makes to it, but the cells only refresh after the caller notifies the adapter.
 */
package com.selveno.minsuapp.minsu.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.find.data.HouseInfoResult;

import java.util.List;

/**
 * A house's facilities, each an icon over its name. The caller's list is kept by reference.
 */
public class SheShiAdapter extends RecyclerView.Adapter<SheShiAdapter.ViewHolder> {
    private final Context mContext;
    private final List<HouseInfoResult.Facilities> mList;

    public SheShiAdapter(Context context, List<HouseInfoResult.Facilities> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_sheshi, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide's into on the holder's image view replaces any load still pending for it, so a
        // rebound cell shows the new facility's icon.
        Glide.with(mContext).load(mList.get(position).getIcon()).into(holder.sheshi_icon);
        holder.sheshi_name.setText(mList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView sheshi_icon;
        TextView sheshi_name;

        /**
         * The views are found once per holder, not on each bind.
         */
        ViewHolder(View itemView) {
            super(itemView);
            sheshi_icon = (ImageView) itemView.findViewById(R.id.sheshi_icon);
            sheshi_name = (TextView) itemView.findViewById(R.id.sheshi_name);
        }
    }
}
