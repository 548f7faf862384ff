/*
 * Lets a user pick facilities in five categories and then submit them. Each category row calls
 * Supporting with one of five int constants. That call opens a SupportingFacilitiesPopup over the
 * matching option array, and a non-empty result is written into both the shared
 * SupportingFacilitiesBean and that category's text view. On submit, postfac requires every
 * category's text view to be non-empty before the bean is serialized with Gson and passed to the
 * presenter. gethousefacview reacts only to "ok", by opening PlatformInformationActivity and
 * closing this screen.
 */
package com.selveno.minsuapp.minsu.main.my.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.main.my.model.SupportingFacilitiesBean;
import com.selveno.minsuapp.minsu.main.my.presenter.ListingInformationPersenter;
import com.selveno.minsuapp.minsu.main.my.ui.ListingInformationView;
import com.selveno.minsuapp.minsu.main.popup.SupportingFacilitiesPopup;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SupportingFacilitiesActivity extends BaseActivity<ListingInformationView,ListingInformationPersenter> implements ListingInformationView {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvjiajv)
    TextView tvjiajv;
    @BindView(R.id.tvxiyu)
    TextView tvxiyu;
    @BindView(R.id.tvyule)
    TextView tvyule;
    @BindView(R.id.tv_jianzhu)
    TextView tv_jianzhu;
    @BindView(R.id.tvchufang)
    TextView tvchufang;
    private String jiajv;
    private String xiyu;
    private String yule;
    private String jianzhu;
    private String chufang;
    /**
     * Holds the options for the popup being opened; Supporting replaces it with an Arrays.asList
     * view of one array below, which is fixed-size and backed by that array.
     */
    private List<String> Supporting = new ArrayList<>();
    /**
     * The arrays match the category constants in order, from Supporting1 for Supporting_HOME_MATES
     * to Supporting5 for Supporting_KITCHEN.
     */
    private String[] Supporting1 = {"空调","无线网络","电视","有线网络","热水壶","书桌","洗衣机","茶几","冰箱","饮水机","衣柜","鞋柜"};
    private String[] Supporting2 = {"牙具","拖鞋","洗发水","沐浴露","热水淋浴","吹风机","毛巾","浴巾","梳子","纸巾","香皂"};
    private String[] Supporting3 = {"扑克牌","投影","音响","麻将","狼人杀","游戏机","卡拉OK"};
    private String[] Supporting4 = {"停车位","电梯","阳台","窗户"};
    private String[] Supporting5 = {"餐具","烹饪锅具","电磁炉","刀具菜板","洗涤用具","电饭煲","烤箱","燃气灶"};

    /**
     * Filled one field at a time by the popup listener; submit sends the whole bean, so a field
     * whose category was never chosen keeps the bean's default.
     */
    public SupportingFacilitiesBean supporbean = new SupportingFacilitiesBean();

    @Override
    protected ListingInformationPersenter createPresenter() {
        return new ListingInformationPersenter();
    }

    @Override
    protected void initViews() {
        title.setText("配套设施");

    }

    /**
     * Each row id maps to one category constant; tvSubmit reaches the presenter only when postfac
     * returns true.
     */
    @OnClick({R.id.ivLeft,R.id.lljiajv,R.id.llxiyu,R.id.llyule,R.id.lljianzhu,R.id.llchufang,R.id.tvSubmit})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ivLeft:
                finish();
                break;
            case R.id.lljiajv:
                Supporting(Supporting_HOME_MATES);
                break;
            case R.id.llxiyu:
                Supporting(Supporting_SHOWER_FACILITIES);
                break;
            case R.id.llyule:
                Supporting(Supporting_PAIR_FACILITIES);
                break;
            case R.id.lljianzhu:
                Supporting(Supporting_BUILDING_FACILITIES);
                break;
            case R.id.llchufang:
                Supporting(Supporting_KITCHEN);
                break;
            case R.id.tvSubmit:
                if (postfac()){
                    presenter.get_house_fac(new Gson().toJson(supporbean));
                }
                break;
        }
    }
    /**
     * Checks the five text views in a fixed order and stops at the first empty one, so only one
     * toast shows at a time. For example, if the first two are filled and the third is blank, only
     * the third message appears and false is returned. Text made only of whitespace counts as
     * empty because of trim.
     */
    public boolean postfac(){
        jiajv = tvjiajv.getText().toString().trim();
        if (TextUtils.isEmpty(jiajv)) {
            toast("请选择居家设施");
            return false;
        }
        xiyu = tvxiyu.getText().toString().trim();
        if (TextUtils.isEmpty(xiyu)) {
            toast("请选择洗浴设施");
            return false;
        }
        yule = tvyule.getText().toString().trim();
        if (TextUtils.isEmpty(yule)) {
            toast("请选择娱乐设施");
            return false;
        }
        jianzhu = tv_jianzhu.getText().toString().trim();
        if (TextUtils.isEmpty(jianzhu)) {
            toast("请选择建筑设施");
            return false;
        }
        chufang = tvchufang.getText().toString().trim();
        if (TextUtils.isEmpty(chufang)) {
            toast("请选择厨房设施");
            return false;
        }

        return true;}
    /**
     * The listener compares against the same code that opened the popup, so a result always lands
     * in that category.
     */
    private static final int Supporting_HOME_MATES = 1;
    private static final int Supporting_SHOWER_FACILITIES = 2;
    private static final int Supporting_PAIR_FACILITIES = 3;
    private static final int Supporting_BUILDING_FACILITIES = 4;
    private static final int Supporting_KITCHEN = 5;
    /**
     * num is tested twice: once to choose the options and once in the listener to choose the
     * setter and text view. A value outside 1 to 5 matches neither chain, so the popup shows the
     * last assigned list and its result changes nothing.
     */
    private void Supporting( int num){
        if (num == Supporting_HOME_MATES) {
            Supporting = Arrays.asList(Supporting1);
        } else if (num == Supporting_SHOWER_FACILITIES) {
            Supporting = Arrays.asList(Supporting2);
        } else if (num == Supporting_PAIR_FACILITIES) {
            Supporting = Arrays.asList(Supporting3);
        } else if (num == Supporting_BUILDING_FACILITIES) {
            Supporting = Arrays.asList(Supporting4);
        }else if (num == Supporting_KITCHEN) {
            Supporting = Arrays.asList(Supporting5);
        }
        Log.i("Supporting", "=====" + Supporting.toString());

        SupportingFacilitiesPopup popup = new SupportingFacilitiesPopup(this,Supporting);
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .asCustom(popup)
                .show();
        // value.toString() becomes the row text, and that text is what postfac later tests for
        // emptiness.
        popup.setListener(value -> {
            // An empty list means nothing was chosen. The earlier choice stays in both the bean
            // and the text.
            if (value.isEmpty()){
                return;
            }
            if (num == Supporting_HOME_MATES) {
                supporbean.setLive_fac(value);
                tvjiajv.setText(value.toString());
            } else if (num == Supporting_SHOWER_FACILITIES) {
                supporbean.setShower_fac(value);
                tvxiyu.setText(value.toString());
            } else if (num == Supporting_PAIR_FACILITIES) {
                supporbean.setFun_fac(value);
                tvyule.setText(value.toString());
            } else if (num == Supporting_BUILDING_FACILITIES) {
                supporbean.setBuilding_fac(value);
                tv_jianzhu.setText(value.toString());
            }else if (num == Supporting_KITCHEN) {
                supporbean.setCooking_fac(value);
                tvchufang.setText(value.toString());
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.act_supportingfacilities;
    }

    /**
     * Any string other than "ok" is ignored, leaving the user on this screen with no message.
     */
    @Override
    public void gethousefacview(String s) {
        if (s.equals("ok")){
            toast("保存成功");
            startActivity(new Intent(APP,PlatformInformationActivity.class));
            finish();
        }

    }
}
