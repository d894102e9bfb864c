/*
 * Shows the driver record and vehicle record held by MyApplication: personal and logistics
 * details, review status, identity and licence photos, and vehicle fields and photos. onCreate
 * binds every view in initData, which also registers a flush listener. setData fills the views
 * only when that listener fires, and it is also where click handling is attached. A tap either
 * folds or unfolds a section, opens DriverPhotoAty with a key naming one photo, dials a number, or
 * opens AlterDriverInforAty for editing. Status codes "0" and "1" choose the status colours and
 * decide whether editing must be confirmed first.
 */
package com.beldalia.driver.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.utils.ProgressUtil;
import com.beldalia.driver.utils.StatusChange;

/**
 * Acts as its own click listener: every view registered in setData routes through onClick, which
 * first passes the view to BaseActivity.
 */
public class DriverInforAty extends BaseActivity implements View.OnClickListener {

    /**
     * Section containers and their header rows. Each ll_*_infor header folds its matching
     * container in onClick, for example ll_car_infor folds ll_car and ll_license_others folds
     * ll_others.
     */
    private LinearLayout idInfor, trailer, ll_driver_infor, ll_id_infor, ll_hook_infor, ll_car_infor, ll_car, ll_hook, ll_license,ll_license_others,ll_others;
    private LinearLayout driver, ll_license_infor;
    private RelativeLayout rl_hook,rl_telphone;

    private TextView driverName, driverPhone, driverStatus, driverId, logisticsName, logisticsTel, articulatedStatus,tv_alter_infor;
    private TextView tv_car_num, tv_car_form, tv_car_type, tv_car_length, tv_car_height, tv_owner, tv_identification, tv_transport, tv_trailer_number
            , tv_vehicleClass, tv_issuingAuthority, tv_car_color, tv_mass, tv_usenature, tv_issue, tv_energy,tv_transfer,tv_registration;
    /**
     * Photo thumbnails plus the section arrow icons; the drawable on each arrow (up or down) is
     * the only record of whether its section is open.
     */
    private ImageView img_id, img_reverseid, img_license, car_body, license_front, license_side, transfer,
            img_driver_infor, img_id_infor, img_license_infor, img_hook_infor, img_car_infor,img_license_others,registration;
    private TextView tv_click_consult;

