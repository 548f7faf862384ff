/*
 * Builds a profile-screen fragment that routes taps on its bound views to other activities and
 * confirms logout in a dialog. Butter Knife fills the annotated fields through
 * MyFragment_ViewBinding. initViews then registers the fragment as the click listener. onClick
 * switches on the view id to start an activity, open the order list with a status code, or show
 * the logout dialog. BaseFragment is parameterised with IMyView and MyPresenter, and the IMyView
 * result callbacks are implemented here with empty bodies.
 */
package com.selveno.minsuapp.minsu.main.my.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v7.app.AlertDialog;

import butterknife.BindColor;
import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.balance.ui.activity.BalanceActivity;
import com.selveno.minsuapp.minsu.base.BaseFragment;
import com.selveno.minsuapp.minsu.check_in.check_in.ui.CheckInActivity;
import com.selveno.minsuapp.minsu.collection.ui.activity.CollectionActivity;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.integral.shop.list.ui.activity.IntegralShopActivity;
import com.selveno.minsuapp.minsu.main.my.bean.ReleaseHouseBean;
import com.selveno.minsuapp.minsu.main.my.model.bean.PersonalCenterBean;
import com.selveno.minsuapp.minsu.main.my.presenter.MyPresenter;
import com.selveno.minsuapp.minsu.order.ui.activity.OrderActivity;
import com.selveno.minsuapp.minsu.personal_center.ui.PersonalCenterActivity;
import com.selveno.minsuapp.minsu.refund.list.ui.RefundListActivity;
import com.selveno.minsuapp.minsu.settings.SettingsActivity;
import com.selveno.minsuapp.minsu.share.ui.activity.ShareActivity;
import com.selveno.minsuapp.minsu.team.ui.TeamActivity;
import com.selveno.minsuapp.minsu.utils.SPUtils;
import com.selveno.minsuapp.minsu.widget.CircleImageView;

import java.text.DecimalFormat;

