/*
 * Collects and edits a driver's identity and licence details (name, ID number, permitted vehicle
 * class, issuing authority and three photos), then submits them and moves on to AlterCarInforAty.
 * setData pre-fills the form from MyApplication's stored driver bean, and PhotoDialog returns
 * chosen or captured images through backPicPath into the bean held in the driver field. On submit,
 * alterNext validates the form. It sends the text fields with "driverReg" only when they differ
 * from the stored values, then uploads changed photos one at a time with "picUpload", each success
 * callback starting the next upload. The progress overlay doubles as a busy flag that blocks every
 * click while a request runs.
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
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.BitmapUtils;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.bean.Address;
import com.beldalia.driver.bean.DriverInforBean;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.popup.CarBodyPopup;
import com.beldalia.driver.popup.PermissionPopup;
import com.beldalia.driver.popup.PhotoDialog;
import com.beldalia.driver.popup.PopupWindowBackground;
import com.beldalia.driver.utils.BitmapStringUtils;
import com.beldalia.driver.utils.FileUtils;
import com.beldalia.driver.utils.PermissionsUtils;
import com.beldalia.driver.utils.PictruesUtiles;
import com.beldalia.driver.utils.RegularUtil;
import com.beldalia.driver.utils.StatusChange;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import permissions.dispatcher.PermissionRequest;

/**
 * Screen that edits the driver's details; the PictruesActivity parent supplies the album and
 * camera helpers, toast, keyboard hiding and the backPicPath callback.
 */
public class AlterDriverInforAty extends PictruesActivity implements View.OnClickListener {
    private LinearLayout ll_alter_driver_infor;
    private LinearLayout ll_alter_driver_Progress;
    private Button alter_next;//下一步
    private TextView alter_driver_Phone, alter_driver_Status, et_car_type;//手机号,审核状态
    private EditText alter_driver_Name, alter_driver_Id, et_issuing;//司机姓名,身份证号、发证机关
    private ImageView show_img_id, show_img_id2, img_pic3;//添加的司机信息
    private LinearLayout ll_id_pic_add, ll_pic_id2;//pic
    private BitmapUtils bitmapUtil;
    private TextView tv_id_tip, tv_id2_tip, pic3_tip;
    private LinearLayout pic3_add;
    private DriverInforBean driver;
    private FileUtils fileUtils;
    private PhotoDialog popup;
    private ImageView show_img;
    /**
     * Text values read from the form at submit time; carTypeCode holds the chosen class name such
     * as "B2", not the list id.
     */
    private String driver_name = "", driver_Id = "", carTypeCode = "", issuing = "";
    private TextView tv_tip;
    private CarBodyPopup carTypePopup;
    private List<Address> carTypeList;
//    确认司机是否有修改过。
    private boolean isalter = false;
    /**
     * Photo slot numbers 1 to 3, used as the index for the bean's flag, choicePic and setPhotoPath
     * calls and sent as "num" with each photo upload.
     */
    private static final int PHOTO_ID_POSITIVE = 1;
    private static final int PHOTO_ID_REVERSE = 2;
    private static final int PHOTO_LICENSE = 3;
    /**
     * Origin tags passed to the photo dialog and handed back to backPicPath, so a returned image
     * lands in the right slot.
     */
    private static final String PIC1 = "idpositive";
    private static final String PIC2 = "idreverse";
    private static final String PIC3 = "license";
    /**
     * Permitted vehicle classes offered by the picker; initData wraps each one in an Address.
     */
    private String[] carList = {"A1", "A2", "A3", "B1", "B2", "C1", "C2", "C3", "C4"};
    /**
     * Set by the photo dialog callbacks; nothing in this class reads it.
     */
    private boolean isCamera = false;//拍照还是相册遍历
    boolean perCamera;//判断相机权限否

    boolean perFile;//判断文件权限否
    PermissionPopup permissionPopup;//无权限弹窗

    //子类必须实现的回调方法
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the permission result to the generated dispatcher as well as to the parent
        // class.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AlterDriverInforAtyPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Runs the dispatcher's permission check on every start, including each return from the
     * settings page.
     */
    @Override
    protected void onStart() {
        super.onStart();
        AlterDriverInforAtyPermissionsDispatcher.allowPermissionWithCheck(this);
    }

