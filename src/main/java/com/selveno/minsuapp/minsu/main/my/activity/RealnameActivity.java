/*
 * Real-name verification screen. initViews wires the back arrow and the submit button, and a
 * submit turns the trimmed name and ID number into a JSON body for the presenter. The reply
 * arrives in authenticnameSuccess, which shows the server message and closes the screen only on an
 * "ok" response. The other IMyView callbacks do nothing here.
 */
package com.selveno.minsuapp.minsu.main.my.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.main.my.bean.ReleaseHouseBean;
import com.selveno.minsuapp.minsu.main.my.model.bean.PersonalCenterBean;
import com.selveno.minsuapp.minsu.main.my.presenter.MyPresenter;
import com.selveno.minsuapp.minsu.main.my.ui.IMyView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The real-name form, opened from the "me" tab and the profile editor: name and ID number go to
 * house/my/authentic_name/ as {"real_name","id_card"}.
 */
public class RealnameActivity extends BaseActivity<IMyView, MyPresenter> implements IMyView {

    /**
     * Read only when submit is tapped; nothing checks their contents before sending.
     */
    private EditText etRealName;
    private EditText etIdCard;

    @Override
    public int getLayoutRes() {
        return R.layout.act_realname;
    }

    @Override
    protected MyPresenter createPresenter() {
        return new MyPresenter();
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.tvTitle)).setText("实名认证");
        findViewById(R.id.ivLeft).setOnClickListener(v -> finish());
        etRealName = findViewById(R.id.etRealName);
        etIdCard = findViewById(R.id.etIdCard);
        findViewById(R.id.tvSubmit).setOnClickListener(v -> {
            // A LinkedHashMap keeps insertion order, so the JSON always lists real_name before
            // id_card; empty strings are sent as they are.
            Map<String, String> body = new LinkedHashMap<>();
            body.put("real_name", etRealName.getText().toString().trim());
            body.put("id_card", etIdCard.getText().toString().trim());
            presenter.authentic_name(new Gson().toJson(body));
        });
    }

    @Override
    public void authenticnameSuccess(BaseBeanNoData bean) {
        toast(bean.getMessage());
        // Any other response leaves the form open with its values, so the user can edit them and
        // submit again.
        if ("ok".equals(bean.getResponse())) {
            finish();
        }
    }

    /**
     * These callbacks serve other screens that share MyPresenter; this screen ignores them.
     */
    @Override
    public void handlePhoneSuccess(String checkCode) {
    }

    @Override
    public void handleIntegralSuccess(PersonalCenterBean personalCenterBean) {
    }

    @Override
    public void release_house(ReleaseHouseBean releaseHouseBean) {
    }
}
