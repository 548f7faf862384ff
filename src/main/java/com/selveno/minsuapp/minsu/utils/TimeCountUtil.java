/*
 * Counts down on a TextView. Each tick disables it and shows the whole seconds left with a resend
 * prompt. When the countdown finishes, it shows a get-code-again prompt and enables the view
 * again.
 */
package com.selveno.minsuapp.minsu.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * @function：计时器
 */

public class TimeCountUtil extends CountDownTimer {

    private TextView mTextView; //UI

    public TimeCountUtil(TextView textView, long millisInFuture, long countDownInterval) {

        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        // Integer division drops the remainder: 59,900 ms left shows 59.
        mTextView.setText(millisUntilFinished / 1000 + "s后重新发送");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取验证码");
        mTextView.setEnabled(true);
    }
}
