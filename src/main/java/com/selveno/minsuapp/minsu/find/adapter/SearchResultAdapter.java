/*
 * Backs a list view of search results. A ViewHolder, stored in each row's tag, caches the child
 * views found once per inflated item_searchresult. getView then fills the cached views from the
 * SearchContent at that index: cover picture, circle-cropped avatar, price, title, a combined
 * description line, address, viewer count and a collected or not-collected icon. Count, item and
 * id all read the list passed to the constructor, which must therefore be non-null.
 */
package com.selveno.minsuapp.minsu.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.find.data.SearchContentBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class SearchResultAdapter extends BaseAdapter {

    private List<SearchContentBean.SearchContent> searchContents;

    private Context context;
    private LayoutInflater inflater;
    public SearchResultAdapter(List<SearchContentBean.SearchContent> searchContents,Context context){
        this.searchContents = searchContents;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return searchContents.size();
    }

    @Override
    public Object getItem(int position) {
        return searchContents.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView==null){
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_searchresult,null);
            holder.item_search_img = (ImageView) convertView.findViewById(R.id.item_search_img);
            holder.collection_img = (ImageView) convertView.findViewById(R.id.collection_img);
            holder.icon = (ImageView) convertView.findViewById(R.id.icon);

            holder.item_search_price = (TextView) convertView.findViewById(R.id.item_search_price);
            holder.collection_name = (TextView) convertView.findViewById(R.id.collection_name);
            holder.des_house = (TextView) convertView.findViewById(R.id.des_house);
            holder.collection_locaion = (TextView) convertView.findViewById(R.id.collection_locaion);
            holder.collection_num = (TextView) convertView.findViewById(R.id.collection_num);
            holder.zhoumo_type = (TextView) convertView.findViewById(R.id.zhoumo_type);
            convertView.setTag(holder);

        }else {
            // A recycled row reuses the holder saved by setTag above, skipping the findViewById
            // lookups.
            holder = (ViewHolder) convertView.getTag();
        }

        Glide.with(context).load(searchContents.get(i).img_url).into(holder.item_search_img);
        // circleCropTransform makes Glide crop only the avatar into a circle; the cover image
        // above keeps its own shape.
        RequestOptions requestOptions = RequestOptions.circleCropTransform();
        Glide.with(context).load(searchContents.get(i).heading).apply(requestOptions).into(holder.icon);

        // Prefixes the yuan sign and a space, so a base_price of "200" shows as "¥ 200".
        holder.item_search_price.setText("¥ "+searchContents.get(i).base_price);
        holder.collection_name.setText(searchContents.get(i).house_titile);
        // Joins lease type, room type and guest count with slashes; for example, values A, B and 3
        // give "A/B/3".
        holder.des_house.setText(searchContents.get(i).lease_type + "/"
                +searchContents.get(i).room_type + "/"
                +searchContents.get(i).person_num );
        holder.collection_locaion.setText(searchContents.get(i).room_address);

        // Wraps the view count in a label, so a view value of 15 shows as 浏览人数：15人.
        holder.collection_num.setText("浏览人数："+searchContents.get(i).view + "人");

        String is_collect = searchContents.get(i).is_collect;
        // "1" selects the collected icon and "2" the not-collected one. Any other value keeps the
        // image this recycled view showed for its previous row.
        switch (is_collect){
            case "1":
                //已收藏
                holder.collection_img.setImageResource(R.drawable.collection_y);
                break;
            case "2":
                //未收藏
                holder.collection_img.setImageResource(R.drawable.collection_n);
                break;
        }
        return convertView;
    }

    static class ViewHolder{
        private ImageView item_search_img;
        private TextView item_search_price;
        private TextView collection_name;
        private TextView des_house;
        private TextView collection_locaion;
        private TextView collection_num;
        private ImageView collection_img;
        private ImageView icon;
        private TextView zhoumo_type;
    }
}
