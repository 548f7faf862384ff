/*
 * House detail screen. initViews reads the "hid" extra, attaches the comment and facility adapters
 * to their lists, then asks the presenter for the house and records the visit. gethouseinfoSuccess
 * fills every bound view from the DetailsBean, rebuilding the facility labels and comments inside
 * the lists the adapters already hold. onClick handles back, copying the address, adding a
 * favourite, opening the full facility list and booking, which passes the same hid on.
 */
package com.selveno.minsuapp.minsu.main.shouye.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.main.shouye.adapter.DetailedEvaluationAdapter;
import com.selveno.minsuapp.minsu.main.shouye.adapter.MatchingAdapter;
import com.selveno.minsuapp.minsu.main.shouye.bean.DetailsBean;
import com.selveno.minsuapp.minsu.main.shouye.bean.add_collect;
import com.selveno.minsuapp.minsu.main.shouye.persenter.DetailsPresenter;
import com.selveno.minsuapp.minsu.main.shouye.ui.DetailsView;
import com.selveno.minsuapp.minsu.widget.CircleImageView;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A house's details; its callers put the house id as the String extra "hid". Opening it records
 * the visit in the browse history.
 */
public class DetailsActivity extends BaseActivity<DetailsView, DetailsPresenter> implements DetailsView {

