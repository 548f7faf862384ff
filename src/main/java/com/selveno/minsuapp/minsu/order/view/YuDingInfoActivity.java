/*
 * Drives a booking through four steps. onStart calls getData, and setData spreads the reserve
 * reply over the views and the occupants list. The commit button posts those occupants' ids to
 * commit_order, the returned order id goes to toPay, and the payment string from that goes to
 * Alipay through RxPay, whose boolean chooses the success or failure screen. totalPrice is written
 * in setData and read in pay, so it reflects the last loaded stay.
 */
package com.selveno.minsuapp.minsu.order.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cuieney.sdk.rxpay.RxPay;
import com.google.gson.Gson;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.net.ApiCallback;
import com.selveno.minsuapp.minsu.net.ApiCaller;
import com.selveno.minsuapp.minsu.net.UrlPoints;
import com.selveno.minsuapp.minsu.order.adapter.RuzhuInfoAdapter;
import com.selveno.minsuapp.minsu.order.data.CommitOrderBean;
import com.selveno.minsuapp.minsu.order.data.YuDingBean;
import com.selveno.minsuapp.minsu.order.data.ZhiFuBean;
import com.selveno.minsuapp.minsu.utils.SpUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Booking page for the house in the "homeid" extra at "basePrice" a night: the stay, the rules,
 * the booker and the occupants (added and edited through YuDingActivity). Booking commits the
 * order, asks for its payment and hands it to the payment app; the result screen follows.
 */
@ContentView(R.layout.activity_yuding_info)
public class YuDingInfoActivity extends BaseActivity {

    @ViewInject(R.id.yuding_img)
    ImageView yuding_img;
    @ViewInject(R.id.yuding_title)
    TextView yuding_title;
    @ViewInject(R.id.yuding_time)
    TextView yuding_time;
    @ViewInject(R.id.yuding_rule)
    TextView yuding_rule;
    @ViewInject(R.id.yuding_user)
    TextView yuding_user;
    @ViewInject(R.id.yuding_price)
    TextView yuding_price;
    @ViewInject(R.id.yuding_ruzhuren)
    ListView yuding_ruzhuren;

