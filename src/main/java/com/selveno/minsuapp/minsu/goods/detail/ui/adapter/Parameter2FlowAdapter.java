/*
 * Shows the second-level size options as tags in a flow layout. Each getView call inflates a new
 * item view, binds the white colour into this adapter, attaches a click that passes the bean to
 * the registered listener, and then draws the size text, using the selected style when the bean's
 * check flag is set. Selection is stored only in the beans of the shared list, so the owner flips
 * those flags and calls notifyDataSetChanged to redraw.
 */
package com.selveno.minsuapp.minsu.goods.detail.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindColor;
import butterknife.ButterKnife;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.goods.detail.model.bean.SecondParameterBean;
import com.cy.cyflowlayoutlibrary.FlowLayout;
import com.cy.cyflowlayoutlibrary.FlowLayoutAdapter;

import java.util.List;

/**
 * 商品参数流式布局适配器
 */
public class Parameter2FlowAdapter extends FlowLayoutAdapter<SecondParameterBean.DataBean> {

    /**
     * ButterKnife.bind in getView fills this field, so it holds the resolved white colour before
     * bindDataToView reads it.
     */
    @BindColor(R.color.white)
    int font_white;
    /**
     * This is the same list passed to the superclass, so check flags the owner sets on its beans
     * show up on the next redraw.
     */
    private List<SecondParameterBean.DataBean> list;
    private ParameterFlowAdapter.OnItemCheckedListener listener;

    public Parameter2FlowAdapter(List<SecondParameterBean.DataBean> list) {
        super(list);
        this.list = list;
    }

    @Override
    public View getView(FlowLayout parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutID(position,list.get(position)), parent,false);
        ButterKnife.bind(this,view);
        // The lambda captures the position and reads the list again at tap time, so it reports
        // whichever bean is at that index when tapped.
        view.setOnClickListener(v -> {
            onItemClick(position,list.get(position));
        });
        bindDataToView(new ViewHolder(view),position, list.get(position));
        return view;
    }

    @Override
    public int getItemLayoutID(int position, SecondParameterBean.DataBean data) {
        return R.layout.item_flowlayout;
    }

    @Override
    public void bindDataToView(ViewHolder viewHolder, int position, SecondParameterBean.DataBean data) {
        viewHolder.setText(R.id.tv,data.getSizeSize());
        // Only checked tags get styled here. Each view is newly inflated, so an unchecked tag
        // keeps the item layout's default look.
        if (data.isCheck()){
            viewHolder.setBackgroundResource(R.id.tv,R.drawable.shape_but_bac);
            viewHolder.setTextColor(R.id.tv,font_white);
        }
    }

    @Override
    public void onItemClick(int position, SecondParameterBean.DataBean data) {
        // Taps are ignored until setListener is called. The size id and the size text are sent as
        // Id and Title.
        if (listener != null) {
            listener.setCheck(position, data.getSizeId(),data.getSizeSize());
        }
    }

    /**
     * 选中子item
     */
    public void setListener(ParameterFlowAdapter.OnItemCheckedListener listener) {
        this.listener = listener;
    }

    public interface OnItemCheckedListener {
        /**
         * @param index 当前选中item下标
         */
        void setCheck(int index,String Id,String Title);
    }
}