public class MyFragment extends BaseFragment<IMyView, MyPresenter> implements IMyView,
        View.OnClickListener {
    /**
     * Bound fields must stay non-private because MyFragment_ViewBinding, in the same package,
     * assigns them directly. Several are typed as plain View since they are only used for clicks.
     */
    @BindView(R.id.llCollection)
    View llCollection;
    @BindView(R.id.tvCheckIn)
    View tvCheckIn;
    @BindView(R.id.tvSettings)
    View tvSettings;
    @BindView(R.id.tvPartner)
    TextView tvPartner;
    @BindView(R.id.tvAllOrder)
    View tvAllOrder;
    @BindView(R.id.llBalance)
    View llBalance;
    @BindView(R.id.llTeam)
    View llTeam;
    @BindView(R.id.llIntergral)
    View llIntergral;
    @BindView(R.id.ivHead)
    CircleImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvIntegral)
    TextView tvIntegral;
    @BindView(R.id.tvRefund)
    View tvRefund;
    @BindView(R.id.tvPay)
    View tvPay;
    @BindView(R.id.tvSend)
    View tvSend;
    @BindView(R.id.tvReceive)
    View tvReceive;
    @BindView(R.id.tvEvaluate)
    View tvEvaluate;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.tvVip)
    TextView tvVip;
    @BindView(R.id.llCustomer)
    View llCustomer;
    @BindView(R.id.tvOutLogin)
    View tvOutLogin;
    /**
     * Colour ints are resolved once at bind time and used to tint the logout dialog buttons.
     */
    @BindColor(R.color.theme)
    int theme;
    @BindColor(R.color.font_black_9)
    int font_black_9;

    /**
     * Sent to IntegralShopActivity as the "integral" extra. As an int field it holds 0 until
     * something assigns it.
     */
    private int integral;
    /**
     * Sent to BalanceActivity as the "balance" extra. It is null until assigned, and a null String
     * is put into the Intent as null.
     */
    private String balance;
    /**
     * The pattern "0.00" always shows two decimals, so 12.5 formats as "12.50" and 3 as "3.00".
     */
    private DecimalFormat format = new DecimalFormat("0.00");

    /**
     * Sets an empty argument bundle, so callers pass no parameters and getArguments returns that
     * bundle rather than null.
     */
    public static MyFragment newInstance() {

        Bundle args = new Bundle();

        MyFragment fragment = new MyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected MyPresenter createPresenter() {
        return new MyPresenter();
    }

    @Override
    protected void initViews() {
        llCollection.setOnClickListener(this);
        tvCheckIn.setOnClickListener(this);
        tvSettings.setOnClickListener(this);
        tvAllOrder.setOnClickListener(this);
        llBalance.setOnClickListener(this);
        llTeam.setOnClickListener(this);
        llIntergral.setOnClickListener(this);
        ivHead.setOnClickListener(this);
        tvRefund.setOnClickListener(this);
        tvPay.setOnClickListener(this);
        tvSend.setOnClickListener(this);
        tvReceive.setOnClickListener(this);
        tvEvaluate.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        llCustomer.setOnClickListener(this);
        tvOutLogin.setOnClickListener(this);

        Common.setClipViewCornerRadius(ivShare, 30);
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();

    }

    @Override
    public void handlePhoneSuccess(String checkCode) {

    }

    @Override
    public void handleIntegralSuccess(PersonalCenterBean personalCenterBean) {
    }

    @Override
    public void authenticnameSuccess(BaseBeanNoData baseBeanNoData) {

    }

    @Override
    public void release_house(ReleaseHouseBean releaseHouseBean) {

    }

    /**
     * Dispatches on the clicked view id. Every destination is an explicit Intent built from APP,
     * and order-list taps go through startOrderActivity. Ids without a case, such as llCustomer,
     * fall through with no effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llCollection:
                startActivity(new Intent(APP, CollectionActivity.class));
                break;
            case R.id.tvCheckIn:
                startActivity(new Intent(APP, CheckInActivity.class));
                break;
            case R.id.tvSettings:
                startActivity(new Intent(APP, SettingsActivity.class));
                break;
            // Order taps map to status 0 for all orders, then 1 to 4 for the pay, send, receive
            // and evaluate views, in that order.
            case R.id.tvAllOrder:
                startOrderActivity(0);
                break;
            case R.id.llBalance:
                startActivity(new Intent(APP, BalanceActivity.class).putExtra("balance", balance));
                break;
            case R.id.llTeam:
                startActivity(new Intent(APP, TeamActivity.class));
                break;
            case R.id.llIntergral:
                startActivity(new Intent(APP, IntegralShopActivity.class).putExtra("integral", integral));
                break;
            case R.id.ivHead:
                startActivity(new Intent(APP, PersonalCenterActivity.class));
                break;
            case R.id.ivShare:
                startActivity(new Intent(APP, ShareActivity.class));
                break;
            case R.id.tvRefund:
                startActivity(new Intent(APP, RefundListActivity.class));
                break;
            case R.id.tvPay:
                startOrderActivity(1);
                break;
            case R.id.tvSend:
                startOrderActivity(2);
                break;
            case R.id.tvReceive:
                startOrderActivity(3);
                break;
            case R.id.tvEvaluate:
                startOrderActivity(4);
                break;
            case R.id.tvOutLogin:
                showLoginOutDialog();
                break;
        }
    }

    /**
     * Asks the user to confirm logging out. Only the positive button ends the saved session and
     * calls toLogin, and the negative one just dismisses.
     */
    private void showLoginOutDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("确定要退出登录吗")
                .setPositiveButton("确定", (dialog1, which) -> {
                    // Overwrites the stored KEY_TOKEN entry before toLogin runs, so the
                    // replacement is saved before navigation starts.
                    SPUtils.getInstance().putString("KEY_TOKEN", "");
                    toLogin();
                })
                .setNegativeButton("取消", null)
                .create();

        // AlertDialog buttons exist only once the dialog is shown, so show must run before
        // getButton, or the recolouring calls would get null.
        dialog.show();
        // The positive button takes the theme colour and the negative one takes font_black_9; both
        // come from the binding class.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(theme);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(font_black_9);
    }

    /**
     * Opens OrderActivity with the tab code as the int "status" extra; for example, tvPay passes 1
     * and tvAllOrder passes 0.
     */
    private void startOrderActivity(int status) {
        startActivity(new Intent(APP, OrderActivity.class).putExtra("status", status));
    }

    /**
     * ACTION_DIAL only opens the dialer with "tel:" plus the number filled in. The user still
     * places the call, so no call permission is needed.
     */
    private void callPhone(String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        startActivity(intent);
    }

}
