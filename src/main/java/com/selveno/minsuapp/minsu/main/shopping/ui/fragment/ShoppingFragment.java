/*
 * Shows the shopping cart as a list with two modes. In checkout mode, ticked rows add up to a
 * total and become an order; in manage mode, entered from the title bar's right button, ticked
 * rows are gathered for deletion. Cart rows reach the fragment through handleSuccess and are
 * copied into list, the list the adapter was built on, so every change is made to list in place
 * and then announced with notifyDataSetChanged. The check flag on each row is the shared state:
 * setPrice derives listChecked and allPrice from it, setDeletedCheck derives listDeleteChecked
 * from listDelete, and both restyle the select-all icon. Confirming a delete sends the joined cart
 * ids to the presenter, and handleDeleteSuccess reloads the cart.
 */
package com.selveno.minsuapp.minsu.main.shopping.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
public class ShoppingFragment extends BaseFragment<IShoppingCartView, ShoppingCartPresenter> implements IShoppingCartView, View.OnClickListener {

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
     * Always two decimals, so 12.5 shows as 12.50 and 0 as 0.00.
     */
    private DecimalFormat format = new DecimalFormat("0.00");

    private MainShopAdapter adapter;
    /**
     * The adapter is built on this object in initViews, so it is never reassigned; refreshList
     * clears and refills it instead.
     */
    private List<ShoppingCartBean.DataBean> list; // 数据源list
    private double allPrice; // 购物车总金额
    /**
     * True while manage mode is shown; it picks the branch taken by onClick, handleAllCheck and
     * the row listener.
     */
    private boolean isCheckedDelete = false;
    /**
     * Rows ticked in checkout mode, rebuilt from the check flags by setPrice and handed to the
     * order screen as goodsList.
     */
    private ArrayList<ShoppingCartBean.DataBean> listChecked = new ArrayList<>();
    /**
     * Snapshot of list, taken when manage mode opens and again after each reload in that mode;
     * setDeletedCheck scans it for ticked rows.
     */
    private ArrayList<ShoppingCartBean.DataBean> listDelete = new ArrayList<>(); // 尚未删除的数据
    /**
     * Rebuilt by setDeletedCheck, though the row listener also adds and removes single entries;
     * its cart ids form the delete request.
     */
    private ArrayList<ShoppingCartBean.DataBean> listDeleteChecked = new ArrayList<>(); // 要删除的数据
    private List<CommodityBean> updateList; // 提交订单的数据

