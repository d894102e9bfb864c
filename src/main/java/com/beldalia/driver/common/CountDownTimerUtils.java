/*
 * Saves the view's text at construction, disables the view and shows the seconds left on each
 * tick, then restores the text and re-enables the view on finish; nothing happens until
 * CountDownTimer's start() is called.
 */
package com.beldalia.driver.common;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码按钮倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复原文字和可点击
 */
public class CountDownTimerUtils extends CountDownTimer {

    private TextView mTextView;
    private CharSequence text;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.text = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        // Rounds up, so a 60000 ms timer first shows 60 and 1500 ms left shows 2, never 0 while
        // time remains.
        mTextView.setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        mTextView.setText(text);
        mTextView.setEnabled(true);
    }
}
