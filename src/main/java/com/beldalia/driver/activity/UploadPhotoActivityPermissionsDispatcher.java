/*
 * Requests storage-write and camera permission together and calls
 * UploadPhotoActivity.allowPermission once both are held, matching the answer by request code 4.
 */
package com.beldalia.driver.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class UploadPhotoActivityPermissionsDispatcher {

  private static final int REQUEST_ALLOWPERMISSION = 4;

  private static final String[] PERMISSION_ALLOWPERMISSION = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};


  private UploadPhotoActivityPermissionsDispatcher() {
  }

  static void allowPermissionWithCheck(UploadPhotoActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ALLOWPERMISSION)) {
      target.allowPermission();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ALLOWPERMISSION, REQUEST_ALLOWPERMISSION);
    }
  }

  /**
   * The activity must forward its permission result here; below target SDK 23 the actual grant
   * state decides, otherwise every entry in grantResults must be granted, and a denial does
   * nothing.
   */
  static void onRequestPermissionsResult(UploadPhotoActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ALLOWPERMISSION:
        if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_ALLOWPERMISSION)) {
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.allowPermission();
        }
        break;
      default:
        break;
    }
  }
}
