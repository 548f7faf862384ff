/*
 * Shows shopping cart items in rows inflated from item_shopping_goods, with name, specification,
 * price, quantity, first image and check icon. The plus and minus buttons edit the item's quantity
 * directly and then call ItemAddOrDeleteLisener.change(). The check icon passes its row position
 * to an OnCheckedListener, and a tap on the row opens GoodsDetailsActivity with the item's
 * commodity id. Both listeners are optional and are set after construction.
 */
package com.selveno.minsuapp.minsu.main.shopping.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.app.BaseApp;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.goods.detail.ui.activity.GoodsDetailsActivity;
import com.selveno.minsuapp.minsu.main.shopping.model.bean.ShoppingCartBean;
import com.selveno.minsuapp.minsu.main.shopping.ui.myinterface.ItemAddOrDeleteLisener;
import com.selveno.minsuapp.minsu.widget.rv.adapter.BaseAdapter;
import com.bumptech.glide.Glide;

import java.util.List;

/*
购物车adapter
 */
public class MainShopAdapter1 extends BaseAdapter<ShoppingCartBean.DataBean, MainShopAdapter1.ViewHolder> {

    /**
     * Called when a check icon is tapped; it stays null until setListener is called, and a null
     * listener is skipped.
     */
    private OnCheckedListener listener;
    /**
     * Told after each quantity edit. The plus and minus buttons change nothing unless this is set.
     */
    private ItemAddOrDeleteLisener addOrDeleteLisener;

    public void setAddOrDeleteLisener(ItemAddOrDeleteLisener addOrDeleteLisener) {
        this.addOrDeleteLisener = addOrDeleteLisener;
    }

    /**
     * context and the item list go to BaseAdapter; binding reads them through its context and data
     * fields.
     */
    public MainShopAdapter1(Context context, List<ShoppingCartBean.DataBean> list) {
        super(context, list);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, leaving it to RecyclerView to attach the row.
        View view = inflater.inflate(R.layout.item_shopping_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ShoppingCartBean.DataBean bean = data.get(position);
        holder.tvName.setText(bean.getCommodityName());
        holder.tvParameter.setText(bean.getSpecificationName());
        // Shows the item's amount after the currency sign, e.g. 8 displays as ￥8.
        holder.tvPrice.setText(String.format("￥%s", bean.getCommodityMoeny()));

        int number = bean.getCommodityQuantity();
        holder.tvNum.setText(String.valueOf(number));

        // Only the first comma-separated entry is loaded; "x.png,y.png" loads "x.png", and a value
        // with no comma is used whole.
        String[] imgs = bean.getCommodityImg().split(",");
        Glide.with(context).load(imgs[0]).into(holder.ivGoods);
        Common.setClipViewCornerRadius(holder.ivGoods, 20);

        // The icon is set in both cases so a reused holder never shows the previous item's state.
        if (bean.isCheck()) {
            holder.ivGoodsCheck.setImageResource(R.mipmap.shopping_checked);
        } else {
            holder.ivGoodsCheck.setImageResource(R.mipmap.shopping_no_checked);
        }

        holder.tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity is read when clicked, because earlier clicks may have changed it
                // since this row was bound.
                int currentNum = bean.getCommodityQuantity();
                // The floor is 1: 3 becomes 2, and at 1 a toast is shown. The same toast appears
                // when no listener is set.
                if (currentNum > 1 && addOrDeleteLisener != null) {
                    bean.setCommodityQuantity(currentNum - 1);
                    addOrDeleteLisener.change();
                } else {
                    BaseApp.APP.toast("该商品不能减少了");
                }
            }
        });
        holder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentNum = bean.getCommodityQuantity();
                // The quantity is not capped; 5 becomes 6, followed by change().
                if (addOrDeleteLisener != null) {
                    bean.setCommodityQuantity(++currentNum);
                    addOrDeleteLisener.change();
                }
            }
        });

        holder.ivGoodsCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Sends the bind-time position; whether the item's check flag changes is left
                    // to the listener.
                    listener.onChecked(position);
                }
            }
        });

        holder.itemView.setOnClickListener(v -> {
            // FLAG_ACTIVITY_NEW_TASK lets the launch succeed from a non-Activity context.
            context.startActivity(new Intent(context, GoodsDetailsActivity.class)
                    .putExtra("id", bean.getCommodityId())
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        });
    }

    public void setListener(OnCheckedListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedListener {
        void onChecked(int position);
    }

    /**
     * Package-visible fields let the binding class assign the views.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvReduce)
        View tvReduce;
        @BindView(R.id.tvAdd)
        View tvAdd;
        @BindView(R.id.tvNumber)
        TextView tvNum;
        @BindView(R.id.ivGoodsCheck)
        ImageView ivGoodsCheck;
        @BindView(R.id.ivGoods)
        ImageView ivGoods;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvParameter)
        TextView tvParameter;
        @BindView(R.id.tvPrice)
        TextView tvPrice;

        ViewHolder(View view) {
            super(view);
            // Populates the annotated fields from the inflated row.
            ButterKnife.bind(this, view);
        }
    }
}
