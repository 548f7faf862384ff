/*
 * Document viewer that reuses the login presenter. initViews reads the "type" extra, titles the
 * screen privacy policy for "3" and service agreement for any other value, a missing one included,
 * and then asks the presenter for that document. getdocSuccess renders the returned HTML in
 * tvContent, and the other ILoginView callbacks are empty.
 */
package com.selveno.minsuapp.minsu.main.my.activity;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.login.pwd.model.bean.LoginBean;
import com.selveno.minsuapp.minsu.login.pwd.presenter.LoginPresenter;
import com.selveno.minsuapp.minsu.login.pwd.ui.ILoginView;

/**
 * Shows the document of the String extra "type" ("2" service agreement, "3" privacy policy) as
 * the server returns it from user/get_doc/.
 */
public class RichTextActivity extends BaseActivity<ILoginView, LoginPresenter> implements ILoginView {

    private TextView tvContent;

    @Override
    public int getLayoutRes() {
        return R.layout.act_rich_text;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initViews() {
        String type = getIntent().getStringExtra("type");
        ((TextView) findViewById(R.id.tvTitle)).setText("3".equals(type) ? "隐私政策" : "服务协议");
        findViewById(R.id.ivLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvContent = findViewById(R.id.tvContent);
        presenter.getdoc(type);
    }

    @Override
    public void getdocSuccess(String mes) {
        // fromHtml turns the tags into styled spans, so the markup is not shown as raw text.
        tvContent.setText(Html.fromHtml(mes));
    }

    @Override
    public void handleLoginSuccess(LoginBean.datasess result) {
    }

    @Override
    public void send_codeSuccess(String mes) {
    }

    @Override
    public void setButtonTextAndEnabled(String text, boolean enabled) {
    }
}
