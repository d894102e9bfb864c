/*
 * Runs the runtime permission flow for storage and camera on behalf of ShowPhotoAty.
 * allowPermissionWithCheck either calls allowPermission at once, hands showPermission a request
 * object, or asks the system. The activity forwards its permission result here, and answers with
 * request code 3 call allowPermission only when every permission was granted.
 */
package com.beldalia.driver.activity;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ShowPhotoAtyPermissionsDispatcher {
    private static final int REQUEST_ALLOWPERMISSION = 3;

    private static final String[] PERMISSION_ALLOWPERMISSION = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    private ShowPhotoAtyPermissionsDispatcher() {
    }

    /**
     * Granted means proceed now; otherwise a rationale request or a direct system request follows.
     */
    static void allowPermissionWithCheck(ShowPhotoAty target) {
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

    static void onRequestPermissionsResult(ShowPhotoAty target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ALLOWPERMISSION:
                // With a target SDK below 23 and the permissions still not held, it returns
                // without calling back.
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_ALLOWPERMISSION)) {
                    return;
                }
                // verifyPermissions is true only if all results are granted, so one refusal means
                // no callback.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.allowPermission();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the activity weakly so a pending request does not keep it alive; proceed does nothing
     * once it has been collected.
     */
    private static final class AllowPermissionPermissionRequest implements PermissionRequest {
        private final WeakReference<ShowPhotoAty> weakTarget;

        private AllowPermissionPermissionRequest(ShowPhotoAty target) {
            this.weakTarget = new WeakReference<ShowPhotoAty>(target);
        }

        @Override
        public void proceed() {
            ShowPhotoAty target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_ALLOWPERMISSION, REQUEST_ALLOWPERMISSION);
        }

        @Override
        public void cancel() {

        }
    }
}
