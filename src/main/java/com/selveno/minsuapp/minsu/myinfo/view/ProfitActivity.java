/*
 * Landlord earnings screen. onCreate sends the stored token to the my_profit endpoint, and on code
 * 200 setData fills today's date, the usable balance and yesterday's profit. setData also works
 * out liveDays, the number of days between the last withdrawal date and today. The withdraw button
 * reads liveDays to choose between a 45-day waiting dialog and the withdrawal screen. A tap before
 * the reply arrives still finds liveDays at -1 and opens the withdrawal screen.
 */
package com.selveno.minsuapp.minsu.myinfo.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.myinfo.data.MyProfitBean;
import com.selveno.minsuapp.minsu.net.ApiCallback;
import com.selveno.minsuapp.minsu.net.ApiCaller;
import com.selveno.minsuapp.minsu.net.UrlPoints;
import com.selveno.minsuapp.minsu.utils.LogUtil;
import com.selveno.minsuapp.minsu.utils.SpUtil;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 房东收益
 */
@ContentView(R.layout.activity_profit)
public class ProfitActivity extends BaseActivity {

    @ViewInject(R.id.profit_time)
    TextView profit_time;
    @ViewInject(R.id.num)
    TextView num;
    @ViewInject(R.id.pre_tixian_time)
    TextView pre_tixian_time;
    @ViewInject(R.id.profit_y)
    TextView profit_y;
    /**
     * Whole days since the last withdrawal. It stays -1 until data arrives, when no withdrawal date
     * is given, or when parsing fails.
     */
    private long liveDays = -1;

    /**
     * Created empty in initView.
     */
    List<MyProfitBean> profitList;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleHigh();
        initView();
        initData();
    }

    private void initView() {
        profitList = new ArrayList<>();
    }

    private void initData() {

        Map<String, String> param = new HashMap<String, String>();
        param.put("token", SpUtil.getInstance().getString("token"));
        ApiCaller apiCaller = new ApiCaller();
        apiCaller.call(this, new UrlPoints().my_profit, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                LogUtil.info("wodeshouyi==", msg, 3);
                MyProfitBean data = new Gson().fromJson(msg, MyProfitBean.class);

                // Only code 200 fills the screen; any other code shows the server's result text
                // and leaves the labels as laid out.
                if (data.code == 200) {
                    setData(data);
                } else {
                    Tos(data.result);
                }
            }

            @Override
            protected void onFailure(Throwable ex, String s) {
                super.onFailure(ex, s);
                Tos("哎呀，服务器开小差了，请稍后重试");
            }


        });
    }

    private void setData(MyProfitBean dataBean) {

        profit_time.setText(dataBean.body.today);
        num.setText(dataBean.body.use_price);
        profit_y.setText("昨日收益  " + dataBean.body.yester_profit);
        String last_withdraw_time = dataBean.body.last_withdraw_time;
        // Without a withdrawal date, liveDays keeps its current value and the date label is set to
        // the empty or null value as received.
        if (!TextUtils.isEmpty(last_withdraw_time)) {
            pre_tixian_time.setText("上次提现日期" + dataBean.body.last_withdraw_time);

            // Both last_withdraw_time and today must match the pattern year/month/day with
            // unpadded month and day, because the same formatter parses both.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/M/d");
            Date startD = null;
            try {
                startD = sdf.parse(dataBean.body.last_withdraw_time);

                Date endD = sdf.parse(dataBean.body.today);
                long endTime = endD.getTime();
                long startTime = startD.getTime();
                // The millisecond gap is divided by 86,400,000 and the remainder is dropped. For
                // example, dates 3 days apart are 259,200,000 ms apart and give 3.
                liveDays = (endTime - startTime) / (24 * 60 * 60 * 1000);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else {
            pre_tixian_time.setText(dataBean.body.last_withdraw_time);
        }

    }

    @Event(R.id.tixian)
    private void tixian(View view) {

        // Only 0 to 44 days since the last withdrawal blocks the request. No recorded
        // withdrawal, or 45 and more, opens the withdrawal screen.
        if (liveDays >= 0 && liveDays < 45) {

            showDialog();
        } else {
            startActivity(new Intent(this, WoYaoTiXianActivity.class));

        }

    }


    @Event(R.id.tixianjilu)
    private void tixianjilu(View view) {
        startActivity(new Intent(this, TiXianJiLuActivity.class));
    }

    /**
     * The message says the withdrawal cycle is 45 days. The empty OK listener only closes the
     * dialog.
     */
    private void showDialog() {
        AlertDialog.Builder build = new AlertDialog.Builder(this);
        build.setTitle("");
        build.setMessage("提现周期为45天，您的时间还没到哦！请耐心等待！");

        build.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        build.show();
    }

}
