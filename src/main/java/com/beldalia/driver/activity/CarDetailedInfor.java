/*
 * Shows one vehicle's details passed in by the launching screen and links out to its photos and to
 * a phone dialer. onCreate binds the views and their click listener first, then reads the car from
 * the intent extra "CARINFOR" and fills the text views from it. onClick reuses that same car to
 * open DriverPhotoAty with a full picture address, and dials whatever number the logistic phone
 * view shows. If no car arrived, the views keep their layout text and the photo links do nothing.
 */
package com.beldalia.driver.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldalia.driver.R;
import com.beldalia.driver.bean.CarListBean;
import com.beldalia.driver.common.contants.AppContants;

public class CarDetailedInfor extends Activity implements View.OnClickListener {
	private LinearLayout car_detailed_back;
	private TextView tv_car_num, tv_car_form, tv_car_type, tv_car_length, tv_car_height, tv_status,
			tv_tax_num, tv_tax_trans, tv_logistic_name, tv_logistic_tel;
	private LinearLayout link_dial;
	private RelativeLayout link_tax_photo, link_trans_photo, link_head_photo, link_body_photo,
			link_tail_photo;

	/**
	 * Set once in onCreate from the intent extra; it stays null when the extra or the bundle is
	 * absent, and both setData and the photo links check for that.
	 */
	private CarListBean checkedCar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.car_detailed_infor);
		// Views must be bound before setData writes to them, otherwise setData would call setText
		// on null fields.
		initData();

		Intent inforIntent = getIntent();
		if (inforIntent != null) {
			Bundle bundle = inforIntent.getExtras();
			if (bundle != null) {
				// The extra is cast directly, so the sender must put a CarListBean under this key
				// or the cast throws here.
				checkedCar = (CarListBean) bundle.get("CARINFOR");
			}
		}

		setData();
	}

	private void initData() {
		car_detailed_back = (LinearLayout) findViewById(R.id.car_detailed_back);
		tv_car_num = (TextView) findViewById(R.id.tv_car_num);
		tv_car_form = (TextView) findViewById(R.id.tv_car_form);
		tv_car_type = (TextView) findViewById(R.id.tv_car_type);
		tv_car_length = (TextView) findViewById(R.id.tv_car_length);
		tv_car_height = (TextView) findViewById(R.id.tv_car_height);
		tv_status = (TextView) findViewById(R.id.tv_status);
		tv_tax_num = (TextView) findViewById(R.id.tv_tax_num);
		tv_tax_trans = (TextView) findViewById(R.id.tv_tax_trans);
		tv_logistic_name = (TextView) findViewById(R.id.tv_logistic_name);
		tv_logistic_tel = (TextView) findViewById(R.id.tv_logistic_tel);
		link_dial = (LinearLayout) findViewById(R.id.link_dial);
		link_tax_photo = (RelativeLayout) findViewById(R.id.link_tax_photo);
		link_trans_photo = (RelativeLayout) findViewById(R.id.link_trans_photo);
		link_head_photo = (RelativeLayout) findViewById(R.id.link_head_photo);
		link_body_photo = (RelativeLayout) findViewById(R.id.link_body_photo);
		link_tail_photo = (RelativeLayout) findViewById(R.id.link_tail_photo);

		car_detailed_back.setOnClickListener(this);
		link_dial.setOnClickListener(this);
		link_tax_photo.setOnClickListener(this);
		link_trans_photo.setOnClickListener(this);
		link_head_photo.setOnClickListener(this);
		link_body_photo.setOnClickListener(this);
		link_tail_photo.setOnClickListener(this);
	}

	private void setData() {
		if (checkedCar != null) {
			String status = "";
			tv_car_num.setText(checkedCar.getCar_num());
			tv_car_form.setText(checkedCar.getCar_form_name());
			tv_car_type.setText(checkedCar.getCar_type_name());
			// Length and height are shown as the getter's value with a unit character appended to
			// it.
			tv_car_length.setText(checkedCar.getCar_length() + "米");
			tv_car_height.setText(checkedCar.getCar_height() + "吨");
			// Status codes 0, 1 and 2 map to three fixed labels; any other code leaves the label
			// blank because status starts empty.
			switch (checkedCar.getStatus()) {
			case 0:
				status = "无效";
				break;
			case 1:
				status = "有效";
				break;
			case 2:
				status = "暂停";
				break;
			}
			tv_status.setText(status);
			tv_tax_num.setText(checkedCar.getTax_num());
			tv_tax_trans.setText(checkedCar.getTax_trans());
			tv_logistic_name.setText(checkedCar.getLogistic_name());
			tv_logistic_tel.setText(checkedCar.getLogistic_tel());
		}

	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.car_detailed_back:
			finish();
			break;
		// All photo links send the picture's address under "BIGURL": tax uses car_pic4, trans
		// car_pic5, head car_pic1, body car_pic2, tail car_pic3.
		case R.id.link_tax_photo:
			// Without a car there is no picture path, so the click is ignored; the same guard
			// repeats for each photo link below.
			if (checkedCar != null) {
				Intent taxIntent = new Intent(CarDetailedInfor.this, DriverPhotoAty.class);
				taxIntent.putExtra("BIGURL", AppContants.URL + checkedCar.getCar_pic4());
				startActivity(taxIntent);
			}
			break;
		case R.id.link_trans_photo:
			if (checkedCar != null) {
				Intent transIntent = new Intent(CarDetailedInfor.this, DriverPhotoAty.class);
				transIntent.putExtra("BIGURL", AppContants.URL + checkedCar.getCar_pic5());
				startActivity(transIntent);
			}
			break;
		case R.id.link_head_photo:
			if (checkedCar != null) {
				Intent headIntent = new Intent(CarDetailedInfor.this, DriverPhotoAty.class);
				headIntent.putExtra("BIGURL", AppContants.URL + checkedCar.getCar_pic1());
				startActivity(headIntent);
			}
			break;
		case R.id.link_body_photo:
			if (checkedCar != null) {
				Intent bodyIntent = new Intent(CarDetailedInfor.this, DriverPhotoAty.class);
				bodyIntent.putExtra("BIGURL", AppContants.URL + checkedCar.getCar_pic2());
				startActivity(bodyIntent);
			}
			break;
		case R.id.link_tail_photo:
			if (checkedCar != null) {
				Intent tailIntent = new Intent(CarDetailedInfor.this, DriverPhotoAty.class);
				tailIntent.putExtra("BIGURL", AppContants.URL + checkedCar.getCar_pic3());
				startActivity(tailIntent);
			}
			break;
		case R.id.link_dial:
			// The number is taken from the displayed text rather than from checkedCar, so it is
			// whatever setData put there, and an empty view means nothing is dialled.
			if (tv_logistic_tel.getText().toString().trim() != null
					&& tv_logistic_tel.getText().toString().trim().length() > 0) {
				String phoneNumber = "tel:" + tv_logistic_tel.getText().toString().trim();
				Uri uri = Uri.parse(phoneNumber);
				// ACTION_DIAL only opens the dialer with the number filled in; the user still has
				// to place the call.
				Intent it = new Intent(Intent.ACTION_DIAL, uri);
				startActivity(it);
			}
			break;
		}
	}
}