    //显示权限弹窗，text为权限不足时的提示
    private void show(String text) {
        // Reuses the single popup created in initData and swaps only its message. A freshly
        // inflated layout serves just as the anchor view, and the background is dimmed to 0.7
        // alpha.
        permissionPopup.setText(text);
        View views = LayoutInflater.from(this).inflate(R.layout.alter_driver_infor, null);
        permissionPopup.showAtLocation(views, Gravity.CENTER, 0, 0);
        PopupWindowBackground windowBackground = new PopupWindowBackground(this);
        windowBackground.backgroundAlpha(0.7f);
        permissionPopup.setPermissionPopup(new PermissionPopup.PermissionListener() {
            @Override
            public void toSetPermission() {
                // Opens this app's details page in system settings so the user can grant the
                // missing permission by hand.
                Uri packageURI = Uri.parse("package:com.beldalia.driver");
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                startActivity(intent);
                permissionPopup.dismiss();
            }
        });
    }

    /**
     * The layout is set before super.onCreate runs. initData must come before setData because
     * setData uses the views and helpers that initData creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.alter_driver_infor);
        super.onCreate(savedInstanceState);
        initData();
        setData();
    }

    /**
     * Builds the helpers and looks up every view; the dialogs are created once here and reused
     * later.
     */
    private void initData() {
        carTypeList = new ArrayList<>();
        driver = new DriverInforBean();
        fileUtils = new FileUtils(this);
        bitmapUtil = new BitmapUtils(this);
        ll_alter_driver_infor = (LinearLayout) findViewById(R.id.ll_alter_driver_infor);
        alter_next = (Button) findViewById(R.id.alter_next);
        alter_driver_Phone = (TextView) findViewById(R.id.alter_driver_Phone);
        alter_driver_Status = (TextView) findViewById(R.id.alter_driver_Status);
        alter_driver_Name = (EditText) findViewById(R.id.alter_driver_Name);
        alter_driver_Id = (EditText) findViewById(R.id.alter_driver_Id);
        show_img_id = (ImageView) findViewById(R.id.show_img_id);
        show_img_id2 = (ImageView) findViewById(R.id.show_img_id2);
        ll_alter_driver_Progress = (LinearLayout) findViewById(R.id.ll_alter_driver_Progress);
        ll_id_pic_add = (LinearLayout) findViewById(R.id.ll_id_pic_add);
        ll_pic_id2 = (LinearLayout) findViewById(R.id.ll_pic_id2);
        tv_id_tip = (TextView) findViewById(R.id.tv_id_tip);
        tv_id2_tip = (TextView) findViewById(R.id.tv_id2_tip);
        pic3_add = (LinearLayout) findViewById(R.id.pic3_add);
        pic3_tip = (TextView) findViewById(R.id.pic3_tip);
        img_pic3 = (ImageView) findViewById(R.id.img_pic3);
        et_car_type = (TextView) findViewById(R.id.et_car_type);
        et_issuing = (EditText) findViewById(R.id.et_issuing);
        popup = new PhotoDialog(this);
        permissionPopup = new PermissionPopup(this);
        // Ids are the list positions as strings ("0" to "8"), and names are the class codes.
        for (int i = 0; i < carList.length; i++) {
            Address address = new Address();
            address.setId(i + "");
            address.setName(carList[i]);
            carTypeList.add(address);
        }
    }

