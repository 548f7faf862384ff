/*
 * Collects the check-in rules for the home id stored in SpUtil and submits them to the server. It
 * gathers check-in and leave dates, reception start and end times, three server-provided options
 * (cleaning, sheet change, reception requirement) and an optional note. A single time-picker
 * dialog serves all four time fields, and the timetype field records which field opened it so
 * onDateSet writes to the right view. Tapping an option row fetches that category's choices and
 * shows them in a list dialog, and the chosen item's id is kept for submission. checkData
 * validates everything, and join_set posts it. On success the screen moves to ChargeRuleActivity.
 */
package com.selveno.minsuapp.minsu.login.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.login.data.JoinTypeResult;
import com.selveno.minsuapp.minsu.net.ApiCallback;
import com.selveno.minsuapp.minsu.net.ApiCaller;
import com.selveno.minsuapp.minsu.net.UrlPoints;
import com.selveno.minsuapp.minsu.utils.LogUtil;
import com.selveno.minsuapp.minsu.utils.SpUtil;
import com.selveno.minsuapp.minsu.utils.StringUtil;
import com.google.gson.Gson;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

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
 * 入住规则1
 */
@ContentView(R.layout.activity_ruzhuguize)
public class RuZhuGuiZeActivity extends BaseActivity implements OnDateSetListener {
    @ViewInject(R.id.r_time)
    TextView r_time;//入住
    @ViewInject(R.id.l_time)
    TextView l_time;//离开时间
    @ViewInject(R.id.jiedai_start)
    TextView jiedai_start;//接待开始
    @ViewInject(R.id.jiedai_end)
    TextView jiedai_end;//接待结束
    @ViewInject(R.id.join_rule_qingjies)
    TextView join_rule_qingjies;//请选择
    @ViewInject(R.id.join_rule_qingjie)
    View join_rule_qingjie;
    @ViewInject(R.id.join_rule_fuwus)
    TextView join_rule_fuwus;//请选择
    @ViewInject(R.id.join_rule_fuwu)
    View join_rule_fuwu;
    @ViewInject(R.id.join_rule_yaoqius)
    TextView join_rule_yaoqius;//请选择
    @ViewInject(R.id.join_rule_yaoqiu)
    View join_rule_yaoqiu;
    @ViewInject(R.id.join_rule_tips)
    EditText join_rule_tips;//备注
    @ViewInject(R.id.next)
    TextView next;
    /**
     * One shared picker for all four time fields. Because it is reused, timetype must be set
     * before each show so the result lands in the right view.
     */
    TimePickerDialog mDialogHourMinute;
    /**
     * 1 = check-in date, 2 = leave date, 3 = reception start, 4 = reception end. onDateSet
     * branches on these values.
     */
    int timetype = 1;
    /**
     * Both formats are fixed-width and zero-padded, so comparing the strings with compareTo in
     * checkData gives the same order as the times they represent.
     */
    SimpleDateFormat sfRuzhu = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sfJiedai = new SimpleDateFormat("HH:mm");
    private String homeId;
    private List<JoinTypeResult.JoinServiceInfo> list1;
    private List<JoinTypeResult.JoinServiceInfo> list2;
    private List<JoinTypeResult.JoinServiceInfo> list3;
    /**
     * The selected option ids start empty, which lets checkData tell that no choice has been made
     * yet.
     */
    private String weishengid = "";
    private String beidanid = "";
    private String jiedaiid = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleHigh();
        // Read once when the screen is created, then sent as homeid with the rules.
        homeId = SpUtil.getInstance().getHomeId("homeId");
        // The picker always offers month, day, hour and minute. onDateSet decides whether the
        // result is shown as a date or as a time of day.
        mDialogHourMinute = new TimePickerDialog.Builder()
                .setTitleStringId("请选择时间")
                .setType(Type.MONTH_DAY_HOUR_MIN)
                .setCallBack(this).build();

    }

    @Event(R.id.ruzhushijian)
    private void ruzhushijian(View view) {
        timetype = 1;
        // Only the fragment tag differs between the four handlers. The dialog and its callback are
        // the same.
        mDialogHourMinute.show(getSupportFragmentManager(), "month_day");
    }

    @Event(R.id.likaishijian)
    private void likaishijian(View view) {
        timetype = 2;
        mDialogHourMinute.show(getSupportFragmentManager(), "month_day");
    }

    @Event(R.id.jiedai_start)
    private void jiedai_start(View view) {
        timetype = 3;
        mDialogHourMinute.show(getSupportFragmentManager(), "hour_minute");
    }

    @Event(R.id.jiedai_end)
    private void jiedai_end(View view) {
        timetype = 4;
        mDialogHourMinute.show(getSupportFragmentManager(), "hour_minute");
    }

    @Event(R.id.join_rule_qingjies)
    private void join_rule_qingjies(View view) {
        // Each tap on an option row asks the server for the list again. The type string picks the
        // category and, later, which id and label the choice fills.
        rule_type("1");
    }

    @Event(R.id.join_rule_fuwus)
    private void join_rule_fuwus(View view) {
        rule_type("2");
    }

    @Event(R.id.join_rule_yaoqius)
    private void join_rule_yaoqius(View view) {
        rule_type("3");
    }

    @Event(R.id.next)
    private void next(View view) {
        checkData();
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
        String time_ruzhu = getRuzhuToString(millseconds);
        String time_jiedai = getJiedaiToString(millseconds);
        if (timetype == 1) {
            r_time.setText(time_ruzhu);
        } else if (timetype == 2) {
            l_time.setText(time_ruzhu);
        } else if (timetype == 3) {
            jiedai_start.setText(time_jiedai);
        } else if (timetype == 4) {
            jiedai_end.setText(time_jiedai);
        }
    }

    public String getRuzhuToString(long time) {
        Date d = new Date(time);
        String date = sfRuzhu.format(d);
        return date;
    }

    public String getJiedaiToString(long time) {
        Date d = new Date(time);
        String date = sfJiedai.format(d);
        return date;
    }

    //参数判断
    private void checkData() {
        // The times are taken back from the text the views show, so the only times checked are the
        // ones onDateSet wrote.
        String allow_live = r_time.getText().toString().trim();
        String must_leave = l_time.getText().toString().trim();
        String reception_start = jiedai_start.getText().toString().trim();
        String reception_end = jiedai_end.getText().toString().trim();
        String clean_time = weishengid;
        String sheets_change = beidanid;
        String requirement = jiedaiid;
        String tips = join_rule_tips.getText().toString().trim();
        if (StringUtil.isEmpty(allow_live)) {
            Tos("请选择入住时间");
        } else if (StringUtil.isEmpty(must_leave)) {
            Tos("请选择离开时间");
        } else if (StringUtil.isEmpty(reception_start)) {
            Tos("请选择接待开始时间");
        } else if (StringUtil.isEmpty(reception_end)) {
            Tos("请选择接待结束时间");
        } else if (StringUtil.isEmpty(clean_time)) {
            Tos("请选择房屋清洁时间");
        } else if (StringUtil.isEmpty(sheets_change)) {
            Tos("请选择被单更换时间");
        } else if (StringUtil.isEmpty(requirement)) {
            Tos("请选择接待要求");
        } else if (allow_live.compareTo(must_leave) > 0) {
            Tos("离开时间要比入住时间晚哦");
        } else if (reception_start.compareTo(reception_end) > 0) {
            Tos("接待结束时间要比开始时间晚哦");
        } else {
            join_set(allow_live, must_leave, reception_start, reception_end, clean_time, sheets_change, requirement, tips);
        }
    }

    //入住管理1//获取卫生清洁、被单更换、接待要求的选项
    private void rule_type(final String type) {
        Map<String, String> param = new HashMap<>();
        // Every request carries the token saved in SpUtil under the key "token".
        param.put("token", SpUtil.getInstance().getString("token"));
        param.put("type", type);
        ApiCaller caller = new ApiCaller();
        UrlPoints up = new UrlPoints();
        {//实现
            caller.call(RuZhuGuiZeActivity.this, UrlPoints.hygiene_sheet_reception, param, new ApiCallback() {
                @Override
                protected void onSuccess(String result) {
                    LogUtil.info("rule_type==", result, Log.DEBUG);
                    Gson gson = new Gson();
                    JoinTypeResult joinTypeResult = gson.fromJson(result, JoinTypeResult.class);
                    // The body is copied into a new list before the dialog is built, and the type
                    // is passed along so the click handler knows which field to fill.
                    if (joinTypeResult.getCode() == 200) {
                        List<JoinTypeResult.JoinServiceInfo> list = new ArrayList<>();
                        list.addAll(joinTypeResult.getBody());
                        showListDialog(list, type);
                    } else {
                        Tos(joinTypeResult.getResult());
                    }
                }

                @Override
                protected void onFailure(Throwable ex, String errMsg) {
                    // Calls the base handler first, then shows this screen's own toast.
                    super.onFailure(ex, errMsg);
                    Toast.makeText(RuZhuGuiZeActivity.this, "哎呀，服务器开小差了，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    //入住管理1//入住信息提交
    private void join_set(String allow_live, String must_leave, String reception_start, String reception_end, String clean_time, String sheets_change,
                          String requirement, String tips) {
        // tips is the only value sent without a check, so it may be an empty string.
        Map<String, String> param = new HashMap<>();
        param.put("token", SpUtil.getInstance().getString("token"));// token
        param.put("homeid", homeId);// 房屋id
        param.put("allow_live", allow_live);// 允许入住时间
        param.put("must_leave", must_leave);// 必须离开时间
        param.put("reception_start", reception_start);// 接待开始时间
        param.put("reception_end", reception_end);// 接待结束时间
        param.put("clean_time", clean_time);// 卫生清洁周期
        param.put("sheets_change", sheets_change);// 被单更换周期
        param.put("requirement", requirement);// 接待要求
        param.put("tips", tips);// 备注
        ApiCaller caller = new ApiCaller();
        UrlPoints up = new UrlPoints();
        {//实现
            caller.call(RuZhuGuiZeActivity.this, UrlPoints.join_rule, param, new ApiCallback() {
                @Override
                protected void onSuccess(String result) {
                    LogUtil.info("join_set==", result, Log.DEBUG);
                    Gson gson = new Gson();
                    JoinTypeResult joinTypeResult = gson.fromJson(result, JoinTypeResult.class);
                    // finish after starting ChargeRuleActivity removes this screen from the back
                    // stack, so pressing back does not return to it.
                    if (joinTypeResult.getCode() == 200) {
                        actTo(new Intent(RuZhuGuiZeActivity.this, ChargeRuleActivity.class));
                        finish();
                    } else {
                        Tos(joinTypeResult.getResult());
                    }
                }

                @Override
                protected void onFailure(Throwable ex, String errMsg) {
                    super.onFailure(ex, errMsg);
                    Toast.makeText(RuZhuGuiZeActivity.this, "哎呀，服务器开小差了，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    //弹出选择对话框
    private void showListDialog(final List<JoinTypeResult.JoinServiceInfo> list, final String type) {
        // The names are copied in list order, so the item index passed to onClick points to the
        // same entry in both items and list, which keeps the shown name and the stored id in step.
        List<String> strings = new ArrayList<>();
        for (int m = 0; m < list.size(); m++) {
            strings.add(list.get(m).name);
        }
        final String[] items = new String[strings.size()];  // 创建字符串数组
        for (int n = 0; n < strings.size(); n++) {
            items[n] = strings.get(n);
        }

        final AlertDialog.Builder listDialog = new AlertDialog.Builder(this);
        listDialog.setTitle("请选择");
        listDialog.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A new choice overwrites any earlier id and label for that category. Because type
                // only takes the values "1", "2" and "3", exactly one branch runs.
                if (type.equals("1")) {
                    weishengid = list.get(which).id;
                    join_rule_qingjies.setText(items[which]);
                } else if (type.equals("2")) {
                    beidanid = list.get(which).id;
                    join_rule_fuwus.setText(items[which]);
                } else if (type.equals("3")) {
                    jiedaiid = list.get(which).id;
                    join_rule_yaoqius.setText(items[which]);
                }
            }
        });
        listDialog.show();
    }
}
