/*
 * Shows the user's stored profile (avatar, name, sex, birthday, role, phone, email and ID number)
 * from values saved in SpUtil, with no network call. initView copies each stored string into a
 * field, and setDate then puts them into the views and loads the avatar with Glide from the stored
 * headimg value.
 */
package com.selveno.minsuapp.minsu.myinfo.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.utils.Constant;
import com.selveno.minsuapp.minsu.utils.SpUtil;
import com.bumptech.glide.Glide;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 个人信息
 */
@ContentView(R.layout.activity_userinfo)
public class UserInfoActivity extends BaseActivity{
    @ViewInject(R.id.touxiang)
    ImageView touxiang;//头像
    @ViewInject(R.id.name)
    TextView name;//姓名
    @ViewInject(R.id.tv_sex)
    TextView tv_sex;//性别
    @ViewInject(R.id.birthday)
    TextView birthday;//出生日期
    @ViewInject(R.id.shenfen)
    TextView shenfen;//身份
    @ViewInject(R.id.phone_num)
    TextView phone_num;//手机号
    @ViewInject(R.id.email)
    TextView email;//邮箱
    @ViewInject(R.id.idcard_num)
    TextView idcard_num;//身份证号
    private String headimg;
    private String birthDay;
    private String sex;
    private String phone;
    private String email1;
    private String idCard;
    private String realName;
    private String isSupplier;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleHigh();
        initView();
    }

    private void initView() {
        // Values are read once at creation, so profile changes saved while this screen is open
        // appear only after it is created again.
        headimg = SpUtil.getInstance().getString("headimg");
        birthDay = SpUtil.getInstance().getString("birthday");
        sex = SpUtil.getInstance().getString("sex");
        phone = SpUtil.getInstance().getString("phone");
        email1 = SpUtil.getInstance().getString("email");
        idCard = SpUtil.getInstance().getString("id_card");
        realName = SpUtil.getInstance().getString("real_name");
        isSupplier = SpUtil.getInstance().getString(Constant.IS_SUPPLIER);
        setDate();
    }

    private void setDate() {
        Glide.with(this).load(headimg).into(touxiang);
        birthday.setText(birthDay);
        phone_num.setText(phone);
        email.setText(email1);
        idcard_num.setText(idCard);
        name.setText(realName);
        // Stored code "1" shows 男 and "2" shows 女. Any other value leaves the text the layout
        // gives the view.
        switch (sex){
            case "1":
                tv_sex.setText("男");
                break;
            case "2":
                tv_sex.setText("女");
                break;
        }
        // Stored code "1" shows 房东 and "2" shows 房客. Other values leave the layout's text in
        // place.
        switch (isSupplier){
            case "1":
                shenfen.setText("房东");
                break;
            case "2":
                shenfen.setText("房客");
                break;
        }
    }
}
