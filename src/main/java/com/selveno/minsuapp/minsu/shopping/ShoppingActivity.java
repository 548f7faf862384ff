/*
 * Runs the shopping cart screen. It asks the presenter for the cart on every resume, on
 * pull-to-refresh and after a delete, and the presenter answers through handleSuccess or
 * handleDeleteSuccess. The right-hand title button switches between two modes. In checkout mode,
 * ticking rows updates the total and the settle button sends the ticked items to order submission.
 * In delete mode, ticked rows can be removed after a confirmation dialog. Tick state lives on the
 * cart beans themselves, and the same objects sit in list and the selection lists, so a tick
 * changed through one list shows in all.
 */
package com.selveno.minsuapp.minsu.shopping;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v7.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.main.main.ui.activity.MainActivity;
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

public class ShoppingActivity extends BaseActivity<IShoppingCartView, ShoppingCartPresenter>
        implements IShoppingCartView, View.OnClickListener {

    @BindView(R.id.tvRight)           TextView               right;
    @BindView(R.id.tvTitle)           TextView               title;
    @BindView(R.id.ivLeft)            View                   back;               // 返回
    @BindView(R.id.rvShoppingCart)    RecyclerView           rvShoppingCart;     // 购物车列表
    @BindView(R.id.llSettlement)      View                   llSettlement;       // 正常时显示的View
    @BindView(R.id.tvDelete)          View                   tvDelete;           // 删除
    @BindView(R.id.tvMakeOrder)       View                   tvMakeOrder;        // 结算
    @BindView(R.id.llNoData)          View                   llNoData;           // 没数据显示的布局
    @BindView(R.id.tvTotalMoney)      TextView               tvTotalMoney;       // 总价
    @BindView(R.id.tvShop)            View                   tvShop;             // 去购物
    @BindView(R.id.llAllChecked)      View                   llAllChecked;       // 全选
    @BindView(R.id.ivAllCheck)        ImageView              ivAllCheck;         // 全选
    @BindView(R.id.refreshLayout)     SmartRefreshLayout     refreshLayout;

    @BindColor(R.color.font_black_3)  int                    font_black_3;
    @BindColor(R.color.font_black_9)  int                    font_black_9;
    @BindColor(R.color.theme)         int                    theme;

    /**
     * The adapter's backing list; after initViews it is only cleared and refilled, never
     * reassigned, because it is the object handed to MainShopAdapter.
     */
    private List<ShoppingCartBean.DataBean> list;
    private List<CommodityBean>             updateList;
    private DecimalFormat                   format;
    private MainShopAdapter                 adapter;
    private boolean                         isCheckedDelete;    // 删除状态

    private ArrayList<ShoppingCartBean.DataBean>  listChecked;      // 选中的宝贝
    /**
     * Filled with the rows from list when delete mode starts, and replaced by each reload while
     * delete mode lasts.
     */
    private ArrayList<ShoppingCartBean.DataBean>  listDelete;       // 删除状态下所有的宝贝
    /**
     * Rebuilt from tick flags by setDeletedCheck; the row listener also edits it directly just
     * before that rebuild.
     */
    private ArrayList<ShoppingCartBean.DataBean>  listDeleteChecked;// 删除状态下选中的宝贝
    /**
     * Sum of quantity times unit price over ticked rows; setPrice writes it and checkout sends it
     * as totalMoney.
     */
    private double                                allPrice;         // 总价

    public ShoppingActivity() {
        // Always two decimals, so a total of 19 shows as 19.00.
        this.format = new DecimalFormat("0.00");
        this.isCheckedDelete = false;
        this.listChecked = new ArrayList<>();
        this.listDelete = new ArrayList<>();
        this.listDeleteChecked = new ArrayList<>();
    }

    @Override
    protected ShoppingCartPresenter createPresenter() {
        return new ShoppingCartPresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_shopping;
    }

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
        back.setOnClickListener(this);

        Common.setClipViewCornerRadius(tvMakeOrder, 30);

        this.updateList    = new ArrayList<>();
        this.list          = new ArrayList<>();
        this.adapter       = new MainShopAdapter(this, list);
        rvShoppingCart.setAdapter(adapter);
        initAdapter();

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // finishRefresh runs right after the request is sent, so the header closes without waiting
        // for the reply; rows change later in handleSuccess.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
           presenter.getList();
           refreshLayout.finishRefresh();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads whenever the screen comes back to the front, for example after returning from
        // checkout.
        presenter.getList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft :              // 返回
                finish();       break;

            case R.id.llAllChecked :        // 全选
                handleAllCheck();  break;

            case R.id.tvDelete :            // 删除

                // Deletion needs at least one ticked row; this guard also keeps the id string
                // built in showDeleteDialog from being empty.
                if (listDeleteChecked == null || listDeleteChecked.isEmpty()) {
                    toast("您还没有选择宝贝哦");
                    return;
                }
                showDeleteDialog();
                break;

            case R.id.tvMakeOrder  :        // 结算
                submitOrder();     break;

            case R.id.tvRight :             // 管理
                // The flag is cleared before the reload so that handleSuccess takes the checkout
                // branch and recomputes the price; delete-mode ticks are dropped in favour of
                // fresh data.
                if (isCheckedDelete) {
                    tvDelete.setVisibility(View.GONE);
                    llSettlement.setVisibility(View.VISIBLE);
                    right.setText("管理");
                    isCheckedDelete = false;
                    presenter.getList();
                    ivAllCheck.setImageResource(R.mipmap.shopping_no_checked);
                } else {
                    // Entering delete mode clears every tick so the delete choice starts empty and
                    // copies the rows into listDelete; list is then refilled with those same
                    // objects.
                    listDelete.clear();
                    listDeleteChecked.clear();
                    right.setText("完成");
                    for (int i = 0; i < list.size(); i++) {
                        ShoppingCartBean.DataBean bean = list.get(i);
                        bean.setCheck(false);
                        listDelete.add(bean);
                    }
                    list.clear();
                    list.addAll(listDelete);
                    adapter.notifyDataSetChanged();

                    tvDelete.setVisibility(View.VISIBLE);
                    llSettlement.setVisibility(View.GONE);
                    isCheckedDelete = true;
                    ivAllCheck.setImageResource(R.mipmap.shopping_no_checked);
                }
                break;

            case R.id.tvShop :              // 去购物
                startToHome();
                break;
        }
    }

    /**
     * Clears before adding, so the argument must not be this.list itself, or the result would be
     * empty.
     */
    private void refreshList(List<ShoppingCartBean.DataBean> list) {
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    // 结算
    private void submitOrder() {

        // listChecked is rebuilt by setPrice, which runs after every checkout-mode tick change and
        // every reload in checkout mode.
        if (listChecked == null || listChecked.isEmpty()) {
            toast("您还没有选择宝贝哦");
            return;
        }

        updateList.clear();
        for (int i = 0; i < listChecked.size(); i++) {

            ShoppingCartBean.DataBean bean = listChecked.get(i);

            CommodityBean commodityBean = new CommodityBean();
            // order_money gets the unit price, not quantity times price; the count goes separately
            // in purchase_quantity.
            commodityBean.setOrder_money(String.valueOf(bean.getCommodityMoeny()));

            commodityBean.setCommodity_id(bean.getCommodityId());
            commodityBean.setSpecification_id(bean.getSpecificationId());
            commodityBean.setSize_id(bean.getSizeId());
            commodityBean.setPurchase_quantity(String.valueOf(bean.getCommodityQuantity()));
            commodityBean.setApp_shoppingcartid(String.valueOf(bean.getApp_shoppingcartid()));

            updateList.add(commodityBean);
        }

        // The order screen gets three extras: the CommodityBean list as list, the ticked cart
        // beans as goodsList and the total as totalMoney.
        startActivity(
                new Intent(APP, SubmitOrderActivity.class)
                        .putExtra("list", (Serializable) updateList)
                        .putExtra("goodsList", listChecked)
                        .putExtra("totalMoney", allPrice));
    }

    // 全选
    private void handleAllCheck() {
        // In delete mode the toggle works on listDelete: if every row is ticked, all are unticked,
        // otherwise all are ticked; setDeletedCheck then rebuilds the selection and icon.
        if (isCheckedDelete) {
            if (listDeleteChecked.size() == listDelete.size()) {
                for (int i = 0; i < listDelete.size(); i++) {
                    listDelete.get(i).setCheck(false);
                    ivAllCheck.setImageResource(R.mipmap.shopping_no_checked);
                    setDeletedCheck();
                }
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
            // Checkout mode compares listChecked with list: with 3 rows of which 2 are ticked, the
            // sizes 2 and 3 differ, so all 3 become ticked and setPrice totals them.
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
            setPrice();
            adapter.notifyDataSetChanged();
        }
    }

    private void initAdapter() {
        // Whenever the adapter fires this callback, the rows are redrawn and setPrice recomputes
        // the total and the ticked set from the beans' current state.
        adapter.setAddOrDeleteLisener(()-> {
            adapter.notifyDataSetChanged();
            setPrice();
        });

        // Row tap callback with the row's position; it flips that bean's tick, and the follow-up
        // depends on the mode.
        adapter.setListener((position)-> {
            if (isCheckedDelete) {
                ShoppingCartBean.DataBean bean = list.get(position);
                if (bean.isCheck()) {
                    bean.setCheck(false);
                    // setDeletedCheck below rebuilds listDeleteChecked from the tick flags in
                    // listDelete, which holds the same beans as list, so the selection ends
                    // consistent either way.
                    listDeleteChecked.remove(bean);
                } else {
                    bean.setCheck(true);
                    listDeleteChecked.add(bean);
                }
                setDeletedCheck();
                adapter.notifyDataSetChanged();
            } else {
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

    // 设置删除的勾选
    private void setDeletedCheck() {
        listDeleteChecked.clear();
        if (listDelete == null) {
            return;
        }
        for (int i = 0; i < listDelete.size(); i++)
            if (listDelete.get(i).isCheck()) listDeleteChecked.add(listDelete.get(i));
        // Equal sizes show the all-ticked icon; an empty listDelete gives 0 equals 0, so the
        // ticked icon shows.
        if (listDeleteChecked.size() == listDelete.size())
            ivAllCheck.setImageResource(R.mipmap.shopping_checked);
        else
            ivAllCheck.setImageResource(R.mipmap.shopping_no_checked);
    }

    // 计算价格
    private void setPrice() {
        listChecked.clear();
        if (list == null) {
            return;
        }
        allPrice = 0;
        for (int i = 0; i < list.size(); i++) {
            ShoppingCartBean.DataBean bean = list.get(i);
            if (bean.isCheck()) {
                // For example, 2 items at 9.5 add 19.0, which shows as ¥ 19.00.
                allPrice += bean.getCommodityQuantity() * bean.getCommodityMoeny();
                listChecked.add(bean);
            }
        }
        tvTotalMoney.setText(String.format("¥ %s", format.format(allPrice)));
        if (listChecked.size() == list.size())
            ivAllCheck.setImageResource(R.mipmap.shopping_checked);
        else {
            ivAllCheck.setImageResource(R.mipmap.shopping_no_checked);
        }
    }

    // 去购物
    private void startToHome() {
        startActivity(new Intent(APP, MainActivity.class));
    }

    // 删除
    private void showDeleteDialog() {

        AlertDialog dialog  = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定将这" + listDeleteChecked.size() +"个宝贝删除？")
                .setNegativeButton("我再想想", null)
                .setPositiveButton("删除", (dialogInterface, i) -> {
                    // Ids are joined with commas and the last comma is cut off, so ids 12 and 15
                    // become "12,15"; the click handler only opens this dialog with at least one
                    // ticked row.
                    StringBuilder builder = new StringBuilder();
                    for (int j = 0; j < listDeleteChecked.size(); j++) {
                        builder.append(listDeleteChecked.get(j).getApp_shoppingcartid());
                        builder.append(",");
                    }
                    String ids = builder.toString();
                    presenter.delete(ids.substring(0, ids.length() - 1));
                })
                .create();
        dialog.show();
        // The colours are set after show, since AlertDialog only has its buttons once it has been
        // shown.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(theme);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(font_black_9);
    }

    @Override
    public void handleSuccess(List<ShoppingCartBean.DataBean> list) {
        // A null or empty reply shows the empty-state layout and still empties list, so old rows
        // vanish.
        if (list == null || list.isEmpty()) {
            rvShoppingCart.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
            refreshList(new ArrayList<>());
        } else {
            rvShoppingCart.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
            refreshList(list);
        }
        // In delete mode the fresh rows replace listDelete and the selection is rebuilt; otherwise
        // the price and ticked set are recomputed.
        if (isCheckedDelete) {
            listDelete.clear();
            listDelete.addAll(this.list);
            setDeletedCheck();
        } else {
            setPrice();
        }
    }

    @Override
    public void handleDeleteSuccess() {
        toast("删除成功！");
        // Reloads so deleted rows disappear; handleSuccess then rebuilds listDelete if delete mode
        // is still on.
        presenter.getList();
    }
}
