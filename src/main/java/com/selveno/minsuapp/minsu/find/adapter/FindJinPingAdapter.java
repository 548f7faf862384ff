/*
 * Feeds a RecyclerView with JingPinBean rows. Each row is inflated from item_find_jingpin, and its
 * ViewHolder looks up the four child views once. onBindViewHolder then fills those views from the
 * bean at that position: Glide loads the main picture and the heading image, and the title and
 * price are set as text. A single OnItemClickListener, when one is set, receives the position of
 * the tapped row.
 */
package com.selveno.minsuapp.minsu.find.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.find.data.JingPinBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class FindJinPingAdapter extends RecyclerView.Adapter<FindJinPingAdapter.ViewHolder> {
    private List<JingPinBean> mList;
    private LayoutInflater inflater;
    private Context mContext;

    /**
     * Click callback for rows. onBindViewHolder checks it at bind time, so only rows bound after
     * it is set get a click handler; set it before the list is shown.
     */
    private OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener {
        void onClick(int position);
    }

    public FindJinPingAdapter(Context context, List<JingPinBean> list){
        inflater = LayoutInflater.from(context);
        mContext = context;
        mList = list;
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of reading a null
        // list.
        return mList == null ? 0:mList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take the parent's layout params
        // while RecyclerView does the attaching itself.
        return new ViewHolder(inflater.inflate(R.layout.item_find_jingpin,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Glide.with(mContext).load(mList.get(position).getImg_url()).into(holder.item_find_jingpin_img);
        Glide.with(mContext).load(mList.get(position).getHeading()).into(holder.item_find_jingpin_icon);

        holder.item_find_jingpin_name.setText(mList.get(position).getHouse_titile());
        holder.tv_price.setText(mList.get(position).getBase_price());
        if (mOnItemClickListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when this row was bound.
                    mOnItemClickListener.onClick(position);
                }
            });
        }
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView item_find_jingpin_img;
        ImageView item_find_jingpin_icon;
        TextView item_find_jingpin_name;
        TextView tv_price;
        ViewHolder(View itemView) {
            super(itemView);
            item_find_jingpin_img = (ImageView) itemView.findViewById(R.id.item_find_jingpin_img);
            item_find_jingpin_icon = (ImageView) itemView.findViewById(R.id.item_find_jingpin_icon);
            item_find_jingpin_name = (TextView) itemView.findViewById(R.id.item_find_jingpin_name);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
        }
    }
}