    public static ShoppingFragment newInstance() {
        Bundle bundle = new Bundle();
        ShoppingFragment fragment = new ShoppingFragment();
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
     * The adapter must exist before initAdapter registers its callbacks on it. Pull-to-refresh
     * asks the presenter for the cart and ends the refresh animation at once, without waiting for
     * the reply.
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

    /**
     * Every resume reloads the cart and drops the checkout selection, so the total starts at 0.00;
     * it also clears the manage flag.
     */
    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        presenter.getList();
        ivAllCheck.setImageResource(R.mipmap.shopping_no_checked);
        allPrice = 0.00;
        listChecked.clear();
        tvTotalMoney.setText("￥0.00");
        isCheckedDelete = false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvShop:
                startToHome();
                break;
            case R.id.llAllChecked:
                handleAllCheck();
                break;
            // The right button toggles the mode. Leaving manage mode resets the checkout selection
            // and reloads; entering it unticks every row and copies list into listDelete.
            case R.id.tvRight:
                if (isCheckedDelete) {
                    tvDelete.setVisibility(View.GONE);
                    llSettlement.setVisibility(View.VISIBLE);
                    right.setText("管理");
                    isCheckedDelete = false;
                    listChecked.clear();
                    allPrice = 0.00;
                    tvTotalMoney.setText("￥0.00");
                    presenter.getList();
                    ivAllCheck.setImageResource(R.mipmap.shopping_no_checked);
                } else {
                    listDelete.clear();
                    listDeleteChecked.clear();
                    right.setText("完成");
                    // Both lists end up holding the same row objects, so a flag changed through
                    // one list is seen through the other.
                    for (int i = 0; i < list.size(); i++) {
                        ShoppingCartBean.DataBean bean = list.get(i);
                        bean.setCheck(false);
                        listDelete.add(bean);
                    }
                    // Refilled from listDelete, which has the same rows, so the adapter redraws
                    // them all unticked.
                    list.clear();
                    list.addAll(listDelete);
                    adapter.notifyDataSetChanged();
                    tvDelete.setVisibility(View.VISIBLE);
                    llSettlement.setVisibility(View.GONE);
                    isCheckedDelete = true;
                    ivAllCheck.setImageResource(R.mipmap.shopping_no_checked);
                }
                break;
            case R.id.tvDelete:
                // Refuses to open the dialog while no row is marked for deletion.
                if (listDeleteChecked == null || listDeleteChecked.isEmpty()) {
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
     * Copies the given rows into the existing list rather than swapping the reference, so the list
     * handed to the adapter stays the one being filled.
     */
    private void refreshList(List<ShoppingCartBean.DataBean> list) {
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    // 提交订单
    private void submitOrder() {
        // Without ticked rows there is nothing to order, so only a hint is shown.
        if (listChecked == null || listChecked.isEmpty()) {
            toast("您还没有选择宝贝哦");
            return;
        }
        updateList.clear();
        // Each ticked row becomes one CommodityBean; price, quantity and cart id are passed on as
        // strings.
        for (int i = 0; i < listChecked.size(); i++) {
            ShoppingCartBean.DataBean bean = listChecked.get(i);
            CommodityBean commodityBean = new CommodityBean();
            commodityBean.setOrder_money(String.valueOf(bean.getCommodityMoeny()));
            commodityBean.setCommodity_id(bean.getCommodityId());
            commodityBean.setSpecification_id(bean.getSpecificationId());
            commodityBean.setSize_id(bean.getSizeId());
            commodityBean.setPurchase_quantity(String.valueOf(bean.getCommodityQuantity()));
            commodityBean.setApp_shoppingcartid(String.valueOf(bean.getApp_shoppingcartid()));
            updateList.add(commodityBean);
        }
        // The order screen gets the converted rows, the ticked rows themselves and the total from
        // setPrice; updateList is an ArrayList, so the Serializable cast holds at run time.
        startActivity(new Intent(APP, SubmitOrderActivity.class)
                .putExtra("list", (Serializable) updateList)
                .putExtra("goodsList", listChecked)
                .putExtra("totalMoney", allPrice));
    }

    // 全选按钮的处理
    private void handleAllCheck() {
        // In manage mode a tap unticks every row when all of listDelete is already ticked, and
        // otherwise ticks them all; setDeletedCheck then rebuilds listDeleteChecked and the icon.
        if (isCheckedDelete) {
            if (listDeleteChecked.size() == listDelete.size()) {
                for (int i = 0; i < listDelete.size(); i++) {
                    listDelete.get(i).setCheck(false);
                    ivAllCheck.setImageResource(R.mipmap.shopping_no_checked);
                    setDeletedCheck();
                }
                // Copies listDelete back into list so the adapter shows the new flags.
                refreshList(listDelete);
            } else {
                for (int i = 0; i < listDelete.size(); i++) {
                    listDelete.get(i).setCheck(true);
                    ivAllCheck.setImageResource(R.mipmap.shopping_checked);
                    setDeletedCheck();
                }
                refreshList(listDelete);
            }
        } else {
            // 当选中的数量和list长度相同时，则说明选中的已等于全部，所以点击时则是全部反选
            if (listChecked.size() == list.size()) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheck(false);
                    ivAllCheck.setImageResource(R.mipmap.shopping_no_checked);
                }
            } else {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheck(true);
                    ivAllCheck.setImageResource(R.mipmap.shopping_checked);
                }
            }
            // setPrice rebuilds listChecked and the total from the new flags; for example rows of
            // 2 × 10.00 and 1 × 5.50 give 25.50.
            setPrice();
            adapter.notifyDataSetChanged();
        }
    }

