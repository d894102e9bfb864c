/*
 * Runs AlterDriverInforAty's allowPermission only once the storage-write and camera permissions
 * are held. allowPermissionWithCheck calls it at once when both permissions are already granted.
 * When the platform advises a rationale, it hands the activity a request object to show one.
 * Otherwise it asks the system directly. The activity must pass its permission results to
 * onRequestPermissionsResult, which matches request code 0 and ends in allowPermission,
 * neverAskPermission, or no call.
 */
package com.beldalia.driver.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class AlterDriverInforAtyPermissionsDispatcher {
    /**
     * Request code shared by both request paths; the literal 0 used in the calls and the switch
     * below must stay equal to it.
     */
    private static final int REQUEST_ALLOWPERMISSION = 0;
    private static final String[] PERMISSION_ALLOWPERMISSION = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    private AlterDriverInforAtyPermissionsDispatcher() {
    }

    static void allowPermissionWithCheck(AlterDriverInforAty target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ALLOWPERMISSION)) {
            target.allowPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ALLOWPERMISSION)) {
            target.showPermission(new AlterDriverInforAtyPermissionsDispatcher.AllowPermissionPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ALLOWPERMISSION, 0);
        }

    }

    static void onRequestPermissionsResult(AlterDriverInforAty target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 0:
                // If the app targets an API level below 23 and the permissions are still not held,
                // the method returns without calling either callback.
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_ALLOWPERMISSION)) {
                    return;
                }

                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.allowPermission();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ALLOWPERMISSION)) {
                    target.neverAskPermission();
                }
            default:
        }
    }

    /**
     * Holds the activity weakly so a pending rationale dialog does not keep it alive. proceed
     * re-issues the request with code 0 only if the activity still exists.
     */
    private static final class AllowPermissionPermissionRequest implements PermissionRequest {
        private final WeakReference<AlterDriverInforAty> weakTarget;

        private AllowPermissionPermissionRequest(AlterDriverInforAty target) {
            this.weakTarget = new WeakReference(target);
        }

        public void proceed() {
            AlterDriverInforAty target = (AlterDriverInforAty) this.weakTarget.get();
            if (target != null) {
                ActivityCompat.requestPermissions(target, AlterDriverInforAtyPermissionsDispatcher.PERMISSION_ALLOWPERMISSION, 0);
            }

        }

        public void cancel() {

        }
    }
}
