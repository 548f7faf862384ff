/*
 * Binds each shipping address to an item_address row and turns taps into calls on the one
 * OnClickListener the host screen supplies. onBindViewHolder fills in the receiver, the phone and
 * the joined area-plus-street text, and checks the default box when shippingDefault is "1". It
 * then attaches four click handlers that pass either the address id or the whole DataBean back.
 * The adapter never changes its data itself; any change to the list is left to the listener.
 */
package com.selveno.minsuapp.minsu.address.list.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.address.list.model.bean.AddressListBean;
import com.selveno.minsuapp.minsu.widget.rv.adapter.BaseAdapter;

import java.util.List;

/**
 * One row per address: receiver, phone, area and street, the default box, edit and delete. A tap
 * on the row picks the address.
 */
public class AddressAdapter extends BaseAdapter<AddressListBean.DataBean, AddressAdapter.ViewHolder> {

    /**
     * Callbacks the host implements. onClick gets the id from the delete button, update gets the
     * bean from the edit button, setDefault gets the id and the requested flag from the default
     * box, and remakeAddress gets the bean from a tap on the row.
     */
    public interface OnClickListener {
        void onClick(String id);

        void update(AddressListBean.DataBean bean);

        void setDefault(String id, String type);

        void remakeAddress(AddressListBean.DataBean bean);
    }

    /**
     * Set with setListener before rows can be tapped, because every handler below calls it
     * directly.
     */
    private OnClickListener listener;

    public AddressAdapter(Context context, List<AddressListBean.DataBean> data) {
        super(context, data);
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_address, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AddressListBean.DataBean bean = data.get(position);
        holder.tvName.setText(bean.getShippingReceiver());
        holder.tvPhone.setText(bean.getShippingPhoneNumber());
        // Area and street are joined with no separator: an area "X District" and a detail "No. 5"
        // show as "X DistrictNo. 5".
        holder.tvAddress.setText(bean.getShippingArea() + bean.getShippingDetailed());
        // The lambda below captures isDefault, so the flag it sends reflects the state at bind
        // time, not the box's state after the click. A row that was bound as the default sends
        // "2"; any other row sends "1".
        boolean isDefault = "1".equals(bean.getShippingDefault());
        holder.cbDefault.setChecked(isDefault);
        // "1" makes the address the default, "2" takes that back.
        holder.cbDefault.setOnClickListener(v -> listener.setDefault(bean.getShippingAddressid(), isDefault ? "2" : "1"));
        holder.tvEdit.setOnClickListener(v -> listener.update(bean));
        holder.tvDelete.setOnClickListener(v -> listener.onClick(bean.getShippingAddressid()));
        holder.itemView.setOnClickListener(v -> listener.remakeAddress(bean));
    }

    /**
     * Looks up the six views of item_address once for each created row, so binding does not search
     * the view tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvPhone;
        final TextView tvAddress;
        final CheckBox cbDefault;
        final TextView tvEdit;
        final TextView tvDelete;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvPhone = itemView.findViewById(R.id.tvPhone);
            tvAddress = itemView.findViewById(R.id.tvAddress);
            cbDefault = itemView.findViewById(R.id.cbDefault);
            tvEdit = itemView.findViewById(R.id.tvEdit);
            tvDelete = itemView.findViewById(R.id.tvDelete);
        }
    }
}
