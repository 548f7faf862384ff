/*
 * Lets the user list the beds of a listing in four categories, each with its own counter, row
 * list, adapter, size options and recorded sizes. The add and reduce buttons grow or shrink a
 * category's rows. Tapping a row's size label opens a BedSizePopup with that category's size
 * options. The chosen size is written into the label and recorded by pickSize in the matching
 * static list on ListingInformationtweActivity, while bedrows tracks which row each entry belongs
 * to. Back and submit both just finish, so the static lists are what carry the picks onward, and
 * initViews resets them each time this screen opens.
 */
package com.selveno.minsuapp.minsu.main.my.activity;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.main.popup.BedSizePopup;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:床型
 */
public class BedTypeActivity extends BaseActivity {
    @BindView(R.id.View_rental)
    EmptyRecyclerView View_rental;
    @BindView(R.id.View_rental2)
    EmptyRecyclerView View_rental2;
    @BindView(R.id.View_rental3)
    EmptyRecyclerView View_rental3;
    @BindView(R.id.View_rental4)
    EmptyRecyclerView View_rental4;
    /**
     * Not bound by ButterKnife: each is set in its category's item-child click handler to the size
     * label of the row tapped last, and the popup callback writes the chosen size into it.
     */
    TextView tv_chuanghaoview,tv_chuanghaoview2,tv_chuanghaoview3,tv_chuanghaoview4;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvNumber2)
    TextView tvNumber2;
    @BindView(R.id.tvNumber3)
    TextView tvNumber3;
    @BindView(R.id.tvNumber4)
    TextView tvNumber4;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    /**
     * One adapter per category, each holding the matching listtitle list object, so changes to
     * that list appear only after notifyDataSetChanged.
     */
    private Doublebedadapter adapter,adapter2,adapter3,adapter4;
    /**
     * Size options offered by each category's popup, filled in initViews.
     */
    private List<String> listtitl = new ArrayList<>();
    private List<String> listtitl2 = new ArrayList<>();
    private List<String> listtitl3 = new ArrayList<>();
    private List<String> listtitl4 = new ArrayList<>();
    /**
     * Row count per category, kept equal to the size of the matching listtitle list: add
     * increments and then appends, reduce decrements and then removes at the new count, which is
     * always the last index.
     */
    private int number = 0;
    private int number2 = 0;
    private int number3 = 0;
    private int number4 = 0;
    /**
     * Row labels shown by the adapters, built from the category label plus the row count at the
     * time of adding.
     */
    private List<String> listtitle = new ArrayList<>();
    private List<String> listtitle2 = new ArrayList<>();
    private List<String> listtitle3 = new ArrayList<>();
    private List<String> listtitle4 = new ArrayList<>();
    // The row that each entry of bedtype to bedtype4 was picked for, in the same order.
    private List<Integer> bedrows = new ArrayList<>();
    private List<Integer> bedrows2 = new ArrayList<>();
    private List<Integer> bedrows3 = new ArrayList<>();
    private List<Integer> bedrows4 = new ArrayList<>();
    /**
     * Row index of the last tapped size label per category; each popup method copies it into a
     * final local before opening.
     */
    private int bedposition;
    private int bedposition2;
    private int bedposition3;
    private int bedposition4;


    /**
     * This screen makes no presenter calls, so it returns no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.act_bedtype;
    }

    /**
     * Builds the size options and wires each category's list and tap handler; the lists of picks
     * are replaced with new empty ones, so every visit starts with no sizes chosen.
     */
    @Override
    protected void initViews() {
        listtitl = new ArrayList<>();
        listtitl.add("2.2*2.2米");
        listtitl.add("2*2米");
        listtitl.add("2*1.8米");
        listtitl.add("2*1.6米");
        listtitl.add("2*1.5米");
        listtitl2 = new ArrayList<>();
        listtitl2.add("2.2*1.3米");
        listtitl2.add("2*1.2米");
        listtitl2.add("2*1米");
        listtitl2.add("2*0.9米");
        listtitl2.add("2*0.8米");
        listtitl3 = new ArrayList<>();
        listtitl3.add("直径2米");
        listtitl3.add("直径2.2米");
        listtitl4 = new ArrayList<>();
        ListingInformationtweActivity.bedtype = new ArrayList<>();
        ListingInformationtweActivity.bedtype2 = new ArrayList<>();
        ListingInformationtweActivity.bedtype3 = new ArrayList<>();
        ListingInformationtweActivity.bedtype4 = new ArrayList<>();
        adapter = new Doublebedadapter(R.layout.item_type_doublebed, listtitle);
        View_rental.setAdapter(adapter);
        // Doublebedadapter registers only tvchuangxing as a clickable child, so the view passed
        // here is that label, and findViewById on a view whose own id matches returns the view
        // itself.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                tv_chuanghaoview=view.findViewById(R.id.tvchuangxing);
                // Recorded before the popup opens, because housetypepopup reads this field to know
                // which row the pick belongs to.
                bedposition = position;

                switch (view.getId()) {
                    case R.id.tvchuangxing:
                        //选择床型
                        housetypepopup();

                        break;
                }
            }
        });
        adapter2 = new Doublebedadapter(R.layout.item_type_doublebed, listtitle2);
        View_rental2.setAdapter(adapter2);
        adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                tv_chuanghaoview2=view.findViewById(R.id.tvchuangxing);
                bedposition2 = position;

                switch (view.getId()) {
                    case R.id.tvchuangxing:
                        //选择床型
                        housetypepopup2();

                        break;
                }
            }
        });
        adapter3 = new Doublebedadapter(R.layout.item_type_doublebed, listtitle3);
        View_rental3.setAdapter(adapter3);
        adapter3.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                tv_chuanghaoview3=view.findViewById(R.id.tvchuangxing);
                bedposition3 = position;

                switch (view.getId()) {
                    case R.id.tvchuangxing:
                        //选择床型
                        housetypepopup3();

                        break;
                }
            }
        });
        adapter4 = new Doublebedadapter(R.layout.item_type_doublebed, listtitle4);
        View_rental4.setAdapter(adapter4);
        adapter4.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                tv_chuanghaoview4=view.findViewById(R.id.tvchuangxing);
                bedposition4 = position;

                switch (view.getId()) {
                    case R.id.tvchuangxing:
                        //选择床型
                        housetypepopup4();

                        break;
                }
            }
        });
    }

    /**
     * Add appends a label numbered with the new count: from 2 rows, tapping add makes number 3 and
     * appends label 3 at index 2. Reduce from 2 rows makes number 1, removes index 1 and clears
     * any size picked for row 1.
     */
    @OnClick({R.id.tvSubmit, R.id.ivLeft, R.id.tvAdd, R.id.tvReduce, R.id.tvAdd2, R.id.tvReduce2, R.id.tvAdd3, R.id.tvReduce3, R.id.tvAdd4, R.id.tvReduce4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                //退出
                finish();
                break;
            case R.id.tvSubmit:
                //提交
                finish();
                break;
            case R.id.tvAdd:
                tvNumber.setText(String.valueOf(++number));
                listtitle.add("双人床" + number);
                adapter.notifyDataSetChanged();
                break;
            case R.id.tvReduce:
                // At zero there is no row to remove; returning keeps the count from going negative
                // and stops remove from running on an empty list.
                if (number == 0) {
                    return;
                }
                tvNumber.setText(String.valueOf(--number));
                // The decrement must come first so that number is the index of the last row, which
                // is the row removed.
                listtitle.remove(number);
                adapter.notifyDataSetChanged();
                Log.i("bedtype","=="+number);
                Log.i("bedtype","--"+ListingInformationtweActivity.bedtype);
                // bedtype grows only when a size is picked, so it can be shorter than the row
                // count. Only the entry recorded for the removed row is dropped.
                removeSize(View_rental, ListingInformationtweActivity.bedtype, bedrows, number);
                break;
            case R.id.tvAdd2:
                tvNumber2.setText(String.valueOf(++number2));
                listtitle2.add("单人床" + number2);
                adapter2.notifyDataSetChanged();
                break;
            case R.id.tvReduce2:
                if (number2 == 0) {
                    return;
                }
                tvNumber2.setText(String.valueOf(--number2));
                listtitle2.remove(number2);
                adapter2.notifyDataSetChanged();
                // Same rule as the double-bed case: only the entry recorded for the removed row
                // is dropped.
                removeSize(View_rental2, ListingInformationtweActivity.bedtype2, bedrows2, number2);

                break;
            case R.id.tvAdd3:
                tvNumber3.setText(String.valueOf(++number3));
                listtitle3.add("圆床" + number3);
                adapter3.notifyDataSetChanged();
                break;
            case R.id.tvReduce3:
                if (number3 == 0) {
                    return;
                }
                tvNumber3.setText(String.valueOf(--number3));
                listtitle3.remove(number3);
                adapter3.notifyDataSetChanged();
                removeSize(View_rental3, ListingInformationtweActivity.bedtype3, bedrows3, number3);
                break;
            case R.id.tvAdd4:
                tvNumber4.setText(String.valueOf(++number4));
                listtitle4.add("其他" + number4);
                adapter4.notifyDataSetChanged();
                break;
            case R.id.tvReduce4:
                if (number4 == 0) {
                    return;
                }
                tvNumber4.setText(String.valueOf(--number4));
                listtitle4.remove(number4);
                adapter4.notifyDataSetChanged();
                removeSize(View_rental4, ListingInformationtweActivity.bedtype4, bedrows4, number4);
                break;
            default:
                break;
        }
    }


    /**
     * Copies bedposition into row so the pick is recorded for the row tapped when the popup
     * opened, even if bedposition changes before the user submits. The popup is shown with the
     * double-bed size options and then given the listener that applies the choice.
     */
    public void housetypepopup() {
        final int row = bedposition;
        BedSizePopup customCenterPopup = new BedSizePopup(this,listtitl);
        new XPopup.Builder(this)
                .hasShadowBg(true) // 开启阴影
                .asCustom(customCenterPopup)

                .show(); //完全自定义弹窗；


        customCenterPopup
                .setListener(new BedSizePopup.OnSubmitListener() {
                    @Override
                    public void onClick(String content) {
                        // An empty string means nothing was chosen, so the label and the recorded
                        // sizes are left as they were.
                        if (content.equals("")) {
                            return;
                        }
                        // The label comes from the field set by the last tap, while the recorded
                        // row is the one captured when the popup opened.
                        tv_chuanghaoview.setText(content);
                        pickSize(ListingInformationtweActivity.bedtype, bedrows, row, content);
                    }
                });
    }
    /**
     * Same flow as housetypepopup, using the second category's row, options, label, size list and
     * bedrows2.
     */
    public void housetypepopup2() {
        final int row = bedposition2;
        BedSizePopup customCenterPopup = new BedSizePopup(this,listtitl2);
        new XPopup.Builder(this)
                .hasShadowBg(true) // 开启阴影
                .asCustom(customCenterPopup)

                .show(); //完全自定义弹窗；


        customCenterPopup
                .setListener(new BedSizePopup.OnSubmitListener() {
                    @Override
                    public void onClick(String content) {
                        if (content.equals("")) {
                            return;
                        }
                        tv_chuanghaoview2.setText(content);
                        pickSize(ListingInformationtweActivity.bedtype2, bedrows2, row, content);
                    }
                });
    }
    /**
     * Same flow as housetypepopup for the third category, with listtitl3 as the options and
     * bedtype3 and bedrows3 as the record.
     */
    public void housetypepopup3() {
        final int row = bedposition3;
        BedSizePopup customCenterPopup = new BedSizePopup(this,listtitl3);
        new XPopup.Builder(this)
                .hasShadowBg(true) // 开启阴影
                .asCustom(customCenterPopup)

                .show(); //完全自定义弹窗；


        customCenterPopup
                .setListener(new BedSizePopup.OnSubmitListener() {
                    @Override
                    public void onClick(String content) {
                        if (content.equals("")) {
                            return;
                        }
                        tv_chuanghaoview3.setText(content);
                        pickSize(ListingInformationtweActivity.bedtype3, bedrows3, row, content);
                    }
                });
    }

    /**
     * Same flow as housetypepopup for the fourth category; its popup is built from whatever
     * listtitl4 holds.
     */
    public void housetypepopup4() {
        final int row = bedposition4;
        BedSizePopup customCenterPopup = new BedSizePopup(this,listtitl4);
        new XPopup.Builder(this)
                .hasShadowBg(true) // 开启阴影
                .asCustom(customCenterPopup)

                .show(); //完全自定义弹窗；


        customCenterPopup
                .setListener(new BedSizePopup.OnSubmitListener() {
                    @Override
                    public void onClick(String content) {
                        if (content.equals("")) {
                            return;
                        }
                        tv_chuanghaoview4.setText(content);
                        pickSize(ListingInformationtweActivity.bedtype4, bedrows4, row, content);
                    }
                });
    }

    /**
     * A row's first pick appends an entry and later picks replace it, so a size list's order
     * follows the order of first picks, not the order of rows.
     */
    private static void pickSize(List<String> sizes, List<Integer> rows, int row, String content) {
        // sizes and rows stay the same length and index-aligned. With rows [0, 2], a pick for row
        // 2 finds index 1 and overwrites sizes[1]; a pick for row 1 finds -1 and appends, giving
        // rows [0, 2, 1].
        int index = rows.indexOf(row);
        if (index >= 0) {
            sizes.set(index, content);
        } else {
            sizes.add(content);
            rows.add(row);
        }
    }

    /**
     * Drops the entry picked for the removed row, if a size was picked for it, and empties the
     * row's size label, since its view is reused for the next row added.
     */
    private static void removeSize(EmptyRecyclerView list, List<String> sizes, List<Integer> rows, int row) {
        // findViewByPosition returns null when no view is laid out at that position, and the label
        // is then not cleared.
        View item = list.getLayoutManager().findViewByPosition(row);
        if (item != null) {
            ((TextView) item.findViewById(R.id.tvchuangxing)).setText("");
        }
        // index is an int, so List.remove(int) removes by position in both lists; an Integer
        // argument would remove by value instead. With rows [0, 2, 1] and sizes [a, b, c],
        // removing row 2 leaves rows [0, 1] and sizes [a, c].
        int index = rows.indexOf(row);
        if (index >= 0) {
            sizes.remove(index);
            rows.remove(index);
        }
    }

    /**
     * Serves all four categories: convert writes the row label into tv_chuanghao and leaves the
     * text of the tvchuangxing size label as it is in the reused view, which is why removeSize
     * clears it.
     */
    public static class Doublebedadapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public Doublebedadapter(int layoutResId, List<String> data) {
            super(layoutResId, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, String s) {

            TextView tvquantity = helper.getView(R.id.tv_chuanghao);
            TextView tvxing = helper.getView(R.id.tvchuangxing);

            tvquantity.setText(s);
            Log.i("item","==="+s);



            // Routes taps on the size label to the OnItemChildClickListener set in initViews, with
            // the row's adapter position.
            helper.addOnClickListener(R.id.tvchuangxing);

        }

        private OnSubmitListener listener;

        public void setListener(OnSubmitListener listener) {
            this.listener = listener;
        }

        public interface OnSubmitListener {
            // 点击回调的接口
            void onClick(String content);
        }
    }
}
