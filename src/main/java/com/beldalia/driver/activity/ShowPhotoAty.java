/*
 * Shows the photos stored on the server for one waybill or page in a grid, and lets the driver add
 * a photo from the camera or the gallery, confirm it, turn it upright and upload it. onCreate asks
 * for storage and camera permission through ShowPhotoAtyPermissionsDispatcher, builds the views in
 * initData and loads the list with readPics. Tapping the cell past the last photo opens
 * PhotoDialog, whose callbacks start the camera or picker. onActivityResult asks for confirmation,
 * then calls upToServer directly or through startSaveThread. The upload callback reloads the grid.
 * The list field backs the adapter, and the file field carries the camera output across activity
 * recreation.
 */
package com.beldalia.driver.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.adapter.ImageAdapter;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.popup.PermissionPopup;
import com.beldalia.driver.popup.PhotoDialog;
import com.beldalia.driver.popup.PopupWindowBackground;
import com.beldalia.driver.utils.FileUtils;
import com.beldalia.driver.utils.PermissionsUtils;
import com.beldalia.driver.utils.PictruesUtiles;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import permissions.dispatcher.PermissionRequest;

public class ShowPhotoAty extends BaseActivity implements View.OnClickListener {

    static final int CAMERA_REQUEST_CODE =1;
    static final int ALBUM_REQUEST_CODE =2;

    private GridView photo_grid;