    /**
     * Created in initData and reused for every remote image load in setData.
     */
    private BitmapUtils bitmapUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the content view already exists when the
        // base class's onCreate runs.
        setContentView(R.layout.activity_driver_infor);
        super.onCreate(savedInstanceState);
        Log.i("------123456", "onCreate: ");
        // initData runs first so every view field and the flush listener are set before the
        // inherited readDriverInfor is called.
        initData();
        readDriverInfor();
    }

    /**
     * Copies the MyApplication driver and car data into the views, then attaches click handling;
     * it dereferences fields set in initData, so it must not run before that.
     */
    private void setData() {

        driverName.setText(MyApplication.getDriverInforBean().getDriver_name());
        driverPhone.setText(MyApplication.getMobile());
        driverId.setText(MyApplication.getDriverInforBean().getDriver_id());
        logisticsName.setText(MyApplication.getDriverInforBean().getLogistic_name());
        logisticsTel.setText(MyApplication.getDriverInforBean().getLogistic_tel());
        tv_vehicleClass.setText(MyApplication.getDriverInforBean().getVehicleClass());
        tv_issuingAuthority.setText(MyApplication.getDriverInforBean().getIssuingAuthority());
        // With no logistics company name, whether null or empty, both the hook header row and its
        // content are hidden.
        if(MyApplication.getDriverInforBean().getLogistic_name() == null || MyApplication.getDriverInforBean().getLogistic_name().length() == 0){
            rl_hook.setVisibility(View.GONE);
            ll_hook.setVisibility(View.GONE);
        }

        // The status text is only replaced when the status is non-null. The colour chain below
        // still runs, so a null status falls through to the no_pass colour, as does any code other
        // than "0" or "1".
        if (MyApplication.getDriverInforBean().getStatus() != null) {
            driverStatus.setText(StatusChange.driverstatus(MyApplication.getDriverInforBean().getStatus()));
        }
        if ("0".equals(MyApplication.getDriverInforBean().getStatus())) {
            driverStatus.setTextColor(getResources().getColor(R.color.to_be_audited));
        } else if ("1".equals(MyApplication.getDriverInforBean().getStatus())) {
            driverStatus.setTextColor(getResources().getColor(R.color.passColor));
        } else {
            driverStatus.setTextColor(getResources().getColor(R.color.no_pass));
        }
        // When bStatus is null this whole block is skipped, so the articulated status keeps its
        // layout text and colour.
        if (MyApplication.getDriverInforBean().getbStatus() != null ) {
            String str = StatusChange.joinStatus(MyApplication.getDriverInforBean().getbStatus());
            articulatedStatus.setText(str);
            if (MyApplication.getDriverInforBean().getbStatus().equals("0")) {
                articulatedStatus.setTextColor(getResources().getColor(R.color.to_be_audited));
            } else if (MyApplication.getDriverInforBean().getbStatus().equals("1")) {
                articulatedStatus.setTextColor(getResources().getColor(R.color.passColor));
            } else {
                articulatedStatus.setTextColor(getResources().getColor(R.color.no_pass));
            }
        }

        // Each remote image URL is AppContants.URL followed by the stored path, so the stored
        // paths are relative to that base.
        bitmapUtils.display(img_id, AppContants.URL + MyApplication.getDriverInforBean().getPic_id1());

        bitmapUtils.display(img_reverseid, AppContants.URL + MyApplication.getDriverInforBean().getPic_id2());

        bitmapUtils.display(img_license, AppContants.URL + MyApplication.getDriverInforBean().getPic_drv1());

        bitmapUtils.display(car_body, AppContants.URL + MyApplication.getCarInfor().getCar_pic1());

        bitmapUtils.display(license_front, AppContants.URL + MyApplication.getCarInfor().getCar_pic2());

        bitmapUtils.display(license_side, AppContants.URL + MyApplication.getCarInfor().getCar_pic3());

        // The fourth and fifth car photos are optional. Their label and image are made visible and
        // loaded only when a non-empty path exists; otherwise they are left as the layout defines
        // them.
        if (MyApplication.getCarInfor().getCar_pic4() != null&& MyApplication.getCarInfor().getCar_pic4().length() > 0) {
            tv_registration.setVisibility(View.VISIBLE);
            registration.setVisibility(View.VISIBLE);
            bitmapUtils.display(registration, AppContants.URL + MyApplication.getCarInfor().getCar_pic4());
        }

        if (MyApplication.getCarInfor().getCar_pic5() != null && MyApplication.getCarInfor().getCar_pic5().length() > 0) {
            tv_transfer.setVisibility(View.VISIBLE);
            transfer.setVisibility(View.VISIBLE);
            bitmapUtils.display(transfer, AppContants.URL + MyApplication.getCarInfor().getCar_pic5());
        }

        tv_car_num.setText(MyApplication.getCarInfor().getCar_num());
        tv_car_form.setText(MyApplication.getCarInfor().getCar_form_name());
        tv_car_type.setText(MyApplication.getCarInfor().getCar_type_name());
        // The raw value is joined with a unit suffix, so a length of 12.5 is shown as "12.5米".
        tv_car_length.setText(MyApplication.getCarInfor().getCar_length() + "米");
        tv_car_height.setText(MyApplication.getCarInfor().getCar_height() + "吨");
        tv_owner.setText(MyApplication.getCarInfor().getOwner());
        tv_identification.setText(MyApplication.getCarInfor().getTax_num());
        tv_transport.setText(MyApplication.getCarInfor().getTax_trans());
        // No trailer number, whether null or empty, hides the whole trailer row instead of showing
        // a blank value.
        if (MyApplication.getCarInfor().getTra_num() == null || MyApplication.getCarInfor().getTra_num().length() == 0) {
            trailer.setVisibility(View.GONE);
        } else {
            tv_trailer_number.setText(MyApplication.getCarInfor().getTra_num());
        }
        tv_car_color.setText(MyApplication.getCarInfor().getCar_color_name());
        tv_mass.setText(MyApplication.getCarInfor().getGrossMass() + "吨");
        tv_usenature.setText(MyApplication.getCarInfor().getUseCharacter());
        tv_issue.setText(MyApplication.getCarInfor().getIssuingAuthority());
        tv_energy.setText(MyApplication.getCarInfor().getCar_energy_name());

        // Listeners are attached here rather than in initData, so none of these views responds to
        // taps before the first flush. Each later flush just registers the same listener again.
        // The registration and transfer images get a listener even when they stayed hidden.
        rl_telphone.setOnClickListener(this);
        tv_alter_infor.setOnClickListener(this);
        tv_click_consult.setOnClickListener(this);
        ll_driver_infor.setOnClickListener(this);
        ll_id_infor.setOnClickListener(this);
        ll_license_infor.setOnClickListener(this);
        ll_hook_infor.setOnClickListener(this);
        ll_car_infor.setOnClickListener(this);
        img_id.setOnClickListener(this);
        img_reverseid.setOnClickListener(this);
        img_license.setOnClickListener(this);
        ll_license_others.setOnClickListener(this);
        car_body.setOnClickListener(this);
        license_front.setOnClickListener(this);
        license_side.setOnClickListener(this);
        registration.setOnClickListener(this);
        transfer.setOnClickListener(this);
    }

    /**
     * Looks up every view, creates the image loader, and registers the flush listener; every field
     * used by setData and onClick is assigned here.
     */
    private void initData() {
        bitmapUtils = new BitmapUtils(this);
        tv_click_consult = (TextView) findViewById(R.id.tv_click_consult);
        tv_alter_infor = (TextView) findViewById(R.id.tv_alter_infor);
        driverName = (TextView) findViewById(R.id.driverName);
        driverPhone = (TextView) findViewById(R.id.driverPhone);
        driverStatus = (TextView) findViewById(R.id.driverStatus);
        driverId = (TextView) findViewById(R.id.driverId);
        logisticsName = (TextView) findViewById(R.id.logisticsName);
        logisticsTel = (TextView) findViewById(R.id.logisticsTel);
        rl_telphone = (RelativeLayout) findViewById(R.id.rl_telphone);
        articulatedStatus = (TextView) findViewById(R.id.articulatedStatus);
        ll_driver_infor = (LinearLayout) findViewById(R.id.ll_driver_infor);
        ll_id_infor = (LinearLayout) findViewById(R.id.ll_id_infor);
        ll_license_infor = (LinearLayout) findViewById(R.id.ll_license_infor);
        ll_hook_infor = (LinearLayout) findViewById(R.id.ll_hook_infor);
        ll_car_infor = (LinearLayout) findViewById(R.id.ll_car_infor);
        img_driver_infor = (ImageView) findViewById(R.id.img_driver_infor);
        img_id_infor = (ImageView) findViewById(R.id.img_id_infor);
        img_license_infor = (ImageView) findViewById(R.id.img_license_infor);
        img_hook_infor = (ImageView) findViewById(R.id.img_hook_infor);
        img_car_infor = (ImageView) findViewById(R.id.img_car_infor);
        driver = (LinearLayout) findViewById(R.id.driver);
        idInfor = (LinearLayout) findViewById(R.id.idInfor);
        img_license = (ImageView) findViewById(R.id.img_license);
        ll_hook = (LinearLayout) findViewById(R.id.ll_hook);
        ll_car = (LinearLayout) findViewById(R.id.ll_car);
        tv_car_num = (TextView) findViewById(R.id.tv_car_num);
        tv_car_form = (TextView) findViewById(R.id.tv_car_form);
        tv_car_type = (TextView) findViewById(R.id.tv_car_type);
        tv_car_length = (TextView) findViewById(R.id.tv_car_length);
        tv_car_height = (TextView) findViewById(R.id.tv_car_height);
        tv_owner = (TextView) findViewById(R.id.tv_owner);
        tv_identification = (TextView) findViewById(R.id.tv_identification);
        tv_transport = (TextView) findViewById(R.id.tv_transport);
        tv_trailer_number = (TextView) findViewById(R.id.tv_trailer_number);
        trailer = (LinearLayout) findViewById(R.id.trailer);
        rl_hook = (RelativeLayout) findViewById(R.id.rl_hook);
        img_id = (ImageView) findViewById(R.id.img_id);
        img_reverseid = (ImageView) findViewById(R.id.img_reverseid);
        tv_vehicleClass = (TextView) findViewById(R.id.tv_vehicleClass);
        tv_issuingAuthority = (TextView) findViewById(R.id.tv_issuingAuthority);
        tv_car_color = (TextView) findViewById(R.id.tv_car_color);
        tv_mass = (TextView) findViewById(R.id.tv_mass);
        tv_usenature = (TextView) findViewById(R.id.tv_usenature);
        tv_issue = (TextView) findViewById(R.id.tv_issue);
        tv_energy = (TextView) findViewById(R.id.tv_energy);
        ll_license = (LinearLayout) findViewById(R.id.ll_license);
        ll_license_others = (LinearLayout) findViewById(R.id.ll_license_others);
        ll_others = (LinearLayout) findViewById(R.id.ll_others);
        tv_transfer = (TextView) findViewById(R.id.tv_transfer);
        img_license_others = (ImageView) findViewById(R.id.img_license_others);
        car_body = (ImageView) findViewById(R.id.car_body);
        license_front = (ImageView) findViewById(R.id.license_front);
        license_side = (ImageView) findViewById(R.id.license_side);
        registration = (ImageView) findViewById(R.id.registration);
        transfer = (ImageView) findViewById(R.id.transfer);
        tv_registration = (TextView) findViewById(R.id.tv_registration);

        // Passes the "read" mode to the inherited setLoginOrAlter before registering the listener.
        setLoginOrAlter("read");
        // flushData is the only path in this class by which setData runs.
        setFlushListener(new AutoLoginAty.FlushListener() {
            @Override
            public void flushData() {
                setData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // BaseActivity handles the click first, then the switch below handles the ids this screen
        // owns.
        super.onClick(v);
        switch (v.getId()) {
            // Section headers toggle their content; the arrow icon holds the current state
            case R.id.ll_driver_infor:
                // A section is open when its arrow shows the up icon, found by comparing drawable
                // constant states. If the arrow shows up, the content is hidden and the arrow
                // becomes down; any other drawable, including down, opens the section and sets up.
                // The other five headers below repeat this pattern with their own arrow and
                // container.
                if(img_driver_infor.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.up).getConstantState())){
                    driver.setVisibility(View.GONE);
                    img_driver_infor.setImageResource(R.mipmap.down);
                }else{
                    driver.setVisibility(View.VISIBLE);
                    img_driver_infor.setImageResource(R.mipmap.up);
                }
                break;
            case R.id.ll_id_infor:
                if(img_id_infor.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.up).getConstantState())){
                    idInfor.setVisibility(View.GONE);
                    img_id_infor.setImageResource(R.mipmap.down);
                }else{
                    idInfor.setVisibility(View.VISIBLE);
                    img_id_infor.setImageResource(R.mipmap.up);
                }
                break;
            case R.id.ll_license_infor:
                if(img_license_infor.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.up).getConstantState())){
                    ll_license.setVisibility(View.GONE);
                    img_license_infor.setImageResource(R.mipmap.down);
                }else{
                    ll_license.setVisibility(View.VISIBLE);
                    img_license_infor.setImageResource(R.mipmap.up);
                }
                break;
            case R.id.ll_hook_infor:
                if(img_hook_infor.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.up).getConstantState())){
                    ll_hook.setVisibility(View.GONE);
                    img_hook_infor.setImageResource(R.mipmap.down);
                }else{
                    ll_hook.setVisibility(View.VISIBLE);
                    img_hook_infor.setImageResource(R.mipmap.up);
                }
                break;
            case R.id.ll_car_infor:
                if(img_car_infor.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.up).getConstantState())){
                    ll_car.setVisibility(View.GONE);
                    img_car_infor.setImageResource(R.mipmap.down);
                }else{
                    ll_car.setVisibility(View.VISIBLE);
                    img_car_infor.setImageResource(R.mipmap.up);
                }
                break;
            case R.id.ll_license_others:
                if(img_license_others.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.up).getConstantState())){
                    ll_others.setVisibility(View.GONE);
                    img_license_others.setImageResource(R.mipmap.down);
                }else{
                    ll_others.setVisibility(View.VISIBLE);
                    img_license_others.setImageResource(R.mipmap.up);
                }
                break;
            // Each photo tap opens DriverPhotoAty with a BUNDLEPHOTO key. The key must match a
            // case there exactly, including the spelling "carBbody", or the viewer shows nothing.
            case R.id.img_id:
                Intent intent = new Intent(this,DriverPhotoAty.class);
                intent.putExtra("BUNDLEPHOTO","idCard");
                startActivity(intent);
                break;
            case R.id.img_reverseid:
                Intent intent1 = new Intent(this,DriverPhotoAty.class);
                intent1.putExtra("BUNDLEPHOTO","reverseId");
                startActivity(intent1);
                break;
            case R.id.img_license:
                Intent intent2 = new Intent(this,DriverPhotoAty.class);
                intent2.putExtra("BUNDLEPHOTO","license");
                startActivity(intent2);
                break;
            case R.id.car_body:
                Intent intent3 = new Intent(this,DriverPhotoAty.class);
                intent3.putExtra("BUNDLEPHOTO","carBbody");
                startActivity(intent3);
                break;
            case R.id.license_front:
                Intent intent4 = new Intent(this,DriverPhotoAty.class);
                intent4.putExtra("BUNDLEPHOTO","licenseFront");
                startActivity(intent4);
                break;
            case R.id.license_side:
                Intent intent5 = new Intent(this,DriverPhotoAty.class);
                intent5.putExtra("BUNDLEPHOTO","licenseSide");
                startActivity(intent5);
                break;
            case R.id.registration:
                Intent intent6 = new Intent(this,DriverPhotoAty.class);
                intent6.putExtra("BUNDLEPHOTO","registration");
                startActivity(intent6);
                break;
            case R.id.transfer:
                Intent intent7 = new Intent(this,DriverPhotoAty.class);
                intent7.putExtra("BUNDLEPHOTO","transfer");
                startActivity(intent7);
                break;
            case R.id.rl_telphone:
                // TextView text never converts to a null string, so in effect only emptiness is
                // tested. The dialled number is read again from the bean rather than taken from
                // the displayed text; both come from getLogistic_tel once setData has run.
                if(logisticsTel.getText().toString() != null && logisticsTel.getText().toString().length() > 0){
                    Uri mUri = Uri.parse("tel:" + MyApplication.getDriverInforBean().getLogistic_tel());
                    startActivity(new Intent(Intent.ACTION_DIAL, mUri));
                }

                break;
            case R.id.tv_alter_infor:
                // Editing a record with status "1" first asks for confirmation, and jump runs only
                // from the dialog's button callback. Any other status opens the editor straight
                // away.
                if (MyApplication.getDriverInforBean().getStatus().equals("1")) {
                    new ProgressUtil(DriverInforAty.this, "修改信息后，需重新进行审核，确认修改吗?", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            jump();
                        }
                    });
                } else {
                    jump();
                }
                break;
            case R.id.tv_click_consult:
                // Dials a fixed number with no check; ACTION_DIAL only fills in the dialer, so the
                // user still has to place the call.
                Uri uri = Uri.parse("tel:0000-00000000");
                startActivity(new Intent(Intent.ACTION_DIAL, uri));
                break;
        }
    }

    /**
     * Both editing paths in onClick end here, opening the editor with perfectOrAlter set to false.
     */
    private void jump() {
        Intent intent = new Intent(DriverInforAty.this, AlterDriverInforAty.class);
        intent.putExtra("perfectOrAlter",false);
        startActivity(intent);
    }
}
