/*
 * Checks permissions for the current process and user id, returning false at the first one not
 * granted; with no permissions given it returns true.
 */
package com.beldalia.driver.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

/**
 * 权限检查
 */
public class PermissionsUtils {

    /**
     * true when every permission given is granted
     */
    public static boolean hasSelfPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (context.checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
