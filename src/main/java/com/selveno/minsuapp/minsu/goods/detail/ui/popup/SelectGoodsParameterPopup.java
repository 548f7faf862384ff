/*
 * A popup for choosing a goods specification and quantity, then adding to the cart or going
 * straight to an order. initView creates the first-level list and wires both action buttons.
 * setList and setSecondList build the first- and second-level tags. Tapping a tag stores its id
 * and name and updates the label. Both actions run the same check, which requires id1, plus id2
 * when flag is set. They then call AddCart or submitOrder with the same arguments and dismiss the
 * popup. setList clears title, which initView creates, so initView must run first.
 */
package com.selveno.minsuapp.minsu.goods.detail.ui.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.goods.detail.model.bean.GoodsParameterBean;
import com.selveno.minsuapp.minsu.goods.detail.model.bean.GoodsParameterCheckBean;
import com.selveno.minsuapp.minsu.goods.detail.model.bean.SecondParameterBean;
import com.selveno.minsuapp.minsu.goods.detail.ui.adapter.Parameter2FlowAdapter;
import com.selveno.minsuapp.minsu.goods.detail.ui.adapter.ParameterFlowAdapter;
import com.selveno.minsuapp.minsu.widget.BasePopupWindow;
import com.bumptech.glide.Glide;
import com.cy.cyflowlayoutlibrary.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品参数选择器
 */
public class SelectGoodsParameterPopup extends BasePopupWindow implements View.OnClickListener {

