/*
 * Grid adapter for picked photo paths with a trailing add cell. getItemCount adds one extra
 * position while the list is shorter than max, and onBindViewHolder treats position data.size() as
 * that add cell. Delete, add and preview taps all go to the listener; the adapter itself never
 * edits data.
 */
package com.selveno.minsuapp.minsu.evaluate.do_evaluate.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.widget.rv.adapter.BaseAdapter;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The picked photos, each with a delete action and a tap to preview, then one "add" cell while
 * fewer than max are picked.
 */
public class ImagePickerAdapter extends BaseAdapter<String, ImagePickerAdapter.ViewHolder> {

    private final int max;
    private OnClickListener listener;

    /** showAdd is kept as the callers pass it; the add cell shows whenever fewer than max are picked. */
    public ImagePickerAdapter(Context context, List<String> data, boolean showAdd, int max) {
        super(context, data);
        this.max = max;
    }

    /**
     * Returns the same list the adapter shows, so changes made through it appear after a notify
     * call.
     */
    public List<String> getData() {
        return data;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // With max 3, two picks give 3 rows (two photos and the add cell), and three picks give 3
        // rows with no add cell.
        return data.size() < max ? data.size() + 1 : data.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_image_picker, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // This position exists only while the list is below max, because otherwise the count ends
        // at data.size() - 1.
        if (position == data.size()) {
            holder.iv.setImageResource(R.drawable.ic_add_image);
            holder.tvDelete.setVisibility(View.GONE);
            holder.iv.setOnClickListener(v -> {
                if (listener != null) listener.onAdd(v, this);
            });
            return;
        }
        String path = data.get(position);
        Glide.with(context).load(path).into(holder.iv);
        holder.tvDelete.setVisibility(View.VISIBLE);
        holder.tvDelete.setOnClickListener(v -> {
            // Sends the path and the position from bind time, so the listener can remove the entry
            // and notify this adapter.
            if (listener != null) listener.onDelete(v, this, path, position);
        });
        holder.iv.setOnClickListener(v -> {
            // Preview gets the whole list and the tapped index, which never points at the add
            // cell.
            if (listener != null) listener.onPreview(v, data, position);
        });
    }

    public interface OnClickListener {
        void onDelete(View view, ImagePickerAdapter adapter, String data, int position);

        void onAdd(View view, ImagePickerAdapter adapter);

        void onPreview(View view, List<String> data, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView iv;
        final TextView tvDelete;

        ViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            tvDelete = itemView.findViewById(R.id.tvDelete);
        }
    }
}
