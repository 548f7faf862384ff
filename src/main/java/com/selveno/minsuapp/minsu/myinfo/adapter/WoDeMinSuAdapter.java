/*
 * Binds each of the host's house records to a row: it reuses a recycled row or inflates one, and
 * caches the photo and three text views in a ViewHolder kept as the view's tag. getView then loads
 * the photo through Glide and fills the texts, joining three fields into one description line. The
 * list is held by reference, so the caller's changes to it appear after the adapter is notified.
 */
package com.selveno.minsuapp.minsu.myinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.myinfo.data.MyMinSuBean;

import java.util.List;

/**
 * The host's houses: photo, title, address and lease type / room type / guests.
 */
public class WoDeMinSuAdapter extends BaseAdapter {

    /**
     * Kept only for Glide, which ties each image load to this context.
     */
    private Context context;
    private List<MyMinSuBean.MyMinSuBody> list;
    private LayoutInflater inflater;

    public WoDeMinSuAdapter(List<MyMinSuBean.MyMinSuBody> list, Context context) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // First use of this row: look the views up once and store them in the tag for later binds.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_wodeminsu, null);
            holder.minsu_img = (ImageView) convertView.findViewById(R.id.minsu_img);
            holder.minsu_title = (TextView) convertView.findViewById(R.id.minsu_title);
            holder.minsu_address = (TextView) convertView.findViewById(R.id.minsu_address);
            holder.minsu_des = (TextView) convertView.findViewById(R.id.minsu_des);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyMinSuBean.MyMinSuBody item = list.get(position);
        // Glide loads asynchronously, and calling into on the same recycled view replaces any
        // earlier load for it, so a reused row does not end up with the previous house's photo.
        Glide.with(context).load(item.img_url).into(holder.minsu_img);
        holder.minsu_title.setText(item.house_titile);
        holder.minsu_address.setText(item.address);
        // Joins three fields with slashes and wraps the guest count as 宜住N人; e.g. lease type 整租,
        // room type 一室 and 2 guests give 整租/一室/宜住2人.
        holder.minsu_des.setText(item.lease_type + "/" + item.room_type + "/" + "宜住" + item.person_num + "人");
        return convertView;
    }

    static class ViewHolder {
        private ImageView minsu_img;
        private TextView minsu_title;
        private TextView minsu_address;
        private TextView minsu_des;
    }
}
