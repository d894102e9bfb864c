/*
 * Lets a driver attach up to five vehicle photos, shows the ones already on file, and uploads the
 * changed ones one after another. Photos already stored come from MyApplication.getCarInfor and
 * are drawn into the show_* image views. A tap on any slot opens PhotoDialog, whose camera or
 * album callback checks permissions first. The chosen file then arrives in the overridden
 * backPicPath with its origin key, which records the local path and a changed flag in carInforBean
 * by slot index 1 to 5. Pressing next checks the three required slots, then either returns to
 * MainActivity or base64-encodes the changed photos on a worker thread and posts them one per
 * request, each success starting the next.
 */
package com.beldalia.driver.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.BitmapUtils;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.bean.CarListBean;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.popup.PermissionPopup;
import com.beldalia.driver.popup.PhotoDialog;
import com.beldalia.driver.popup.PopupWindowBackground;
import com.beldalia.driver.utils.BitmapStringUtils;
import com.beldalia.driver.utils.PermissionsUtils;
import com.beldalia.driver.utils.PictruesUtiles;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UploadPhotoActivity extends PictruesActivity implements View.OnClickListener {

    /**
     * Both flags are refreshed on every isPermission call, so they hold the last checked result
     * rather than a live state.
     */
    private boolean perCamera;   //相机权限：true-已授权
    private boolean perFile;     //存储权限：true-已授权
    private BitmapUtils bitmapUtils;
    /**
     * Holds only this session's picks: local paths, per-slot changed flags and later the encoded
     * data; it starts empty and is separate from the cached record in MyApplication.
     */
    private CarListBean carInforBean;
    /**
     * A detached second inflation of the same layout, used only as the anchor when showing the
     * photo dialog.
     */
    private View view;
    private PhotoDialog popup;
    private PermissionPopup permissionPopup;

    private LinearLayout add_car_body, add_license_front, add_license_side, add_registration, add_vehicle_transfer;
    private TextView car_body_tip, license_front_tip, license_side_tip, registration_tip, checksample;
    private ImageView show_car_body, show_license_front, show_license_side, show_registration, show_vehicle_transfer;
    private Button alter_photo_next;

    /**
     * Visible while an upload runs; onClick drops every tap while it is shown.
     */
    private LinearLayout ll_upload_Progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set before the superclass onCreate runs, so the views already exist
        // during that call.
        setContentView(R.layout.activity_upload_photo);
        super.onCreate(savedInstanceState);

        // initData must run first because setData uses the views and the popup it creates.
        initData();
        setData();
    }

    private void initData() {
        bitmapUtils = new BitmapUtils(this);
        carInforBean = new CarListBean();
        view = LayoutInflater.from(this).inflate(R.layout.activity_upload_photo, null);
        popup = new PhotoDialog(this);

        add_car_body = (LinearLayout) findViewById(R.id.add_car_body);
        add_license_front = (LinearLayout) findViewById(R.id.add_license_front);
        add_license_side = (LinearLayout) findViewById(R.id.add_license_side);
        add_registration = (LinearLayout) findViewById(R.id.add_registration);
        add_vehicle_transfer = (LinearLayout) findViewById(R.id.add_vehicle_transfer);

        car_body_tip = (TextView) findViewById(R.id.car_body_tip);
        license_front_tip = (TextView) findViewById(R.id.license_front_tip);
        license_side_tip = (TextView) findViewById(R.id.license_side_tip);
        registration_tip = (TextView) findViewById(R.id.registration_tip);

        show_car_body = (ImageView) findViewById(R.id.show_car_body);
        show_license_front = (ImageView) findViewById(R.id.show_license_front);
        show_license_side = (ImageView) findViewById(R.id.show_license_side);
        show_registration = (ImageView) findViewById(R.id.show_registration);
        show_vehicle_transfer = (ImageView) findViewById(R.id.show_vehicle_transfer);
        checksample = (TextView) findViewById(R.id.checksample);

        alter_photo_next = (Button) findViewById(R.id.alter_photo_next);

        ll_upload_Progress = (LinearLayout) findViewById(R.id.ll_upload_Progress);
    }

    /*************************************************************************************************************
     ************************                        设置数据                              **********************
     ************************************************************************************************************/
    private void setData() {
        // A non-empty car_pic1 is taken to mean all of the first three photos are on file, so
        // pictures 2 and 3 are shown without checks of their own; each stored name is appended to
        // AppContants.URL to form the address.
        if (MyApplication.getCarInfor() != null && MyApplication.getCarInfor().getCar_pic1() != null && MyApplication.getCarInfor().getCar_pic1().length() > 0) {
            car_body_tip.setText("点击照片可重新上传");
            license_front_tip.setText("点击照片可重新上传");
            license_side_tip.setText("点击照片可重新上传");
            add_car_body.setVisibility(View.GONE);
            add_license_front.setVisibility(View.GONE);
            add_license_side.setVisibility(View.GONE);
            show_car_body.setVisibility(View.VISIBLE);
            show_license_front.setVisibility(View.VISIBLE);
            show_license_side.setVisibility(View.VISIBLE);
            bitmapUtils.display(show_car_body, AppContants.URL + MyApplication.getCarInfor().getCar_pic1());
            bitmapUtils.display(show_license_front, AppContants.URL + MyApplication.getCarInfor().getCar_pic2());
            bitmapUtils.display(show_license_side, AppContants.URL + MyApplication.getCarInfor().getCar_pic3());
        }

        // The registration and transfer photos are optional and checked one by one; the transfer
        // slot has no tip text to change.
        if (MyApplication.getCarInfor() != null && MyApplication.getCarInfor().getCar_pic4() != null && MyApplication.getCarInfor().getCar_pic4().length() > 0) {
            registration_tip.setText("点击照片可重新上传");
            add_registration.setVisibility(View.GONE);
            show_registration.setVisibility(View.VISIBLE);
            bitmapUtils.display(show_registration, AppContants.URL + MyApplication.getCarInfor().getCar_pic4());
        }

        if (MyApplication.getCarInfor() != null && MyApplication.getCarInfor().getCar_pic5() != null && MyApplication.getCarInfor().getCar_pic5().length() > 0) {
            add_vehicle_transfer.setVisibility(View.GONE);
            show_vehicle_transfer.setVisibility(View.VISIBLE);
            bitmapUtils.display(show_vehicle_transfer, AppContants.URL + MyApplication.getCarInfor().getCar_pic5());
        }

        // Both the placeholder and the preview of each slot get the listener, so tapping a shown
        // photo replaces it.
        checksample.setOnClickListener(this);
        add_car_body.setOnClickListener(this);
        add_license_front.setOnClickListener(this);

        add_license_side.setOnClickListener(this);
        add_registration.setOnClickListener(this);
        add_vehicle_transfer.setOnClickListener(this);

        show_car_body.setOnClickListener(this);
        show_license_front.setOnClickListener(this);
        show_license_side.setOnClickListener(this);
        show_registration.setOnClickListener(this);
        show_vehicle_transfer.setOnClickListener(this);

        // The dialog reports the camera or album choice through listener, carrying the origin key
        // set in onClick.
        popup.setOnPhotoClickListener(listener);
        alter_photo_next.setOnClickListener(this);
    }

    /**************************************************************************************************************
     ************************                     拍照回调（照片路径）                    ***************************
     **************************************************************************************************************/
    private PhotoDialog.OnPhotoClickListener listener = new PhotoDialog.OnPhotoClickListener() {
        // Camera capture needs both camera and storage permission; if either is missing the dialog
        // closes and the permission prompt opens instead.
        @Override
        public void takePictureBack(String origin) {

            Log.i("************", "takePictureBack: 拍照");
            if (isPermission("camera") && isPermission("file")) {
                takePicture(origin);
            } else {
                popup.dismiss();
                show("“云司机”想访问您的相机和存储权限（包括相册），为了拍照上传个人信息或拍摄运输凭证");
            }
        }

        // The album path needs only storage permission.
        @Override
        public void albumBack(String origin) {
            if (isPermission("file")) {
                album(origin);
            } else {
                popup.dismiss();
                show("“云司机”想访问您的存储权限（包括相册），为了上传个人信息的图片或上传运输凭证");
            }
        }
    };

    /**************************************************************************************************************
     ************************                       接收Acvitity返回的路径                    ************************
     **************************************************************************************************************/
    private static final String PIC1 = "carbody";
    /**
     * The key strings must equal the origins passed to popup.setOrigin in onClick, and the numbers
     * 1 to 5 are the slot indexes used by carInforBean's getFlag, choicePic, setPhotoPath and
     * setFlag and by the upload loops.
     */
    private static final String PIC2 = "licensefront";
    private static final String PIC3 = "licenseside";
    private static final String PIC4 = "registration";
    private static final String PIC5 = "vehicle";
    private static final int CAR_BODY = 1;
    private static final int LICENSE_FRONT = 2;
    private static final int LICENSE_SIDE = 3;
    private static final int REGISTRATION = 4;
    private static final int VEHICLE = 5;

    /**
     * Set in check once any slot has changed; nothing resets it, so it stays true for later
     * presses of next.
     */
    private boolean isalter = false;

    /**
     * Turns a returned photo into a slot update; an origin outside the five keys leaves num at -1,
     * so no slot changes even though the file is still decoded.
     */
    @Override
    public void backPicPath(String photoPath, String origin) {
        int num = -1;
        // The angle from readPictureDegree is applied only to the preview bitmap; the path stored
        // below still names the untouched file.
        int angle = PictruesUtiles.readPictureDegree(photoPath);
        Bitmap photo = BitmapFactory.decodeFile(photoPath);
        Bitmap bitmap = PictruesUtiles.rotaingImageView(angle, photo);

        switch (origin) {
            case PIC5:
                num = VEHICLE;
                break;
            case PIC1:
                num = CAR_BODY;
                break;
            case PIC2:
                num = LICENSE_FRONT;
                break;
            case PIC3:
                num = LICENSE_SIDE;
                break;
            case PIC4:
                num = REGISTRATION;
                break;
        }

        // Each slot hides its placeholder, shows the preview, marks itself changed and keeps the
        // local path that setPicPath later encodes.
        switch (num) {
            case REGISTRATION:
                add_registration.setVisibility(View.GONE);
                show_registration.setVisibility(View.VISIBLE);
                show_registration.setImageBitmap(bitmap);
                carInforBean.setAlterpic4(true);
                carInforBean.setCar_pic4(photoPath);
                break;

            case CAR_BODY:
                add_car_body.setVisibility(View.GONE);
                show_car_body.setVisibility(View.VISIBLE);
                show_car_body.setImageBitmap(bitmap);
                carInforBean.setAlterpic1(true);
                carInforBean.setCar_pic1(photoPath);
                break;

            case LICENSE_FRONT:
                add_license_front.setVisibility(View.GONE);
                show_license_front.setVisibility(View.VISIBLE);
                show_license_front.setImageBitmap(bitmap);
                carInforBean.setAlterpic2(true);
                carInforBean.setCar_pic2(photoPath);
                break;

            case LICENSE_SIDE:
                add_license_side.setVisibility(View.GONE);
                show_license_side.setVisibility(View.VISIBLE);
                show_license_side.setImageBitmap(bitmap);
                carInforBean.setAlterpic3(true);
                carInforBean.setCar_pic3(photoPath);
                break;

            case VEHICLE:
                add_vehicle_transfer.setVisibility(View.GONE);
                show_vehicle_transfer.setVisibility(View.VISIBLE);
                show_vehicle_transfer.setImageBitmap(bitmap);
                carInforBean.setAlterpic5(true);
                carInforBean.setCar_pic5(photoPath);
                break;
        }
    }

    /**************************************************************************************************************
     ************************                         判断是否点击添加证件                   **************************
     **************************************************************************************************************/
    private void check() {
        // A placeholder that is still visible means that required slot has neither a photo on file
        // nor one picked now; the check stops at the first such slot.
        if (add_car_body.getVisibility() == View.VISIBLE) {
            toast("请输入车身45度照片");
            return;
        }
        if (add_license_front.getVisibility() == View.VISIBLE) {
            toast("请输入行驶证正页");
            return;
        }
        if (add_license_side.getVisibility() == View.VISIBLE) {
            toast("请输入行驶证副页");
            return;
        }
        // Any one of the five changed flags sends the flow to upload; with none set, the driver
        // goes straight back to MainActivity.
        if (carInforBean.isAlterpic1()) {
            isalter = true;
        }
        if (carInforBean.isAlterpic2()) {
            isalter = true;
        }
        if (carInforBean.isAlterpic3()) {
            isalter = true;
        }
        if (carInforBean.isAlterpic4()) {
            isalter = true;
        }
        if (carInforBean.isAlterpic5()) {
            isalter = true;
        }
        //如果没有修改，直接进入首页
        if (!isalter) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("backMain", "back");
            // CLEAR_TOP reuses a MainActivity already in the task and closes the activities above
            // it, this one included.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        //如果有修改
        else {
            startThread();
        }
    }

    /**
     * Replaces a flagged slot's path with its base64 content through setPhotoPath; slots that are
     * not flagged, or whose path is not an existing file, are left unchanged.
     */
    private void setPicPath(int picFlag) {
        if (carInforBean.getFlag(picFlag) && new File(carInforBean.choicePic(picFlag)).isFile()) {
            String path = carInforBean.choicePic(picFlag);

            String photoFormat = BitmapStringUtils.imageBase64(this, new File(path));
            carInforBean.setPhotoPath(picFlag, photoFormat);
        }
    }

    /**************************************************************************************************************
     ************************                      启动上传进度条                    **********************************
     **************************************************************************************************************/
    private void startThread() {
        // Shown before the worker starts, so onClick is already locked against new taps.
        ll_upload_Progress.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean flag = true;
                // flag is cleared at the top of the body, so the loop runs exactly once.
                while (flag) {
                    flag = false;

                    //Base64转码
                    for (int i = 1; i <= 5; i++) {
                        // All five slots are encoded before any upload, on this worker thread,
                        // because each request sends the whole bean.
                        setPicPath(i);
                    }

                    // Only the first flagged slot is uploaded here; the rest are chained from the
                    // response callback through setPicFlag, so requests go one at a time in slot
                    // order.
                    for (int i = 1; i <= 5; i++) {
                        if (carInforBean.getFlag(i)) {
                            upLoadPhoto(i);
                            break;
                        }
                    }
                }
            } //run()
        }).start();
    }

    /**************************************************************************************************************
     ************************                       上传照片到服务器                            ************************
     **************************************************************************************************************/
    private void upLoadPhoto(final int picType) {
        ll_upload_Progress.setVisibility(View.VISIBLE);
        // Every request carries the whole carInforBean, with num naming the slot this call is for.
        Map<String, Object> params = new HashMap<>();
        params.put("car", carInforBean);
        params.put("num", picType);

        DriverHttpUtil.httpPost(AppContants.URL_WL_APP, "car", params, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject resp) {
                int flag = -1;
                ll_upload_Progress.setVisibility(View.GONE);
                // exp picks the outcome: active is success, error and the network-failure text get
                // their own toasts, and any other value falls through to the per-slot failure
                // message.
                String exp = resp.getString("exp");
                switch (exp) {
                    case "active":
                        flag = 0;
                        break;
                    case "error":
                        flag = 1;
                        break;
                    case "网络连接失败":
                        flag = 2;
                        break;
                }
                switch (flag) {
                    case 0:
                        // A success toast appears only if a later slot is still flagged, so the
                        // last upload shows none and next() announces overall success instead.
                        // Example: slots 1 and 4 changed; slot 1 succeeds, needTip(2) finds slot 4
                        // and toasts, then slot 4 succeeds, needTip(5) finds nothing, and
                        // setPicFlag(4) ends in next().
                        switch (picType) {
                            case CAR_BODY:
                                if (needTip(LICENSE_FRONT)) {
                                    toast("上传车身45度照片成功");
                                }
                                break;
                            case LICENSE_FRONT:
                                if (needTip(LICENSE_SIDE)) {
                                    toast("上传行驶证正页照片成功");
                                }
                                break;
                            case LICENSE_SIDE:
                                if (needTip(REGISTRATION)) {
                                    toast("上传行驶证副页照片成功");
                                }
                                break;
                            case REGISTRATION:
                                if (needTip(VEHICLE)) {
                                    toast("上传登记证照片成功");
                                }
                                break;
                        }
                        setPicFlag(picType);
                        break;
                    // Any failure ends the chain: no later slot is uploaded, and with the progress
                    // bar hidden the driver can press next again.
                    case 1:
                        toast("上传失败");
                        break;
                    case 2:
                        toast("网络异常,请重试");
                        break;
                    default:
                        switch (picType) {
                            case CAR_BODY:
                                toast("上传车身照片失败");
                                break;
                            case LICENSE_FRONT:
                                toast("上传行驶证正页照片失败");
                                break;
                            case LICENSE_SIDE:
                                toast("上传行驶证副页照片失败");
                                break;
                            case REGISTRATION:
                                toast("上传登记证照片失败");
                                break;
                            case VEHICLE:
                                toast("上传车辆过户页照片失败");
                                break;

                        }
                        break;
                }
            }
        });
    }

    //在每条的同一个地方弹toast
    private boolean needTip(int picType) {
        // Returns true when getFlag is set for picType or any slot after it up to 5; callers pass
        // the slot after the one just uploaded.
        boolean iftoast = false;
        for (int i = picType; i <= 5; i++) {
            if (carInforBean.getFlag(i)) {
                iftoast = true;
                break;
            }
        }
        return iftoast;
    }

    private void setPicFlag(int picType) {
        carInforBean.setFlag(picType);

        boolean flag = true;
        // The search starts at picType + 1, so the slot just sent is never picked again; the first
        // flagged later slot is uploaded and its own callback carries the chain on.
        for (int i = picType + 1; i <= 5; i++) {
            if (carInforBean.getFlag(i)) {
                upLoadPhoto(i);
                flag = false;
                break;    //只执行第一个TRUE的，跳出循环，不再判断
            }
        }
        // No later slot is flagged, so every changed photo has been sent.
        if (flag) {
            next();
        }
    } //setPicFlag

    /**************************************************************************************************************
     ************************                        跳进下一张界面                        **************************
     **************************************************************************************************************/
    private void next() {
        toast("提交其他证照成功");
        // With the cached car record set to null, setData shows no stored photos if this screen
        // opens again before the record is set once more.
        MyApplication.setDriverInforBean(null);
        MyApplication.setCarInfor(null);
        autoLogin("alter");
    }

    /**************************************************************************************************************
     ************************                     PictruesActivity相册、拍照                  **************************
     **************************************************************************************************************/
    @Override
    protected void album(String origin) {
        super.album(origin);
    }

    private void takePicture(String origin) {
        super.takePictrue(origin);
    }

    /**************************************************************************************************************
     ************************                       判断“相机”，“文件”权限                    **************************
     **************************************************************************************************************/
    private boolean isPermission(String k) {
        // Each call queries the current grant again and caches it in the matching field; any key
        // other than camera or file returns false.
        if (k.equals("camera")) {
            perCamera = PermissionsUtils.hasSelfPermissions(this, Manifest.permission.CAMERA);
            return perCamera;
        } else if (k.equals("file")) {
            perFile = PermissionsUtils.hasSelfPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return perFile;
        } else
            return false;
    }

    /**************************************************************************************************************
     ************************                       权限允许回调                                 **************************
     **************************************************************************************************************/
    void allowPermission() {
    }

    /**************************************************************************************************************
     ************************                    权限设置提示                         *********************************
     **************************************************************************************************************/
    private void show(String content) {
        // The prompt is centred on a fresh detached inflation of the layout, and the window behind
        // it is dimmed to 0.7 alpha.
        permissionPopup = new PermissionPopup(this, content);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_upload_photo, null);
        permissionPopup.showAtLocation(view, Gravity.CENTER, 0, 0);    //显示悬浮
        new PopupWindowBackground(this).backgroundAlpha(0.7f);   //设置背景半透明
        permissionPopup.setPermissionPopup(new PermissionPopup.PermissionListener() {
            @Override
            public void toSetPermission() {
                // Opens the system app-details page for this package, where the permissions can be
                // granted by hand.
                Uri packageURI = Uri.parse("package:com.beldalia.driver");
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                startActivity(intent);
                permissionPopup.dismiss();
            }
        });
    }

    /**************************************************************************************************************
     ************************                        界面点击事件                          **************************
     **************************************************************************************************************/
    @Override
    public void onClick(View view) {
        // The parent handler runs first; after that, every tap is dropped while the upload
        // progress bar is showing, which blocks new picks and repeat submissions mid-upload.
        super.onClick(view);
        if(ll_upload_Progress.getVisibility()==View.VISIBLE) return;
        switch (view.getId()) {
            case R.id.checksample:
                startActivity(new Intent(this, PhotoStyleActivity.class));
                break;
            case R.id.add_car_body:
            case R.id.show_car_body:
                // Placeholder and preview share one origin, which must match the PIC keys read
                // back in backPicPath.
                popup.setOrigin("carbody");
                showPopup(this.view, popup);
                break;
            case R.id.add_license_front:
            case R.id.show_license_front:
                popup.setOrigin("licensefront");
                showPopup(this.view, popup);
                break;
            case R.id.add_license_side:
            case R.id.show_license_side:
                popup.setOrigin("licenseside");
                showPopup(this.view, popup);
                break;
            case R.id.add_registration:
            case R.id.show_registration:
                popup.setOrigin("registration");
                showPopup(this.view, popup);
                break;

            case R.id.add_vehicle_transfer:
            case R.id.show_vehicle_transfer:
                popup.setOrigin("vehicle");
                showPopup(this.view, popup);
                break;

            case R.id.alter_photo_next:
                check();
                break;
        }
    }
}
