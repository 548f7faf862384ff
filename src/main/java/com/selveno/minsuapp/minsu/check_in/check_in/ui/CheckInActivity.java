/*
 * Shows the daily check-in screen: the avatar, the sign_day count, the points balance, a row of
 * day labels and a button that performs the check-in. Data flows from onResume through the
 * presenter's getList into handleRecordSuccess, which rewrites the widgets. A successful check-in
 * calls getList again so the screen shows the new state. allDateList is shared by reference with
 * the date adapter, so it is changed in place and the adapter is then notified. A switch stores a
 * reminder flag in SPUtils.
 */
package com.selveno.minsuapp.minsu.check_in.check_in.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.check_in.check_in.model.bean.CheckRecordBean;
import com.selveno.minsuapp.minsu.check_in.check_in.presenter.CheckInPresenter;
import com.selveno.minsuapp.minsu.check_in.check_in.ui.adapter.CheckInDateAdapter;
import com.selveno.minsuapp.minsu.check_in.record.ui.CheckRecordActivity;
import com.selveno.minsuapp.minsu.utils.SPUtils;
import com.selveno.minsuapp.minsu.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CheckInActivity extends BaseActivity<ICheckInView, CheckInPresenter> implements ICheckInView, View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvCheckRecord)
    View tvCheckRecord;
    @BindView(R.id.rvDate)
    RecyclerView rvDate;
    @BindView(R.id.tvDetails)
    TextView tvDetails;
    @BindView(R.id.tvCheckIn)
    TextView tvCheckIn;
    @BindView(R.id.switch_check)
    Switch switch_check;
    @BindView(R.id.ivDayCheck)
    ImageView ivDayCheck;
    @BindView(R.id.tvIntegral)
    TextView tvIntegral;
    @BindView(R.id.ivHead)
    CircleImageView ivHead;
    @BindView(R.id.tvDay)
    TextView tvDay;
    @BindView(R.id.tvTomorrowIntegral)
    TextView tvTomorrowIntegral;
    private DecimalFormat format = new DecimalFormat("0.00");
    private CheckInDateAdapter dateAdapter;
    private List<String> allDateList;

    @Override
    protected CheckInPresenter createPresenter() {
        return new CheckInPresenter();
    }

    @Override
    protected void initViews() {
        String iconUrl = SPUtils.getInstance().getString("USER_AVATAR", "");
        // Placeholder and error both use default_head, so the default image shows while loading
        // and when the load fails.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.default_head)
                .error(R.mipmap.default_head);
        Glide.with(this).applyDefaultRequestOptions(requestOptions).load(iconUrl).into(ivHead);
        title.setText("签到");
        back.setOnClickListener(this);
        tvCheckRecord.setOnClickListener(this);
        tvCheckIn.setOnClickListener(this);
        SPUtils sp = SPUtils.getInstance();
        boolean check = sp.getBoolean("USER_CHECK", false);
        // The saved state is applied before the listener is attached, so restoring it neither
        // toasts nor writes the preference again.
        switch_check.setChecked(check);
        switch_check.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                toast("签到提醒已打开");
                sp.putBoolean("USER_CHECK", true);
            } else {
                toast("签到提醒已关闭");
                sp.putBoolean("USER_CHECK", false);
            }
        });

        // The adapter keeps this same list instance, and handleRecordSuccess refills it rather
        // than replacing it.
        allDateList = new ArrayList<>();
        dateAdapter = new CheckInDateAdapter(this, allDateList);
        rvDate.setAdapter(dateAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initViews refreshes the data every time the screen comes
        // back to the foreground, for example on return from the record screen.
        presenter.getList();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_check_in;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvCheckIn:
                // Disabled before the request so repeated taps cannot send several check-ins;
                // handleRecordSuccess enables it again only when is_sign is 0.
                tvCheckIn.setEnabled(false);
                presenter.checkIn();
                break;
            case R.id.tvCheckRecord:
                startActivity(new Intent(APP, CheckRecordActivity.class));
                break;
        }
    }

    @Override
    public void handleRecordSuccess(CheckRecordBean.DataBeanX record) {
        if (record == null) {
            return;
        }
        // Cleared first so a refetch replaces the day labels instead of adding to them.
        allDateList.clear();
        int sign_day = record.getSign_day();
        tvDay.setText(String.valueOf(sign_day));
        int is_sign = record.getIs_sign();
        // An is_sign of 0 enables the button with the check-in label; any other value disables it
        // and shows the done label.
        if (is_sign == 0) {
            tvCheckIn.setEnabled(true);
            tvCheckIn.setText("签到");
        } else {
            tvCheckIn.setEnabled(false);
            tvCheckIn.setText("已签到");
        }
        tvTomorrowIntegral.setText(String.format("明天签到可获得%s积分", record.getIntegralScore()));
        List<CheckRecordBean.DataBeanX.DataBean> recordList = record.getData();
        // Only the first entry decides the day-check image, and the emptiness test keeps get(0)
        // from running on an empty list.
        if (!recordList.isEmpty() && recordList.get(0).getIs_sign() == 1) {
            ivDayCheck.setImageResource(R.mipmap.day_checked);
        }
        // Each entry adds its day string, so three entries give the adapter three labels in the
        // order the server sent them.
        for (int i = 0; i < recordList.size(); i++) {
            allDateList.add(recordList.get(i).getDay());
        }
        dateAdapter.notifyDataSetChanged();
        tvDetails.setText(record.getArticle_sys());
        // The balance comes from the nested datas object, not from the top-level integralScore
        // used for the tomorrow text above.
        tvIntegral.setText(String.valueOf(record.getDatas().getIntegralScore()));
    }

    @Override
    public void handleCheckSuccess() {
        toast("签到成功！");
        presenter.getList();
    }
}
