/*
 * Form for adding or editing a guest's name, ID-card number and phone. The intent's flag picks the
 * mode. With flag 2, the form is prefilled from the edit endpoint using editId, and confirming
 * sends the fields plus that id. With flag 1, confirming sends the fields without an id. Both
 * modes post to the same add/edit endpoint, close the screen on code 200 and otherwise toast the
 * server's message.
 */
package com.selveno.minsuapp.minsu.order.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.net.ApiCallback;
import com.selveno.minsuapp.minsu.net.ApiCaller;
import com.selveno.minsuapp.minsu.net.UrlPoints;
import com.selveno.minsuapp.minsu.order.data.EditRuzhuren;
import com.selveno.minsuapp.minsu.order.data.YuDingBean;
import com.selveno.minsuapp.minsu.utils.LogUtil;
import com.selveno.minsuapp.minsu.utils.SpUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 描述：预定界面
 */
@ContentView(R.layout.activity_yuding)
public class YuDingActivity extends BaseActivity {

    @ViewInject(R.id.title_back)
    ImageView title_back;
    @ViewInject(R.id.name)
    EditText name;// 姓名
    @ViewInject(R.id.idcard_num)
    EditText idcard_num;   // 身份证
    @ViewInject(R.id.phone_num)
    EditText phone_num; // 电话
    @ViewInject(R.id.queren)
    ImageView queren;

    /**
     * Defaults to 0 when the intent carries no "flag" extra.
     */
    private int flag;// 页面标识
    private String editId;// 编辑ID
    private String realName;
    private String idcardNum;
    /**
     * These three are copied from the EditTexts only at the confirm tap, so they hold what was on
     * screen at that moment.
     */
    private String phoneNum;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleHigh();
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        Intent intent = getIntent();
        editId = intent.getStringExtra("editId");// 编辑ID
        flag = intent.getIntExtra("flag", 0);    // flag == 2 ，获取页面为编辑界面

        if (flag == 2) {    // flag == 2 编辑界面数据赋值
            bianjiData();   // 编辑数据接口
        }
    }

    /**
     * 编辑数据接口
     */
    private void bianjiData() {
        Map<String, String> prarm = new HashMap<>();
        prarm.put("token", SpUtil.getInstance().getString("token"));
        prarm.put("id", editId);
        prarm.put("type", "1");// type  == 1 获取表单信息
        ApiCaller caller = new ApiCaller();
        caller.call(this, new UrlPoints().edit_occupant_data, prarm, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                LogUtil.info("editOccupant==", msg, 3);
                EditRuzhuren editRuzhuren = new Gson().fromJson(msg, EditRuzhuren.class);
                if (editRuzhuren.code == 200) {
                    // Fills the fields only on code 200; on any other code the form keeps whatever
                    // was typed.
                    name.setText(editRuzhuren.body.real_name);
                    idcard_num.setText(editRuzhuren.body.id_card);
                    phone_num.setText(editRuzhuren.body.phone);

                } else {
                    Tos(editRuzhuren.result);
                }
            }

            @Override
            protected void onFailure(Throwable ex, String s) {
                super.onFailure(ex, s);
                Tos("哎呀，服务器开小差了，请稍后重试");
            }
        });
    }

    /**
     * 确认添加接口
     */
    private void check(int i) {
        Map<String, String> prarm = new HashMap<>();
        prarm.put("token", SpUtil.getInstance().getString("token"));
        prarm.put("real_name", realName);
        prarm.put("id_card", idcardNum);
        prarm.put("phone", phoneNum);

        // With any other flag, including the default 0, no case matches and no request is sent.
        switch (i) {
            case 1:
                getData(prarm);
                break;
            case 2:
                // The extra id is all that separates an edit request from an add on the shared
                // endpoint.
                prarm.put("id", editId);
                getData(prarm);
                break;
        }
    }

    /**
     * 确认编辑/添加接口
     *
     * @param prarm
     */
    private void getData(Map<String, String> prarm) {

        ApiCaller caller = new ApiCaller();
        caller.call(this, new UrlPoints().add_edit_occupant, prarm, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                LogUtil.info("addOccupant==", msg, 3);
                YuDingBean yuDingBean = new Gson().fromJson(msg, YuDingBean.class);
                if (yuDingBean.code == 200) {
                    // Closes only on code 200, so after a failed save the typed values stay in the
                    // form.
                    finish();
                } else {
                    Tos(yuDingBean.result);
                }
            }

            @Override
            protected void onFailure(Throwable ex, String s) {
                super.onFailure(ex, s);
                Tos("哎呀，服务器开小差了，请稍后重试");
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    /**
     * 确认按钮
     *
     * @param view
     */
    @Event(R.id.queren)
    private void queren(View view) {
        // The text is read as typed, with no trimming or checks here; the server's result message
        // reports any problem.
        realName = name.getText().toString();// 姓名
        idcardNum = idcard_num.getText().toString();// 身份证
        phoneNum = phone_num.getText().toString();// 电话

        check(flag);

    }

    @Event(R.id.title_back)
    private void title_back(View view) {
        finish();
    }
}
