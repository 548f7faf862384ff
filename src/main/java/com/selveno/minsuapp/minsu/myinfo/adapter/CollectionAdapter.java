/*
 * Feeds a ListView of the user's saved listings from a list of MyCollectionBean.CollectionBody
 * entries. The list is held by reference, so the caller can add to that same list and call
 * notifyDataSetChanged to refresh the rows. getView inflates a row once, caches its child views in
 * a ViewHolder stored as the row's tag, and on every bind loads the listing image and avatar with
 * Glide. It then fills the title, price, summary, address and view count from the entry at that
 * position.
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
import com.selveno.minsuapp.minsu.myinfo.data.MyCollectionBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CollectionAdapter extends BaseAdapter {

    private Context context;
    /**
     * This is the caller's own list instance, assigned without copying, so the row count and each
     * row always reflect its current contents.
     */
    private List<MyCollectionBean.CollectionBody> list;
    private LayoutInflater inflater;

    public CollectionAdapter(List<MyCollectionBean.CollectionBody> list, Context context) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);


    }

    @Override
    public int getCount() {
        // Row count is the live size of the shared list; an empty list shows no rows.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id belongs to a slot rather than to a listing and
        // changes when entries shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // A row is inflated and its children looked up only when the ListView has no recycled
            // view to hand back.
            convertView = inflater.inflate(R.layout.activity_myinfo_collection, null);
            holder.item_collection_img = (ImageView) convertView.findViewById(R.id.item_collection_img);
            holder.collection_img = (ImageView) convertView.findViewById(R.id.collection_img);
            holder.collection_icon = (ImageView) convertView.findViewById(R.id.collection_icon);
            holder.collection_price = (TextView) convertView.findViewById(R.id.collection_price);
            holder.collection_name = (TextView) convertView.findViewById(R.id.collection_name);
            holder.des_house = (TextView) convertView.findViewById(R.id.des_house);
            holder.collection_locaion = (TextView) convertView.findViewById(R.id.collection_locaion);
            holder.collection_num = (TextView) convertView.findViewById(R.id.collection_num);
            holder.zhoumo_type = (TextView) convertView.findViewById(R.id.zhoumo_type);

            // Storing the holder as the tag lets the else branch reuse the cached views and skip
            // every findViewById call on recycled rows.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Images are loaded again on every bind because a recycled row still shows the previous
        // entry's pictures until Glide replaces them.
        Glide.with(context)
                .load(list.get(position).img_url)
                .into(holder.item_collection_img);
        Glide.with(context)
                .load(list.get(position).heading)
                .into(holder.collection_icon);
        // circleCropTransform crops the avatar image to a circle before it is shown.
        RequestOptions requestOptions = RequestOptions.circleCropTransform();
        Glide.with(context)
                .load(list.get(position).heading)
                .apply(requestOptions)
                .into(holder.collection_icon);
        holder.collection_name.setText(list.get(position).house_titile);
        // Price is prefixed with the yuan sign and a space, so a base_price of "199" shows as "¥
        // 199".
        holder.collection_price.setText("¥ " + list.get(position).base_price);
        // Summary joins lease type, room type and capacity with slashes; lease_type "A", room_type
        // "B" and person_num "4" give "A/B/宜住4人".
        holder.des_house.setText(list.get(position).lease_type +"/" + list
                .get(position).room_type +"/" +"宜住"+list.get(position).person_num+"人");
        holder.collection_locaion.setText(list.get(position).room_address);
        // View count gets the suffix "人浏览", so a view value of "12" shows as "12人浏览".
        holder.collection_num.setText(list.get(position).view+"人浏览");
        return convertView;
    }

    /**
     * Holds the looked-up child views of one row so that rebinding a recycled row does not search
     * the layout again.
     */
    public class ViewHolder {
        private ImageView item_collection_img, collection_img;
        private ImageView collection_icon;
        private TextView collection_price;
        private TextView collection_name;
        private TextView collection_locaion, collection_num;
        private TextView des_house;
        private TextView zhoumo_type;
    }

}
