/*
 * Collects a title, highlights and a description for the home whose id is stored in SpUtil, and
 * checks that each is non-blank. It then posts all three with the token to home_intro. A 200 reply
 * opens FangWuZhaoPianActivity and finishes this screen; any other reply shows the server's
 * message.
 */
package com.selveno.minsuapp.minsu.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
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

import java.util.HashMap;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_fangyuanjieshao)
public class FangYuanJieShaoActivity extends BaseActivity {
    private String homeId;
    @ViewInject(R.id.house_miaoshu)
    EditText house_miaoshu;
    @ViewInject(R.id.house_title)
    EditText house_title;
    @ViewInject(R.id.house_liangdian)
    EditText house_liangdian;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleHigh();
        // Reads the home id that FangXingXuanZeActivity saved after the house type was chosen.
        homeId = SpUtil.getInstance().getHomeId("homeId");
    }

    @Event(value =R.id.next)
    private void next(View view){
        checkdata();
    }

    /**
     * Each field is trimmed first, so input of only spaces counts as empty. The checks run in a
     * fixed order (title, highlights, description), and only the first missing field is reported.
     */
    private void checkdata() {
        String house_titile=house_title.getText().toString().trim();
        String house_merit=house_liangdian.getText().toString().trim();
        String ower_description=house_miaoshu.getText().toString().trim();

        if (StringUtil.isEmpty(house_titile)){
            Tos("请输入标题");
            return;
        }
        if (StringUtil.isEmpty(house_merit)){
            Tos("请输入房屋亮点");
            return;
        }
        if (StringUtil.isEmpty(ower_description)){
            Tos("请输入个性描述");
            return;
        }
        // Reached only when all three trimmed values are non-empty.
        home_intro(house_titile,house_merit,ower_description);
    }

    private void home_intro(String house_titile,String house_merit,String ower_description) {
        Map<String, String> param = new HashMap<>();
        param.put("token", SpUtil.getInstance().getString("token"));
        param.put("homeid", homeId);
        param.put("house_titile",house_titile);
        param.put("house_merit",house_merit);
        param.put("ower_description",ower_description);

        final ApiCaller caller = new ApiCaller();
        UrlPoints urlPoints = new UrlPoints();
        caller.call(this, urlPoints.home_intro, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                LogUtil.info("home_intro==", msg, 3);
                // Only the code and result text of the reply are used.
                ChargeTypeResult chargeTypeResult = new Gson().fromJson(msg, ChargeTypeResult.class);
                if (chargeTypeResult.getCode()==200){
                    actTo(new Intent(FangYuanJieShaoActivity.this, FangWuZhaoPianActivity.class));
                    // The activity finishes after the photo screen is started, so back navigation
                    // skips this form.
                    finish();
                }else {
                    Tos(chargeTypeResult.getResult());
                }
            }
            @Override
            protected void onFailure(Throwable ex, String s) {
                super.onFailure(ex, s);
                // On failure the form stays open with its input, so the user can tap next again.
                Toast.makeText(FangYuanJieShaoActivity.this, "哎呀，服务器开小差了，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
