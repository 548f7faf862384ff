/*
 * Lets the user review a listing, choose check-in and check-out dates and guests, then creates an
 * order and opens payment. initViews reads the hid extra, clears the static guest lists and asks
 * the presenter for listing details, which arrive in houseorder(). Because the guest lists are
 * static, onResume redraws them and the guest count whenever the screen returns, for example from
 * CheckinoptionsActivity. On submit, getorder() validates the input, an OrderBean is serialised
 * with Gson and sent through create_order, and that callback opens PaymentOrderActvity with the
 * order id and price.
 */
package com.selveno.minsuapp.minsu.main.shouye.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.main.popup.ShouyeDatePopup;
import com.selveno.minsuapp.minsu.main.shouye.adapter.PlaceOrderItem;
import com.selveno.minsuapp.minsu.main.shouye.bean.Create_orderBean;
import com.selveno.minsuapp.minsu.main.shouye.bean.HouseOrderBean;
import com.selveno.minsuapp.minsu.main.shouye.persenter.OrderDetailsPersenter;
import com.selveno.minsuapp.minsu.main.shouye.ui.OrderDetailsView;
import com.selveno.minsuapp.minsu.utils.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择入住时间
 */
public class OrderDetailsActivity extends BaseActivity<OrderDetailsView, OrderDetailsPersenter> implements OrderDetailsView {

    /**
     * These lists are static, so they outlive this screen and other screens can change them.
     * Both are cleared on each start.
     */
    public static List<String> namelist = new ArrayList<>();//入住人
    /**
     * Sent as together_user_list in the order body.
     */
    public static List<Integer> listint = new ArrayList<>();//入住人id
    @BindView(R.id.review)
    View review;
    @BindView(R.id.tv_add)
    TextView tv_add;//添加
    @BindView(R.id.rv_ruzhuren)
    RecyclerView rv_ruzhuren;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;//跳转支付
    @BindView(R.id.tvTitle)
    TextView tvTitle;


    @BindView(R.id.tv_Collection_name)
    TextView tv_Collection_name;//标题
    @BindView(R.id.img_Collection)
    ImageView img_Collection;//图片
    @BindView(R.id.tv_Collection_type)
    TextView tv_Collection_type;//整租 分租
    @BindView(R.id.tv_Collection_money)
    TextView tv_Collection_money;//价格
    @BindView(R.id.tvRatingBar)
    TextView tvRatingBar;//评分
    @BindView(R.id.tv_Collection_renshu)
    TextView tv_Collection_renshu;//人数
    @BindView(R.id.tv_Collection_citye)
    TextView tv_Collection_citye;//城市
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;//评分星星
    @BindView(R.id.tv_time1)
    TextView tv_time1;//时间
    @BindView(R.id.tv_time2)
    TextView tv_time2;
    @BindView(R.id.tv_money)
    TextView tv_money;//总价
    @BindView(R.id.tv_shouye_renshu)
    TextView tv_shouye_renshu;//入住人数量
    private PlaceOrderItem adapteritem;
    /**
     * Built afresh on each submit that passes validation.
     */
    private OrderBean orderbean;
    private String hid;
    /**
     * Null until houseorder() delivers the listing; the submit branch and create_order() both read
     * it.
     */
    private HouseOrderBean details;
    /**
     * time1 and time2 hold the trimmed date text last read by getorder().
     */
    private String time1;
    private String time2;

    @Override
    protected OrderDetailsPersenter createPresenter() {
        return new OrderDetailsPersenter();
    }

