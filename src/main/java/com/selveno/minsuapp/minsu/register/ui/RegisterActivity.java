/*
 * Registration screen that collects phone, code, password and a province, city and district chosen
 * in a wheel picker, then hands them to RegisterPresenter. The back button, the get-code button,
 * the submit button and the address row all route through one onClick switch. The phone number is
 * read when a code is requested and reused at submit, so registration sends the phone last used
 * for a code, not the field's current text. The presenter calls setButtonTextAndEnabled to show
 * the countdown.
 */
package com.selveno.minsuapp.minsu.register.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.register.presenter.RegisterPresenter;
import com.selveno.minsuapp.minsu.widget.cityPicker.CityConfig;
import com.selveno.minsuapp.minsu.widget.cityPicker.CityPickerView;
import com.selveno.minsuapp.minsu.widget.cityPicker.Interface.OnCityItemClickListener;
import com.selveno.minsuapp.minsu.widget.cityPicker.bean.CityBean;
import com.selveno.minsuapp.minsu.widget.cityPicker.bean.DistrictBean;
import com.selveno.minsuapp.minsu.widget.cityPicker.bean.ProvinceBean;

public class RegisterActivity extends BaseActivity<IRegisterView, RegisterPresenter>
        implements IRegisterView, View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tvSubmit)
    View tvSubmit;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.llAddress)
    View llAddress;
    /**
     * Names from the last picker selection; each stays null until a selection supplies that level.
     */
    private String city1;
    private String province1;
    private String district1;
    /**
     * Written only by getCode; submit sends this value, which stays null if no code was ever
     * requested.
     */
    private String phone;

    /**
     * Created with the activity, initialised once in initViews and reconfigured every time the
     * address row is clicked.
     */
    CityPickerView mCityPickerView = new CityPickerView();

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_register;
    }

    @Override
    protected void initViews() {
        title.setText("注册");
        back.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        llAddress.setOnClickListener(this);
        // Must run before the first showCityPicker call in initCityPicker.
        mCityPickerView.init(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvGetCode:
                getCode();
                break;
            case R.id.tvSubmit:
                submit();
                break;
            case R.id.llAddress:
                // Hides the soft keyboard first so it does not cover the picker; with no focused
                // view there is no window token to pass, so the step is skipped.
                if (getCurrentFocus() != null) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                }
                initCityPicker();
                break;

        }
    }

    private void submit() {
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        String pwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            toast("请输入密码");
            return;
        }
        // Only the district is checked, so province1 or city1 can still be null if the picker
        // returned no province or city.
        if (TextUtils.isEmpty(district1)) {
            toast("请选择地区");
            return;
        }
        // The phone comes from the field captured by the last get-code click, not from etPhone
        // now.
        presenter.doRegister(phone, code, pwd,province1, city1,district1);
    }

    private void initCityPicker() {

        // The config is rebuilt on every opening, so the wheels always start at the Beijing /
        // Dongcheng defaults instead of the last choice.
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")                      //标题
                .visibleItemsCount(5)                   //显示的条目数
                .province("北京市")                     //默认显示的省份
                .city("北京市")                         //默认显示省份下面的城市
                .district("东城区")                     //默认显区县
                .provinceCyclic(true)                  //省份滚轮是否循环滚动
                .cityCyclic(true)                      //城市滚轮是否循环滚动
                .districtCyclic(true)                  //区县滚轮是否循环滚动
                .confirTextColor("#fdb61f")                 //确定按钮的颜色
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)  //显示类，只显示省份一级，显示省市两级还是显示省市区三级
                .setCustomItemLayout(R.layout.item_city)        //自定义item的布局
                .setCustomItemTextViewId(R.id.item_city_name_tv)  //自定义item布局里的textViewid
                .setShowGAT(true)                        //是否显示港澳台数据
                .build();
        mCityPickerView.setConfig(cityConfig);

        //监听选择点击事件及返回结果
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                //返回结果
                //ProvinceBean 省份信息
                //CityBean     城市信息
                //DistrictBean 区县信息
                StringBuilder stringBuilder = new StringBuilder();
                // Each level is overwritten only when non-null, so a missing level keeps its value
                // from an earlier selection while the label leaves it out.
                if (province != null) {
                    province1 = province.getName();
                    stringBuilder.append(province.getName());
                }
                if (city != null) {
                    city1 = city.getName();
                    stringBuilder.append(city.getName());
                }
                if (district != null) {
                    district1 = district.getName();
                    stringBuilder.append(district.getName());
                }

                // Names are joined with no separator, e.g. 北京市 + 北京市 + 东城区 shows "北京市北京市东城区".
                tvAddress.setText(String.format("%s", stringBuilder.toString()));
            }

            @Override
            public void onCancel() {
                toast("取消");
            }
        });

        mCityPickerView.showCityPicker();
    }

    private void getCode() {
        // The trimmed text is stored before the emptiness check, so an empty entry also replaces
        // an earlier phone.
        phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }
        //获取验证码
        presenter.getCode(phone);
    }

    @Override
    public void setButtonTextAndEnabled(String text, boolean b) {
        tvGetCode.setEnabled(b);
        tvGetCode.setText(text);
    }
}
