/*
 * Shows share images in a RecyclerView, one image per row, each loaded by Glide from its item's
 * gallery path. A tap on a row reports that image's URL through an optional callback. Rows use the
 * item_invitation_code layout, and ButterKnife finds each row's image view when its holder is
 * created.
 */
package com.selveno.minsuapp.minsu.share.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.share.model.bean.ShareBean;
import com.selveno.minsuapp.minsu.widget.rv.adapter.BaseAdapter;
import com.bumptech.glide.Glide;

import java.util.List;

public class ShareAdapter extends BaseAdapter<ShareBean.DataBean, ShareAdapter.ViewHolder>{

    private OnClickListener listener;

    public ShareAdapter(Context context, List<ShareBean.DataBean> data) {
        super(context, data);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_invitation_code, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String imgUrl = data.get(position).getGalleryPath();
        Glide.with(context).load(imgUrl).into(holder.ivShare);

        // The listener field is read at click time, not bind time, so a listener set after rows
        // are bound still gets taps; with none set, taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onClick(imgUrl);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.ivShare)
        ImageView ivShare;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the gallery path string of the tapped row's image.
     */
    public interface OnClickListener{
        void onClick(String imgUrl);
    }
}
