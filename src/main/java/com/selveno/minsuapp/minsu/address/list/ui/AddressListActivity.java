/*
 * Shows the user's saved addresses and lets them add, edit, delete, mark a default, or pick one.
 * The presenter reloads the list in onResume and after each successful delete or default change,
 * and handleListSuccess replaces the contents of the list the adapter holds. The intent extras
 * read in initViews decide what tapping an address does: return it to the caller, change an
 * order's address, or nothing.
 */
package com.selveno.minsuapp.minsu.address.list.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import android.support.v7.app.AlertDialog;

import butterknife.BindColor;
import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.address.add.ui.AddAddressActivity;
import com.selveno.minsuapp.minsu.address.list.model.bean.AddressListBean;
import com.selveno.minsuapp.minsu.address.list.presenter.AddressPresenter;
import com.selveno.minsuapp.minsu.address.list.ui.adapter.AddressAdapter;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends BaseActivity<IAddressListView, AddressPresenter>
        implements IAddressListView, View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvRight)
    TextView right;
    @BindView(R.id.rvspecial)
    EmptyRecyclerView rvAddress;
    @BindView(R.id.llNoData)
    View llNoData;
    @BindView(R.id.tvAddAddress)
    View tvAddAddress;

    @BindColor(R.color.font_black_9)
    int font_black_9;
    @BindColor(R.color.theme)
    int theme;

    private AddressAdapter adapter;
    /**
     * The same list object is handed to the adapter, so it is filled in place rather than
     * replaced.
     */
    private List<AddressListBean.DataBean> list;
    // 确认订单的地址选择或者是编辑地址的修改地址
    private boolean isAddress;
    // 订单id
    private String id;
    /**
     * Read only when isAddress is false; when true, tapping an address sends it to the order
     * identified by id.
     */
    private boolean orderFlag;

    @Override
    protected AddressPresenter createPresenter() {
        return new AddressPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // With no intent, id stays null and both flags stay false, so tapping an address does
        // nothing.
        if (intent != null) {
            id = intent.getStringExtra("id");
            isAddress = intent.getBooleanExtra("isAddress", false);
            orderFlag = intent.getBooleanExtra("orderFlag", false);
        }
        title.setText("地址管理");
        back.setOnClickListener(this);
        right.setVisibility(View.VISIBLE);
        right.setText("添加");
        right.setOnClickListener(this);
        list = new ArrayList<>();
        adapter = new AddressAdapter(this, list);
        rvAddress.setAdapter(adapter);
        rvAddress.setEmptyView(llNoData);
        tvAddAddress.setOnClickListener(this);
        adapter.setListener(new AddressAdapter.OnClickListener() {
            @Override
            public void onClick(String id) {
                showDeleteDialog(id);
            }

            @Override
            public void update(AddressListBean.DataBean bean) {
                // Editing reuses AddAddressActivity and passes the selected bean as the "bean"
                // extra; the list refreshes in onResume when that screen closes.
                startActivity(new Intent(APP, AddAddressActivity.class).putExtra("bean", bean));
            }

            @Override
            public void setDefault(String id, String type) {
                presenter.setDefault(id, type);
            }

            @Override
            public void remakeAddress(AddressListBean.DataBean bean) {

                // In pick mode the chosen bean goes back to the caller under the "data" extra with
                // result code 100, and the screen closes.
                if (isAddress) {
                    Intent intent = new Intent();
                    intent.putExtra("data", bean);
                    setResult(100, intent);
                    finish();
                } else {
                    // 修改服务订单地址
                    if (orderFlag) {
                        // id here is the activity's order id field, not a parameter, because this
                        // callback only receives the bean.
                        presenter.remakeAddress(id, bean.getShippingAddressid());
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initViews also refreshes the list after returning from the
        // add or edit screen.
        presenter.getAddressList();
    }

    private void showDeleteDialog(String id) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定要删除该地址吗")
                .setPositiveButton("确定", (d, i) -> presenter.detele(id))
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
        // Button colors are set after show, because getButton returns the buttons only once the
        // dialog has been shown.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(font_black_9);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(theme);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvRight:
            case R.id.tvAddAddress:
                startActivity(new Intent(APP, AddAddressActivity.class));
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_address_list;
    }

    @Override
    public void handleListSuccess(List<AddressListBean.DataBean> list) {
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void handleDeleteSuccess() {
        toast("删除成功");
        // Refetches instead of removing the row locally, so the list matches the server.
        presenter.getAddressList();
    }

    @Override
    public void handleDefaultSuccess() {
        toast("设置成功");
        presenter.getAddressList();
    }

    @Override
    public void handleRemakeSuccess() {
        toast("修改成功！");
        // After an order's address changes, the screen closes without a result, unlike pick mode.
        finish();
    }
}
