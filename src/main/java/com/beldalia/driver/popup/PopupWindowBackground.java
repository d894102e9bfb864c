/*
 * Dims or restores the host activity's whole window by setting its alpha; values below 1.0 dim it
 * and 1.0 restores it, for use behind popups.
 */
package com.beldalia.driver.popup;

import android.app.Activity;
import android.view.WindowManager;

/**
 * 弹窗时调暗/恢复Activity窗口背景
 */
public class PopupWindowBackground {

    private Activity activity;

    public PopupWindowBackground(Activity activity) {
        this.activity = activity;
    }

    /**
     * 设置窗口透明度，1.0为恢复
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
}
