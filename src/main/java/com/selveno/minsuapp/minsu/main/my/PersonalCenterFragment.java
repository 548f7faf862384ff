/*
 * Profile tab showing the user's name, avatar and verification status, with shortcuts to orders,
 * reviews, coupons, wallet, settings and listing publication. Each time the fragment resumes, it
 * asks MyPresenter for profile data and listing progress. The presenter answers through
 * handleIntegralSuccess and release_house, which store the profile and the publishing step in
 * fields. onClick then reads those fields, together with the login flag set from the stored token,
 * to choose which activity to open.
 */
package com.selveno.minsuapp.minsu.main.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseFragment;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.login.pwd.ui.LoginActivity;
import com.selveno.minsuapp.minsu.main.my.activity.BrowseHistoryActivity;
import com.selveno.minsuapp.minsu.main.my.activity.CouponActivity;
import com.selveno.minsuapp.minsu.main.my.activity.EditActivity;
import com.selveno.minsuapp.minsu.main.my.activity.FeedbackActivity;
import com.selveno.minsuapp.minsu.main.my.activity.ListingInformationActivity;
import com.selveno.minsuapp.minsu.main.my.activity.ListingInformationtweActivity;
import com.selveno.minsuapp.minsu.main.my.activity.MyevaluationActivity;
import com.selveno.minsuapp.minsu.main.my.activity.MywalletActivity;
import com.selveno.minsuapp.minsu.main.my.activity.PendingPaymentActivity;
import com.selveno.minsuapp.minsu.main.my.activity.PlatformInformationActivity;
import com.selveno.minsuapp.minsu.main.my.activity.RealnameActivity;
import com.selveno.minsuapp.minsu.main.my.activity.SetupActivity;
import com.selveno.minsuapp.minsu.main.my.activity.SupportingFacilitiesActivity;
import com.selveno.minsuapp.minsu.main.my.bean.ReleaseHouseBean;
import com.selveno.minsuapp.minsu.main.my.model.bean.PersonalCenterBean;
import com.selveno.minsuapp.minsu.main.my.presenter.MyPresenter;
import com.selveno.minsuapp.minsu.main.my.ui.IMyView;
import com.selveno.minsuapp.minsu.order.ui.activity.OrderActivity;
import com.selveno.minsuapp.minsu.rong.ConversationListActivity;
import com.selveno.minsuapp.minsu.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.library.StatusBarUtil;

/**
 * 我的页面
 */

public class PersonalCenterFragment extends BaseFragment<IMyView, MyPresenter> implements IMyView {

