/*
 * Shows five vehicle and license image tiles. Tapping a tile opens DriverPhotoAty with a
 * BUNDLEPHOTO extra naming which photo it is: front, side, car, reg or vehicle. initData must run
 * before setData, because setData registers listeners on the views that initData looks up.
 */
package com.beldalia.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.BitmapUtils;
import com.beldalia.driver.R;

/**
 * 照片管理页面
 */
public class PhotoStyleActivity extends BaseActivity implements View.OnClickListener {
    private ImageView img_car_body;
    private ImageView img_license_front;
    private ImageView img_license_side;
    private ImageView img_registration;
    private ImageView img_vehicle_transfer;
    private BitmapUtils bitmapUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_photo_style);
        super.onCreate(savedInstanceState);
        initData();
        setData();
    }

    /**
     * Looks up the five tiles; a missing id in the layout would leave a field null and make
     * setData fail.
     */
    private void initData() {
        bitmapUtils=new BitmapUtils(this);
        img_car_body= (ImageView) findViewById(R.id.img_car_body);
        img_license_front= (ImageView) findViewById(R.id.img_license_front);
        img_license_side= (ImageView) findViewById(R.id.img_license_side);
        img_registration= (ImageView) findViewById(R.id.img_registration);
        img_vehicle_transfer= (ImageView) findViewById(R.id.img_vehicle_transfer);
    }
    /**
     * This activity itself handles all five taps, in onClick.
     */
    private void setData() {
        img_car_body.setOnClickListener(this);
        img_license_front.setOnClickListener(this);
        img_license_side.setOnClickListener(this);
        img_registration.setOnClickListener(this);
        img_vehicle_transfer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent;
        // Each case differs only in the BUNDLEPHOTO value, which DriverPhotoAty receives to tell
        // the photos apart. Ids with no case, such as views handled by the base class, fall
        // through here untouched.
        switch (v.getId()){
            case R.id.img_license_front:
                intent = new Intent(PhotoStyleActivity.this, DriverPhotoAty.class);
                intent.putExtra("BUNDLEPHOTO", "front");
                startActivity(intent);
                break;
            case R.id.img_license_side:
                intent = new Intent(PhotoStyleActivity.this, DriverPhotoAty.class);
                intent.putExtra("BUNDLEPHOTO", "side");
                startActivity(intent);
                break;
            case R.id.img_car_body:
                intent = new Intent(PhotoStyleActivity.this, DriverPhotoAty.class);
                intent.putExtra("BUNDLEPHOTO", "car");
                startActivity(intent);
                break;
            case R.id.img_registration:
                intent = new Intent(PhotoStyleActivity.this, DriverPhotoAty.class);
                intent.putExtra("BUNDLEPHOTO", "reg");
                startActivity(intent);
                break;
            case R.id.img_vehicle_transfer:
                intent = new Intent(PhotoStyleActivity.this, DriverPhotoAty.class);
                intent.putExtra("BUNDLEPHOTO", "vehicle");
                startActivity(intent);
                break;
        }
    }
}