    private void initAdapter() {
        // 点击了adapter中的 加减数量 按钮时的回调
        adapter.setAddOrDeleteLisener(() -> {
            // A row's quantity changed, so the total is recomputed from the new quantities.
            adapter.notifyDataSetChanged();
            setPrice();
        });
        adapter.setListener(position -> {
            // In manage mode a tap toggles the row and updates listDeleteChecked at once;
            // setDeletedCheck then rebuilds it from listDelete and sets the icon.
            if (isCheckedDelete) {
                ShoppingCartBean.DataBean bean = list.get(position);
                if (bean.isCheck()) {
                    bean.setCheck(false);
                    listDeleteChecked.remove(bean);
                } else {
                    bean.setCheck(true);
                    listDeleteChecked.add(bean);
                }
                setDeletedCheck();
                adapter.notifyDataSetChanged();
            } else {
                // Skips the toggle when the list is empty, but still redraws and recomputes.
                if (list.size() > 0) {
                    ShoppingCartBean.DataBean bean = list.get(position);
                    if (bean.isCheck()) {
                        bean.setCheck(false);
                    } else {
                        bean.setCheck(true);
                    }
                }
                adapter.notifyDataSetChanged();
                setPrice();
            }
        });
    }

    /**
     * 设置管理时要被删除的数据
     */
    private void setDeletedCheck() {
        // Cleared before the null check, so with no listDelete nothing stays marked for deletion.
        listDeleteChecked.clear();
        if (listDelete == null) {
            return;
        }
        // 满足要删除条件的 商品 数量
        for (int i = 0; i < listDelete.size(); i++) {
            if (listDelete.get(i).isCheck()) {
                listDeleteChecked.add(listDelete.get(i));
            }
        }
        // With an empty listDelete both sizes are 0, so the icon shows as all ticked.
        if (listDeleteChecked.size() == listDelete.size()) {
            ivAllCheck.setImageResource(R.mipmap.shopping_checked);
        } else {
            ivAllCheck.setImageResource(R.mipmap.shopping_no_checked);
        }
    }

    private void setPrice() {
        // Emptied before the null check, so with no list nothing stays selected for the order.
        listChecked.clear();
        if (list == null) {
            return;
        }
        allPrice = 0.00;
        // 满足结算条件的 商品 数量
        for (int i = 0; i < list.size(); i++) {
            ShoppingCartBean.DataBean bean = list.get(i);
            if (bean.isCheck()) {
                // Line total is quantity times unit price; 3 at 19.90 adds 59.70 once formatted.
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
        // A sticky post is kept by EventBus and also delivered to subscribers that register after
        // it is sent.
        EventBus.getDefault().postSticky(MessageWrap.getInstance(""));
    }

    // 删除 对话框
    private void showDeleteDialog() {
        // The message counts the rows in listDeleteChecked when the dialog is built.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("确定将这" + listDeleteChecked.size() + "个宝贝删除？")
                .setNegativeButton("我再想想", null)
                .setPositiveButton("删除", (dialogInterface, i) -> {
                    StringBuilder builder = new StringBuilder();
                    for (int j = 0; j < listDeleteChecked.size(); j++) {
                        builder.append(listDeleteChecked.get(j).getApp_shoppingcartid()).append(",");
                    }
                    // Drops the trailing comma, so ids 12 and 15 become "12,15".
                    String substring = builder.toString().substring(0, builder.length() - 1);
                    presenter.delete(substring);
                }).create();
        dialog.show();
        // AlertDialog creates its buttons only when shown, so the colours are set after show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(theme);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(font_black_9);
    }

    @Override
    public void handleSuccess(List<ShoppingCartBean.DataBean> dataBeans) {
        // An empty result empties the list and swaps in the no-data view.
        if (dataBeans == null || dataBeans.isEmpty()) {
            list.clear();
            listChecked.clear();
            adapter.notifyDataSetChanged();
            rvShoppingCart.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        } else {
            rvShoppingCart.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
            refreshList(dataBeans);
        }
        // In manage mode the snapshot is refreshed from the new rows, and the delete selection is
        // rebuilt from their flags.
        if (isCheckedDelete) {
            listDelete.clear();
            listDelete.addAll(list);
            setDeletedCheck();
        }
    }

    @Override
    public void handleDeleteSuccess() {
        // Reloading removes the deleted rows from the view and, in manage mode, from listDelete.
        toast("删除成功！");
        presenter.getList();
    }
}