    @BindView(R.id.ivHead)
    CircleImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvVip)
    TextView tvVip;
    @BindView(R.id.tvsetup)
    TextView tvsetup;
    @BindView(R.id.tvPay)
    TextView tvPay;
    @BindView(R.id.tvlandlordorlandlady)
    TextView tvlandlordorlandlady;
    @BindView(R.id.tvFeedback)
    TextView tvFeedback;
    /**
     * True when Common.getToken returned a non-empty token on the last resume; it decides whether
     * the avatar and verification entries open their pages or LoginActivity.
     */
    private boolean isLogin;
    /**
     * Last profile received by handleIntegralSuccess and handed to EditActivity; null until that
     * callback has run.
     */
    private PersonalCenterBean PersonalCenter;
    /**
     * Publishing step set by release_house, 0 until it arrives; onClick maps the values 0 to 3
     * onto the four listing screens.
     */
    private int ivewposition;


    public static PersonalCenterFragment newInstance() {
        // The arguments are an empty Bundle; nothing is read from them here.
        Bundle args = new Bundle();
        PersonalCenterFragment fragment = new PersonalCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MyPresenter createPresenter() {
        return new MyPresenter();
    }

    @Override
    protected void initViews() {
        // Makes the status bar translucent on the host activity.
        StatusBarUtil.setTranslucent(activity);
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();

        // Both requests are sent on every resume, whether logged in or not, so the profile and the
        // publishing step are asked for again after returning from any page opened below.
        presenter.getIntegral();
        presenter.release_house();
        // An empty or null token counts as logged out: the name shows 游客 and the verification
        // badge is hidden.
        if (!TextUtils.isEmpty(Common.getToken())) {
            isLogin = true;
            tvVip.setVisibility(View.VISIBLE);
        } else {
            tvName.setText("游客");
            tvVip.setVisibility(View.GONE);
            isLogin = false;


        }
    }

    @OnClick({R.id.ivHead, R.id.tvEvaluate, R.id.tvCheckIn, R.id.tvSend, R.id.tvPay, R.id.tvFeedback, R.id.tvVip, R.id.tvsetup, R.id.tvMyevaluation, R.id.tvHistorybrowsing, R.id.tvcoupon, R.id.tvPublislistings, R.id.tvlandlordorlandlady,R.id.tvmy_maney})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvMyevaluation:

                startActivity(new Intent(APP, MyevaluationActivity.class));

                break;
            case R.id.tvHistorybrowsing:
                startActivity(new Intent(APP, BrowseHistoryActivity.class));
                break;
            case R.id.tvEvaluate://手动点击评价

                // tvEvaluate passes "staus" 2 and tvSend passes 1; that extra is the only
                // difference between the two entries.
                startActivity(new Intent(APP, PendingPaymentActivity.class).putExtra("staus", 2));
                break;
            case R.id.tvCheckIn:
                startActivity(new Intent(APP, ConversationListActivity.class));
                break;
            case R.id.tvcoupon:

                startActivity(new Intent(APP, CouponActivity.class));
                break;
            case R.id.tvSend:
                startActivity(new Intent(APP, PendingPaymentActivity.class).putExtra("staus", 1));
                break;
            case R.id.tvlandlordorlandlady:
                startActivity(new Intent(APP, LoginActivity.class));




                break;
            case R.id.tvPublislistings://发布房源
                // Opens the listing screen for the step reported by release_house; any value other
                // than 0 to 3 opens nothing.
                if (ivewposition == 0) {
                    startActivity(new Intent(APP, ListingInformationActivity.class));
                } else if (ivewposition == 1) {
                    startActivity(new Intent(APP, ListingInformationtweActivity.class));
                } else if (ivewposition == 2) {
                    startActivity(new Intent(APP, SupportingFacilitiesActivity.class));
                } else if (ivewposition == 3) {
                    startActivity(new Intent(APP, PlatformInformationActivity.class));
                }
                break;
            case R.id.ivHead:
                // Logged-in users go to EditActivity with the last loaded PersonalCenter as an
                // extra; guests are sent to LoginActivity.
                if (isLogin) {
                    startActivity(new Intent(APP, EditActivity.class).putExtra("PersonalCenter", PersonalCenter));

                } else {
                    startActivity(new Intent(APP, LoginActivity.class));
                }
                break;
            case R.id.tvsetup:
                //设置
                startActivity(new Intent(APP, SetupActivity.class));
                break;
            case R.id.tvVip://实名认证
                if (isLogin) {
                    startActivity(new Intent(APP, RealnameActivity.class));
                } else {
                    startActivity(new Intent(APP, LoginActivity.class));
                }

                break;
            case R.id.tvPay:
                startOrderActivity(0);
                break;
            case R.id.tvFeedback://反馈
                startActivity(new Intent(APP, FeedbackActivity.class));
                break;
            case R.id.tvmy_maney:
                //我的钱包
                startActivity(new Intent(APP, MywalletActivity.class));
                break;
        }
    }

    /**
     * Opens OrderActivity with the given value under the "status" extra; only tvPay calls it, with
     * 0.
     */
    private void startOrderActivity(int i) {
        startActivity(new Intent(APP, OrderActivity.class).putExtra("status", i));
    }

    @Override
    public void handlePhoneSuccess(String phone) {

    }


    @Override
    public void handleIntegralSuccess(PersonalCenterBean PersonalCenter) {
        this.PersonalCenter = PersonalCenter;
        // Fills the name and avatar from the profile; Glide shows default_head while loading and
        // again if the image fails to load.
        tvName.setText(PersonalCenter.getUser_name());
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.default_head)
                .placeholder(R.mipmap.default_head);
        Glide.with(activity).load(PersonalCenter.getPic_url()).apply(requestOptions).into(ivHead);
        // An is_authentic of 1 shows 已实名 and makes the badge unclickable, so it stops opening
        // RealnameActivity. Any other value shows 未实名认证 and keeps it tappable.
        if (PersonalCenter.getIs_authentic() == 1) {
            tvVip.setText("已实名");
            tvVip.setClickable(false);
        } else {
            tvVip.setText("未实名认证");
            tvVip.setClickable(true);

        }

    }

    @Override
    public void authenticnameSuccess(BaseBeanNoData bean) {

    }


    @Override
    public void release_house(ReleaseHouseBean bean) {
        // Only stored here; it takes effect on the next tvPublislistings click.
        ivewposition = bean.getPosition();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.frag_personalcenter;
    }
}
