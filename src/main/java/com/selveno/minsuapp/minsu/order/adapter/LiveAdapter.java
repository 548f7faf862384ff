package com.selveno.minsuapp.minsu.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.order.data.OrderDetailBean;

import java.util.List;

/**
 * The occupants of an order: name on the first line, ID number and phone on the second.
 */
public class LiveAdapter extends BaseAdapter {

    private List<OrderDetailBean.LiveIdBean> list;
    private LayoutInflater inflater;

    public LiveAdapter(List<OrderDetailBean.LiveIdBean> list, Context context) {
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
        if (convertView == null) {
            convertView = inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        OrderDetailBean.LiveIdBean item = list.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(item.real_name);
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(item.id_card + "  " + item.phone);
        return convertView;
    }
}