    private ImageAdapter adapter;
    private List<String> list;
    private String page; //页面标识
    private String xid;//运单id
    private TextView showPicsTips;
    private Boolean isAddPic;//能否添加图片
    private String urlStr;
    private PhotoDialog photoPopup;
    private File file;
    private FileUtils fileUtils; //文件工具类
    private PermissionPopup permissionPopup;
    private ProgressDialog progress;
    private LinearLayout ll_photoprogress;
    private int pid;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ShowPhotoAtyPermissionsDispatcher.onRequestPermissionsResult(ShowPhotoAty.this, requestCode, grantResults);
    }

    @SuppressLint({"ClickableViewAccessibility", "InflateParams"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before anything else so that the findViewById calls in initData find
        // their views.
        setContentView(R.layout.activity_show_photo);
        super.onCreate(savedInstanceState);
        Log.i("----**********", "onCreate: ShowPhotoAty");
        // Only starts the request; allowPermission and showPermission are empty here, so each
        // photo action checks again with isPermission.
        ShowPhotoAtyPermissionsDispatcher.allowPermissionWithCheck(this);
        Intent intent = getIntent();
        page = intent.getStringExtra("page");
        // Adding is allowed when the caller sends no "isAdd" extra.
        isAddPic = intent.getBooleanExtra("isAdd",true);
        // Must run after isAddPic is read, because the adapter is built with it, and before
        // readPics, which fills the list and toggles the progress view that this creates.
        initData();
        // xid is read here, before readPics, because readPics puts it into the request query.
        xid = intent.getStringExtra("xid");

        readPics();
        // 拍照,或相册获取本地图片
        photoPopup = new PhotoDialog(this);
        photoPopup.setOnPhotoClickListener(new PhotoDialog.OnPhotoClickListener() {
            @Override
            public void takePictureBack(String s) {
                Log.i("************", "takePictureBack: 拍照");
                photoPopup.dismiss();
               // Checked again at tap time because the user may have refused at startup or revoked
               // access since.
               if(isPermission("camera") == true && isPermission("file") == true){
                   // 如果有权限,跳转系统拍照,并将图片写入到SD卡
                   file = fileUtils.createNewFile();
                   if (file != null) {
                       Intent mIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                       mIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                       // The authority is the package name plus ".provider", so it must match the
                       // FileProvider declared for the app.
                       Uri photoUri = FileProvider.getUriForFile(ShowPhotoAty.this,getPackageName()+".provider",file);
                       mIntent.putExtra(MediaStore.EXTRA_OUTPUT,photoUri);
                       // Attaching the URI as ClipData lets the read/write grant flags reach the
                       // camera app for that URI.
                       mIntent.setClipData(ClipData.newRawUri("", photoUri));
                       // 启动系统拍照
                       startActivityForResult(mIntent, CAMERA_REQUEST_CODE);
                   }
               }else {
                   //权限被拒绝
                   show("“云司机”想访问您的相机和存储权限（包括相册），为了拍照上传个人信息或拍摄运输凭证");
               }
            }

            @Override
            public void albumBack(String s) {
                Log.i("-*************", "albumBack: 相册");
                photoPopup.dismiss();
                // Picking from the gallery needs only storage permission, not the camera.
                if(isPermission("file") == true){
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_PICK);//启动picture图库
                    intent.setType("image/*");//可以浏览所有图片
                    startActivityForResult(intent, ALBUM_REQUEST_CODE);
                }else {
                    //权限被拒绝
                    show("“云司机”想访问您的存储权限（包括相册），为了上传个人信息的图片或上传运输凭证");
                }
            }
        });
        photo_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //判断点击的item位置在小图区还是选择图区 根据position来判断
                if (position < list.size()) {
                    // 浏览大图
                    Intent intent = new Intent(ShowPhotoAty.this, DriverPhotoAty.class);
                    // The full-size address is AppContants.BIGURL followed by the stored picture
                    // name.
                    intent.putExtra("BIGURL", AppContants.BIGURL + adapter.getItem(position));
                    startActivity(intent);
                } else {
                    // A freshly inflated view serves only as the anchor for showAtLocation.
                    View photoView = LayoutInflater.from(ShowPhotoAty.this).inflate(R.layout.activity_show_photo, null);
                    photoPopup.showAtLocation(photoView, Gravity.BOTTOM, 0, 0);
                    //设置背景色
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    // Dims the activity window to 70% opacity behind the popup.
                    lp.alpha = 0.7f;
                    getWindow().setAttributes(lp);
                }

            }
        });

    }

    // 拍照时页面可能被系统重建，照片文件要跟着保存
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (file != null) {
            outState.putString("file", file.getPath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the camera file only when onSaveInstanceState stored one.
        if (savedInstanceState.getString("file") != null) {
            file = new File(savedInstanceState.getString("file"));
        }
    }

    /**
     * Maps "camera" to CAMERA and "file" to WRITE_EXTERNAL_STORAGE; any other tag returns false.
     */
    private boolean isPermission(String tags) {
        if(tags.equals("camera")) {
            // 获取相机权限
            return PermissionsUtils.hasSelfPermissions(this, Manifest.permission.CAMERA);
        } else if(tags.equals("file")) {
            // 获取文件存储权限
            return PermissionsUtils.hasSelfPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return false;
    }

    /**
     * Called by the dispatcher once both permissions are granted; left empty, so granting has no
     * immediate effect.
     */
    void allowPermission() {
    }

    /**
     * Called by the dispatcher when a rationale should be shown; left empty, so the request is
     * never continued from here.
     */
    void showPermission(PermissionRequest request) {
    }

    /**
     * Shows a centred popup with the given explanation over a dimmed background, offering a jump
     * to the system settings page.
     */
    private void show(String permissionTips){
        permissionPopup = new PermissionPopup(this,permissionTips);
        View permission_view = LayoutInflater.from(this).inflate(R.layout.activity_show_photo, null);
        // 设置layout在PopupWindow中显示的位置
        permissionPopup.showAtLocation(permission_view, Gravity.CENTER, 0, 0);
        //设置背景色
        PopupWindowBackground popupWindowBackground = new PopupWindowBackground(this);
        popupWindowBackground.backgroundAlpha(0.7f);
        permissionPopup.setPermissionPopup(new PermissionPopup.PermissionListener() {
            @Override
            public void toSetPermission() {
                // Opens the app's details page in system settings, where the user can grant the
                // permission by hand, then closes the popup.
                Uri packageURI = Uri.parse("package:com.beldalia.driver");
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,packageURI);
                startActivity(intent);
                permissionPopup.dismiss();
            }
        });
    }

    /**
     * Loads the picture names for xid with a GET that carries the login and token, shows a
     * progress view until the reply comes, and replaces the grid contents.
     */
    private void readPics() {
        ll_photoprogress.setVisibility(View.VISIBLE);
        String getSecretpicUrl = AppContants.URL_WL_APP
                +"?_a=driver_info&f=show_pic"
                +"&login="+ MyApplication.getAccount()
                +"&token="+MyApplication.getToken()
                +"&xid="+xid;
        DriverHttpUtil.httpGetArray(getSecretpicUrl, new DriverHttpUtil.DriverArrayCallBack() {
            @Override
            public void resultBack(JSONArray jsonArray) {
                ll_photoprogress.setVisibility(View.GONE);
                // A null array means the request failed; the list is left as it was.
                if (jsonArray == null){
                    Toast.makeText(ShowPhotoAty.this, "网络异常,请重试", Toast.LENGTH_LONG).show();
                }else if (jsonArray.size() >= 0){
                    // Cleared before refilling so a reload after an upload does not duplicate
                    // entries.
                    list.clear();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        list.add(jsonObject.getString("pic_name"));
                    }
                    adapter.notifyDataSetChanged();
                    // The empty-state tip appears only when adding is disabled, since otherwise
                    // the add cell is still there to tap.
                    if (!isAddPic && list.size()==0){
                        //提示
                        showPicsTips.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed camera/picker results skip all handling and only reach super.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 处理直接拍照获得的图片
                case CAMERA_REQUEST_CODE:
                        // The progress dialog goes up before the confirmation; "Cancel" takes it
                        // down, and on confirm the upload callback does.
                        progress.show();
                        new AlertDialog.Builder(ShowPhotoAty.this,3)
                                .setTitle("提示")
                                .setMessage("确定需要上传?")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // file was set in takePictureBack or restored by
                                        // onRestoreInstanceState.
                                        if (file != null && file.exists()){
                                            // The EXIF rotation in degrees is read and the decoded
                                            // bitmap turned by that amount.
                                            int degree = PictruesUtiles.readPictureDegree(file.getAbsolutePath());
                                            Bitmap bitmap = PictruesUtiles.rotaingImageView(degree, BitmapFactory.decodeFile(file.getAbsolutePath()));
                                            // An unrotated photo is uploaded from its own file; a
                                            // rotated one is first written back upright on a
                                            // background thread.
                                            if (degree != 0) {
                                                // 摆正方向后保存再上传
                                                startSaveThread(bitmap);
                                            } else {
                                                upToServer(file.getPath());
                                            }
                                        }
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        progress.dismiss();
                                    }
                                }).show();
                    break;
                // 处理选择相册图片
                case ALBUM_REQUEST_CODE:
                    progress.show();
                    new AlertDialog.Builder(ShowPhotoAty.this,3)
                            .setTitle("提示")
                            .setMessage("确定需要上传?")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // The picker returns a content URI, so the file path is looked
                                    // up through the MediaStore DATA column.
                                    Uri uri = data.getData();
                                    String[] filePathColumns={MediaStore.Images.Media.DATA};
                                    Cursor c = getContentResolver().query(uri, filePathColumns, null,null,null);
                                    String picPath = null;
                                    if (c != null) {
                                        try {
                                            int columnIndex = c.getColumnIndex(filePathColumns[0]);
                                            // getColumnIndex gives -1 when the column is absent
                                            // and moveToFirst is false for an empty result; either
                                            // leaves picPath null.
                                            if (columnIndex >= 0 && c.moveToFirst()) {
                                                picPath = c.getString(columnIndex);
                                            }
                                        } finally {
                                            // The cursor is closed in finally, even if reading
                                            // throws.
                                            c.close();
                                        }
                                    }
                                    // Without a file path nothing can be decoded or uploaded, so
                                    // the progress dialog is taken down and the result dropped.
                                    if (picPath == null) {
                                        progress.dismiss();
                                        return;
                                    }
                                    int degree = PictruesUtiles.readPictureDegree(picPath);
                                    Bitmap bitmap = PictruesUtiles.rotaingImageView(degree, BitmapFactory.decodeFile(picPath));

                                    //将SD卡中的图片变为正确显示的图片
                                    if (degree!=0){
                                        // The two-argument overload writes to picPath, not to the
                                        // camera file field.
                                        startSaveThread(bitmap, picPath);
                                    } else {
                                        upToServer(picPath);
                                    }

                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    progress.dismiss();
                                }
                            }).show();
                    break;
            }
        }
        // super is called for every request and result code, handled or not.
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Writes the rotated camera bitmap off the main thread, replaces the file field with the File
     * that savePhotoToSD returns, and uploads its absolute path. The loop runs once because the
     * flag is cleared after the first pass. An IOException is printed and the upload is skipped.
     */
    private void startSaveThread(final Bitmap bitmap){
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                boolean isAddFile = true;
                while (isAddFile){
                    try {
                        file = PictruesUtiles.savePhotoToSD(file, bitmap);
                        upToServer(file.getAbsolutePath());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    isAddFile = false;
                }
            }
        });
        thread.start();
    }

    /**
     * Same as the one-argument version, but the bitmap overwrites the gallery file at path, the
     * returned File is ignored and path itself is uploaded.
     */
    private void startSaveThread(final Bitmap bitmap,final String path){
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                boolean isAddFile = true;
                while (isAddFile){
                    try {
                        PictruesUtiles.savePhotoToSD(new File(path), bitmap);
                        upToServer(path);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    isAddFile = false;
                }
            }
        });
        thread.start();
    }

    /**
     * Posts the "uploadPhoto" action with the page tag and local file path. "doingPage" identifies
     * the photo by pId, any other page by xid.
     */
    private void upToServer(String filePath){
        Map<String, Object> map = new HashMap<>();
        map.put("page",page);
        map.put("photoFile",filePath);
        if (page.equals("doingPage")){
            map.put("pId",pid);
        }else {
            map.put("xid",xid);
        }
        DriverHttpUtil.httpPost(AppContants.URL_WL_APP, "uploadPhoto", map, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject object) {
                // Dismissed on every reply, so the dialog shown in onActivityResult ends here on
                // the confirm path.
                progress.dismiss();
                // Only the reply "create_successful" counts as success; other exp values besides
                // the network-failure text end silently.
                if (object != null && object.getString("exp").equals("create_successful")) {
                    if (page.equals("doingPage")){
                        // "doingPage" reloads through reflushPics, every other page through
                        // readPics, matching how upToServer chose pId or xid.
                        reflushPics();
                    } else {
                        readPics();
                    }
                    Toast.makeText(ShowPhotoAty.this,"成功上传图片",Toast.LENGTH_LONG).show();
                } else if (object != null && object.getString("exp").equals("网络连接失败")) {
                    Toast.makeText(ShowPhotoAty.this,"网络异常,请重试",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Reloads the grid from urlStr. An "active" reply replaces the list with the "pics" string
     * array, and a missing or empty array leaves the grid empty.
     */
    private void reflushPics() {
        ll_photoprogress.setVisibility(View.VISIBLE);
        DriverHttpUtil.httpGet(urlStr, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject object) {
                ll_photoprogress.setVisibility(View.GONE);
                if (object.getString("exp").equals("active")) {
                    JSONArray piclists = object.getJSONArray("pics");
                    list.clear();
                    if (piclists != null && !piclists.isEmpty()) {
                        for (int i = 0; i < piclists.size(); i++) {
                            list.add(piclists.getString(i));
                        }
                    }
                    adapter.notifyDataSetChanged();
                    if (!isAddPic && list.size()==0){
                        //提示
                        showPicsTips.setVisibility(View.VISIBLE);
                    }
                } else if (object.getString("exp").equals("网络连接失败")) {
                    Toast.makeText(ShowPhotoAty.this,"网络异常,请重试",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Clicks are passed straight to BaseActivity.
        super.onClick(v);
    }

    /**
     * Builds the file helper, the list and adapter, and the upload progress dialog. readPics and
     * reflushPics clear and refill this list in place before notifying the adapter it was passed
     * to.
     */
    private void initData(){
        fileUtils = new FileUtils(this);
        list = new ArrayList<>();
        showPicsTips = findViewById(R.id.showPicsTips);//提示文字
        ll_photoprogress = findViewById(R.id.ll_photoprogress);
        photo_grid = findViewById(R.id.photo_grid);//图片网格
        adapter = new ImageAdapter(this, list,isAddPic);
        photo_grid.setAdapter(adapter);

        progress = new ProgressDialog(this,3);
        progress.setMessage("正在上传...");
        // Only code can dismiss the dialog; touching outside does not close it.
        progress.setCanceledOnTouchOutside(false);
    }
}
