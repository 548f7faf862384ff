/*
 * Shows the user's team as one list that switches between two member lists, directPush and
 * pushBetween. initViews creates both lists and their adapters once, puts pushAdapter on the
 * RecyclerView and fills the header from stored profile values. Every onResume asks the presenter
 * for fresh data, and handleSuccess refills both lists in place. The two tabs only recolour
 * themselves and swap which adapter the RecyclerView shows, so switching tabs makes no new
 * request.
 */
package com.selveno.minsuapp.minsu.team.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.team.model.bean.TeamBean;
import com.selveno.minsuapp.minsu.team.presenter.TeamPresenter;
import com.selveno.minsuapp.minsu.team.ui.adapter.BetweenAdapter;
import com.selveno.minsuapp.minsu.team.ui.adapter.TeamAdapter;
import com.selveno.minsuapp.minsu.utils.SPUtils;
import com.selveno.minsuapp.minsu.widget.rv.decoration.CustomDecoration;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class TeamActivity extends BaseActivity<ITeamView, TeamPresenter> implements ITeamView, View.OnClickListener {

    @BindColor(R.color.white)
    int white;
    @BindColor(R.color.font_black_6)
    int font_black_6;
    @BindColor(R.color.theme)
    int theme;

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvDirect)
    TextView tvDirect;
    @BindView(R.id.tvIndirect)
    TextView tvIndirect;
    @BindView(R.id.rvTeam)
    RecyclerView rvTeam;
    @BindView(R.id.tvDirectNum)
    TextView tvDirectNum;
    @BindView(R.id.tvBetweenNum)
    TextView tvBetweenNum;
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvVip)
    TextView tvVip;
    private TeamAdapter pushAdapter;
    private BetweenAdapter betweenAdapter;
    /**
     * Both lists are created once in initViews and handed to the adapters; handleSuccess clears
     * and refills them instead of assigning new lists.
     */
    private List<TeamBean.DataBean.PushBetweenBean> pushBetween;
    private List<TeamBean.DataBean.DirectPushBean> directPush;

    @Override
    protected TeamPresenter createPresenter() {
        return new TeamPresenter();
    }

    @Override
    protected void initViews() {
        title.setText("我的团队");

        back.setOnClickListener(this);
        tvDirect.setOnClickListener(this);
        tvIndirect.setOnClickListener(this);

        directPush = new ArrayList<>();
        pushBetween = new ArrayList<>();
        pushAdapter = new TeamAdapter(this, directPush);
        betweenAdapter = new BetweenAdapter(this, pushBetween);
        // pushAdapter is shown first; tapping tvIndirect switches to betweenAdapter.
        rvTeam.setAdapter(pushAdapter);
        CustomDecoration decoration = new CustomDecoration(this, 1, R.drawable.shape_ll_divider_gray);
        rvTeam.addItemDecoration(decoration);

        SPUtils instance = SPUtils.getInstance();
        String userAvatar = instance.getString("USER_AVATAR", "");
        // Until the avatar loads, or if loading fails, default_head is shown.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.default_head)
                .placeholder(R.mipmap.default_head);
        Glide.with(this)
                .applyDefaultRequestOptions(requestOptions)
                .load(userAvatar)
                .into(ivHead);

        String nickName = instance.getString("NICK_NAME", "蜂巢用户");
        // The default covers a missing key, and the isEmpty check also covers a stored empty name.
        tvName.setText(TextUtils.isEmpty(nickName) ? "蜂巢用户" : nickName);

        int userVip = instance.getInt("USER_VIP", 0);
        // A level of 0 shows 普通用户, and a stored level of 2 shows VIP2.
        tvVip.setText(userVip == 0 ? "普通用户" : "VIP" + userVip);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initViews reloads the team each time the screen comes back
        // to the foreground.
        presenter.getList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvDirect:
                tvDirect.setTextColor(white);
                tvDirect.setBackgroundColor(theme);
                tvIndirect.setTextColor(font_black_6);
                tvIndirect.setBackgroundColor(white);
                // Swapping the adapter back shows whatever directPush holds now, and the notify
                // call forces a full redraw.
                rvTeam.setAdapter(pushAdapter);
                pushAdapter.notifyDataSetChanged();
                break;
            case R.id.tvIndirect:
                tvIndirect.setTextColor(white);
                tvIndirect.setBackgroundColor(theme);
                tvDirect.setTextColor(font_black_6);
                tvDirect.setBackgroundColor(white);
                rvTeam.setAdapter(betweenAdapter);
                betweenAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void handleSuccess(TeamBean.DataBean data) {
        // A null payload leaves the previous lists and counts on screen.
        if (data == null) {
            return;
        }
        // Clearing first keeps repeated loads from onResume from appending the same members again.
        directPush.clear();
        pushBetween.clear();

        // The counts shown come from the server's size fields, not from the lengths of the lists
        // below.
        tvDirectNum.setText(data.getDirectPushSize());
        tvBetweenNum.setText(data.getPushBetweenSize());
        directPush.addAll(data.getDirectPush());
        pushBetween.addAll(data.getPushBetween());
        // Both adapters are notified, since either may be the one currently shown.
        pushAdapter.notifyDataSetChanged();
        betweenAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_team;
    }
}
