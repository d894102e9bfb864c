/*
 * Base activity that gets one image for a subclass, either by taking a photo with the camera app
 * or by picking one from the gallery, and passes its file path to backPicPath along with the
 * origin string the caller gave. takePictrue creates the target file and goes through the
 * permission dispatcher, which calls back requestCamera or one of the dialog hooks; album opens
 * the picker directly. Both paths end in onActivityResult, which sends an OK result to uploadPic.
 * photoFile and origin link the launch to the later result, and they are kept across recreation
 * through the saved instance state.
 */
package com.beldalia.driver.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.beldalia.driver.utils.FileUtils;

import java.io.File;

import permissions.dispatcher.PermissionRequest;

public abstract class PictruesActivity extends BaseActivity {
    /**
     * Request codes for startActivityForResult; onActivityResult passes the literal values 1 and 2
     * to uploadPic, so these constants must stay equal to them.
     */
    protected static final int TAKE_PICTURES = 1; // 启动拍照标识
    protected static final int ALBUM = 2;// 启动相册标识
    /**
     * The file the camera app writes into; takePictrue sets it and uploadPic reads it back after
     * the capture returns.
     */
    protected File photoFile;
    private String origin; // 原因
    private FileUtils fileUtils;

    /***
     * 拍照
     * @param origin：上传照片用
     */
    public void takePictrue(String origin) {
        this.origin = origin;
        fileUtils = new FileUtils(this);
        photoFile = fileUtils.createNewFile();
        // If no file could be created, the permission check and the camera launch are both
        // skipped, so the call does nothing.
        if (photoFile != null) {
            PictruesActivityPermissionsDispatcher.requestCameraWithCheck(this);
        }
    }

    /**
     * Called by the dispatcher only once the camera permission is held, and relies on photoFile
     * having been set by takePictrue.
     */
    void requestCamera() {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        openCameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority must match a FileProvider declared in the manifest as the package name
        // plus .provider, or getUriForFile throws IllegalArgumentException.
        Uri imageUri = FileProvider.getUriForFile(this,
                this.getPackageName() + ".provider",
                photoFile);
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Putting the URI in ClipData lets the grant flags added above apply to it, so the camera
        // app may write the output file.
        openCameraIntent.setClipData(ClipData.newRawUri("", imageUri));
        startActivityForResult(openCameraIntent, TAKE_PICTURES);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PictruesActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Hooks called by the dispatcher: the rationale case shows a dialog that either resumes or
     * cancels the request, and both denial outcomes lead to the same settings prompt.
     */
    void showCameraPermission(PermissionRequest request) {
        showRationalCamera(request);
    }

    void onCameraDenied() {
        askCameraPermission();
    }

    void onCameraPermission() {
        askCameraPermission();
    }


    /***
     * 使用对话框提示
     * @param request
     */
    private void showRationalCamera(final PermissionRequest request) {
        new AlertDialog.Builder(this).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                request.proceed();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                request.cancel();
            }
        }).setMessage("使用相机需要相机权限").setCancelable(false).show();
    }


    /***
     * 提示用户开启权限使用
     */
    private void askCameraPermission() {
        // Cancel only closes the dialog; the positive button opens the general system settings
        // screen.
        new AlertDialog.Builder(this).setMessage("使用相机需要相机权限，可以去设置开启")
                .setNegativeButton("取消", null)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                        startActivity(intent);
                    }
                }).setCancelable(false).show();
    }

    /***
     * 相册
     * @param origin：上传照片用
     */
    protected void album(String origin) {
        this.origin = origin;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, ALBUM);
    }

    private void uploadPic(int type, Intent data) {
        // A camera result ignores data because the image was written to photoFile through
        // EXTRA_OUTPUT; nothing is delivered if that file is missing.
        if (type == TAKE_PICTURES) {
            if (photoFile != null && photoFile.exists()) {
                backPicPath(photoFile.getAbsolutePath(), origin);
            }
        } else if (type == ALBUM) {
            Uri uri = data.getData();
            // The gallery URI is resolved to a file path by reading the MediaStore DATA column; if
            // there is no cursor, no such column or no row, backPicPath is not called.
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
            if (cursor == null) {
                return;
            }
            String picturePath = null;
            try {
                int index = cursor.getColumnIndex(proj[0]);
                if (index >= 0 && cursor.moveToFirst()) {
                    picturePath = cursor.getString(index);
                }
            } finally {
                cursor.close();
            }
            if (picturePath != null) {
                backPicPath(picturePath, origin);
            }
        }
    }

    /***
     * 覆盖接收返回的图片路径
     * @param path
     * @param origin
     */
    public abstract void backPicPath(String path, String origin);

    // 拍照或选图时页面可能被系统重建，照片文件和origin要跟着保存
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("origin", origin);
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getPath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // photoFile is only replaced when a path was saved, so a restore before any capture leaves
        // it null.
        origin = savedInstanceState.getString("origin");
        if (savedInstanceState.getString("photoFile") != null) {
            photoFile = new File(savedInstanceState.getString("photoFile"));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored, so backPicPath is called only for RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case TAKE_PICTURES:
                    Log.i("tatg-------------", "onActivityResult: 1");
                    uploadPic(1, data);
                    break;
                case ALBUM:
                    Log.i("tatg-------------", "onActivityResult:2 ");
                    uploadPic(2, data);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
