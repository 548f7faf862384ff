/*
 * Binds each occupant record to a row of item_live, reusing a recycled row when one is given. The
 * row is inflated against the parent without attaching, so its layout parameters apply inside the
 * list. The three text views are looked up on every bind rather than cached in a holder.
 */
package com.selveno.minsuapp.minsu.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.order.data.OrderDetailBean;

import java.util.List;

/**
 * The occupants of an order: name, phone and id card, read only.
 */
public class LiveAdapter extends BaseAdapter {
    private final List<OrderDetailBean.LiveIdBean> list;
    private final LayoutInflater inflater;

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
        // Only a missing row is inflated; a recycled one is rebound below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_live, parent, false);
        }
        // All three texts are set on each bind, so a recycled row never keeps the previous
        // occupant's details.
        OrderDetailBean.LiveIdBean live = list.get(position);
        ((TextView) convertView.findViewById(R.id.live_name)).setText(live.real_name);
        ((TextView) convertView.findViewById(R.id.live_phone)).setText(live.phone);
        ((TextView) convertView.findViewById(R.id.live_card)).setText(live.id_card);
        return convertView;
    }
}
