/*
 * Lists IntergralDetailBean.DataBean entries, one row per element of the data list kept by
 * BaseAdapter. onCreateViewHolder inflates the item layout and wraps it in a ViewHolder whose
 * constructor binds its three text views. onBindViewHolder then reads the entry at the given
 * position and copies its date, score and type into those views, so the holder must be bound
 * before any row is shown.
 */
package com.selveno.minsuapp.minsu.integral.detail.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.integral.detail.model.bean.IntergralDetailBean;
import com.selveno.minsuapp.minsu.widget.rv.adapter.BaseAdapter;

import java.util.List;

public class IntegralDetailAdapter extends BaseAdapter<IntergralDetailBean.DataBean, IntegralDetailAdapter.ViewHolder> {
    public IntegralDetailAdapter(Context context, List<IntergralDetailBean.DataBean> data) {
        super(context, data);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to the RecyclerView, while parent still supplies
        // the layout params.
        View view = inflater.inflate(R.layout.item_integral_detail,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position indexes data directly, so the list must not shrink without the adapter being
        // notified.
        IntergralDetailBean.DataBean dataBean = data.get(position);
        holder.tvDate.setText(dataBean.getCreateDate());
        holder.tvIntegralScore.setText(dataBean.getIntegralScore());
        holder.tvIntegralType.setText(dataBean.getIntegralType());
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tvIntegralType)
        TextView tvIntegralType;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvIntegralScore)
        TextView tvIntegralScore;

        ViewHolder(View view){
            super(view);
            // Binding after super fills the fields that onBindViewHolder reads; without it they
            // stay null.
            ButterKnife.bind(this,view);
        }
    }
}
