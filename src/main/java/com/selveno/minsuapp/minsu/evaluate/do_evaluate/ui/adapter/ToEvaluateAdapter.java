/*
 * Binds each order line to an evaluation row and forwards every user action to a single
 * OnAddClickListener. convert fills in the product image, name and spec, restores unsent text, and
 * attaches a per-row ImagePickerAdapter. The picker's delete, add and preview events are relayed,
 * with the row position added for add. Submit reads the text box and the three rating bars at
 * click time and passes them along with the line's commodity, specification and size ids. Until
 * setListener is called, each callback is dropped.
 */
package com.selveno.minsuapp.minsu.evaluate.do_evaluate.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.order_detail.model.bean.OrderDetailsBean;
import com.selveno.minsuapp.minsu.widget.XRadioGroup;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 *  每个评价项目的item点击事件
 */

public class ToEvaluateAdapter extends BaseQuickAdapter<OrderDetailsBean.DataBean, BaseViewHolder> {

    /**
     * Reassigned on each convert, so getAdapter returns the picker of the most recently bound row,
     * not of a chosen one.
     */
    private ImagePickerAdapter adapter;
    private OnAddClickListener listener;
    private List<String> imgList;

    public ImagePickerAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ImagePickerAdapter adapter) {
        this.adapter = adapter;
    }

    public ToEvaluateAdapter(int layoutResId, List<OrderDetailsBean.DataBean> data) {
        super(layoutResId, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailsBean.DataBean item) {

        RecyclerView rvImg = helper.getView(R.id.rvImg);
        //按们评价RadioGroup
        XRadioGroup rg = helper.getView(R.id.rg);
        //评价内容输入框
        EditText etContent = helper.getView(R.id.etContent);
        //提交按钮
        View tvSubmit = helper.getView(R.id.tvSubmit);

        AppCompatRatingBar ratingBarShop = helper.getView(R.id.ratingBarShop);
        AppCompatRatingBar ratingBarServe = helper.getView(R.id.ratingBarServe);
        AppCompatRatingBar ratingBarDelivery = helper.getView(R.id.ratingBarDelivery);

        //将未上传的用户数据进行一个回显，适配器刷新的时候数据可以保留
        helper.setText(R.id.etContent, item.getContent());

        //图片处理
        ImageView ivGoods = helper.getView(R.id.ivGoods);
        // commodityImg holds comma-separated URLs and only the first is shown, e.g. "a.jpg,b.jpg"
        // loads a.jpg; with a null or empty value nothing is loaded.
        String commodityImg = item.getCommodityImg();
        if (!TextUtils.isEmpty(commodityImg)) {
            String[] split = commodityImg.split(",");
            Glide.with(mContext).load(split[0]).into(ivGoods);
        }
        //商品名字
        helper.setText(R.id.tvGoodsName, item.getCommodityName());
        //商品规格 //规格尺寸需要判断sizesize是否为空

        if (TextUtils.isEmpty(item.getSizeSize()))
            helper.setText(R.id.tvParameter, "规格：" + item.getSpecificationName());
        else
            helper.setText(R.id.tvParameter, "规格：" + item.getSpecificationName() + " " + item.getSizeSize());

        //提交按钮点击
        tvSubmit.setOnClickListener(v -> {
            // Values come from the widgets, not the bean. Each rating is cast to an int before
            // becoming text, so 4.5 stars is sent as "4".
            if (listener != null) {
                //内容，商品分，服务分，配送分
                listener.onSubmit(etContent.getText().toString().trim(), String.valueOf((int) ratingBarShop.getRating()), String.valueOf((int) ratingBarServe.getRating()),
                        String.valueOf((int) ratingBarDelivery.getRating()),item.getCommodityId(),item.getSpecificationId(),item.getSizeId());
            }
        });

        //按们评价RadioGroup监听
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            // Only the checked view id is passed on; turning it into a rating is left to the host.
            if (listener != null) {
                listener.onRgChecked(checkedId);
            }

        });
        //图片上传选择
        if (item.getImgList() == null || item.getImgList().isEmpty()) {
            // A null or empty list gets a new empty ArrayList; otherwise the item's own list
            // object is handed to the picker.
            adapter = new ImagePickerAdapter(mContext, new ArrayList<>(), false, 5);
        } else {
            adapter = new ImagePickerAdapter(mContext, item.getImgList(), false, 5);
        }

        rvImg.setAdapter(adapter);

        // Each picker event is relayed to the host only if a listener is set at the moment of the
        // event.
        adapter.setListener(new ImagePickerAdapter.OnClickListener() {

            @Override
            public void onDelete(View view, ImagePickerAdapter adapter, String data, int position) {
                if (listener != null) {
                    listener.onDelete(view, adapter, data, position);
                }
            }

            @Override
            public void onAdd(View view, ImagePickerAdapter adapter) {
                if (listener != null) {
                    // The row's adapter position is read when add is tapped, not at bind time, so
                    // it reflects later moves and tells the host which line's picker to fill.
                    listener.onAdd(view, adapter, helper.getAdapterPosition());
                }
            }

            @Override
            public void onPreview(View view, List<String> list, int position) {
                if (listener != null) {
                    listener.onPreview(view, list, position);
                }
            }
        });


    }

    /**
     * Replaces any previous listener. Rows bound earlier use the new one too, because their
     * lambdas read this field when an event happens.
     */
    public void setListener(OnAddClickListener listener) {
        this.listener = listener;
    }

    /**
     * Host callbacks: delete, add and preview come from a row's image picker, and the other two
     * come from the row's own controls.
     */
    public interface OnAddClickListener {
        // view即为点击的 删除按钮
        void onDelete(View view, ImagePickerAdapter adapter, String path, int position);
        // view即为点击的 添加按钮
        void onAdd(View view, ImagePickerAdapter adapter,int position);
        void onPreview(View view, List<String> paths, int position);
        void onRgChecked(int checkedId);
        /**
         * Scores arrive as whole-number strings in the order goods, service, delivery, followed by
         * the line's commodity, specification and size ids.
         */
        void onSubmit(String content,String score1,String score2,String score3,String commodityId,String specificationId,String sizeId);
    }

}