    private String homeid;
    private String basePrice;
    /**
     * Set in setData as basePrice times nights and passed on as pay_jiage; null until the first
     * successful reserve reply.
     */
    private String totalPrice;
    /**
     * Shared with RuzhuInfoAdapter, which reads this same list, so it is cleared and refilled in
     * place and the adapter notified.
     */
    private final List<YuDingBean.Occupant> occupants = new ArrayList<>();
    private RuzhuInfoAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleHigh();
        homeid = getIntent().getStringExtra("homeid");
        basePrice = getIntent().getStringExtra("basePrice");
        adapter = new RuzhuInfoAdapter(occupants, this);
        yuding_ruzhuren.setAdapter(adapter);
        // Both callbacks get the occupant's id as the tag: delete goes through the server, and
        // edit opens YuDingActivity with flag 2 and that id as editId.
        adapter.setOnClickListener(new RuzhuInfoAdapter.MyClickListener() {
            @Override
            public void onDel(BaseAdapter adapter, View view, String tag) {
                delOccupant(tag);
            }

            @Override
            public void onEdit(BaseAdapter adapter, View view, String tag) {
                Intent intent = new Intent(YuDingInfoActivity.this, YuDingActivity.class);
                intent.putExtra("flag", 2);
                intent.putExtra("editId", tag);
                startActivity(intent);
            }
        });
    }

    /**
     * Loading here rather than in onCreate means returning from YuDingActivity after adding or
     * editing an occupant reloads the page.
     */
    @Override
    protected void onStart() {
        super.onStart();
        getData();
    }

    /**
     * Each request starts from a new map holding the stored token; callers add their own keys to
     * the copy returned.
     */
    private Map<String, String> param() {
        Map<String, String> param = new HashMap<>();
        param.put("token", SpUtil.getInstance().getString("token"));
        return param;
    }

    private void getData() {
        Map<String, String> param = param();
        param.put("homeid", homeid);
        new ApiCaller().call(this, UrlPoints.reserve, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                YuDingBean bean = new Gson().fromJson(msg, YuDingBean.class);
                // Only code 200 fills the page; any other code shows the server's result text and
                // leaves the views as they were.
                if (bean.code == 200) {
                    setData(bean.body);
                } else {
                    Tos(bean.result);
                }
            }

            @Override
            protected void onFailure(Throwable ex, String s) {
                // The base handler runs first, then a generic apology toast is shown.
                super.onFailure(ex, s);
                Tos("哎呀，服务器开小差了，请稍后重试");
            }
        });
    }

    private void setData(YuDingBean.Body body) {
        Glide.with(this).load(body.img_url).into(yuding_img);
        yuding_title.setText(body.house_titile + "（" + body.lease_type + "）");
        // Starts at one night and stays there if either date fails to parse.
        long nights = 1;
        try {
            // The single-letter month and day accept both padded and unpadded numbers.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
            // The millisecond difference is divided by a day's 86,400,000 and truncated, then
            // floored at one: leaving three days after arrival gives 3 nights, while equal dates
            // give 0, raised to 1.
            nights = Math.max(1, (sdf.parse(body.must_leave).getTime() - sdf.parse(body.allow_live).getTime())
                    / (1000 * 60 * 60 * 24));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        yuding_time.setText(body.allow_live + " 至 " + body.must_leave + "  共" + nights + "晚");
        yuding_rule.setText("退款规则：" + body.refunds_rule + "\n房东要求：" + body.requirement);
        // Only the first booker entry is shown; with none, the field keeps its layout text.
        if (body.info != null && !body.info.isEmpty()) {
            yuding_user.setText("预订人：" + body.info.get(0).user_name + "  " + body.info.get(0).mobile_phone);
        }
        // BigDecimal keeps the base price's decimals exact: 288.50 for 3 nights gives 865.50, and
        // toPlainString avoids exponent notation.
        totalPrice = new BigDecimal(basePrice).multiply(BigDecimal.valueOf(nights)).toPlainString();
        yuding_price.setText("¥ " + basePrice + " × " + nights + "晚 = ¥ " + totalPrice);
        // Cleared first, so a reload replaces the occupant rows instead of appending to them.
        occupants.clear();
        occupants.addAll(body.occupant);
        adapter.notifyDataSetChanged();
    }

    private void delOccupant(String id) {
        Map<String, String> param = param();
        param.put("id", id);
        param.put("type", "2");
        new ApiCaller().call(this, UrlPoints.edit_occupant_data, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                // The server's result text is shown whatever the code; only on 200 does the whole
                // page reload, so the list matches the server.
                YuDingBean bean = new Gson().fromJson(msg, YuDingBean.class);
                Tos(bean.result);
                if (bean.code == 200) {
                    getData();
                }
            }

            @Override
            protected void onFailure(Throwable ex, String s) {
                super.onFailure(ex, s);
                Tos("哎呀，服务器开小差了，请稍后重试");
            }
        });
    }

    @Event(R.id.yuding_add)
    private void yuding_add(View view) {
        Intent intent = new Intent(this, YuDingActivity.class);
        intent.putExtra("flag", 1);
        startActivity(intent);
    }

    @Event(R.id.yuding_commit)
    private void yuding_commit(View view) {
        // Joins the occupant ids with commas and no trailing separator: ids 7, 9 and 12 become
        // "7,9,12"; an empty list sends an empty string.
        StringBuilder ids = new StringBuilder();
        for (YuDingBean.Occupant occupant : occupants) {
            if (ids.length() > 0) ids.append(",");
            ids.append(occupant.id);
        }
        Map<String, String> param = param();
        param.put("homeid", homeid);
        param.put("occupant", ids.toString());
        new ApiCaller().call(this, UrlPoints.commit_order, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                CommitOrderBean bean = new Gson().fromJson(msg, CommitOrderBean.class);
                if (bean.code == 200) {
                    // Committing only creates the order; payment starts with a second request for
                    // that order's payment string.
                    toPay(bean.body.order_id);
                } else {
                    Tos(bean.result);
                }
            }

            @Override
            protected void onFailure(Throwable ex, String s) {
                super.onFailure(ex, s);
                Tos("哎呀，服务器开小差了，请稍后重试");
            }
        });
    }

    private void toPay(String orderId) {
        Map<String, String> param = param();
        param.put("order_id", orderId);
        new ApiCaller().call(this, UrlPoints.topay, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                ZhiFuBean bean = new Gson().fromJson(msg, ZhiFuBean.class);
                if (bean.code == 200) {
                    pay(bean.body);
                } else {
                    Tos(bean.result);
                }
            }

            @Override
            protected void onFailure(Throwable ex, String s) {
                super.onFailure(ex, s);
                Tos("哎呀，服务器开小差了，请稍后重试");
            }
        });
    }

    private void pay(String payInfo) {
        // RxPay hands payInfo to Alipay and emits whether payment succeeded; either way the result
        // screen gets the total and this page finishes, so going back from the result screen skips
        // it.
        new RxPay(this).requestAlipay(payInfo).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean paid) {
                Intent intent = new Intent(YuDingInfoActivity.this, paid ? PaySuccessActivity.class : PayFailActivity.class);
                intent.putExtra("pay_jiage", totalPrice);
                startActivity(intent);
                finish();
            }
        });
    }

    @Event(R.id.title_back)
    private void title_back(View view) {
        finish();
    }
}
