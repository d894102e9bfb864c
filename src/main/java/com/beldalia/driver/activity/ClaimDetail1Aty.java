/*
 * Shows one claim, lets the driver edit a remark, and on submit asks the server to create a
 * payment order for it. A success reply opens PayAty for the same claim. Any return from PayAty
 * makes this screen report RESULT_OK and finish, so the claim list reloads. The Claim arrives from
 * the caller under the extra key claim and is kept in the claim field for the order request.
 */
package com.beldalia.driver.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.bean.Claim;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;

public class ClaimDetail1Aty extends BaseActivity{
	private String id ,xid;
	private TextView from_id ,fk_name,sk_name,amount ,time;
	private EditText remark;
	private Button btn_submit;
	Claim claim;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.claim_detail1_aty);
		super.onCreate(savedInstanceState);
		initView();
	}
	
	private void initView() {
		from_id = (TextView) findViewById(R.id.from_id);
		fk_name = (TextView) findViewById(R.id.fk_name);
		sk_name = (TextView) findViewById(R.id.sk_name);
		amount = (TextView) findViewById(R.id.amount);
		time = (TextView) findViewById(R.id.time);
		remark = (EditText) findViewById(R.id.remark);
		btn_submit = (Button) findViewById(R.id.btn_submit);

		// Clicks go to the overridden onClick below, which first hands the view to BaseActivity.
		btn_submit.setOnClickListener(this);
		
		claim = (Claim) getIntent().getExtras().getSerializable("claim");
		
		id = claim.getId();
		xid = claim.getXid();
		from_id.setText(xid);
		// Replaces the plain xid set just above with the span from getClickableSpan;
		// LinkMovementMethod is what lets a clickable span receive taps.
		from_id.setText(getClickableSpan(xid, claim.getStatus_name()));
		from_id.setMovementMethod(LinkMovementMethod.getInstance());
		
		fk_name.setText(claim.getPayer_name());
		sk_name.setText(claim.getPoster_name());
		amount.setText(claim.getPrice()+"(元)");
		time.setText( claim.getCtime());
		
		// Prefilled from the claim; whatever the box holds at submit time is sent as the remark.
		remark.setText(claim.getRemark());
	}
	
	@Override
	public void onClick(View arg0) {
		super.onClick(arg0);
		switch (arg0.getId()) {
		case R.id.btn_submit:
			createOrder();
			break;
		default:
			break;
		}
		
	}
	
	private void createOrder() {
		
		// Creates a payment order for the claim. The seller is the claim poster, the amount is the
		// claim price and the origin is this claim id, typed order_claim_apply. The remark is
		// URL-encoded, so that & or # in it stays in the remark.
		String url = AppContants.URL_WL_APP+"?_a=logistic_fund&f=create_order_pwd&login="+MyApplication.getAccount()+"&token="+MyApplication.getToken()+"&seller="+claim.getPoster()+"&amount="+claim.getPrice()+"&origin_id="+claim.getId()+"&origin_type=order_claim_apply&remark="+Uri.encode(remark.getText().toString());
		Log.i("-----------", "createOrder: origin_id="+claim.getId())
		;
	    DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
			
			@Override
			public void result(final JSONObject resData) {
				try {
					// The reply is handled on the UI thread because it starts an activity or shows
					// a toast.
					runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							// This call reports success as success, not as active like the list
							// and detail calls.
							if (resData.getString("exp").equals("success")) {
								Intent intent = new Intent(ClaimDetail1Aty.this, PayAty.class);
								Bundle bundle = new Bundle();
								bundle.putSerializable("claim", claim);
								intent.putExtras(bundle);
								intent.putExtra("from", "claimDetail");
								// Request code 1 is not checked; onActivityResult reacts the same
								// way to any return.
								startActivityForResult(intent, 1);
							}else{
								toast(resData.getString("exp"));						
							}
						}
					});
					
				} catch (Exception e) {
					
					e.printStackTrace();
				}
			}
		});
	}
	
	private void toPay() {
		Intent intent = new Intent(this, PayAty.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("claim", claim);
		intent.putExtras(bundle);
		intent.putExtra("from", "claimDetail");
		startActivityForResult(intent, 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
				// Reports RESULT_OK whatever PayAty returned, so ClaimAty reloads page 1, then
				// closes this screen.
				setResult(RESULT_OK);
				finish();
	}
	
}
