/*
 * Shows the trade-complete screen after an order is received, with controls to go back, jump to
 * the main screen or evaluate the order. initViews reads the order id from the launching intent
 * and wires all three controls to the one onClick, which passes that id on to the evaluation
 * screen.
 */
package com.selveno.minsuapp.minsu.order_receive;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.evaluate.do_evaluate.ui.activity.EvaluateActivity;
import com.selveno.minsuapp.minsu.main.main.ui.activity.MainActivity;

/**
 * 交易完成界面
 */
public class ReceiveSuccessActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvMain)
    View tvMain;
    @BindView(R.id.tvEvaluate)
    View tvEvaluate;

    /**
     * Order id from the launching intent's "id" extra; it stays null when there is no intent or no
     * such extra, and is then passed on as null.
     */
    private String id;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, because this screen only navigates.
        return null;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
        }
        title.setText("交易完成");
        back.setOnClickListener(this);
        tvMain.setOnClickListener(this);
        tvEvaluate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvMain:
                // 跳入首页
                startActivity(new Intent(APP, MainActivity.class));
                break;
            case R.id.tvEvaluate:
                startActivity(new Intent(APP, EvaluateActivity.class).putExtra("id", id));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_receive_success;
    }
}
