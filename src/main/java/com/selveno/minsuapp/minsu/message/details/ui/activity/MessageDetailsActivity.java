/*
 * Shows one announcement. initViews sets the header text, wires the back arrow and asks the
 * presenter for the announcement by the id extra. The presenter's answer arrives in handleSuccess,
 * which renders the HTML body in the web view. The activity is its own click listener, and onClick
 * acts only on the back arrow.
 */
package com.selveno.minsuapp.minsu.message.details.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.message.details.model.bean.MessageDetailsBean;
import com.selveno.minsuapp.minsu.message.details.presenter.MessageDetailsPresenter;
import com.selveno.minsuapp.minsu.message.details.ui.IMessageDetailsView;

/**
 * One announcement, opened from the message list with its id as the String extra "id"; its text
 * is HTML, shown in the web view.
 */
public class MessageDetailsActivity extends BaseActivity<IMessageDetailsView, MessageDetailsPresenter>
        implements IMessageDetailsView, View.OnClickListener {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;

    @Override
    protected MessageDetailsPresenter createPresenter() {
        return new MessageDetailsPresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_message_details;
    }

    @Override
    protected void initViews() {
        title.setText("消息详情");
        back.setOnClickListener(this);
        presenter.getDetails(getIntent().getStringExtra("id"));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivLeft) {
            finish();
        }
    }

    @Override
    public void handleSuccess(MessageDetailsBean.DataBean data) {
        // A null payload leaves the page blank rather than showing an error.
        if (data == null) return;
        // With a null base URL, relative links and images in the HTML have no base to resolve
        // against; the text is decoded as UTF-8.
        webView.loadDataWithBaseURL(null, data.getAnnouncementContent(), "text/html", "utf-8", null);
    }
}