    @Override
    protected void initViews() {
        tvTitle.setText("订单详情");
        Common.setClipViewCornerRadius(review, 20);
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is absent, hid stays null and is still passed to houseorder.
            hid = intent.getStringExtra("hid");
        }
        namelist.clear();
        listint.clear();
        // Three guest names per row.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rv_ruzhuren.setLayoutManager(layoutManager);
        adapteritem = new PlaceOrderItem(R.layout.item_placeorder, namelist);
        rv_ruzhuren.setAdapter(adapteritem);
        // Requests listing details for hid; the response comes back through houseorder().
        presenter.houseorder(hid);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.act_orderdetails;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws from the static namelist and updates the count, e.g. two names shows "2人", so
        // changes made while another screen was on top show on return.
        adapteritem.notifyDataSetChanged();
        tv_shouye_renshu.setText(namelist.size() + "人");
    }

    private void placeorder() {
        adapteritem = new PlaceOrderItem(R.layout.item_placeorder, namelist);
        rv_ruzhuren.setAdapter(adapteritem);
    }

    @OnClick({R.id.tvSubmit, R.id.ivLeft, R.id.tv_add, R.id.tv_time1, R.id.tv_time2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvSubmit:
                // Taps are ignored until the listing has loaded.
                if (details == null) {
                    break;
                }
                // Besides validating, getorder stores the trimmed dates into time1 and time2,
                // which are used just below.
                if (getorder()) {
                    //创建订单
                    orderbean = new OrderBean();
                    orderbean.setHid(hid);
                    orderbean.setStart_time(time1);
                    orderbean.setEnd_time(time2);
                    // An empty string means no coupon is applied.
                    orderbean.setUser_coupon_ids("");//优惠券
                    orderbean.setOrder_amount(hid);
                    // This reads details, so houseorder() must have returned before submit.
                    // Until then details is null and submit is ignored.
                    orderbean.setOrder_amount(details.getPrice());//价格
                    // The static list object itself goes into the bean and is serialised
                    // immediately.
                    orderbean.setTogether_user_list(listint);//入住人
                    orderbean.setLimit_time("100");
                    Log.i("添加添加", "==" + new Gson().toJson(orderbean));
                    // The JSON is built twice, once for the log and once for the request.
                    presenter.create_order(new Gson().toJson(orderbean));
                }
                break;
            case R.id.tv_add:
                // Opens guest selection; the chosen guests are shown again in onResume.
                startActivity(new Intent(APP, CheckinoptionsActivity.class));
                break;
            case R.id.tv_time1://打开时间选择
                showDatePopup();
                break;
            case R.id.tv_time2://打开时间选择
                showDatePopup();
                break;
        }
    }

    /**
     * Returns false with a toast when the check-in text is empty or no guest is chosen. Only time1
     * is checked for emptiness, because the popup sets both date fields together.
     */
    public boolean getorder() {
        time1 = tv_time1.getText().toString().trim();
        time2 = tv_time2.getText().toString().trim();
        if (TextUtils.isEmpty(time1)) {
            toast("选择入住时间");
            return false;
        }
        if (namelist.size() == 0) {
            toast("选择入住人");
            return false;
        }
        return true;
    }

    //日期选择弹窗
    public void showDatePopup() {
        // Both date fields open this same popup, which sets the two dates at once.
        ShouyeDatePopup popup = new ShouyeDatePopup(this);
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .asCustom(popup)
                .show();
        // The listener is attached after show(); it only runs when the user submits in the popup.
        popup.setListener(new ShouyeDatePopup.OnSubmitListener() {
            @Override
            public void onClick(String s1, String s2) {
                // Both values are parsed as longs and compared numerically. A start later than the
                // end leaves the popup open with a prompt. A non-numeric value makes Long.valueOf
                // throw NumberFormatException.
                if (Long.valueOf(s1) > Long.valueOf(s2)) {
                    toast("请选择离开时间");
                    return;
                }
                // Each raw value is turned into display text by SPUtils.formatDateymd.
                tv_time1.setText(SPUtils.formatDateymd(s1));
                tv_time2.setText(SPUtils.formatDateymd(s2));
                popup.dismiss();
            }
        });
    }


    @Override
    public void create_order(Create_orderBean date) {
        //生成订单成功跳转支付界面
        startActivity(new Intent(APP, PaymentOrderActvity.class)
                .putExtra("Order_id", date.getOrder_id())
                .putExtra("Price", details.getPrice()));

    }

    @Override
    public void houseorder(HouseOrderBean date) {
        details = date;
        tv_Collection_name.setText(details.getTitle());
        tv_Collection_type.setText(details.getHire_type() + "|");
        tv_Collection_money.setText("￥" + details.getPrice());
        tvRatingBar.setText(details.getStar());
        tv_Collection_renshu.setText("宜居" + details.getP_number() + "人|");
        ratingBar.setRating((float) Double.parseDouble(details.getStar()));
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.default_head)
                .placeholder(R.mipmap.default_head);
        Glide.with(APP).load(details.getIndex_img()).apply(options).into(img_Collection);
        tv_money.setText("￥" + details.getPrice());
    }

    /**
     * Request body for order creation. Gson writes each field under its own name, so names such as
     * hid, start_time and together_user_list are the JSON keys sent.
     */
    public class OrderBean {
        private String hid;
        private String user_coupon_ids;
        private String start_time;
        private String end_time;
        private String order_amount;
        private List<Integer> together_user_list;
        private String limit_time;

        public String getHid() {
            return hid;
        }

        public void setHid(String hid) {
            this.hid = hid;
        }

        public String getUser_coupon_ids() {
            return user_coupon_ids;
        }

        public void setUser_coupon_ids(String user_coupon_ids) {
            this.user_coupon_ids = user_coupon_ids;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public List<Integer> getTogether_user_list() {
            return together_user_list;
        }

        public void setTogether_user_list(List<Integer> together_user_list) {
            this.together_user_list = together_user_list;
        }

        public String getLimit_time() {
            return limit_time;
        }

        public void setLimit_time(String limit_time) {
            this.limit_time = limit_time;
        }
    }
}
