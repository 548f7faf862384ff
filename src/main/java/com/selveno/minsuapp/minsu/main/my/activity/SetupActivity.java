/*
 * Settings screen whose one action is logout. The logout button calls the presenter's
 * settingscancel, and its success arrives in handlePhoneSuccess, the IMyView callback this screen
 * uses for that reply. That callback blanks the stored token, opens the login screen and closes
 * this one. The other callbacks are empty.
 */
package com.selveno.minsuapp.minsu.main.my.activity;

import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.main.my.bean.ReleaseHouseBean;
import com.selveno.minsuapp.minsu.main.my.model.bean.PersonalCenterBean;
import com.selveno.minsuapp.minsu.main.my.presenter.MyPresenter;
import com.selveno.minsuapp.minsu.main.my.ui.IMyView;
import com.selveno.minsuapp.minsu.utils.SPUtils;

/**
 * Settings, opened from the "me" tab: logging out through house/my_settings/cancel/.
 */
public class SetupActivity extends BaseActivity<IMyView, MyPresenter> implements IMyView {

    @Override
    public int getLayoutRes() {
        return R.layout.act_setup;
    }

    @Override
    protected MyPresenter createPresenter() {
        return new MyPresenter();
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.tvTitle)).setText("设置");
        findViewById(R.id.ivLeft).setOnClickListener(v -> finish());
        // No confirmation is asked; a tap sends the request at once.
        findViewById(R.id.tvLogout).setOnClickListener(v -> presenter.settingscancel());
    }

    /**
     * The server has ended the session: the saved token goes too, so the app is a guest again.
     */
    @Override
    public void handlePhoneSuccess(String checkCode) {
        // The token is set to an empty string rather than removed, so any reader of KEY_TOKEN sees
        // "" after logout.
        SPUtils.getInstance().putString("KEY_TOKEN", "");
        toLogin();
        // Finishing after toLogin keeps this screen from staying under the login screen in the
        // back stack.
        finish();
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
}
