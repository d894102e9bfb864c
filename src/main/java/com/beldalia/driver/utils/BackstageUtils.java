/*
 * Opens the system screen that asks to exempt this app from battery optimisation on Android 6.0
 * and above. If no activity handles that request, or on older versions, it opens the app's details
 * settings page instead.
 */
package com.beldalia.driver.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * 后台运行设置：打开系统“忽略电池优化”页面，没有时打开本应用的详情设置页
 */
public class BackstageUtils {

    public void jumpBackstage(Activity activity) {
        // This package: URI names this app and is used by both intents.
        Uri uri = Uri.parse("package:" + activity.getPackageName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                activity.startActivity(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, uri));
                return;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri));
    }
}
