/*
 * Shows the first-level specification options as tags in a flow layout. getView inflates
 * item_flowlayout, binds the white colour, attaches a click that forwards to
 * OnItemCheckedListener, and then draws the title, using the checked style when the bean's flag is
 * set. Each GoodsParameterCheckBean in the shared list stores its own selection, and the owning
 * popup resets those flags and calls notifyDataSetChanged.
 */
package com.selveno.minsuapp.minsu.goods.detail.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindColor;
import butterknife.ButterKnife;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.goods.detail.model.bean.GoodsParameterCheckBean;
import com.cy.cyflowlayoutlibrary.FlowLayout;
import com.cy.cyflowlayoutlibrary.FlowLayoutAdapter;

import java.util.List;

/**
 * 商品参数流式布局
 */
public class ParameterFlowAdapter extends FlowLayoutAdapter<GoodsParameterCheckBean> {

    /**
     * ButterKnife.bind(this, view) sets this field on every getView call, before bindDataToView
     * uses it as the colour for checked text.
     */
    @BindColor(R.color.white)
    int font_white;
    private List<GoodsParameterCheckBean> list;
    private OnItemCheckedListener listener;

    public ParameterFlowAdapter(List<GoodsParameterCheckBean> list) {
        super(list);
        this.list = list;
    }

    @Override
    public View getView(FlowLayout parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutID(position,list.get(position)), parent,false);
        ButterKnife.bind(this,view);
        // The click reads list.get(position) when tapped, not when the view is built.
        view.setOnClickListener(v -> {
            onItemClick(position,list.get(position));
        });
        bindDataToView(new ViewHolder(view),position, list.get(position));
        return view;
    }

    @Override
    public int getItemLayoutID(int position, GoodsParameterCheckBean data) {
        return R.layout.item_flowlayout;
    }

    @Override
    public void bindDataToView(ViewHolder viewHolder, int position, GoodsParameterCheckBean data) {
        viewHolder.setText(R.id.tv,data.getTitle());
        // Unchecked tags are left unstyled. A new view is inflated on every getView call, so there
        // is no earlier selected look to undo.
        if (data.isCheck()){
            viewHolder.setBackgroundResource(R.id.tv,R.drawable.shape_but_bac);
            viewHolder.setTextColor(R.id.tv,font_white);
        }
    }

    @Override
    public void onItemClick(int position, GoodsParameterCheckBean data) {
        if (listener != null) {
            // Sends the bean's id and name, not its title. The popups fill name and title from the
            // same specification name.
            listener.setCheck(position, data.getId(),data.getName());
        }
    }

    /**
     * 选中子item
     */
    public void setListener(OnItemCheckedListener listener) {
        this.listener = listener;
    }

    /**
     * Parameter2FlowAdapter also uses this interface as its listener type.
     */
    public interface OnItemCheckedListener {
        /**
         * @param index 当前选中item下标
         */
        void setCheck(int index,String Id,String Title);
    }
}
