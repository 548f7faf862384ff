/*
 * Shows the user's collections in a list that two tabs filter, that a management mode turns into
 * checkboxes, and that can be bulk-deleted after a confirmation. initViews wires the click
 * handlers and gives the adapter the shared list. onResume and each tab switch ask the presenter
 * for the current type, and handleCollectionList refills that list in place. Selections from the
 * adapter and from the select-all checkbox collect in idList, which the delete dialog joins into
 * one comma-separated string. handleDeleteSuccess clears idList and reloads the current type.
 */
package com.selveno.minsuapp.minsu.collection.ui.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import android.support.v7.app.AlertDialog;

import butterknife.BindColor;
import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.collection.model.bean.CollectionBean;
import com.selveno.minsuapp.minsu.collection.presenter.CollectionPresenter;
import com.selveno.minsuapp.minsu.collection.ui.ICollectionView;
import com.selveno.minsuapp.minsu.collection.ui.adapter.CollectionAdapter;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.utils.LogUtils;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends BaseActivity<ICollectionView, CollectionPresenter> implements ICollectionView, View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;

    @BindView(R.id.tvTitle)
    TextView title;

    @BindView(R.id.tvRight)
    TextView right;

    @BindView(R.id.tvDelete)
    View tvDelete;

    @BindView(R.id.tvAll)
    TextView tvAll;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.rvCollection)
    EmptyRecyclerView rvCollection;
    @BindView(R.id.tvBuyed)
    TextView tvBuyed;
    @BindColor(R.color.font_black_6)
    int font_black_6;
    @BindColor(R.color.white)
    int font_white;
    @BindColor(R.color.blue)
    int blue;
    @BindView(R.id.tvNoData)
    View tvNoData;
    @BindView(R.id.llAllSelect)
    View llAllSelect;
    @BindView(R.id.llCollection)
    View llCollection;
    /**
     * True while management mode is on. The tvRight click toggles it, and refreshView resets it to
     * false.
     */
    private boolean flag;
    private CollectionAdapter adapter;
    /**
     * The adapter holds this same list object, so its contents are cleared and refilled rather
     * than the field being reassigned. A new list would leave the adapter showing the old one.
     */
    private List<CollectionBean.DataBean> list;
    /**
     * "0" matches the tvAll tab and "1" the tvBuyed tab. It is kept so that onResume and a
     * finished delete reload the tab the user is on.
     */
    private String type = "0";
    /**
     * A reused buffer for the joined id string; it is emptied each time the delete is confirmed.
     */
    private StringBuilder ids;
    /**
     * Collection ids currently selected for deletion.
     */
    private List<String> idList;


    @Override
    protected CollectionPresenter createPresenter() {
        return new CollectionPresenter();
    }

    @Override
    protected void initViews() {
        title.setText("我的收藏");
        back.setOnClickListener(this);
        right.setVisibility(View.VISIBLE);
        right.setText("管理");
        right.setOnClickListener(this);
        tvAll.setOnClickListener(this);
        tvBuyed.setOnClickListener(this);
        initRadius();
        list = new ArrayList<>();
        idList = new ArrayList<>();
        adapter = new CollectionAdapter(this, list);
        rvCollection.setAdapter(adapter);
        rvCollection.setEmptyView(tvNoData);
        tvDelete.setOnClickListener(this);
        ids = new StringBuilder();
        // The adapter reports each row being checked or unchecked. onChecked appends the id, and
        // onDelete removes entries that equal it.
        adapter.setListener(new CollectionAdapter.OnCheckedListener() {
            @Override
            public void onChecked(String id) {
                idList.add(id);
                for (int i = 0; i < idList.size(); i++) {
                    LogUtils.d(idList.get(i));
                }
            }

            @Override
            public void onDelete(String id) {
                for (int i = 0; i < idList.size(); i++) {
                    if (id.equals(idList.get(i))) {
                        idList.remove(i);
                    }
                }
            }
        });
        // Scroll state 0 is idle. The update is skipped while the list scrolls or lays out,
        // because RecyclerView rejects notifyDataSetChanged during layout; in that case the box
        // toggles but the rows and idList stay unchanged. Otherwise idList is rebuilt from
        // scratch. Checking with three items gives their three collection ids, and unchecking
        // leaves it empty.
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (rvCollection.getScrollState() == 0 && !rvCollection.isComputingLayout()) {
                idList.clear();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheck(isChecked);
                    if (isChecked) idList.add(list.get(i).getCollectionId());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initRadius() {
        Common.setClipViewCornerRadius(tvDelete, 10);
    }

    /**
     * Leaves management mode and drops every selection. Both tab handlers call it first, so ids
     * chosen on one tab never reach a delete made on the other.
     */
    private void refreshView() {
        checkbox.setChecked(false);
        idList.clear();
        llAllSelect.setVisibility(View.GONE);
        tvDelete.setVisibility(View.GONE);
        right.setText("管理");
        flag = false;
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setShowCheck(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The first load happens here as well, and each return to the screen reloads the current tab.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getList(type);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvAll:
                refreshView();
                tvAll.setTextColor(font_white);
                tvAll.setBackgroundResource(R.drawable.shape_but_bac);
                tvBuyed.setTextColor(font_black_6);
                tvBuyed.setBackgroundResource(R.drawable.shape_strock_gray_bac);

                type = "0";
                getList(type);
                break;
            case R.id.tvBuyed:
                refreshView();
                tvBuyed.setTextColor(font_white);
                tvBuyed.setBackgroundResource(R.drawable.shape_but_bac);
                tvAll.setTextColor(font_black_6);
                tvAll.setBackgroundResource(R.drawable.shape_strock_gray_bac);

                type = "1";
                getList(type);
                break;
            case R.id.tvDelete:
                showDeleteDialog();
                break;
            // Does nothing on an empty list. Otherwise it toggles between showing a checkbox on
            // every row with the delete button and "完成", and hiding both with the label back to
            // "管理".
            case R.id.tvRight:
                if (list == null || list.isEmpty())
                    return;
                llAllSelect.setVisibility(View.VISIBLE);
                if (flag) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setShowCheck(false);
                    }
                    adapter.notifyDataSetChanged();
                    tvDelete.setVisibility(View.GONE);
                    tvDelete.setVisibility(View.GONE);
                    right.setText("管理");
                    flag = false;
                    llAllSelect.setVisibility(View.GONE);
                }else {
                    tvDelete.setVisibility(View.VISIBLE);
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setShowCheck(true);
                    }
                    adapter.notifyDataSetChanged();
                    tvDelete.setVisibility(View.VISIBLE);
                    right.setText("完成");
                    flag = true;

                }
                break;
        }
    }

    private void getList(String type) {
        presenter.getCollectionList(type);
    }

    /**
     * Only the positive button sends the request. The button colors are set after show because
     * getButton returns the buttons only once the dialog has been shown.
     */
    private void showDeleteDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确认删除？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // rebuild the comma-separated id list for this request
                        ids.setLength(0);
                        // Joins the selection, for example ["3","7","9"] into "3,7,9". A comma is
                        // added only once the buffer already holds an id.
                        for (int i = 0; i < idList.size(); i++) {
                            if (TextUtils.isEmpty(ids)) {
                                ids.append(idList.get(i));
                            }else {
                                ids.append(",").append(idList.get(i));
                            }
                        }
                        presenter.delete(ids.toString());
                    }
                }).create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(blue);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(font_black_6);
    }

    /**
     * For null or empty data, the empty text is shown, the list and select-all rows are hidden,
     * and the list is cleared so that rows from the previous load disappear. Otherwise the
     * contents are swapped in place.
     */
    @Override
    public void handleCollectionList(List<CollectionBean.DataBean> data) {
        if (data == null || data.isEmpty()) {
            tvNoData.setVisibility(View.VISIBLE);
            llCollection.setVisibility(View.GONE);
            llAllSelect.setVisibility(View.GONE);
            list.clear();
            adapter.notifyDataSetChanged();
            return;
        }
        tvNoData.setVisibility(View.GONE);
        llCollection.setVisibility(View.VISIBLE);
        list.clear();
        list.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void handleDeleteSuccess() {
        toast("删除成功！");
        idList.clear();
        getList(type);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_collection;
    }
}