    /**
     * Butter Knife sets these after inflation, so they stay package-private for the generated
     * binding to assign.
     */
    @BindView(R.id.tv_details_titles)
    TextView tv_details_titles;
    @BindView(R.id.tv_details_money)
    TextView tv_details_money;
    @BindView(R.id.tv_Details)
    TextView tv_Details;
    @BindView(R.id.ivback)
    ImageView ivback;
    @BindView(R.id.ivHead)
    CircleImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvshiming)
    TextView tvshiming;
    @BindView(R.id.tvpinglun)
    TextView tvpinglun;
    @BindView(R.id.tvxingji)
    TextView tvxingji;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_fuzhi)
    TextView tv_fuzhi;
    @BindView(R.id.rvpingjia)
    EmptyRecyclerView rvpingjia;
    @BindView(R.id.tv_pingjia)
    TextView tv_pingjia;
    @BindView(R.id.tv_addCollection)
    TextView tv_addCollection;
    @BindView(R.id.tv_details_Dict4)
    TextView tv_details_Dict4;
    @BindView(R.id.tv_details_Dict3)
    TextView tv_details_Dict3;
    @BindView(R.id.tv_details_Dict2)
    TextView tv_details_Dict2;
    @BindView(R.id.tv_details_Dict1)
    TextView tv_details_Dict1;
    @BindView(R.id.tv_Details_renshu)
    TextView tv_Details_renshu;
    @BindView(R.id.tv_Details_huxing)
    TextView tv_Details_huxing;
    @BindView(R.id.tv_Details_tingche)
    TextView tv_Details_tingche;
    @BindView(R.id.tv_Details_chuangxing)
    TextView tv_Details_chuangxing;
    @BindView(R.id.rvsheshi)
    EmptyRecyclerView rvsheshi;
    @BindView(R.id.tv_quanbu)
    TextView tv_quanbu;

    /**
     * Kept as the raw extra string; houseJson parses it each time it is called.
     */
    private String hid;
    /**
     * The adapters keep these same list objects, so a refresh must clear and refill them;
     * replacing them would leave the adapters showing stale lists.
     */
    private final List<DetailsBean.getcomment_list> comments = new ArrayList<>();
    private final List<String> facilities = new ArrayList<>();
    private DetailedEvaluationAdapter commentAdapter;
    private MatchingAdapter facilityAdapter;

    @Override
    public int getLayoutRes() {
        return R.layout.act_details;
    }

    @Override
    protected DetailsPresenter createPresenter() {
        return new DetailsPresenter();
    }

    @Override
    protected void initViews() {
        hid = getIntent().getStringExtra("hid");
        // The adapters are attached before the requests go out, so a reply only has to refill the
        // lists and notify.
        commentAdapter = new DetailedEvaluationAdapter(R.layout.item_evaluation, comments);
        rvpingjia.setAdapter(commentAdapter);
        facilityAdapter = new MatchingAdapter(R.layout.item_matching, facilities);
        rvsheshi.setAdapter(facilityAdapter);
        presenter.local_house(hid);
        // houseJson already runs here, so a missing or non-numeric hid fails when the screen
        // opens, not only on the favourite tap.
        presenter.add_browse_history(houseJson());
    }

    /** {"hid":n}, the body of the favourite and browse-history calls. */
    private String houseJson() {
        add_collect body = new add_collect();
        // parseInt throws NumberFormatException for null or non-digit input, e.g. "12a".
        body.setHid(Integer.parseInt(hid));
        return new Gson().toJson(body);
    }

    @Override
    public void gethouseinfoSuccess(DetailsBean bean) {
        tv_details_titles.setText(bean.getTitle());
        // The price is shown as returned with the yuan sign in front, e.g. 288 becomes ￥288.
        tv_details_money.setText("￥" + bean.getPrice());
        tv_Details.setText(bean.getDescribe());
        tv_address.setText(bean.getAddress());
        Glide.with(this).load(bean.getIndex_img()).into(ivback);

        // The owner, basic, more and facility blocks are used without null checks, so a reply
        // missing any of them throws a NullPointerException.
        DetailsBean.gethouse_owner owner = bean.getHouse_owner();
        Glide.with(this).load(owner.getHead_url()).into(ivHead);
        tvName.setText(owner.getUser_name());
        // Only 1 counts as verified; any other value shows the unverified label.
        tvshiming.setText(owner.getIs_authentic() == 1 ? "已实名" : "未实名");
        tvpinglun.setText(owner.getCount_comment() + "条评价");
        tvxingji.setText(owner.getAvg_star() + "分");
        // RatingBar takes a float, so the average is narrowed; e.g. 4.5 is passed as 4.5f, and the
        // bar's step size decides how it is drawn.
        ratingBar.setRating((float) owner.getAvg_star());

        DetailsBean.getbasic_info basic = bean.getBasic_info();
        // The summary row takes its person count from basic_info, while the more-info row below
        // takes its own from more_info.
        tv_details_Dict1.setText("宜居" + basic.getP_number() + "人");
        tv_details_Dict2.setText(basic.getRoom_number() + "居室");
        tv_details_Dict3.setText(basic.getBeg_number() + "张床");
        tv_details_Dict4.setText(basic.getToilet_number() + "卫");

        DetailsBean.getmore_info more = bean.getMore_info();
        tv_Details_renshu.setText("可住" + more.getP_number() + "人");
        tv_Details_huxing.setText(more.getHouse_type());
        tv_Details_tingche.setText(more.getParking());
        // The bed detail arrives as HTML; converting to a plain string and trimming drops the tags
        // and the surrounding whitespace.
        tv_Details_chuangxing.setText(Html.fromHtml(more.getBed_detail()).toString().trim());

        DetailsBean.getfac_dict fac = bean.getFac_dict();
        // Cleared first, so a second reply does not duplicate labels.
        facilities.clear();
        for (String label : Arrays.asList(fac.getBath(), fac.getShower(), fac.getMicro(), fac.getRefiger(),
                fac.getWifi(), fac.getDianti(), fac.getHair_drier(), fac.getWash_supplies(),
                fac.getAir_conditioner(), fac.getWash(), fac.getRice_thoncooker(), fac.getFurnace())) {
            // Only non-empty labels become items, kept in this fixed order; e.g. if only wifi and
            // wash are filled, the list shows exactly those two.
            if (!TextUtils.isEmpty(label)) facilities.add(label);
        }
        facilityAdapter.notifyDataSetChanged();

        // The header uses the server's count, which need not match the number of rows in
        // comment_list.
        tv_pingjia.setText("评价(" + bean.getComments().getCount() + ")");
        comments.clear();
        // addAll throws if comment_list is null.
        comments.addAll(bean.getComments().getComment_list());
        commentAdapter.notifyDataSetChanged();
    }

    public void onClick(View view) {
        // Dispatches by view id; any other id does nothing.
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tv_fuzhi:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The current address text goes to the system clipboard under the label "address".
                clipboard.setPrimaryClip(ClipData.newPlainText("address", tv_address.getText()));
                toast("复制成功");
                break;
            case R.id.tv_addCollection:
                presenter.add_collect(houseJson());
                break;
            case R.id.tv_quanbu:
                startActivity(new Intent(APP, MatchingActivity.class));
                break;
            case R.id.tv_determine:
                // Booking passes on the same raw hid string this screen received.
                startActivity(new Intent(APP, OrderDetailsActivity.class).putExtra("hid", hid));
                break;
        }
    }
}
