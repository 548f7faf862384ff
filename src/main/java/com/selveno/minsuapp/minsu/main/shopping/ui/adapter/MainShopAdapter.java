/*
 * Binds shopping cart items to rows built from item_shopping_goods. Each row shows name,
 * specification, price, quantity, first image and check state. The minus and plus buttons change
 * the item's quantity in place and then call ItemAddOrDeleteLisener.change(). The check icon
 * reports the row position to an OnCheckedListener, and tapping the row opens GoodsDetailsActivity
 * for the item's commodity id. Both listeners are set after construction, and either may be
 * absent.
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
购物车列表adapter
 */
public class MainShopAdapter extends BaseAdapter<ShoppingCartBean.DataBean, MainShopAdapter.ViewHolder> {

    /**
     * Receives check-icon taps; left null until setListener is called, and a null listener is
     * skipped.
     */
    private OnCheckedListener listener;
    /**
     * Told after every quantity change. The plus and minus buttons change quantities only while
     * this is set.
     */
    private ItemAddOrDeleteLisener addOrDeleteLisener;

    public void setAddOrDeleteLisener(ItemAddOrDeleteLisener addOrDeleteLisener) {
        this.addOrDeleteLisener = addOrDeleteLisener;
    }

    /**
     * The list and context are handed to BaseAdapter; onBindViewHolder reads them back through its
     * data and context fields.
     */
    public MainShopAdapter(Context context, List<ShoppingCartBean.DataBean> list) {
        super(context, list);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_shopping_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ShoppingCartBean.DataBean bean = data.get(position);
        holder.tvName.setText(bean.getCommodityName());
        holder.tvParameter.setText(bean.getSpecificationName());
        // Shows the amount after the currency sign, e.g. an amount of 12.5 displays as ￥12.5.
        holder.tvPrice.setText(String.format("￥%s", bean.getCommodityMoeny()));

        int number = bean.getCommodityQuantity();
        holder.tvNum.setText(String.valueOf(number));

        // The image field holds comma-separated entries, and only the first is loaded:
        // "a.jpg,b.jpg" loads "a.jpg", and a value with no comma is loaded whole.
        String[] imgs = bean.getCommodityImg().split(",");
        Glide.with(context).load(imgs[0]).into(holder.ivGoods);
        Common.setClipViewCornerRadius(holder.ivGoods, 20);

        // Both branches set an icon because holders are reused, so a recycled row must not keep
        // the previous item's check state.
        if (bean.isCheck()) {
            holder.ivGoodsCheck.setImageResource(R.mipmap.shopping_checked);
        } else {
            holder.ivGoodsCheck.setImageResource(R.mipmap.shopping_no_checked);
        }

        holder.tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity is read at click time, not from number, because earlier clicks may
                // have changed it without a rebind.
                int currentNum = bean.getCommodityQuantity();
                // Quantity never goes below 1: 2 becomes 1, and at 1 the toast is shown instead.
                // The toast also shows when no listener is set, since both conditions share one
                // branch.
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
                // There is no upper limit; 3 becomes 4 and the listener is told.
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
                    // Only the position captured at bind time is reported; the adapter itself
                    // never changes the item's check flag.
                    listener.onChecked(position);
                }
            }
        });

        holder.itemView.setOnClickListener(v -> {
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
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
     * The fields are package-visible so the binding class can assign them.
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
            // Fills the annotated fields from this row's view.
            ButterKnife.bind(this, view);
        }
    }
}
