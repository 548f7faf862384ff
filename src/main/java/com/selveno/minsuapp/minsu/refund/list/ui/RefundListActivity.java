/*
 * Shows the refund/return orders in an EmptyRecyclerView and lets the user cancel one after
 * confirming. The adapter shares the activity's own list, so each load refills that list in place
 * and then notifies the adapter. The list reloads on every onResume. A delete goes from the
 * adapter's delete tap to a confirm dialog, then to presenter.delete and handleDeleteSuccess,
 * which reloads the list.
 */
package com.selveno.minsuapp.minsu.refund.list.ui;

import android.view.View;
import android.widget.TextView;

import android.support.v7.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindColor;
import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.order.model.bean.OrderBean;
import com.selveno.minsuapp.minsu.refund.list.presenter.RefundListPresenter;
import com.selveno.minsuapp.minsu.refund.list.ui.adapter.RefundAdapter;
import com.selveno.minsuapp.minsu.widget.rv.decoration.CustomDecoration;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 退货/退款列表
 */
public class RefundListActivity extends BaseActivity<IRefundListView, RefundListPresenter> implements IRefundListView, View.OnClickListener {

    @BindView(R.id.tvTitle)
    TextView title;
    /**
     * The two bound colours tint the dialog's negative and positive buttons.
     */
    @BindColor(R.color.font_black_9)
    int font_black_9;
    @BindColor(R.color.theme)
    int font_theme;
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.rvRefund)
    EmptyRecyclerView rv;
    private RefundAdapter adapter;
    /**
     * The adapter holds this same instance, so it must be cleared and refilled, never reassigned,
     * or the adapter keeps showing the old rows.
     */
    private List<OrderBean.DataBean> list;

    @Override
    protected RefundListPresenter createPresenter() {
        return new RefundListPresenter();
    }

    @Override
    protected void initViews() {
        back.setOnClickListener(this);
        title.setText("退货/退款列表");
        list = new ArrayList<>();
        adapter = new RefundAdapter(this, list);
        rv.setAdapter(adapter);
        CustomDecoration decoration = new CustomDecoration(APP, LinearLayoutManager.VERTICAL, R.drawable.shape_ll_divider_gray_10dp);
        rv.addItemDecoration(decoration);
        // The adapter only reports the order number; the dialog decides whether the delete request
        // is sent.
        adapter.setListener(orderNumber -> showCancelDialog(orderNumber));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the rows on first show and again whenever the user comes back,
        // for example from the refund detail screen.
        presenter.getList();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_refund;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
        }
    }

    @Override
    public void handleListSuccess(List<OrderBean.DataBean> data) {
        // A null or empty result clears the current rows.
        this.list.clear();
        if (data != null) {
            this.list.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    private void showCancelDialog(String orderNumber) {
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("提示").setMessage("确定取消订单?").setPositiveButton("确定", (dialogInterface, i) -> presenter.delete(orderNumber)).setNegativeButton("取消", null).create();
        // AlertDialog creates its buttons only once it is shown, so getButton() calls must come
        // after show().
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(font_black_9);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(font_theme);
    }

    @Override
    public void handleDeleteSuccess() {
        toast("删除成功！");
        // Reloads so the list matches the server once the order has been removed.
        presenter.getList();
    }
}
