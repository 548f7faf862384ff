/*
 * Backs a list view of comments. getView inflates item_pingjia only when no recycled view is
 * offered and stores a ViewHolder of the child views in that view's tag. Later calls read the
 * holder back from the tag instead of searching the views again. Each row shows the commenter's
 * name, time, text, star rating and avatar, plus a nested MyGridView of the comment's images,
 * driven by its own PingJiaImgAdapter.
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
import com.selveno.minsuapp.minsu.find.data.PingJiaBean;
import com.selveno.minsuapp.minsu.utils.MyGridView;
import com.bumptech.glide.Glide;
import com.example.xlhratingbar_lib.XLHRatingBar;

import java.util.List;

public class PingJiaAdapter extends BaseAdapter {

    private List<PingJiaBean.Body.ListComment> list;

    private Context context;
    private LayoutInflater inflater;

    public PingJiaAdapter(List<PingJiaBean.Body.ListComment> list,Context context){
        this.list = list;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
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
        // Rows have no stable id, so the position itself serves as the id.
        return position;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView==null){
            holder = new ViewHolder();
            // With no parent given, the layout's root layout attributes are not resolved against
            // the list.
            convertView = inflater.inflate(R.layout.item_pingjia,null);
            holder.item_pingjia_touxiang = (ImageView) convertView.findViewById(R.id.item_pingjia_touxiang);
            holder.item_pingjia_name = (TextView) convertView.findViewById(R.id.item_pingjia_name);
            holder.item_pingjia_time = (TextView) convertView.findViewById(R.id.item_pingjia_time);
            holder.item_pingjia_content = (TextView) convertView.findViewById(R.id.item_pingjia_content);
            holder.item_pingjia_gv = (MyGridView) convertView.findViewById(R.id.item_pingjia_gv);
            holder.item_pingjia_star = (XLHRatingBar) convertView.findViewById(R.id.item_pingjia_star);
            // The tag is how a recycled convertView gives back its holder in the else branch
            // below.
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.item_pingjia_name.setText(list.get(i).user_name);
        holder.item_pingjia_time.setText(list.get(i).add_time);
        holder.item_pingjia_content.setText(list.get(i).contents);
        // star arrives as a string and is parsed, so "4" selects four stars. A non-numeric value
        // makes Integer.valueOf throw NumberFormatException.
        holder.item_pingjia_star.setCountSelected(Integer.valueOf(list.get(i).star));

        Glide.with(context).load(list.get(i).heading).into(holder.item_pingjia_touxiang);

        // A new image adapter is built on every bind, so a recycled row's grid shows this
        // comment's images rather than those of the row it showed before.
        PingJiaImgAdapter adapter = new PingJiaImgAdapter(list.get(i).img_url,context);
        holder.item_pingjia_gv.setAdapter(adapter);


        return convertView;
    }

    static class ViewHolder{
        private ImageView item_pingjia_touxiang;
        private TextView item_pingjia_name;
        private TextView item_pingjia_time;
        private TextView item_pingjia_content;
        private XLHRatingBar item_pingjia_star;
        private MyGridView item_pingjia_gv;
    }
}
