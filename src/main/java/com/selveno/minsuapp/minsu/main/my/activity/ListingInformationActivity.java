/*
 * Collects a listing's location in two parts: a region picked on a province, city and district
 * wheel, and three typed text fields. It then sends them as one JSON body through the presenter.
 * Picking a region fills province1, city1, district1 and the address prefix. Pressing submit
 * checks the text fields, builds an addhousepalce bean and serializes it with Gson. The shared
 * view callback gethousefacview opens the next step and closes this screen once the reply is ok.
 */
package com.selveno.minsuapp.minsu.main.my.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.main.my.presenter.ListingInformationPersenter;
import com.selveno.minsuapp.minsu.main.my.ui.ListingInformationView;
import com.selveno.minsuapp.minsu.widget.cityPicker.CityConfig;
import com.selveno.minsuapp.minsu.widget.cityPicker.CityPickerView;
import com.selveno.minsuapp.minsu.widget.cityPicker.Interface.OnCityItemClickListener;
import com.selveno.minsuapp.minsu.widget.cityPicker.bean.CityBean;
import com.selveno.minsuapp.minsu.widget.cityPicker.bean.DistrictBean;
import com.selveno.minsuapp.minsu.widget.cityPicker.bean.ProvinceBean;
import com.google.gson.Gson;

public class ListingInformationActivity extends BaseActivity<ListingInformationView, ListingInformationPersenter> implements ListingInformationView {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvquyu)
    TextView tvquyu;
    @BindView(R.id.etjiedao)
    EditText etjiedao;
    @BindView(R.id.etxiaoqu)
    EditText etxiaoqu;
    @BindView(R.id.etdetails)
    EditText etdetails;
    /**
     * Set only by the picker's onSelected, so they stay null until a region is picked; Gson by
     * default leaves null fields out of the JSON.
     */
    private String province1;
    private String city1;
    private String district1;
    /**
     * Starts empty so the joined address has no region part, rather than the text null, when
     * submit comes before any pick.
     */
    private String address = "";
    private String jiedao;
    private String xiaoqu;
    private String details;
    private String addressa;

    /**
     * One picker per activity; initViews calls init on it with this activity before any tap on the
     * region row can reach showCityPicker.
     */
    CityPickerView mCityPickerView = new CityPickerView();
    public addhousepalce addhousepalcebean = new addhousepalce();

    @Override
    protected ListingInformationPersenter createPresenter() {
        return new ListingInformationPersenter();
    }

    @Override
    protected void initViews() {
        title.setText("房源位置");
        mCityPickerView.init(this);
    }

    @OnClick({R.id.ivLeft, R.id.llquyu, R.id.tvSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.llquyu:
                postaddress();
                break;
            case R.id.tvSubmit:
                getcode();
                break;
        }
    }

    /**
     * Checks the three text fields in screen order, and the first empty one shows its toast and
     * sends nothing. The region is not checked, so province1, city1 and district1 may still be
     * null here.
     */
    public void getcode() {
        jiedao = etjiedao.getText().toString().trim();
        if (TextUtils.isEmpty(jiedao)) {
            toast("请输入街道地址");
            return;
        }
        xiaoqu = etxiaoqu.getText().toString().trim();
        if (TextUtils.isEmpty(xiaoqu)) {
            toast("请输入小区名称");
            return;
        }
        details = etdetails.getText().toString().trim();
        if (TextUtils.isEmpty(details)) {
            toast("请输入详细地址");
            return;
        }
        // Plain joins with no separators: region AB, then C, D and E typed in the three fields,
        // give ABCDE. The etjiedao text reaches the server only inside this joined string, as the
        // bean has no field of its own for it.
        addressa = address + jiedao + xiaoqu + details;
        addhousepalcebean.setProvince(province1);
        addhousepalcebean.setCity(city1);
        addhousepalcebean.setCounty(district1);
        addhousepalcebean.setSpecific(xiaoqu);
        addhousepalcebean.setDoornumber(details);
        addhousepalcebean.setAddress(addressa);
        // Only the JSON string goes to the presenter; the screen moves on only when
        // gethousefacview receives ok.
        presenter.add_house_palce(new Gson().toJson(addhousepalcebean));
    }

    public void postaddress() {
        // Hides the soft keyboard first so it does not sit over the picker; with no focused view
        // there is nothing to hide.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        initCityPicker();
    }

    /**
     * Builds a fresh config and listener on every open. Each show therefore starts at the
     * configured default province, city and district, and the newest listener replaces the one
     * before.
     */
    private void initCityPicker() {
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")
                .visibleItemsCount(5)
                .province("北京市")
                .city("北京市")
                .district("东城区")
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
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
                // Each part the picker passes as null is skipped, and its field keeps any value
                // from an earlier pick, so the label and the stored parts can then differ.
                StringBuilder sb = new StringBuilder();
                if (province != null) {
                    province1 = province.getName();
                    sb.append(province.getName());
                }
                if (city != null) {
                    city1 = city.getName();
                    sb.append(city.getName());
                }
                if (district != null) {
                    sb.append(district.getName());
                    district1 = district.getName();
                }
                tvquyu.setText(String.format("%s", sb.toString()));
                // This joined name becomes the prefix of addressa in getcode.
                address = String.format("%s", sb.toString());
            }

            @Override
            public void onCancel() {
                toast("取消");
            }
        });
        mCityPickerView.showCityPicker();
    }


    /**
     * Holds the JSON body for the location request; Gson takes the keys from these six field
     * names, so renaming a field changes the payload.
     */
    public class addhousepalce {
        private String province;
        private String city;
        private String county;
        private String specific;
        private String doornumber;
        private String address;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getSpecific() {
            return specific;
        }

        public void setSpecific(String specific) {
            this.specific = specific;
        }

        public String getDoornumber() {
            return doornumber;
        }

        public void setDoornumber(String doornumber) {
            this.doornumber = doornumber;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    @Override
    public void gethousefacview(String arg) {
        // Any other reply leaves the user on this screen with the entered values in place.
        if (arg.equals("ok")) {
            toast("保存成功");
            startActivity(new Intent(APP, ListingInformationtweActivity.class));
            finish();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.act_listinginformation;
    }
}