    /**
     * Fills the form from the stored driver bean. A null driver name means a first-time
     * registration, which shows the "to be completed" status and leaves every field empty.
     */
    private void setData() {
        alter_driver_Phone.setText(MyApplication.getMobile());
        // Status "0" gets the pending colour and "1" the passed colour; any other value counts as
        // not passed.
        if (MyApplication.getDriverInforBean().getDriver_name() == null) {
            alter_driver_Status.setText("待完善信息");
        } else {
            tv_id_tip.setText("点击照片可重新上传");
            tv_id2_tip.setText("点击照片可重新上传");
            alter_driver_Status.setText(StatusChange.driverstatus(MyApplication.getDriverInforBean().getStatus()));
            if (MyApplication.getDriverInforBean().getStatus().equals("0")) {
                alter_driver_Status.setTextColor(getResources().getColor(R.color.to_be_audited));
            } else if (MyApplication.getDriverInforBean().getStatus().equals("1")) {
                alter_driver_Status.setTextColor(getResources().getColor(R.color.passColor));
            } else {
                alter_driver_Status.setTextColor(getResources().getColor(R.color.no_pass));
            }
        }
        // An existing driver has the uploaded images shown instead of the add placeholders.
        // alterNext treats a visible placeholder as a missing photo, so each empty server path
        // puts its placeholder back.
        if (MyApplication.getDriverInforBean().getDriver_name() != null && MyApplication.getDriverInforBean().getDriver_name().length() > 0) {
            editLostSoft();
            alter_driver_Name.setText(MyApplication.getDriverInforBean().getDriver_name());
            alter_driver_Id.setText(MyApplication.getDriverInforBean().getDriver_idcard());
            // Once the driver is approved (status "1"), the ID number can no longer be edited.
            if (MyApplication.getDriverInforBean().getStatus().equals("1")) {
                alter_driver_Id.setEnabled(false);
            }
            ll_id_pic_add.setVisibility(View.GONE);
            ll_pic_id2.setVisibility(View.GONE);
            show_img_id.setVisibility(View.VISIBLE);
            show_img_id2.setVisibility(View.VISIBLE);
            pic3_tip.setText("点击照片可重新上传");
            pic3_add.setVisibility(View.GONE);
            img_pic3.setVisibility(View.VISIBLE);
            // A null or empty path keeps the placeholder; otherwise the image is loaded from
            // AppContants.URL plus the stored relative path.
            if (MyApplication.getDriverInforBean().getPic_id1() == null || MyApplication.getDriverInforBean().getPic_id1().isEmpty()) {
                ll_id_pic_add.setVisibility(View.VISIBLE);
                show_img_id.setVisibility(View.GONE);
            } else {
                bitmapUtil.display(show_img_id, AppContants.URL + MyApplication.getDriverInforBean().getPic_id1());
            }
            if (MyApplication.getDriverInforBean().getPic_id2() == null || MyApplication.getDriverInforBean().getPic_id2().isEmpty()) {
                ll_pic_id2.setVisibility(View.VISIBLE);
                show_img_id2.setVisibility(View.GONE);
            } else {
                bitmapUtil.display(show_img_id2, AppContants.URL + MyApplication.getDriverInforBean().getPic_id2());
            }
            if (MyApplication.getDriverInforBean().getPic_drv1() == null || MyApplication.getDriverInforBean().getPic_drv1().isEmpty()) {
                pic3_add.setVisibility(View.VISIBLE);
                img_pic3.setVisibility(View.GONE);
            } else {
                bitmapUtil.display(img_pic3, AppContants.URL + MyApplication.getDriverInforBean().getPic_drv1());
            }
            et_car_type.setText(MyApplication.getDriverInforBean().getVehicleClass());
            // Pre-setting carTypeCode lets an existing driver pass the vehicle class check without
            // picking again.
            carTypeCode = MyApplication.getDriverInforBean().getVehicleClass();
            et_issuing.setText(MyApplication.getDriverInforBean().getIssuingAuthority());
        }
        alter_next.setOnClickListener(this);
        ll_id_pic_add.setOnClickListener(this);
        ll_pic_id2.setOnClickListener(this);
        show_img_id.setOnClickListener(this);
        show_img_id2.setOnClickListener(this);
        pic3_add.setOnClickListener(this);
        img_pic3.setOnClickListener(this);
        et_car_type.setOnClickListener(this);
        // Any touch on the root layout hides the keyboard. Returning false leaves the event free
        // for other handlers.
        ll_alter_driver_infor.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                editLostSoft();
                return false;
            }
        });
        // Both dialog callbacks check the permissions first and only then call the parent's camera
        // or album helper. When a permission is missing, the dialog closes and the explanation
        // popup opens.
        popup.setOnPhotoClickListener(new PhotoDialog.OnPhotoClickListener() {
            @Override
            public void takePictureBack(String path) {
                Log.i("", "takePictureBack: 拍照");
                isCamera = true;
                // The camera route needs both storage write and camera permission, whatever the
                // local array names say; if either is missing it goes to the popup.
                String[] permissionsCamera = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                String[] permissionsFile = {Manifest.permission.CAMERA};
                perFile = PermissionsUtils.hasSelfPermissions(AlterDriverInforAty.this, permissionsCamera);
                perCamera = PermissionsUtils.hasSelfPermissions(AlterDriverInforAty.this, permissionsFile);
                if (perCamera && perFile) {
                    takePicture(path);
                } else {
                    popup.dismiss();
                    show("“云司机”想访问您的相机和存储权限（包括相册），为了拍照上传个人信息或拍摄运输凭证");
                }
            }

            @Override
            public void albumBack(String path) {
                isCamera = false;
                // The album route checks only the storage write permission.
                String[] permissionsFile = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                perFile = PermissionsUtils.hasSelfPermissions(AlterDriverInforAty.this, permissionsFile);
                if (perFile) {
                    album(path);
                } else {
                    popup.dismiss();
                    show("“云司机”想访问您的存储权限（包括相册），为了上传个人信息的图片或上传运输凭证");
                }
            }
        });
    }

    @Override
    protected void album(String path) {
        super.album(path);
    }

    private void takePicture(String path) {
        super.takePictrue(path);
    }

    /**
     * Checks the fields in a fixed order and shows only the first failing message. With every
     * check passed, it either registers changed text first or goes straight to photo upload or the
     * next screen.
     */
    private void alterNext() {
        Calendar cal = Calendar.getInstance(Locale.CHINA);
        int year = cal.get(Calendar.YEAR);
        driver_name = alter_driver_Name.getText().toString().trim();
        driver_Id = alter_driver_Id.getText().toString().trim();
        issuing = et_issuing.getText().toString().trim();
        if (driver_name.isEmpty()) {
            toast("请输入司机姓名");
        } else if (driver_Id.isEmpty()) {
            toast("请输入身份证号");
        } else if (!RegularUtil.isIdCard(driver_Id)) {
            toast("请输入正确的身份证号");
        } else if ((year - Integer.parseInt(driver_Id.substring(6, 10))) < 18 || (year - Integer.parseInt(driver_Id.substring(6, 10))) > 70) {
            toast("司机的年龄限18~70岁");
        } else if (ll_id_pic_add.getVisibility() == View.VISIBLE) {
            toast("请输入身份证正面照片");
        } else if (ll_pic_id2.getVisibility() == View.VISIBLE) {
            toast("请输入身份证反面照片");
        } else if (carTypeCode.isEmpty()) {
            toast("请选择准驾车型");
        } else if (issuing.isEmpty()) {
            toast("请输入发证机关");
        } else if (pic3_add.getVisibility() == View.VISIBLE) {
            toast("请输入驾驶证照片");
        } else {
//                判断信息是否更改
            judge(driver_name, MyApplication.getDriverInforBean().getDriver_name());
            // Each call can only set isalter to true. If the stored value is null, the comparison
            // counts as a change, so a first registration always goes through upLoad.
            judge(driver_Id, MyApplication.getDriverInforBean().getDriver_idcard());
            judge(carTypeCode, MyApplication.getDriverInforBean().getVehicleClass());
            judge(issuing, MyApplication.getDriverInforBean().getIssuingAuthority());
            // With the text unchanged, no "driverReg" request is sent. The flow then goes straight
            // to AlterCarInforAty when no photo was replaced, or starts the photo upload chain.
            if (isalter) {
                upLoad();
            } else {
                if (driver.isAlterpic1() == false && driver.isAlterpic2() == false && driver.isAlterpic3() == false) {
                    startActivity(new Intent(this, AlterCarInforAty.class));
                } else {
                    startThread();
                    return;
                }
            }
        }
    }

    //    判断司机信息是否修改
    private void judge(String s, String s1) {
        // Sticky flag: a match never clears it. Only a successful "driverReg" reply resets it to
        // false.
        if (!s.equals(s1)) {
            isalter = true;
        }
    }

    /**
     * For a flagged slot whose stored path is an existing file, the image is read as Base64 and
     * stored in the bean for the upload. Any other slot is left as it is.
     */
    private void setPicPath(int i) {
        if (driver.getFlag(i) && new File(driver.choicePic(i)).isFile()) {
            String s = BitmapStringUtils.imageBase64(AlterDriverInforAty.this, new File(driver.choicePic(i)));
            driver.setPhotoPath(i, s);
        }
    }

    /**
     * Shows the progress overlay, then on a worker thread encodes the flagged photos and starts
     * the chain with the lowest flagged slot. The later slots are sent from setPicFlag after each
     * success.
     */
    private void startThread() {
        ll_alter_driver_Progress.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean isok = true;
                // isok is cleared at the top of the first pass and never set again, so the loop
                // body runs exactly once.
                while (isok) {
                    isok = false;
                    for (int i = 1; i <= 3; i++) {
                        setPicPath(i);
                    }
                    // The break sends only the first flagged slot here. For example, with slots 2
                    // and 3 flagged, slot 2 is uploaded and slot 3 follows from its success
                    // callback.
                    for (int i = 1; i <= 3; i++) {
                        //区分上传文件
                        if (driver.getFlag(i)) {
                            upLoadPhoto(i);
                            break;
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Copies the validated form values into the upload bean and posts it as "driverReg". The
     * reply's "exp" field then decides whether the flow continues.
     */
    private void upLoad() {
        ll_alter_driver_Progress.setVisibility(View.VISIBLE);
        Map<String, Object> obj = new HashMap<>();
        driver.setDriver_name(driver_name);
        driver.setDriver_idcard(driver_Id);
        driver.setVehicleClass(carTypeCode);
        driver.setIssuingAuthority(issuing);
        obj.put("driver", driver);
        DriverHttpUtil.httpPost(AppContants.URL_WL_APP, "driverReg", obj, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject jsonObject) {
                ll_alter_driver_Progress.setVisibility(View.GONE);
                // A literal "null" in "exp" only hides the overlay and does nothing else.
                if (!"null".equals(jsonObject.getString("exp"))) {
                    switch (jsonObject.getString("exp")) {
                        case "active":
                            isalter = false;
                            // A first registration takes the server-assigned "did" as the stored
                            // driver id.
                            if (MyApplication.getDriverInforBean().getId() == null) {
                                MyApplication.getDriverInforBean().setId(jsonObject.getString("did"));
                            }
                            // With no replaced photo the flow finishes at once; otherwise the same
                            // bean is reused for the photo chain.
                            if (driver.isAlterpic1() == false && driver.isAlterpic2() == false && driver.isAlterpic3() == false) {
                                next();
                            } else {
                                startThread();
                            }
                            break;
                        case "error":
                            toast("上传失败");
                            break;
                        case "网络连接失败":
                            toast("网络异常,请重试");
                            break;
                        default:
                            toast(jsonObject.getString("exp"));
                            break;
                    }
                }
            }
        });
    }

    /**
     * Ends the flow: it reports success, calls setLoginOrAlter with "flush" and readDriverInfor
     * from the parent, then opens the vehicle details screen.
     */
    private void next() {
        toast("提交司机信息成功");
        setLoginOrAlter("flush");
        readDriverInfor();
        startActivity(new Intent(this, AlterCarInforAty.class));
    }

    /**
     * Posts the whole bean together with the slot number as "picUpload". Each reply either moves
     * the chain forward through setPicFlag or stops it with a message.
     */
    private void upLoadPhoto(final int i) {
        ll_alter_driver_Progress.setVisibility(View.VISIBLE);
        Map<String, Object> obj = new HashMap<>();
        obj.put("driver", driver);
        obj.put("num", i);
        DriverHttpUtil.httpPost(AppContants.URL_WL_APP, "picUpload", obj, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject jsonObject) {
                ll_alter_driver_Progress.setVisibility(View.GONE);
                // Only "active" continues the chain. A network failure or any other reply stops
                // it, which leaves the overlay hidden so the user can submit again.
                switch (jsonObject.getString("exp")) {
                    case "active":
                        // The intermediate success messages appear only when a later photo is
                        // still changed; the last upload's success is reported by next() instead.
                        if (i == PHOTO_ID_POSITIVE) {
                            if (driver.isAlterpic2() || driver.isAlterpic3()) {
                                toast("上传身份证正面照片成功");
                            }
                        } else if (i == PHOTO_ID_REVERSE) {
                            if (driver.isAlterpic3()) {
                                toast("上传身份证反面照片成功");
                            }
                        }
                        setPicFlag(i);
                        break;
                    case "网络连接失败":
                        toast("网络异常,请重试");
                        break;
                    // The slot number picks the failure message for the photo that failed.
                    default:
                        if (i == PHOTO_ID_POSITIVE) {
                            toast("上传身份证正面照片失败");
                        } else if (i == PHOTO_ID_REVERSE) {
                            toast("上传身份证反面照片失败");
                        } else if (i == PHOTO_LICENSE) {
                            toast("上传驾驶证照片或失败");
                        }
                        break;
                }
            }
        });
    }

    /**
     * Records the finished slot with setFlag and then looks for the next flagged slot above it. If
     * there is one it is uploaded; if none is left, next() completes the flow.
     */
    private void setPicFlag(int i) {
        driver.setFlag(i);
        boolean isnext = true;
        // Searching only above i keeps the order 1, 2, 3 and stops any slot from being sent twice
        // in one chain.
        for (int j = i + 1; j <= 3; j++) {
            if (driver.getFlag(j)) {
                isnext = false;
                upLoadPhoto(j);
                break;
            }
        }
        if (isnext){
            next();
        }else {
            return;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // While a request runs, the visible overlay makes every click here do nothing, which stops
        // double submissions and photo changes in mid-upload.
        if (ll_alter_driver_Progress.getVisibility() == View.VISIBLE) {
            return;
        }
        switch (v.getId()) {
            case R.id.alter_next:
                editLostSoft();
                alterNext();
                break;
            // The placeholder and the shown image of each slot open the same dialog with that
            // slot's origin tag, so a photo can be replaced as well as added.
            case R.id.ll_id_pic_add:
            case R.id.show_img_id:
                editLostSoft();
                popup.setOrigin(PIC1);
                setPopup();
                break;
            case R.id.ll_pic_id2:
            case R.id.show_img_id2:
                editLostSoft();
                popup.setOrigin(PIC2);
                setPopup();
                break;
            case R.id.pic3_add:
            case R.id.img_pic3:
                editLostSoft();
                popup.setOrigin(PIC3);
                setPopup();
                break;
//            准驾车型选择
            case R.id.et_car_type:
                editLostSoft();
                // The picker is built once and reused; its listener is set again on each open and
                // writes the chosen name to the field and to carTypeCode.
                if (carTypePopup == null) {
                    carTypePopup = new CarBodyPopup(this, carTypeList, "准驾车型");
                }
                View views = LayoutInflater.from(this).inflate(R.layout.alter_car_infor, null);
                carTypePopup.showAtLocation(views, Gravity.BOTTOM, 0, 0);
                PopupWindowBackground windowBackground1 = new PopupWindowBackground(this);
                windowBackground1.backgroundAlpha(0.7f);
                carTypePopup.setListener(new CarBodyPopup.returnSelectItem() {
                    @Override
                    public void selectItem(Address addressBean) {
                        et_car_type.setText(addressBean.getName());
                        carTypeCode = addressBean.getName();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Dims the background to 0.7 alpha and shows the photo dialog at the bottom of a freshly
     * inflated anchor view.
     */
    private void setPopup() {
        View views = LayoutInflater.from(this).inflate(R.layout.alter_driver_infor, null);
        PopupWindowBackground windowBackground = new PopupWindowBackground(this);
        windowBackground.backgroundAlpha(0.7f);
        popup.showAtLocation(views, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void backPicPath(String fileName, String origin) {
        setIDPhoto(fileName, origin);
    }

    /**
     * Decodes the file and rotates it by the angle read from the image, then shows it in the slot
     * named by origin. It also hides the slot's placeholder, marks the slot as changed and stores
     * the local path in the bean. An unknown origin only decodes the image.
     */
    private void setIDPhoto(String fileName, String origin) {
        int degree = PictruesUtiles.readPictureDegree(fileName);
        Bitmap bit = BitmapFactory.decodeFile(fileName);
        Bitmap b = PictruesUtiles.rotaingImageView(degree, bit);
        switch (origin) {
            case PIC1:
                ll_id_pic_add.setVisibility(View.GONE);
                show_img_id.setVisibility(View.VISIBLE);
                show_img_id.setImageBitmap(b);
                driver.setAlterpic1(true);
                // The local path stored here is what setPicPath later reads and encodes before the
                // upload.
                driver.setPic_id1(fileName);
                break;
            case PIC2:
                ll_pic_id2.setVisibility(View.GONE);
                show_img_id2.setVisibility(View.VISIBLE);
                show_img_id2.setImageBitmap(b);
                driver.setAlterpic2(true);
                driver.setPic_id2(fileName);
                break;
            case PIC3:
                pic3_add.setVisibility(View.GONE);
                img_pic3.setVisibility(View.VISIBLE);
                img_pic3.setImageBitmap(b);
                driver.setAlterpic3(true);
                driver.setPic_drv1(fileName);
                break;
            default:
                break;
        }
    }

    /**
     * Clears focus and hides the keyboard for all three text inputs.
     */
    private void editLostSoft() {
        loseFocus();
        hideKeyboardFrom(alter_driver_Name);
        hideKeyboardFrom(alter_driver_Id);
        hideKeyboardFrom(et_issuing);
    }

    /**
     * The dispatcher's permission hooks have empty bodies; the photo dialog callbacks do their own
     * checks through PermissionsUtils.
     */
    void showPermission(PermissionRequest request) {
    }

    void allowPermission() {
    }

    void neverAskPermission() {
    }

}
