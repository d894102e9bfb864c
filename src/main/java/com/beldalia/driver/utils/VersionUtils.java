package com.beldalia.driver.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 版本号工具类
 */
public class VersionUtils {

    /**
     * The app's versionName, or "" if the package can't be read.
     */
    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
