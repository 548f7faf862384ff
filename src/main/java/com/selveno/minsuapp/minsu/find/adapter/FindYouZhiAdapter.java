/*
 * Feeds a RecyclerView with YouZhiBean rows, each showing a picture, address, title, price and a
 * collect icon. onBindViewHolder fills the row and installs two click handlers that both forward
 * to one OnActionListener. A tap on the row reports its position. A tap on the collect icon
 * reports this adapter and the position, so the listener can fetch the bean with getItem and
 * refresh the row. The listener is read when a click happens, so it can be set before or after
 * rows are bound.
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
import com.selveno.minsuapp.minsu.find.data.YouZhiBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class FindYouZhiAdapter extends RecyclerView.Adapter<FindYouZhiAdapter.ViewHolder> {
    private List<YouZhiBean> mList;
    private Context mContext;
    private LayoutInflater inflater;

    private OnActionListener mOnActionListener;

    public interface OnActionListener {
        void onItemClickListener(int pos);
        /**
         * Receives this adapter so the handler can call getItem and notify it of changes once the
         * collect state has changed.
         */
        void onCollection(FindYouZhiAdapter youZhiAdapter, int pos);
    }

    public FindYouZhiAdapter(List<YouZhiBean> list,Context context){
        mList = list;
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    public void setOnActionListener(OnActionListener mOnActionListener) {
        this.mOnActionListener = mOnActionListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_find_youzhi,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at click time, so a listener set after binding still gets clicks.
                if (mOnActionListener!=null){
                    mOnActionListener.onItemClickListener(position);
                }
            }
        });

        Glide.with(mContext).load(mList.get(position).getImg_url()).into(holder.item_find_jingpin_img);
        holder.item_find_jingpin_location.setText(mList.get(position).getRoom_address());
        holder.item_find_jingpin_content.setText(mList.get(position).getHouse_titile());
        String base_price = mList.get(position).getBase_price();
        holder.tv_price.setText(base_price);
        String is_collect = mList.get(position).getIs_collect();
        // is_collect "1" shows the collected background and "2" the not-collected one. Any other
        // value leaves whatever background the recycled row kept from its previous binding.
        switch (is_collect){
            case "1":
                //已收藏
                holder.item_find_jingpin_zan.setBackgroundResource(R.drawable.collection_y);
                break;
            case "2":
                //未收藏
                holder.item_find_jingpin_zan.setBackgroundResource(R.drawable.collection_w);
                break;
        }

        holder.item_find_jingpin_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnActionListener != null ){
                    mOnActionListener.onCollection(FindYouZhiAdapter.this,position);
                }
            }
        });

        // Stores the bound position on the collect icon, so code that holds only this view can
        // tell which row it belongs to.
        holder.item_find_jingpin_zan.setTag(position);
    }

    @Override
    public int getItemCount() {
        // The size is read directly, so the list passed to the constructor must be non-null.
        return mList.size();
    }

    public YouZhiBean getItem(int position) {
        // Lets OnActionListener handlers turn a reported position back into its bean.
        return mList.get(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView item_find_jingpin_img;
        private ImageView item_find_jingpin_icon;
        private ImageView item_find_jingpin_zan;
        private TextView item_find_jingpin_location;
        private TextView item_find_jingpin_content;
        private TextView tv_price;
        public ViewHolder(View itemView) {
            super(itemView);
            item_find_jingpin_img = (ImageView) itemView.findViewById(R.id.item_find_jingpin_img);
            item_find_jingpin_icon = (ImageView) itemView.findViewById(R.id.item_find_jingpin_icon);
            item_find_jingpin_zan = (ImageView) itemView.findViewById(R.id.item_find_jingpin_zan);
            item_find_jingpin_location = (TextView) itemView.findViewById(R.id.item_find_jingpin_location);
            item_find_jingpin_content = (TextView) itemView.findViewById(R.id.item_find_jingpin_content);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
        }
    }
}
