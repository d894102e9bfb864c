/*
 * Reads the display metrics of a context and changes the status bar or full-screen flags of an
 * activity's window; each method acts alone on what it is passed.
 */
package com.beldalia.driver.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 屏幕和状态栏工具类
 */
public class ScreenUtils {

    /**
     * Width in physical pixels, not dp.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Pixels per dp: a 40dp row at density 3.0 is 120px.
     */
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * 设置状态栏颜色，colorRes为颜色资源id（Android 5.0以下不变）
     */
    public static void setWindowStatusBarColor(Activity activity, int colorRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // Without this flag the window does not draw the status bar background, so the color
            // set next would not show.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // colorRes is looked up as a resource id, so a raw ARGB value passed here would fail
            // the lookup.
            window.setStatusBarColor(activity.getResources().getColor(colorRes));
        }
    }

    /**
     * 白色状态栏、深色图标（Android 6.0起；以下不变）
     */
    public static void setWindowStatusBarColor1(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
            // Replaces the decor view's whole system UI visibility with just the light-status-bar
            // flag, clearing any other flags set earlier.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 全屏，隐藏状态栏
     */
    public static void fullScreenCompat(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
