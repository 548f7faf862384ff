/*
 * Form screen for adding or editing a shipping address. initViews fills the form from a "bean"
 * intent extra when one is present and switches to edit mode so the stored address ID goes along.
 * The region comes from a province/city/district wheel and is held in the address field. submit
 * checks every input before passing it to the presenter, which calls back handleAddSuccess on a
 * successful save.
 */
package com.selveno.minsuapp.minsu.address.add.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.address.add.presenter.AddAddressPresenter;
import com.selveno.minsuapp.minsu.address.list.model.bean.AddressListBean;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.widget.cityPicker.CityConfig;
import com.selveno.minsuapp.minsu.widget.cityPicker.CityPickerView;
import com.selveno.minsuapp.minsu.widget.cityPicker.Interface.OnCityItemClickListener;
import com.selveno.minsuapp.minsu.widget.cityPicker.bean.CityBean;
import com.selveno.minsuapp.minsu.widget.cityPicker.bean.DistrictBean;
import com.selveno.minsuapp.minsu.widget.cityPicker.bean.ProvinceBean;

public class AddAddressActivity extends BaseActivity<IAddAddressView, AddAddressPresenter> implements IAddAddressView, View
        .OnClickListener {

    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvSubmit)
    View tvSubmit;
    @BindView(R.id.llAddress)
    View llAddress;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etAddressDetail)
    EditText etAddressDetail;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.tvAddress)
    TextView tvAddress;

    @BindColor(R.color.font_black_3)
    int font_black_3;
    @BindColor(R.color.font_black_9)
    int font_black_9;
    @BindColor(R.color.white)
    int white;
    /**
     * The picker is created with the activity, but init(this) in initViews must run before
     * showCityPicker is called.
     */
    CityPickerView mCityPickerView = new CityPickerView();
    /**
     * Region text, set either from the passed bean or from the picker; submit refuses to send
     * while it is empty.
     */
    private String address;
    /**
     * "1" marks the default address and "2" does not, and it is recomputed from the checkbox on
     * each submit.
     */
    private String isDefault = "2";
    private String addressId;
    /**
     * True only when a bean was passed in, which makes the model use the edit endpoint.
     */
    private boolean updateFlag;

    @Override
    protected AddAddressPresenter createPresenter() {
        return new AddAddressPresenter();
    }

    @Override
    protected void initViews() {
        // The add title is set first and replaced below when an existing address is being edited.
        title.setText("添加地址");

        Intent intent = getIntent();
        if (intent != null) {
            AddressListBean.DataBean bean = intent.getParcelableExtra("bean");
            if (bean != null) {
                title.setText("修改地址");
                etName.setText(bean.getShippingReceiver());
                etPhone.setText(bean.getShippingPhoneNumber());
                etAddressDetail.setText(bean.getShippingDetailed());
                addressId = bean.getShippingAddressid();
                address = bean.getShippingArea();
                tvAddress.setText(address);
                // The box is checked only when the stored value is exactly "1"; any other value,
                // including null, leaves it unchecked.
                cb.setChecked("1".equals(bean.getShippingDefault()));
                updateFlag = true;
            }
        }

        mCityPickerView.init(this);

        back.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        llAddress.setOnClickListener(this);

        Common.setClipViewCornerRadius(tvSubmit, 20);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_add_address;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvSubmit:
                submit();
                break;

            case R.id.llAddress:
                // Hides the soft keyboard, if a view holds focus, before the picker opens, so the
                // keyboard does not stay over the wheel.
                if (getCurrentFocus() != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) this
                            .getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                initCityPicker();
        }
    }

    /**
     * Builds a fresh three-level wheel config on each tap, starting at the listed default
     * province, city and district, with every wheel cyclic.
     */
    private void initCityPicker() {
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")//标题
                .visibleItemsCount(5)//展示的item条目
                .province("北京市")//default province
                .city("北京市")//default city
                .district("东城区")//default district
                .provinceCyclic(true)
                .cityCyclic(true)
                .districtCyclic(true)
                .confirTextColor("#fdb61f")
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .setCustomItemLayout(R.layout.item_city)
                .setCustomItemTextViewId(R.id.item_city_name_tv)
                .setShowGAT(true)
                .build();
        mCityPickerView.setConfig(cityConfig);
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Names are joined with no separator and missing levels are skipped, e.g. 北京市,
                // 北京市, 东城区 gives "北京市北京市东城区".
                StringBuilder sb = new StringBuilder();
                if (null != province) {
                    sb.append(province.getName());
                }
                if (null != city) {
                    sb.append(city.getName());
                }
                if (null != district) {
                    sb.append(district.getName());
                }
                tvAddress.setText(String.format("%s", sb.toString()));
                // The same string is kept for submit, so the text shown and the value sent always
                // match after a pick.
                address = String.format("%s", sb.toString());
            }

            @Override
            public void onCancel() {
                toast("取消");
            }
        });

        //显示
        mCityPickerView.showCityPicker();
    }

    /**
     * Checks receiver, phone, detail and region in that order, and the first empty one shows a
     * toast and stops; trimmed input that is only spaces counts as empty.
     */
    private void submit() {
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            toast("请填写收货人");
            return;
        }
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            toast("请填写手机号");
            return;
        }
        String addressDetail = etAddressDetail.getText().toString().trim();
        if (TextUtils.isEmpty(addressDetail)) {
            toast("请填写详细地址");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            toast("请选择地区");
            return;
        }
        // Recomputed from the checkbox every time, so unchecking after an earlier submit sends "2"
        // again.
        if (cb.isChecked()) {
            isDefault = "1";
        } else {
            isDefault = "2";
        }

        // addressId stays null when adding, and the model uses it only when updateFlag is true.
        presenter.submitAddress(name, phone, address, addressDetail, isDefault, updateFlag, addressId);
    }

    @Override
    public void handleAddSuccess() {
        toast("添加成功");
        finish();
    }
}