    @BindView(R.id.ivCancel)
    View ivCancel;
    @BindView(R.id.tvReduce)
    View tvReduce;
    @BindView(R.id.tvAdd)
    View tvAdd;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvStock)
    TextView tvStock;
    @BindView(R.id.flowParameter)
    FlowLayout flowParameter;
    @BindView(R.id.flowSecondParameter)
    FlowLayout flowSecondParameter;
    @BindView(R.id.tvSelectParameter)
    TextView tvSelectParameter;
    /**
     * Add-to-cart button. tvSubmitOrder runs the same checks but calls submitOrder.
     */
    @BindView(R.id.tvAddShoppingCart)
    View tvAddShoppingCart;
    @BindView(R.id.ivGood)
    ImageView ivGood;
    @BindView(R.id.tvSubmitOrder)
    View tvSubmitOrder;

    /**
     * The quantity starts at 1 and never drops below it. Both actions send the text shown in
     * tvNumber, not this int.
     */
    private int number = 1;
    /**
     * First-level options shared with ParameterFlowAdapter, so flags set here change how its tags
     * are drawn.
     */
    private List<GoodsParameterCheckBean> title;
    private OnClickListener listener;
    private String money;
    private String imgUrl;
    private ParameterFlowAdapter flowLayoutAdapter;
    public static int position;
    /**
     * id1/name1 hold the first-level choice and id2/name2 the second. Picking a new first-level
     * option sets the second to null.
     */
    private String id1,id2,name1,name2;

    public interface OnClickListener {
        /**
         * 修改商品属性监听
         */
        void onClick(String id);

        /**
         * @param firstId 属性
         * @param number 数量
         */
        void AddCart(String secondId,String firstId,String price,String number,String url,String parameterName);

        /**
         * Takes the same arguments as AddCart and is called from the submit-order button.
         */
        void submitOrder(String secondId,String firstId,String price,String number,String url,String parameterName);
    }

    public SelectGoodsParameterPopup(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();
        title = new ArrayList<>();
        ivCancel.setOnClickListener(this);
        tvReduce.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        tvAddShoppingCart.setOnClickListener(this);
        tvSubmitOrder.setOnClickListener(this);
        Common.setClipViewCornerRadius(ivGood,20);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivCancel:
                dismiss();
                break;
            case R.id.tvReduce:
                // At 1, a toast is shown and nothing changes.
                if (number == 1){
                    toast("不能再减少了");
                    return;
                }
                number--;
                tvNumber.setText(String.valueOf(number));
                break;
            case R.id.tvAdd:
                number++;
                tvNumber.setText(String.valueOf(number));
                break;
            case R.id.tvAddShoppingCart://添加购物车
                // The label becomes parameterName. For example, Red and then L gives "Red,L".
                String parameterName = tvSelectParameter.getText().toString().trim();
                String num = tvNumber.getText().toString();

                // With no listener, the tap has no effect and the popup stays open.
                if (listener == null){
                    return;
                }
                // With a second level, both ids must be set. Without one, only id1 must be set,
                // and secondId goes out as an empty string.
                if (flag){//判断有没有二级
                    if (TextUtils.isEmpty(id1) || TextUtils.isEmpty(id2)){
                        toast("请选择商品规格");
                        return;
                    }
                    listener.AddCart(id2,id1,money,num,imgUrl,parameterName);//添加购物车
                }else {

                    if (TextUtils.isEmpty(id1)){
                        toast("请选择商品规格");
                        return;
                    }
                    listener.AddCart("",id1,money,num,imgUrl,parameterName);//添加购物车
                }

                // The popup closes only after the listener has been called.
                dismiss();
                break;
            case R.id.tvSubmitOrder:
                // This branch reads the label and quantity text again. The local number here is
                // that text and has nothing to do with the int field.
                String parameter = tvSelectParameter.getText().toString().trim();
                String number = tvNumber.getText().toString();

                if (listener == null){
                    return;
                }
                // The same requirement as the cart path: both ids when flag is set, otherwise only
                // id1.
                if (flag){//判断有没有二级
                    if (TextUtils.isEmpty(id1) || TextUtils.isEmpty(id2)){
                        toast("请选择商品规格");
                        return;
                    }
                    listener.submitOrder(id2,id1,money,number,imgUrl,parameter);//提交订单
                }else {

                    if (TextUtils.isEmpty(id1)){
                        toast("请选择商品规格");
                        return;
                    }
                    listener.submitOrder("",id1,money,number,imgUrl,parameter);//提交订单
                }

                // As with the cart, a failed check returns before this, so the popup stays open.
                dismiss();
                break;
        }
    }

    /**
     * 设置商品价格等信息
     */
    public void setData(String price,String stock,String url){
        this.money = price;
        this.imgUrl = url;
        // The ¥ prefix and the stock text wrap the values as given. money keeps the raw price for
        // both listener calls.
        tvPrice.setText(String.format("￥%s", price));
        tvStock.setText(String.format("库存%s件", stock));

        Glide.with(context).load(url).into(ivGood);
    }

    /**
     * 子item选择监听
     */
    private void initFlowLayout() {
        if (title == null) {
            return;
        }
        // Each setList replaces the adapter in flowParameter with a new one built on title.
        flowLayoutAdapter = new ParameterFlowAdapter(title);
        flowParameter.setAdapter(flowLayoutAdapter);
        // A first-level tap stores the choice, drops any second-level choice, and resets the label
        // to the first name. It then reports the id through onClick and leaves only this bean
        // checked.
        flowLayoutAdapter.setListener((index,id,name) ->{
            id1 = id;
            name1 = name;
            // After this, an order or cart request with a second level present is refused until a
            // second tag is picked.
            id2 = null;
            name2 = null;
            tvSelectParameter.setText(name1);

            if (listener != null){
                listener.onClick(id);
            }
            // All flags are cleared and only the tapped index is set. For example, tapping index 0
            // of 3 checks only bean 0.
            for (int i = 0; i < title.size(); i++) {
                title.get(i).setCheck(false);
                if (i == index){
                    title.get(index).setCheck(true);
                }
            }
            flowLayoutAdapter.notifyDataSetChanged();
        });
    }

    /**
     * 商品规格列表
     */
    public void setList(List<GoodsParameterBean.DataBean> list) {
        // Removes earlier options before adding the new ones.
        title.clear();
        for (int i = 0; i < list.size(); i++) {
            // The specification name fills both title, which is displayed, and name, which is sent
            // back on click.
            GoodsParameterCheckBean bean = new GoodsParameterCheckBean();
            bean.setTitle(list.get(i).getSpecificationName());
            bean.setId(list.get(i).getSpecificationId());
            bean.setName(list.get(i).getSpecificationName());
            title.add(bean);
        }
        initFlowLayout();
    }

    /**
     * Set in initFlowLayout2 and cleared there when the second-level list is null or empty.
     */
    private boolean flag;
    /**
     * 二级规格
     */
    public void setSecondList(List<SecondParameterBean.DataBean> list){
        initFlowLayout2(list);
    }
    /**
     * The tags are built on the caller's list itself, and the click handler below edits that
     * list's check flags in place.
     */
    private void initFlowLayout2(List<SecondParameterBean.DataBean> list) {
        // A null or empty list clears flag and any earlier second-level options.
        if (list == null ||list.isEmpty()) {
            flag = false;
            flowSecondParameter.setAdapter(new Parameter2FlowAdapter(new ArrayList<>()));
            return;
        }
        // With flag true, both actions require a second-level id.
        flag = true;
        Parameter2FlowAdapter flowLayoutAdapter = new Parameter2FlowAdapter(list);
        flowSecondParameter.setAdapter(flowLayoutAdapter);
        // On a second-level tap, the label shows "first,second", or only the second name when no
        // first name is set. For example, Red and L give "Red,L".
        flowLayoutAdapter.setListener((index,id,name) ->{
            id2 = id;
            name2 = name;
            if (TextUtils.isEmpty(name1)){
                tvSelectParameter.setText(name2);
            }else {
                tvSelectParameter.setText(String.format("%s,%s",name1,name2));
            }
            // Leaves only the tapped bean checked in the list the adapter draws.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setCheck(false);
                if (i == index){
                    list.get(index).setCheck(true);
                }
            }
            flowLayoutAdapter.notifyDataSetChanged();
        });
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutRes() {
        // This layout must contain every id bound to this popup, including tvAddShoppingCart and
        // tvSubmitOrder.
        return R.layout.popup_select_goods_parameter;
    }

}
