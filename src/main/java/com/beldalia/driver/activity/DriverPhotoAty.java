/*
 * Shows one photo full screen, chosen by the launching Intent. A non-empty BIGURL extra is shown
 * exactly as given. Otherwise the BUNDLEPHOTO key picks either a stored driver or car image path,
 * loaded through BitmapUtils after AppContants.URL is put in front of it, or a sample image
 * bundled as a mipmap. ll_bigPicsPro is shown at start and hidden once an image is assigned, so it
 * stays visible when no case matches or the URL is empty.
 */
package com.beldalia.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.lidroid.xutils.BitmapUtils;
import com.liji.imagezoom.widget.PhotoView;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.common.contants.AppContants;

public class DriverPhotoAty extends BaseActivity {

    private PhotoView showPhoto;
    private LinearLayout ll_bigPicsPro;
    private String bigStr;
    private BitmapUtils bitmapUtils;
    private String photoStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, as in DriverInforAty, so the view exists when
        // the base class runs.
        setContentView(R.layout.activity_photo);
        super.onCreate(savedInstanceState);
        initData();
        Intent intent = getIntent();
        if (intent != null) {
            // Made visible before any branch; each successful path below hides it again.
            ll_bigPicsPro.setVisibility(View.VISIBLE);

            // BIGURL takes precedence: when it holds text, BUNDLEPHOTO is never read.
            if (intent.getStringExtra("BIGURL") != null && intent.getStringExtra("BIGURL").length() > 0) {
                bigStr = intent.getStringExtra("BIGURL");

                showLocalPhoto(bigStr);

            } else {
                photoStr = intent.getStringExtra("BUNDLEPHOTO");

                // The first eight keys are the ones DriverInforAty sends. A key with no case
                // leaves the photo empty and ll_bigPicsPro visible.
                switch (photoStr){

                    case "idCard":
                        photoStr = MyApplication.getDriverInforBean().getPic_id1();
                        showLocalPhoto(AppContants.URL + photoStr);
                        break;
                    case "reverseId":
                        photoStr = MyApplication.getDriverInforBean().getPic_id2();
                        showLocalPhoto(AppContants.URL + photoStr);
                        break;
                    case "license":
                        photoStr = MyApplication.getDriverInforBean().getPic_drv1();
                        showLocalPhoto(AppContants.URL + photoStr);
                        break;
                    case "carBbody":
                        photoStr = MyApplication.getCarInfor().getCar_pic1();
                        showLocalPhoto(AppContants.URL + photoStr);
                        break;
                    case "licenseFront":
                        photoStr = MyApplication.getCarInfor().getCar_pic2();
                        showLocalPhoto(AppContants.URL + photoStr);
                        break;
                    case "licenseSide":
                        photoStr = MyApplication.getCarInfor().getCar_pic3();
                        showLocalPhoto(AppContants.URL + photoStr);
                        break;
                    case "registration":
                        photoStr = MyApplication.getCarInfor().getCar_pic4();
                        showLocalPhoto(AppContants.URL + photoStr);
                        break;
                    case "transfer":
                        photoStr = MyApplication.getCarInfor().getCar_pic5();
                        showLocalPhoto(AppContants.URL + photoStr);
                        break;
                    // Sample images bundled with the app
                    case "front":
                        ll_bigPicsPro.setVisibility(View.GONE);
                        showPhoto.setImageResource(R.mipmap.licensefront);
                        break;
                    case "side":
                        ll_bigPicsPro.setVisibility(View.GONE);
                        showPhoto.setImageResource(R.mipmap.licenseside);
                        break;
                    case "reg":
                        ll_bigPicsPro.setVisibility(View.GONE);
                        showPhoto.setImageResource(R.mipmap.registration);
                        break;
                    case "vehicle":
                        ll_bigPicsPro.setVisibility(View.GONE);
                        showPhoto.setImageResource(R.mipmap.vehicle);
                        break;
                    case "car":
                        ll_bigPicsPro.setVisibility(View.GONE);
                        showPhoto.setImageResource(R.mipmap.carbody);
                        break;
                }
            }
        }
    }


    /**
     * The URL is loaded only when non-empty, and the progress view is hidden just before loading
     * starts. A null or empty argument changes nothing.
     */
    private void showLocalPhoto(String bigStr) {
        if (bigStr != null && bigStr.length() > 0) {
            ll_bigPicsPro.setVisibility(View.GONE);
            bitmapUtils.display(showPhoto, bigStr);
        }
    }

    /**
     * Must run before any display call, since both showPhoto and bitmapUtils are assigned only
     * here.
     */
    private void initData() {

        ll_bigPicsPro = (LinearLayout) findViewById(R.id.ll_bigPicsPro);
        showPhoto = (PhotoView) findViewById(R.id.showPhoto);
        bitmapUtils = new BitmapUtils(this);
    }
}
