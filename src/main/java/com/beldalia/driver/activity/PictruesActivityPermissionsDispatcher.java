/*
 * Routes camera permission requests for PictruesActivity. If the permission is already held, the
 * camera opens at once. Otherwise the user is asked, with a rationale dialog first when Android
 * suggests one. The system's answer comes back through onRequestPermissionsResult, which then
 * chooses between opening the camera and one of the denial hooks.
 */
package com.beldalia.driver.activity;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PictruesActivityPermissionsDispatcher {
    private static final int REQUEST_REQUESTCAMERA = 2;

    private static final String[] PERMISSION_REQUESTCAMERA = new String[]{Manifest.permission.CAMERA};

    private PictruesActivityPermissionsDispatcher() {
    }

    static void requestCameraWithCheck(PictruesActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTCAMERA)) {
            target.requestCamera();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTCAMERA)) {
            target.showCameraPermission(new RequestCameraPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_REQUESTCAMERA, REQUEST_REQUESTCAMERA);
        }
    }

    static void onRequestPermissionsResult(PictruesActivity target, int requestCode, int[] grantResults) {
            switch (requestCode) {
                case REQUEST_REQUESTCAMERA:
                    // For apps targeting below API 23, the grant array is not relied on; the
                    // permission is checked directly, and a missing one counts as a denial.
                    if ((PermissionUtils.getTargetSdkVersion(target) < 23) && !PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTCAMERA)) {
                        target.onCameraDenied();
                        return;
                    }
                    if (PermissionUtils.verifyPermissions(grantResults)) {
                        target.requestCamera();
                    } else {
                        // No rationale after a denial usually means the user chose not to be asked
                        // again, which goes to onCameraPermission; otherwise it goes to
                        // onCameraDenied. In PictruesActivity both show the same settings prompt.
                        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTCAMERA)) {
                            target.onCameraPermission();
                        } else {
                            target.onCameraDenied();
                        }
                    }
                    break;
            }
    }

    private static final class RequestCameraPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so that a pending rationale dialog does not keep a finished activity alive;
         * each callback does nothing once the activity has been collected.
         */
        private final WeakReference<PictruesActivity> weakTarget;

        private RequestCameraPermissionRequest(PictruesActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            PictruesActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_REQUESTCAMERA, REQUEST_REQUESTCAMERA);
        }

        @Override
        public void cancel() {
            PictruesActivity target = weakTarget.get();
            if (target == null) return;
            target.onCameraDenied();
        }
    }
}
