/*
 * Lists the goods of a category with image, name, sales count and price. Each bind can square the
 * image to the given width. It loads the first image of a comma-separated list and formats the
 * sales count and a two-decimal price.
 */
package com.selveno.minsuapp.minsu.main.home.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.main.home.model.bean.CategoryListBean;
import com.selveno.minsuapp.minsu.widget.rv.adapter.BaseAdapter;

import java.text.DecimalFormat;
import java.util.List;

public class SearchListAdapter extends BaseAdapter<CategoryListBean.DataBean, SearchListAdapter.ViewHolder> {

    /**
     * The pattern 0.00 always prints two decimals, so 12.5 shows as 12.50 and 3 as 3.00.
     */
    private DecimalFormat format = new DecimalFormat("0.00");
    private int width;

    public SearchListAdapter(Context context, List<CategoryListBean.DataBean> data, int itemWidth) {
        super(context, data);
        width = itemWidth;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_home_goods, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CategoryListBean.DataBean bean = data.get(position);
        Log.i("fewwe=",bean.getCommodityName()+"");
        // A width of 0 or less keeps the layout's own size; a positive width makes the image a
        // square with that side length.
        if (width > 0) {
            holder.ivGoods.getLayoutParams().width = width;
            holder.ivGoods.getLayoutParams().height = width;
        }
        // Only the first entry of a comma-separated list is shown, so "a,b,c" loads "a"; a null
        // value loads an empty string instead.
        String img = bean.getCommodityImg() == null ? "" : bean.getCommodityImg().split(",")[0];
        Glide.with(context).load(img).into(holder.ivGoods);
        holder.tvName.setText(bean.getCommodityName());
        holder.tvSellNumber.setText(String.format("已售%s件", bean.getCommoditySales()));
        // The raw amount goes through the two-decimal format, so 8 is shown as ￥8.00.
        holder.tvPrice.setText(String.format("￥%s", format.format(bean.getCommodityMoeny())));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivGoods)
        ImageView ivGoods;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvSellNumber)
        TextView tvSellNumber;
        @BindView(R.id.tvPrice)
        TextView tvPrice;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
