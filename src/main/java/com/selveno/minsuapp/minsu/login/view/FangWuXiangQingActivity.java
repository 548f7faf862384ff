/*
 * Collects room details: four numbers typed into text fields, three options picked from server
 * lists and two pairs of mutually exclusive checkboxes, then submits them with the home id read
 * from SpUtil. The rows feeding house_type and room_type call fangwutishi with "1" or "2", and the
 * bed row calls chuangxingtishi; both query home_option and open a list dialog that stores the
 * picked id and shows its label. The checkbox handlers write "1" or "2" into is_kitchen and
 * is_cohabit. Next runs checkData, which calls home_detail only when all seven checked values are
 * present; a code 200 reply opens FangYuanJieShaoActivity and finishes this screen.
 */
package com.selveno.minsuapp.minsu.login.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.login.data.ChargeTypeResult;
import com.selveno.minsuapp.minsu.login.data.ChuangXingResult;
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

@ContentView(R.layout.activity_fangwuxiangqing)
public class FangWuXiangQingActivity extends BaseActivity {

    /**
     * Each TextView label shows the chosen option's text, and the View with a trailing s below it
     * is the row whose tap opens that picker.
     */
    @ViewInject(R.id.fangwuleixing)
    TextView fangwuleixing;
    @ViewInject(R.id.fangwuleixings)
    View fangwuleixings;
    @ViewInject(R.id.fangwuhuxing)
    TextView fangwuhuxing;
    @ViewInject(R.id.fangwuhuxings)
    View fangwuhuxings;
    /**
     * Read as acreage; chuangshu, yizhurenshu and fangjianshuliang_ed below are read as bed_num,
     * person_num and room_num.
     */
    @ViewInject(R.id.fangjianmianji)
    EditText fangjianmianji;
    @ViewInject(R.id.chuangxing)
    TextView chuangxing;
    @ViewInject(R.id.chuangxings)
    View chuangxings;
    @ViewInject(R.id.chuangshu)
    EditText chuangshu;
    @ViewInject(R.id.yizhurenshu)
    EditText yizhurenshu;
    @ViewInject(R.id.fangjianshuliang_ed)
    EditText fangjianshuliang_ed;

    @ViewInject(R.id.next)
    TextView next;

    /**
     * Two pairs of checkboxes; the handlers keep one box of each pair checked and mirror the
     * choice into is_kitchen and is_cohabit.
     */
    @ViewInject(R.id.check_false)
    CheckBox check_false;
    @ViewInject(R.id.check_true)
    CheckBox check_true;
    @ViewInject(R.id.check_false2)
    CheckBox check_false2;
    @ViewInject(R.id.check_true2)
    CheckBox check_true2;

    /**
     * Read once in onCreate from SpUtil and sent as homeid by home_detail.
     */
    private String homeId;


    /**
     * These three hold server option ids; an empty string means not picked and stops checkData.
     */
    private String house_type = "";
    private String room_type = "";
    private String bed_id = "";
    /**
     * Start as "1", matching the check_false and check_false2 handlers, so they are sent as "1" if
     * no box is ever tapped.
     */
    private String is_kitchen = "1";
    private String is_cohabit = "1";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleHigh();

