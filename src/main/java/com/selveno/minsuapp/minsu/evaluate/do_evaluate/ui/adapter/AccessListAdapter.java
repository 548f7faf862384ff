/*
 * Binds each AccessBean to an evaluation row and keeps the bean as the record of what the user
 * enters. convert fills in the title, spec, product image and a nested image list. It then writes
 * typed text, star ratings and the good/middle/bad choice back into the bean through listeners.
 * Rows are recycled, so listeners left from an earlier bean are detached or replaced before the
 * view is refilled, and restoring values never writes into another item.
 */
package com.selveno.minsuapp.minsu.evaluate.do_evaluate.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.evaluate.do_evaluate.model.bean.AccessBean;
import com.selveno.minsuapp.minsu.widget.XRadioGroup;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AccessListAdapter  extends BaseQuickAdapter<AccessBean, BaseViewHolder> {

    /**
     * Both fields are overwritten on every convert call, so they refer to the last row bound
     * rather than to any particular item.
     */
    RecyclerView mRv;
    ImageItemAdapter adapter;


    public AccessListAdapter(int layoutResId, List<AccessBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccessBean item) {
        mRv = helper.getView(R.id.rvImg);
        AppCompatRatingBar ratingBarShop = helper.getView(R.id.ratingBarShop);
        AppCompatRatingBar ratingBarServe = helper.getView(R.id.ratingBarServe);
        AppCompatRatingBar ratingBarDelivery = helper.getView(R.id.ratingBarDelivery);
        EditText etContent = helper.getView(R.id.etContent);
        XRadioGroup rg = helper.getView(R.id.rg);
        helper.setText(R.id.tvGoodsName, item.getTitle());
        helper.setText(R.id.tvParameter, "规格：" + item.getParameter());

        String imgUrl = item.getImgUrl();
        Glide.with(mContext).load(imgUrl).into((ImageView) helper.getView(R.id.ivGoods));

        final List<String> images = item.getImages();



//----------------------------------------------------保存输入内容---------------------------------------------------------------
        if (images != null) {
            // A fresh ImageItemAdapter is built on each bind from the bean's own list. With no
            // list the adapter is cleared, so a recycled row does not keep showing the previous
            // item's images.
            adapter = new ImageItemAdapter(R.layout.item_image_lay, images);
            mRv.setAdapter(adapter);
        } else {
            mRv.setAdapter(null);
        }

        // The watcher from the previous bind is kept in the view tag under the etContent id. It is
        // removed before setText, because setText would otherwise fire it and copy this item's
        // text into the bean the row showed before.
        Object oldWatcher = etContent.getTag(R.id.etContent);
        if (oldWatcher instanceof TextWatcher) {
            etContent.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        etContent.setText(item.getContent());
        // Stores the trimmed displayed text back, so a null content becomes an empty string and
        // surrounding spaces are dropped, e.g. "  ok " is kept as "ok".
        item.setContent(etContent.getText().toString().trim());
        // What is typed afterwards is kept on the bean too, so submit sends it.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setContent(s.toString().trim());
            }
        };
        etContent.addTextChangedListener(watcher);
        // Saving the watcher in the tag is what lets the next bind of this view find and remove
        // it.
        etContent.setTag(R.id.etContent, watcher);
        // Ratings are held as ints; the listeners below cast the float rating, so a 3.5-star drag
        // is saved as 3.
        int ratingNum1 = item.getRatingNum1();
        int ratingNum2 = item.getRatingNum2();
        int ratingNum3 = item.getRatingNum3();
        // The old rating listeners still point at the previous bean; clearing them first keeps
        // setRating from overwriting that bean's scores.
        ratingBarShop.setOnRatingBarChangeListener(null);
        ratingBarServe.setOnRatingBarChangeListener(null);
        ratingBarDelivery.setOnRatingBarChangeListener(null);
        ratingBarShop.setRating(ratingNum1);
        ratingBarServe.setRating(ratingNum2);
        ratingBarDelivery.setRating(ratingNum3);

//----------------------------------------------------保存输入内容---------------------------------------------------------------

        //添加点击事件
        helper.addOnClickListener(R.id.pub_ll);
        // Clicks on pub_ll and tvSubmit are not handled here; BaseQuickAdapter passes them to the
        // item-child click listener the host registers.
        helper.addOnClickListener(R.id.tvSubmit);

        //商品评价星星设置监听
        ratingBarShop.setOnRatingBarChangeListener((ratingBar, rating, fromUser) ->
            item.setRatingNum1((int) rating)
        );
        //服务评价星星设置监听
        ratingBarServe.setOnRatingBarChangeListener((ratingBar, rating, fromUser) ->
            item.setRatingNum2((int) rating)
        );

        //配送评价星星设置监听
        ratingBarDelivery.setOnRatingBarChangeListener((ratingBar, rating, fromUser) ->
            item.setRatingNum3((int) rating)
        );

        //按们评价RadioGroup监听
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            // The three buttons map to the codes "1", "2" and "3"; any other checked id leaves the
            // bean's rating unchanged.
            switch (checkedId) {
                case R.id.rbGood:
                    item.setCommentRating("1");
                    break;
                case R.id.rbMiddle:
                    item.setCommentRating("2");
                    break;
                case R.id.rbBad:
                    item.setCommentRating("3");
                    break;
            }
        });
    }
}
