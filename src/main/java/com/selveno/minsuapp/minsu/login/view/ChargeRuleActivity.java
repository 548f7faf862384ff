/*
 * Collects a base price, a minimum stay and two picked options, then submits them for the home id
 * read from SpUtil. Tapping the payment or refund row fetches an option list through
 * chargeRuleType and shows it with showListDialog, which stores the picked id and label. The next
 * button runs checkData, which calls fee_rule only once none of the four values counts as empty. A
 * code 200 reply opens FangWuXiangQingActivity and closes this screen.
 */
package com.selveno.minsuapp.minsu.login.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.login.data.ChargeTypeResult;
import com.selveno.minsuapp.minsu.net.ApiCallback;
import com.selveno.minsuapp.minsu.net.ApiCaller;
import com.selveno.minsuapp.minsu.net.UrlPoints;
import com.selveno.minsuapp.minsu.utils.LogUtil;
import com.selveno.minsuapp.minsu.utils.SpUtil;
import com.selveno.minsuapp.minsu.utils.StringUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 类的功能：收费标准
 */
@ContentView(R.layout.activity_chargerules)
public class ChargeRuleActivity extends BaseActivity {

    /**
     * Shows the desc of the chosen payment option; fukuanfangshis below is the row whose tap opens
     * the picker.
     */
    @ViewInject(R.id.fukuanfangshi)
    TextView fukuanfangshi;
    @ViewInject(R.id.fukuanfangshis)
    View fukuanfangshis;
    /**
     * Same pairing for the refund rule: label tuikuanguize, tap target tuikuanguizes.
     */
    @ViewInject(R.id.tuikuanguize)
    TextView tuikuanguize;
    @ViewInject(R.id.tuikuanguizes)
    View tuikuanguizes;
    /**
     * Text from these two fields is trimmed and sent as base_price and min_stay.
     */
    @ViewInject(R.id.jichujia)
    EditText jichujia;
    @ViewInject(R.id.ruzhutianshu)
    EditText ruzhutianshu;
    /**
     * pay_type and refunds_rule hold option ids, not descriptions; an empty string means nothing
     * was picked yet and makes checkData stop.
     */
    private String pay_type = "";
    private String refunds_rule = "";
    /**
     * Read once in onCreate from SpUtil; FaBuFangYuanActivity stores an empty string under the
     * same key when it is created.
     */
    private String homeId;
    private String deposit_type = "";
    private String discount_id = "";

    /**
     * Sent as-is together with deposit_type and discount_id; the two id fields only change if
     * showListDialog runs with type "3" or "4".
     */
    private String is_deposit = "1";

    private String is_discount = "1";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleHigh();

