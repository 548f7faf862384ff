/*
 * Binds each withdrawal record in the given list to one row. A row is inflated only when the
 * ListView has none to recycle, and its three text views are cached in a ViewHolder stored as the
 * view's tag. The list is read by reference on every call, so changes the caller makes to it show
 * once the adapter is notified.
 */
package com.selveno.minsuapp.minsu.myinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.myinfo.data.MyTiXianBean;

import java.util.List;

/**
 * Withdrawal records: amount, time and status.
 */
public class TiXianJiLuAdapter extends BaseAdapter {

    private List<MyTiXianBean.TiXianBody> list;
    private LayoutInflater inflater;

    public TiXianJiLuAdapter(List<MyTiXianBean.TiXianBody> list, Context context) {
        this.list = list;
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
        // First use of this row: the views are looked up once and kept in the tag, so later binds
        // skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_tixianjilu, null);
            holder.tixian_money = (TextView) convertView.findViewById(R.id.tixian_money);
            holder.tixian_time = (TextView) convertView.findViewById(R.id.tixian_time);
            holder.tixian_status = (TextView) convertView.findViewById(R.id.tixian_status);
            convertView.setTag(holder);
        } else {
            // Every row this adapter hands out was created by the branch above, so its tag is
            // always a ViewHolder.
            holder = (ViewHolder) convertView.getTag();
        }
        MyTiXianBean.TiXianBody item = list.get(position);
        // The amount gets the yuan suffix appended, e.g. 50 becomes "50元".
        holder.tixian_money.setText(item.rebate_money + "元");
        holder.tixian_time.setText(item.pay_time);
        // The status is shown exactly as the server sends it, with no mapping.
        holder.tixian_status.setText(item.status);
        return convertView;
    }

    static class ViewHolder {
        private TextView tixian_money;
        private TextView tixian_time;
        private TextView tixian_status;
    }
}
