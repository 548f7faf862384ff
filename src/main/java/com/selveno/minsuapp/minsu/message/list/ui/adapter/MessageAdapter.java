/*
 * Shows announcement messages in a RecyclerView and opens a detail screen when a row is tapped.
 * Rows are inflated from item_message, ButterKnife fills the ViewHolder's two TextViews, and
 * onBindViewHolder copies the title and creation time of the item at that position into them.
 */
package com.selveno.minsuapp.minsu.message.list.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.message.details.ui.activity.MessageDetailsActivity;
import com.selveno.minsuapp.minsu.message.list.model.bean.MessageBean;
import com.selveno.minsuapp.minsu.widget.rv.adapter.BaseAdapter;

import java.util.List;

public class MessageAdapter extends BaseAdapter<MessageBean.DataBean, MessageAdapter.ViewHolder> {

    public MessageAdapter(Context context, List<MessageBean.DataBean> data) {
        super(context, data);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching to RecyclerView, while parent still
        // supplies the layout params.
        View view = inflater.inflate(R.layout.item_message,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        MessageBean.DataBean bean = data.get(position);
        holder.tvName.setText(bean.getAnnouncementTitle());
        holder.tvTime.setText(bean.getCreateTime());

        // The lambda captures this bean, so each row opens the announcement it was last bound
        // with, passed as the "id" extra; FLAG_ACTIVITY_NEW_TASK lets the start work even when
        // context is not an Activity.
        holder.itemView.setOnClickListener(v ->
                context.startActivity(new Intent(context,MessageDetailsActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("id",bean.getAnnouncementId())));

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvTime)
        TextView tvTime;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