        // 读取之前保存的房源id
       homeId= SpUtil.getInstance().getHomeId("homeId");


    }

    @Event(value = R.id.fukuanfangshis)
    private void fukuanfangshis(View view) {
        // Type "1" both selects which option list the server returns and tells showListDialog to
        // fill pay_type.
        chargeRuleType("1");
    }

    @Event(value = R.id.tuikuanguizes)
    private void tuikuanguizes(View view) {
        chargeRuleType("2");
    }

    @Event(value = R.id.next)
    private void next(View view) {
        checkData();
    }


    /**
     * Checks run in a fixed order and only the first failing one is toasted; with an empty base
     * price and no payment pick, only the base price prompt appears.
     */
    private void checkData() {
        String base_price = jichujia.getText().toString().trim();
        String min_stay = ruzhutianshu.getText().toString().trim();

        if (StringUtil.isEmpty(base_price)) {
            Tos("请输入基础价");
        } else if (StringUtil.isEmpty(min_stay)) {
            Tos("请输入入住天数");
        } else if (StringUtil.isEmpty(pay_type)) {
            Tos("请选择付款方式");
        } else if (StringUtil.isEmpty(refunds_rule)) {
            Tos("请选择退款方式");
        } else {
            fee_rule(base_price, pay_type, refunds_rule, min_stay, is_deposit, deposit_type, is_discount, discount_id);
        }

    }

    /**
     * 获取收费规则选项
     */
    private void chargeRuleType(final String type) {
        Map<String, String> param = new HashMap<>();
        // Sends the stored token with the type code; the reply's body becomes the dialog's option
        // list.
        param.put("token", SpUtil.getInstance().getString("token"));
        param.put("type", type);

        ApiCaller caller = new ApiCaller();
        caller.call(this, new UrlPoints().rule_option, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                LogUtil.info("rule_type==", msg, 3);
                ChargeTypeResult chargeTypeResult = new Gson().fromJson(msg, ChargeTypeResult.class);
                // Only code 200 opens the picker; any other code toasts the server's result text
                // instead.
                if (chargeTypeResult.getCode() == 200) {
                    List<ChargeTypeResult.ChargeTypeInfo> list = new ArrayList<>();
                    list.addAll(chargeTypeResult.getBody());
                    showListDialog(list, type);
                } else {
                    Tos(chargeTypeResult.getResult());
                }

            }


            @Override
            protected void onFailure(Throwable ex, String s) {
                super.onFailure(ex, s);
                Toast.makeText(ChargeRuleActivity.this, "哎呀，服务器开小差了，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 设置收费标准
     */
    private void fee_rule(String base_price, String pay_type, String refunds_rule,
                          String min_stay, String is_deposit, String deposit_type,
                          String is_discount, String discount_id) {

        // The parameters shadow the same-named fields, so the values checkData passes in are what
        // is sent.
        Map<String, String> param = new HashMap<>();
        param.put("token", SpUtil.getInstance().getString("token"));
        param.put("homeid", homeId);
        param.put("base_price", base_price);
        param.put("pay_type", pay_type);
        param.put("refunds_rule", refunds_rule);
        param.put("min_stay", min_stay);
        param.put("is_deposit", is_deposit);
        param.put("deposit_type", deposit_type);
        param.put("is_discount", is_discount);
        param.put("discount_id", discount_id);

        ApiCaller caller = new ApiCaller();
        caller.call(this, new UrlPoints().fee_rule, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                LogUtil.info("fee_rule==", msg, 3);
                ChargeTypeResult chargeTypeResult = new Gson().fromJson(msg, ChargeTypeResult.class);
                if (chargeTypeResult.getCode() == 200) {

                    // On success the flow moves on to the house details screen and this one
                    // finishes, so back does not return here.
                    actTo(new Intent(ChargeRuleActivity.this, FangWuXiangQingActivity.class));
                    finish();

                } else {
                    Tos(chargeTypeResult.getResult());
                }

            }


            @Override
            protected void onFailure(Throwable ex, String s) {
                super.onFailure(ex, s);
                Toast.makeText(ChargeRuleActivity.this, "哎呀，服务器开小差了，请稍后重试", Toast.LENGTH_SHORT).show();


            }
        });
    }


    /**
     * 收费标准条目弹框
     */
    private void showListDialog(final List<ChargeTypeResult.ChargeTypeInfo> list, final String type) {

        // Labels keep the list's order so tapped index i maps back to list.get(i); with ids "7"
        // and "9", type "1", tapping the second sets pay_type to "9".
        List<String> list1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            list1.add(list.get(i).desc);
        }
        final String[] items = new String[list1.size()];
        for (int i = 0; i < list1.size(); i++) {
            items[i] = list1.get(i);
        }

        AlertDialog.Builder listDialog =
                new AlertDialog.Builder(ChargeRuleActivity.this);
        listDialog.setTitle("请选择");
        listDialog.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int i) {
                // The type captured at fetch time picks the field to update; types "3" and "4" set
                // only an id with no label, and any other type does nothing.
                if (type.equals("1")) {
                    pay_type = list.get(i).id;
                    fukuanfangshi.setText(items[i]);
                } else if (type.equals("2")) {
                    refunds_rule = list.get(i).id;
                    tuikuanguize.setText(items[i]);
                } else if (type.equals("3")) {
                    deposit_type = list.get(i).id;
                } else if (type.equals("4")) {
                    discount_id = list.get(i).id;
                }

            }
        });
        listDialog.show();
    }


}
