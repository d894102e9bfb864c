/*
 * Checks and requests the fine-location permission for MainActivity under request code 1 and turns
 * each outcome into one of its callbacks. allowPermissionWithCheck either calls allowPermission at
 * once, hands showPermission a request object, or asks the system. The system's answer comes back
 * through MainActivity.onRequestPermissionsResult into onRequestPermissionsResult here, which
 * picks allowPermission, denyPermission or neverAskPermission.
 */
package com.beldalia.driver.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MainActivityPermissionsDispatcher {
  private static final String[] PERMISSION_ALLOWPERMISSION = new String[] {"android.permission.ACCESS_FINE_LOCATION"};

  private static final int REQUEST_ALLOWPERMISSION = 1;

  private MainActivityPermissionsDispatcher() {
  }

  static void allowPermissionWithCheck(MainActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ALLOWPERMISSION)) {
      target.allowPermission();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ALLOWPERMISSION)) {
        target.showPermission(new AllowPermissionPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_ALLOWPERMISSION, REQUEST_ALLOWPERMISSION);
      }
    }
  }

  static void onRequestPermissionsResult(MainActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ALLOWPERMISSION:
        // Below target SDK 23, an ungranted permission counts as a denial. Otherwise, granted
        // results mean allow, and a denial with no rationale to show means the user has blocked
        // further prompts.
        if ((PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_ALLOWPERMISSION))) {
          target.denyPermission();
        } else if (PermissionUtils.verifyPermissions(grantResults)) {
          target.allowPermission();
        } else {
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ALLOWPERMISSION)) {
            target.neverAskPermission();
          } else {
            target.denyPermission();
          }
        }
        break;
      default:
        break;
    }
  }

  private static final class AllowPermissionPermissionRequest implements PermissionRequest {
    /**
     * Weak, so a pending request does not keep the activity alive; proceed and cancel do nothing
     * once it is gone.
     */
    private final WeakReference<MainActivity> weakTarget;

    private AllowPermissionPermissionRequest(MainActivity target) {
      this.weakTarget = new WeakReference<MainActivity>(target);
    }

    @Override
    public void proceed() {
      MainActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_ALLOWPERMISSION, REQUEST_ALLOWPERMISSION);
    }

    @Override
    public void cancel() {
      MainActivity target = weakTarget.get();
      if (target == null) return;
      target.denyPermission();
    }
  }
}
