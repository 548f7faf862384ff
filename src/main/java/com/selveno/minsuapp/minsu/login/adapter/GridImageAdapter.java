/*
 * RecyclerView adapter over LocalMedia items for a photo grid with an optional trailing add tile.
 * getItemCount and onBindViewHolder share one rule: position list.size() is the add tile, which
 * exists only while list.size() < selectMax. A tap on the tile calls addPicClickListener; a tap on
 * a photo reports its current adapter position to the optional item listener.
 */
package com.selveno.minsuapp.minsu.login.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.selveno.minsuapp.minsu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked media. While fewer than selectMax are picked, the last cell is an add tile that
 * asks the screen for another pick; a tap on a picked cell reports its position.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.Holder> {

    private final Context context;
    private final onAddPicClickListener addPicClickListener;
    /**
     * setList keeps the caller's list rather than copying it, so later changes must be followed by
     * a notify call to show up.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    private OnItemClickListener itemClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        this.context = context;
        this.addPicClickListener = addPicClickListener;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three photos give four cells, the last being the add tile; nine photos
        // give nine cells and no tile.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        // Both branches set the image and the listener, so a recycled holder never keeps the other
        // kind's click.
        if (position == list.size()) {
            holder.image.setImageResource(R.drawable.ic_add_image);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        // A compressed item shows its compressed file; otherwise the original path is loaded.
        Glide.with(context).load(media.isCompressed() ? media.getCompressPath() : media.getPath())
                .into(holder.image);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // getAdapterPosition is read at tap time, so the position stays right after
                    // items shift without a rebind.
                    itemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.fiv);
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
