/*
 * Shows the cart as a single-choice variant. Tapping a row unticks every other row, keeps that row
 * in checkedBean and its cart id in checkedId, and setPrice turns the ticked row into the shown
 * total. The order button and the delete button both act only on this remembered row, and each is
 * refused while checkedId is empty. The title bar's right button only swaps the delete and
 * settlement views and flips isCheckedDelete; a tap on a row behaves the same in both modes. Cart
 * rows reach the fragment through handleSuccess, and a successful delete forgets the selection and
 * reloads.
 */
package com.selveno.minsuapp.minsu.main.shopping.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v7.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseFragment;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.main.shopping.model.bean.MessageWrap;
import com.selveno.minsuapp.minsu.main.shopping.model.bean.ShoppingCartBean;
import com.selveno.minsuapp.minsu.main.shopping.presenter.ShoppingCartPresenter;
import com.selveno.minsuapp.minsu.main.shopping.ui.IShoppingCartView;
import com.selveno.minsuapp.minsu.main.shopping.ui.adapter.MainShopAdapter;
import com.selveno.minsuapp.minsu.submit_order.model.bean.CommodityBean;
import com.selveno.minsuapp.minsu.submit_order.ui.activity.SubmitOrderActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 购物车
 **/
public class ShoppingFragment1 extends BaseFragment<IShoppingCartView, ShoppingCartPresenter> implements IShoppingCartView, View.OnClickListener {

    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvRight)
    TextView right;
    @BindView(R.id.rvShoppingCart)
    RecyclerView rvShoppingCart;
    @BindView(R.id.llAllChecked)
    View llAllChecked;
    @BindView(R.id.ivAllCheck)
    ImageView ivAllCheck;
    @BindView(R.id.tvMakeOrder)
    View tvMakeOrder;
    @BindView(R.id.tvTotalMoney)
    TextView tvTotalMoney;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvDelete)
    View tvDelete;
    @BindView(R.id.llSettlement)
    View llSettlement;
    @BindView(R.id.llNoData)
    View llNoData;
    @BindView(R.id.tvShop)
    View tvShop;
    @BindColor(R.color.theme)
    int theme;
    @BindColor(R.color.font_black_3)
    int font_black_3;
    @BindColor(R.color.font_black_9)
    int font_black_9;

    /**
     * Always two decimals, so 7 shows as 7.00.
     */
    private DecimalFormat format = new DecimalFormat("0.00");

    private MainShopAdapter adapter;
    /**
     * The adapter is built on this object, so refreshList refills it in place instead of replacing
     * it.
     */
    private List<ShoppingCartBean.DataBean> list; // 数据源list
    private double allPrice; // 购物车总金额
    private boolean isCheckedDelete = false;
    /**
     * Rebuilt by setPrice from the check flags; after a row tap it holds that row, and it goes to
     * the order screen as goodsList.
     */
    private ArrayList<ShoppingCartBean.DataBean> listChecked = new ArrayList<>();
    /**
     * Id of the only selected item. It is empty until a row is tapped, and the delete and order
     * guards test it.
     */
    private String checkedId;
    /**
     * The row behind checkedId; submitOrder reads price, quantity and ids from it, so the row
     * listener sets both together.
     */
    private ShoppingCartBean.DataBean checkedBean;

    private List<CommodityBean> updateList; // 提交订单的数据

    public static ShoppingFragment1 newInstance() {
        Bundle bundle = new Bundle();
        ShoppingFragment1 fragment = new ShoppingFragment1();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping;
    }

    @Override
    protected ShoppingCartPresenter createPresenter() {
        return new ShoppingCartPresenter();
    }

    /**
     * The adapter must exist before initAdapter registers its callbacks. Pull-to-refresh asks for
     * the cart and ends the animation at once, without waiting for the reply.
     */
    @Override
    protected void initViews() {
        title.setText("购物车");
        right.setVisibility(View.VISIBLE);
        right.setText("管理");
        right.setOnClickListener(this);
        tvMakeOrder.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvShop.setOnClickListener(this);
        llAllChecked.setOnClickListener(this);
        Common.setClipViewCornerRadius(tvMakeOrder, 30);
        updateList = new ArrayList<>();
        list = new ArrayList<>();
        adapter = new MainShopAdapter(activity, list);
        rvShoppingCart.setAdapter(adapter);
        initAdapter();

        refreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            presenter.getList();
            refreshLayout.finishRefresh();
        });

    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // Each resume reloads the cart and resets the selection, the shown total and the manage mode.
        checkedId = null;
        checkedBean = null;
        presenter.getList();
        ivAllCheck.setImageResource(R.mipmap.shopping_no_checked);
        allPrice = 0.00;
        tvTotalMoney.setText("￥0.00");
        isCheckedDelete = false;
        tvDelete.setVisibility(View.GONE);
        llSettlement.setVisibility(View.VISIBLE);
        right.setText("管理");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvShop:
                startToHome();
                break;
            // Only the controls and the flag change; row ticks and checkedId carry over between
            // modes. Leaving manage mode also reloads the cart.
            case R.id.tvRight:
                if (isCheckedDelete) {
                    tvDelete.setVisibility(View.GONE);
                    llSettlement.setVisibility(View.VISIBLE);
                    right.setText("管理");
                    isCheckedDelete = false;
                    presenter.getList();
                    ivAllCheck.setImageResource(R.mipmap.shopping_no_checked);
                } else {
                    right.setText("完成");
                    tvDelete.setVisibility(View.VISIBLE);
                    llSettlement.setVisibility(View.GONE);
                    isCheckedDelete = true;
                    ivAllCheck.setImageResource(R.mipmap.shopping_no_checked);
                }
                break;
            case R.id.tvDelete:
                // The delete dialog needs a remembered cart id, so an empty one only shows a hint.
                if (TextUtils.isEmpty(checkedId)) {
                    toast("您还没有选择宝贝哦");
                    return;
                }
                showDeleteDialog();
                break;
            case R.id.tvMakeOrder:
                submitOrder();
                break;
        }
    }

    /**
     * Copies the rows into the adapter's list and redraws.
     */
    private void refreshList(List<ShoppingCartBean.DataBean> list) {
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    // 提交订单
    private void submitOrder() {
        // checkedId guards the order, and checkedBean, set in the same tap, is read just below.
        if (TextUtils.isEmpty(checkedId)) {
            toast("您还没有选择宝贝哦");
            return;
        }
        updateList.clear();
        // Exactly one CommodityBean is built, from the remembered row; price, quantity and cart id
        // are passed as strings.
        CommodityBean commodityBean = new CommodityBean();
        commodityBean.setOrder_money(String.valueOf(checkedBean.getCommodityMoeny()));
        commodityBean.setCommodity_id(checkedBean.getCommodityId());
        commodityBean.setSpecification_id(checkedBean.getSpecificationId());
        commodityBean.setSize_id(checkedBean.getSizeId());
        commodityBean.setPurchase_quantity(String.valueOf(checkedBean.getCommodityQuantity()));
        commodityBean.setApp_shoppingcartid(String.valueOf(checkedBean.getApp_shoppingcartid()));
        updateList.add(commodityBean);
        // The order screen gets the one-row list, listChecked and the total from setPrice; the
        // Serializable cast holds because updateList is an ArrayList.
        startActivity(new Intent(APP, SubmitOrderActivity.class)
                .putExtra("list", (Serializable) updateList)
                .putExtra("goodsList", listChecked)
                .putExtra("totalMoney", allPrice));
    }

    private void initAdapter() {
        // 点击了adapter中的 加减数量 按钮时的回调
        adapter.setAddOrDeleteLisener(() -> {
            // A quantity changed, so the total is recomputed.
            adapter.notifyDataSetChanged();
            setPrice();
        });
        // In either mode a tap makes this row the only ticked one: every flag is cleared and the
        // tapped index set again, so tapping position 2 of 4 leaves only row 2 ticked.
        adapter.setListener(position -> {
            checkedBean = list.get(position);
            checkedId = list.get(position).getApp_shoppingcartid();
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setCheck(false);
                if (i == position) {
                    list.get(position).setCheck(true);
                }
            }
            // setPrice then totals that row and fills listChecked with it; the icon shows ticked
            // only when the list has a single row.
            setPrice();
            adapter.notifyDataSetChanged();
        });
    }

    private void setPrice() {
        // Emptied before the null check, so without a list nothing stays selected for the order.
        listChecked.clear();
        if (list == null) {
            return;
        }
        allPrice = 0.00;
        // 满足结算条件的 商品 数量
        for (int i = 0; i < list.size(); i++) {
            ShoppingCartBean.DataBean bean = list.get(i);
            if (bean.isCheck()) {
                // Quantity times unit price; 2 at 8.50 adds 17.00.
                allPrice += bean.getCommodityQuantity() * bean.getCommodityMoeny();
                listChecked.add(bean);
            }
        }
        tvTotalMoney.setText(String.format("¥ %s", format.format(allPrice)));
        // 设置全选按钮的样式
        if (listChecked.size() == list.size()) {
            ivAllCheck.setImageResource(R.mipmap.shopping_checked);
        } else {
            ivAllCheck.setImageResource(R.mipmap.shopping_no_checked);
        }
    }

    // 通知切换到首页
    private void startToHome() {
        // A sticky post is kept by EventBus and also delivered to subscribers that register later.
        EventBus.getDefault().postSticky(MessageWrap.getInstance(""));
    }

    // 删除 对话框
    private void showDeleteDialog() {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("确定将这1个宝贝删除？")
                .setNegativeButton("我再想想", null)
                .setPositiveButton("删除", (dialogInterface, i) -> {
                    // The single remembered cart id is sent as it is, with no joining.
                    presenter.delete(checkedId);
                }).create();
        dialog.show();
        // AlertDialog creates its buttons only when shown, so the colours are set after show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(theme);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(font_black_9);
    }

    @Override
    public void handleSuccess(List<ShoppingCartBean.DataBean> dataBeans) {
        // An empty reply only swaps visibility; list is left as it was behind the hidden
        // RecyclerView.
        if (dataBeans == null || dataBeans.isEmpty()) {
            rvShoppingCart.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        } else {
            rvShoppingCart.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
            refreshList(dataBeans);
        }
    }

    @Override
    public void handleDeleteSuccess() {
        toast("删除成功！");
        // The deleted row is gone, so the selection is dropped before reloading; a later order or
        // delete is refused until another row is tapped.
        checkedId = null;
        checkedBean = null;
        presenter.getList();
    }
}
