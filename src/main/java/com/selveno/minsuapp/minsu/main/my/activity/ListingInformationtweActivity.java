/*
 * Second step of the listing form: gathers rental form, layout, area, house type, style, bed
 * types, guest count and toilet type, then posts them as JSON through the presenter. Most values
 * are picked in XPopup dialogs whose listeners write the chosen text into a label, and the area is
 * typed. Bed types come from four public static lists, which onResume joins into the bed label. On
 * submit, postcode reads every label back, stops at the first empty one and fills postdetailbean;
 * gethousefacview opens the facilities screen on ok.
 */
package com.selveno.minsuapp.minsu.main.my.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.main.my.presenter.ListingInformationPersenter;
import com.selveno.minsuapp.minsu.main.my.ui.ListingInformationView;
import com.selveno.minsuapp.minsu.main.popup.HouseTypePopup;
import com.selveno.minsuapp.minsu.main.popup.HuxingTypePopup;
import com.selveno.minsuapp.minsu.main.popup.NumberofPeoplePopup;
import com.selveno.minsuapp.minsu.main.popup.RentalFormPopup;
import com.selveno.minsuapp.minsu.main.popup.StyleTypePopup;
import com.selveno.minsuapp.minsu.main.popup.ToiletTypePopup;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class ListingInformationtweActivity extends BaseActivity<ListingInformationView, ListingInformationPersenter>  implements ListingInformationView{
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvchuzuxingshi)
    TextView tvchuzuxingshi;//出租形式
    @BindView(R.id.tvhuxing)
    TextView tvhuxing;//户型
    @BindView(R.id.etjiedao)
    EditText etjiedao;//房源面积
    @BindView(R.id.tvleixing)
    TextView tvleixing;//房屋类型
    @BindView(R.id.tvfengge)
    TextView tvfengge;//风格
    @BindView(R.id.tvwushichuang)
    TextView tvwushichuang;//卧室床型
    @BindView(R.id.tvrenshu)
    TextView tvrenshu;//人数
    @BindView(R.id.tvwc)
    TextView tvwc;//卫生间类型
    @BindView(R.id.llchuzuxingshi)
    View llchuzuxingshi;
    /**
     * Trimmed copies of the label texts, written and read only inside postcode.
     */
    private String chuzuxingshi;
    private String huxing;
    private String jiedao;
    private String leixing;
    private String fengge;
    private String wushichuang;
    private String renshu;
    private String wc;


    /**
     * Static, so they outlive this activity and can be changed from other classes; initViews
     * empties them on each new instance so earlier bed picks do not carry over.
     */
    public static List<String> bedtype = new ArrayList<>();
    public static  List<String> bedtype2 = new ArrayList<>();
    public static  List<String> bedtype3 = new ArrayList<>();
    public static List<String> bedtype4 = new ArrayList<>();
    /**
     * Comma-joined forms of the four lists, refreshed in onResume and copied into the bed detail
     * on submit.
     */
    public String chaung1;
    public  String chaung2;
    public  String chaung3;
    public String chaung4;

    private postdetail postdetailbean = new postdetail();
    private postbed_detail postbed_detaila;
    /**
     * Holds at most one element: postcode clears it before adding, so repeated submits do not
     * stack entries.
     */
    private List<postbed_detail> listpostbed_detaila = new ArrayList<>();
    private List<String> listtitl;
    private List<String> numberofPeoplepopup;

    @Override
    protected ListingInformationPersenter createPresenter() {
        return new ListingInformationPersenter();
    }

    @Override
    protected void initViews() {
        title.setText("房源信息");
        bedtype.clear();
        bedtype2.clear();
        bedtype3.clear();
        bedtype4.clear();

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including after BedTypeActivity opened from the bed
        // row, so the label follows the lists. For lists [A, B], [], [C], [] the joins are A,B,
        // empty, C and empty, and the label reads A,B;;C;.
        chaung1 = TextUtils.join(",",bedtype);
        chaung2 = TextUtils.join(",",bedtype2);
        chaung3 = TextUtils.join(",",bedtype3);
        chaung4 =TextUtils.join(",",bedtype4);
        // With all four lists empty the label is left as it is, so postcode can still find it
        // empty and ask for a bed type.
        if(bedtype.size()+bedtype2.size()+bedtype3.size()+bedtype4.size()!=0) {
            tvwushichuang.setText(chaung1 + ";" + chaung2 + ";" + chaung3 + ";" + chaung4);
        }
    }

    @OnClick({R.id.ivLeft,R. id.llchuzuxingshi,R.id.llhuxing,R.id.llleixing,R.id.llfengge,R.id.llwoshichuang,R. id.llrenshu,R.id.llwc,R.id.tvSubmit})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ivLeft://返回
                finish();
                break;
            case R.id.llchuzuxingshi://出租形式
                Rentalformpopup();
                break;
            case R.id.llhuxing://户型
                huxingtype();
                break;
            case R.id.llleixing://房源类型
                housetypepopup();
                break;
            case R.id.llfengge://风格
                Styletypepopup();
                break;
            case R.id.llwoshichuang://床型
                // The bed choice is read back through the static lists in onResume, not through an
                // activity result.
                startActivity(new Intent(APP,BedTypeActivity.class));
                break;
            case R.id.llrenshu://人数
                NumberofPeoplePopup();
                break;
            case R.id.llwc://卫生间
                toilettypepopup();
                break;
            case R.id.tvSubmit://下一步
                // The JSON is built twice from the same bean, once for the log and once for the
                // request.
                if(postcode()){
                    Log.i("bedtype","//"+new Gson().toJson(postdetailbean));
                    presenter.add_house_detail(new Gson().toJson(postdetailbean));
                }
                break;

        }
    }

    /**
     * Checks the eight inputs in screen order; the first empty one shows its toast and returns
     * false, leaving the bean as any earlier call filled it. Only when all are set does it fill
     * postdetailbean and return true.
     */
    public boolean postcode(){
        chuzuxingshi = tvchuzuxingshi.getText().toString().trim();
        if(TextUtils.isEmpty(chuzuxingshi)){
            toast("请选择出租形式");
            return  false;
        }
        huxing= tvhuxing.getText().toString().trim();
        if(TextUtils.isEmpty(huxing)){
            toast("请选择户型");
            return  false;
        }
        jiedao= etjiedao.getText().toString().trim();
        if(TextUtils.isEmpty(jiedao)){
            toast("请输入房源面积");
            return  false;
        }
        leixing= tvleixing.getText().toString().trim();
        if(TextUtils.isEmpty(leixing)){
            toast("请选择房屋类型");
            return  false;
        }
        fengge= tvfengge.getText().toString().trim();
        if(TextUtils.isEmpty(fengge)){
            toast("请选择风格类型");
            return  false;
        }
        wushichuang= tvwushichuang.getText().toString().trim();
        if(TextUtils.isEmpty(wushichuang)){
            toast("请选择卧室床形");
            return  false;
        }
        renshu= tvrenshu.getText().toString().trim();
        if(TextUtils.isEmpty(renshu)){
            toast("请选择人数");
            return  false;
        }
        wc= tvwc.getText().toString().trim();
        if(TextUtils.isEmpty(wc)){
            toast("请选择卫生间样式");
            return  false;
        }
        // The bed count is the total number of entries over all four lists; for the example lists
        // above it is 3.
        int bednum = bedtype.size()+bedtype2.size()+bedtype3.size()+bedtype4.size();

        postbed_detaila = new postbed_detail();
        postbed_detaila.setBed_detail1(chaung1);
        postbed_detaila.setBed_detail2(chaung2);
        postbed_detaila.setBed_detail3(chaung3);
        postbed_detaila.setBed_detail4(chaung4);
        listpostbed_detaila.clear();
        listpostbed_detaila.add(postbed_detaila);

        postdetailbean.setHire_type(chuzuxingshi);
        postdetailbean.setHouse_type(huxing);
        // The typed area is sent as trimmed text and is not parsed to a number.
        postdetailbean.setArea(jiedao);
        postdetailbean.setHouse_leixing(leixing);
        postdetailbean.setStyle_type(fengge);
        postdetailbean.setBed_num(bednum);
        postdetailbean.setBed_detail(listpostbed_detaila);
        // The count popup offers only the strings 1 to 6, so a value picked there parses to that
        // number.
        postdetailbean.setP_num(Integer.parseInt(renshu));
        postdetailbean.setToilet_type(wc);

        return  true;
    }
    /**
     * The popup gets a fresh list of choices each time it opens.
     */
    private void NumberofPeoplePopup() {
        numberofPeoplepopup = new ArrayList();
        numberofPeoplepopup.add("1");
        numberofPeoplepopup.add("2");
        numberofPeoplepopup.add("3");
        numberofPeoplepopup.add("4");
        numberofPeoplepopup.add("5");
        numberofPeoplepopup.add("6");
        NumberofPeoplePopup housetypepopup = new NumberofPeoplePopup(ListingInformationtweActivity.this, numberofPeoplepopup);
        new XPopup.Builder(this).hasShadowBg(true).asCustom(housetypepopup).show();
        // The listener is attached after show; an empty string from the popup leaves the label
        // unchanged. The other popups below follow the same pattern.
        housetypepopup.setListener(str -> {
            if (str.equals("")) {
                return;
            }
            tvrenshu.setText(str);
        });
    }

    /**
     * The layout and rental form popups supply their own choices; only the chosen text comes back
     * through the listener.
     */
    private void huxingtype() {
        HuxingTypePopup housetypepopup = new HuxingTypePopup(ListingInformationtweActivity.this);
        new XPopup.Builder(this).hasShadowBg(true).asCustom(housetypepopup).show();
        housetypepopup.setListener(str -> {
            if (str.equals("")) {
                return;
            }
            tvhuxing.setText(str);
        });
    }

    private void Rentalformpopup() {
        RentalFormPopup housetypepopup = new RentalFormPopup(ListingInformationtweActivity.this);
        new XPopup.Builder(this).hasShadowBg(true).asCustom(housetypepopup).show();
        housetypepopup.setListener(str -> {
            if (str.equals("")) {
                return;
            }
            tvchuzuxingshi.setText(str);
        });
    }
    private void Styletypepopup() {
        // listtitl is shared by the style, toilet and house type popups. Each opening assigns it a
        // new list, so a popup already open keeps the list it was given.
        listtitl = new ArrayList();
        listtitl.add("现代风格");
        listtitl.add("古典风格");
        listtitl.add("原生态风格");
        listtitl.add("其他");
        StyleTypePopup housetypepopup = new StyleTypePopup(ListingInformationtweActivity.this, listtitl);
        new XPopup.Builder(this).hasShadowBg(true).asCustom(housetypepopup).show();
        housetypepopup.setListener(str -> {
            if (str.equals("")) {
                return;
            }
            tvfengge.setText(str);
        });
    }
    private void toilettypepopup() {
        listtitl = new ArrayList();
        listtitl.add("公共卫生间");
        listtitl.add("独立卫生间");
        ToiletTypePopup housetypepopup = new ToiletTypePopup(ListingInformationtweActivity.this, listtitl);
        new XPopup.Builder(this).hasShadowBg(true).asCustom(housetypepopup).show();
        housetypepopup.setListener(str -> {
            if (str.equals("")) {
                return;
            }
            tvwc.setText(str);
        });
    }
    private void housetypepopup() {
        listtitl = new ArrayList();
        listtitl.add("小区住宅");
        listtitl.add("复式loft");
        listtitl.add("度假民宿");
        listtitl.add("农家乐");
        listtitl.add("别墅");
        listtitl.add("其他");
        HouseTypePopup housetypepopup = new HouseTypePopup(ListingInformationtweActivity.this, listtitl);
        new XPopup.Builder(this).hasShadowBg(true).asCustom(housetypepopup).show();
        housetypepopup.setListener(str -> {
            if (str.equals("")) {
                return;
            }
            tvleixing.setText(str);
        });
    }

    @Override
    public void gethousefacview(String arg) {
        // Any other reply keeps the user here with the chosen values in place.
        if(arg.equals("ok")){
            toast("保存成功");
            startActivity(new Intent(APP, SupportingFacilitiesActivity.class));
            finish();
        }
    }

    /**
     * JSON body for the detail request; Gson takes its keys from these field names, so renaming a
     * field changes the payload.
     */
    public class postdetail{
        private  String hire_type;
        private String house_type;
        private String area;
        private String house_leixing;
        private String style_type;
        /**
         * Ints, so they go out as JSON numbers while the other values go as strings.
         */
        private  int bed_num;
        private List<postbed_detail> bed_detail;
        private  int p_num;
        private String toilet_type;

        public String getHire_type() {
            return hire_type;
        }

        public void setHire_type(String hire_type) {
            this.hire_type = hire_type;
        }

        public String getHouse_type() {
            return house_type;
        }

        public void setHouse_type(String house_type) {
            this.house_type = house_type;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getHouse_leixing() {
            return house_leixing;
        }

        public void setHouse_leixing(String house_leixing) {
            this.house_leixing = house_leixing;
        }

        public String getStyle_type() {
            return style_type;
        }

        public void setStyle_type(String style_type) {
            this.style_type = style_type;
        }

        public int getBed_num() {
            return bed_num;
        }

        public void setBed_num(int bed_num) {
            this.bed_num = bed_num;
        }

        public List<postbed_detail> getBed_detail() {
            return bed_detail;
        }

        public void setBed_detail(List<postbed_detail> bed_detail) {
            this.bed_detail = bed_detail;
        }

        public int getP_num() {
            return p_num;
        }

        public void setP_num(int p_num) {
            this.p_num = p_num;
        }

        public String getToilet_type() {
            return toilet_type;
        }

        public void setToilet_type(String toilet_type) {
            this.toilet_type = toilet_type;
        }
    }
    /**
     * The one entry in bed_detail; each field holds one static list's items joined with commas, or
     * an empty string when that list was empty.
     */
    public class postbed_detail{
        private String  bed_detail1;
        private String bed_detail2;
        private String bed_detail3;
        private String bed_detail4;

        public String getBed_detail1() {
            return bed_detail1;
        }

        public void setBed_detail1(String bed_detail1) {
            this.bed_detail1 = bed_detail1;
        }

        public String getBed_detail2() {
            return bed_detail2;
        }

        public void setBed_detail2(String bed_detail2) {
            this.bed_detail2 = bed_detail2;
        }

        public String getBed_detail3() {
            return bed_detail3;
        }

        public void setBed_detail3(String bed_detail3) {
            this.bed_detail3 = bed_detail3;
        }

        public String getBed_detail4() {
            return bed_detail4;
        }

        public void setBed_detail4(String bed_detail4) {
            this.bed_detail4 = bed_detail4;
        }
    }



    @Override
    public int getLayoutRes() {
        return R.layout.act_listinginformationtwe;
    }
}
