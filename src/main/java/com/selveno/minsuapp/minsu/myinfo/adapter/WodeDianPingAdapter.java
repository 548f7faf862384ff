/*
 * Feeds a ListView of the user's own reviews. Each row pairs the review (avatar, name, time, star
 * rating, text and attached photos) with a summary of the reviewed listing taken from its nested
 * house_info. The MyDianPingBean.DianpingBody list is held by reference, so the caller's later
 * changes show after notifyDataSetChanged. getView builds a row and its ViewHolder once and reuses
 * them for recycled rows. On each bind it loads both images with Glide, sets the rating and texts,
 * and gives the row's MyGridView a fresh MyDianpingImgAdapter over that review's photo URL list.
 */
package com.selveno.minsuapp.minsu.myinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.myinfo.data.MyDianPingBean;
import com.selveno.minsuapp.minsu.utils.MyGridView;
import com.bumptech.glide.Glide;
import com.example.xlhratingbar_lib.XLHRatingBar;

import java.util.List;

public class WodeDianPingAdapter extends BaseAdapter {

    private Context context;
    private List<MyDianPingBean.DianpingBody> list;
    private LayoutInflater inflater;

    public WodeDianPingAdapter(List<MyDianPingBean.DianpingBody> list, Context context) {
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
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflation and view lookup happen only when no recycled row is supplied; the holder
            // saved as the tag serves the else branch.
            convertView = inflater.inflate(R.layout.item_wodedianping, null);
            holder.item_dianping_icon = (ImageView) convertView.findViewById(R.id.item_dianping_icon);
            holder.house_img = (ImageView) convertView.findViewById(R.id.house_img);
            holder.item_dianping_star = (XLHRatingBar) convertView.findViewById(R.id.item_dianping_star);
            holder.touxiang = (ImageView) convertView.findViewById(R.id.touxiang);
            holder.item_mydianping_gv = (MyGridView) convertView.findViewById(R.id.item_mydianping_gv);
            holder.item_dianping_name = (TextView) convertView.findViewById(R.id.item_dianping_name);
            holder.item_dianping_time = (TextView) convertView.findViewById(R.id.item_dianping_time);
            holder.item_dianping_con = (TextView) convertView.findViewById(R.id.item_dianping_con);
            holder.house_title = (TextView) convertView.findViewById(R.id.house_title);
            holder.house_location = (TextView) convertView.findViewById(R.id.house_location);
            holder.house_time = (TextView) convertView.findViewById(R.id.house_time);
            holder.house_price = (TextView) convertView.findViewById(R.id.house_price);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both images are loaded again on every bind because a recycled row still holds the
        // previous review's pictures.
        Glide.with(context)
                .load(list.get(position).house_info.img_url)
                .into(holder.house_img);
        Glide.with(context)
                .load(list.get(position).heading)
                .into(holder.item_dianping_icon);
        // star arrives as a string and is parsed here, so "4" selects four stars; a null or
        // non-numeric value makes Integer.valueOf throw and ends this bind with an exception.
        holder.item_dianping_star.setCountSelected(Integer.valueOf(list.get(position).star));


        holder.item_dianping_name.setText(list.get(position).user_name);
        holder.item_dianping_time.setText(list.get(position).add_time);
        holder.item_dianping_con.setText(list.get(position).contents);
        holder.house_title.setText(list.get(position).house_info.house_titile);
        // Region and street address are concatenated with no separator, so "A" and "B" show as
        // "AB".
        holder.house_location.setText(list.get(position).house_info.country_area + list.get(position).house_info.room_address);
        // The listing's time line is filled from the review's add_time, since HouseInfo carries no
        // time field.
        holder.house_time.setText(list.get(position).add_time);
        // The listing price is shown exactly as sent, with no currency prefix.
        holder.house_price.setText(list.get(position).house_info.price);

        // A new image adapter is built on each bind so that the grid in a recycled row switches to
        // the photo list of the review now at this position.
        MyDianpingImgAdapter adapter = new MyDianpingImgAdapter(list.get(position).img_url, context);
        holder.item_mydianping_gv.setAdapter(adapter);

        return convertView;

    }

    /**
     * Static holder that caches one row's views; it is reused through the row's tag.
     */
    static class ViewHolder {
        private ImageView img1, img2, img3, img4, img5, img6;
        private ImageView house_img;
        private ImageView touxiang;
        private ImageView item_dianping_icon;
        private TextView item_dianping_name;
        private TextView item_dianping_time;
        private XLHRatingBar item_dianping_star;
        private TextView item_dianping_con;
        private TextView house_title;
        private TextView house_location;
        private TextView house_time;
        private TextView house_price;
        private MyGridView item_mydianping_gv;
    }
}