        // 读取之前保存的房源id
        homeId = SpUtil.getInstance().getHomeId("homeId");

    }

    @Event(value = R.id.next)
    private void next(View view) {
        checkData();
    }

    /**
     * A CheckBox toggles itself before this click handler runs, so tapping the already-checked box
     * unchecks it and the else branch re-checks it. Example: check_false checked, tapped again,
     * ends checked with is_kitchen "1".
     */
    @Event(value = R.id.check_false)
    private void check_false(View view) {
        is_kitchen = "1";
        if (check_true.isChecked()) {
            check_true.setChecked(false);
            check_false.setChecked(true);
        } else {
            check_false.setChecked(true);
        }
    }

    /**
     * Mirror of check_false: stores "2" and clears the other box of the pair.
     */
    @Event(value = R.id.check_true)
    private void check_true(View view) {
        is_kitchen = "2";
        if (check_false.isChecked()) {
            check_false.setChecked(false);
            check_true.setChecked(true);
        } else {
            check_true.setChecked(true);
        }
    }

    /**
     * Same scheme for the second pair, writing is_cohabit instead of is_kitchen.
     */
    @Event(value = R.id.check_false2)
    private void check_false2(View view) {
        is_cohabit = "1";
        if (check_true2.isChecked()) {
            check_true2.setChecked(false);
            check_false2.setChecked(true);
        } else {
            check_false2.setChecked(true);
        }
    }

    @Event(value = R.id.check_true2)
    private void check_true2(View view) {
        is_cohabit = "2";

        if (check_false2.isChecked()) {
            check_false2.setChecked(false);
            check_true2.setChecked(true);
        } else {
            check_true2.setChecked(true);
        }
    }

    @Event(value = R.id.fangwuleixings)
    private void fangwuleixings(View view) {
        // Type "1" selects the server list and, in showListDialog, the house_type field.
        fangwutishi("1");
    }

    @Event(value = R.id.fangwuhuxings)
    private void fangwuhuxings(View view) {
        // Type "2" routes the choice to room_type and the fangwuhuxing label.
        fangwutishi("2");
    }

    @Event(value = R.id.chuangxings)
    private void chuangxings(View view) {
        chuangxingtishi();
    }

    /**
     * Typed fields are checked before picks, and only the first missing value is toasted; an empty
     * area with no bed type picked shows only the area prompt.
     */
    private void checkData() {
        String acreage = fangjianmianji.getText().toString().trim();
        String bed_num = chuangshu.getText().toString().trim();
        String person_num = yizhurenshu.getText().toString().trim();
        String room_num = fangjianshuliang_ed.getText().toString().trim();


        if (StringUtil.isEmpty(acreage)) {
            Tos("请输入房间面积");
        } else if (StringUtil.isEmpty(bed_num)) {
            Tos("请输入床数量");
        } else if (StringUtil.isEmpty(person_num)) {
            Tos("请输入宜住人数");
        } else if (StringUtil.isEmpty(room_num)) {
            Tos("请输入房间数");
        } else if (StringUtil.isEmpty(house_type)) {
            Tos("请选择房屋类型");
        } else if (StringUtil.isEmpty(room_type)) {
            Tos("请选择房屋户型");
        } else if (StringUtil.isEmpty(bed_id)) {
            Tos("请选择床型");
        } else {
            home_detail(acreage, bed_num, person_num, room_num);
        }

    }

    /**
     * 床型
     */
    private void chuangxingtishi() {
        Map<String, String> param = new HashMap<>();
        param.put("token", SpUtil.getInstance().getString("token"));
        // Type "3" on the same home_option endpoint is parsed with ChuangXingResult, whose entries
        // are labelled by type rather than desc.
        param.put("type", "3");

        ApiCaller caller = new ApiCaller();
        caller.call(this, new UrlPoints().home_option, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                LogUtil.info("fangwutishi==", msg, 3);
                ChuangXingResult chuangXingResult = new Gson().fromJson(msg, ChuangXingResult.class);
                // Only code 200 opens the picker; other codes toast the server's result text.
                if (chuangXingResult.getCode() == 200) {
                    List<ChuangXingResult.ChuangXing> list = new ArrayList<>();
                    list.addAll(chuangXingResult.getBody());
                    showListDialog1(list);
                } else {
                    Tos(chuangXingResult.getResult());
                }

            }


            @Override
            protected void onFailure(Throwable ex, String s) {
                // The parent failure handler runs first, then a fixed retry message is toasted
                // whatever the error.
                super.onFailure(ex, s);
                Toast.makeText(FangWuXiangQingActivity.this, "哎呀，服务器开小差了，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 房屋类型（"1"）或户型（"2"）选项
     */
    private void fangwutishi(final String type) {
        Map<String, String> param = new HashMap<>();
        param.put("token", SpUtil.getInstance().getString("token"));
        param.put("type", type);

        ApiCaller caller = new ApiCaller();
        caller.call(this, new UrlPoints().home_option, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                LogUtil.info("fangwutishi==", msg, 3);
                ChargeTypeResult chargeTypeResult = new Gson().fromJson(msg, ChargeTypeResult.class);
                // Same code check as the bed request; the captured type travels to showListDialog
                // so the tap updates the right field.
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
                Toast.makeText(FangWuXiangQingActivity.this, "哎呀，服务器开小差了，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 房屋详情
     */
    private void home_detail(String acreage, String bed_num, String person_num, String room_num) {

        // Typed values arrive as arguments, while picks, checkbox flags and homeId are read from
        // fields; checkData has already required the three picks to be non-empty.
        Map<String, String> param = new HashMap<>();
        param.put("token", SpUtil.getInstance().getString("token"));
        param.put("homeid", homeId);
        param.put("house_type", house_type);
        param.put("room_type", room_type);
        param.put("acreage", acreage);
        param.put("is_kitchen", is_kitchen);
        param.put("bed_id", bed_id);
        param.put("bed_num", bed_num);
        param.put("person_num", person_num);
        param.put("is_cohabit", is_cohabit);
        param.put("room_num", room_num);

        ApiCaller caller = new ApiCaller();
        caller.call(this, new UrlPoints().home_detail, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                LogUtil.info("home_detail==", msg, 3);
                ChargeTypeResult chargeTypeResult = new Gson().fromJson(msg, ChargeTypeResult.class);
                // The reply is parsed only for its code and result text.
                if (chargeTypeResult.getCode() == 200) {

                    // Success advances to FangYuanJieShaoActivity and finishes this screen, so
                    // back does not return to it.
                    actTo(new Intent(FangWuXiangQingActivity.this, FangYuanJieShaoActivity.class));
                    finish();

                } else {
                    Tos(chargeTypeResult.getResult());
                }

            }


            @Override
            protected void onFailure(Throwable ex, String s) {
                super.onFailure(ex, s);
                Toast.makeText(FangWuXiangQingActivity.this, "哎呀，服务器开小差了，请稍后重试", Toast.LENGTH_SHORT).show();


            }
        });
    }

    /**
     * 房屋条目弹框
     */
    private void showListDialog(final List<ChargeTypeResult.ChargeTypeInfo> list, final String type) {

        // Labels keep the list's order so the tapped index maps straight back to list.get(i); with
        // ids "4" and "6", type "2", tapping the second sets room_type to "6".
        List<String> list1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            list1.add(list.get(i).desc);
        }
        final String[] items = new String[list1.size()];
        for (int i = 0; i < list1.size(); i++) {
            items[i] = list1.get(i);
        }

        AlertDialog.Builder listDialog =
                new AlertDialog.Builder(FangWuXiangQingActivity.this);
        listDialog.setTitle("请选择");
        listDialog.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int i) {
                // Only types "1" and "2" are handled; any other type closes the dialog without
                // storing anything.
                if (type.equals("1")) {
                    house_type = list.get(i).id;
                    fangwuleixing.setText(items[i]);

                } else if (type.equals("2")) {
                    room_type = list.get(i).id;
                    fangwuhuxing.setText(items[i]);
                }
            }
        });
        listDialog.show();
    }


    /**
     * 床型条目弹框
     */
    private void showListDialog1(final List<ChuangXingResult.ChuangXing> list) {

        // Uses each entry's type as the label, and index i again maps back to list.get(i).
        List<String> list1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            list1.add(list.get(i).type);
        }
        final String[] items = new String[list1.size()];
        for (int i = 0; i < list1.size(); i++) {
            items[i] = list1.get(i);
        }

        AlertDialog.Builder listDialog =
                new AlertDialog.Builder(FangWuXiangQingActivity.this);
        listDialog.setTitle("请选择");
        listDialog.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int i) {
                // Stores the id for home_detail and shows the chosen label; picking again simply
                // replaces both.
                bed_id = list.get(i).id;
                chuangxing.setText(items[i]);

            }
        });
        listDialog.show();
    }

}
