/*
 * Shows a claim read-only: the xid link is drawn at once from the Claim passed in, then the other
 * fields are filled from a detail request keyed by that xid. The progress panel appears when the
 * request starts and is hidden after the reply, whether it succeeded or not. Tapping a view
 * triggers only the base class handling.
 */
package com.beldalia.driver.activity;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.bean.Claim;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;

public class ClaimDetail2Aty extends BaseActivity{
	private String id ,xid;
	private LinearLayout  ll_detailed_pb;
	LinearLayout ll_remarks;
	private TextView from_id ,fk_name,sk_name,amount ,time ,tv_remark,tv_status,tv_remarks,
						tv_remark1;
	private String status,mFkName,mSkName,mAmount,mTime,mRemark;
	Claim claim;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.claim_detail2_aty);
		super.onCreate(savedInstanceState);
		// xid must be read before initVeiw, which builds the clickable id text from it.
		claim = (Claim) getIntent().getExtras().getSerializable("claim");
		xid = claim.getXid();
		// Views are looked up first because initDate shows the progress panel and its reply writes
		// to them.
		initVeiw();
		initDate();
	}
	
	private void initDate() {
		ll_detailed_pb.setVisibility(View.VISIBLE);
		// The detail is fetched by xid, not by id, and the reply carries its fields at top level.
		String url = AppContants.URL_WL_APP+"?_a=driver_info&f=detail_claim_order&login="+MyApplication.getAccount()+"&token="+MyApplication.getToken()+"&xid="+xid;
		Log.i("--------", "readDataFromServer: xid="+xid);
		
	    DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
			
			@Override
			public void result(final JSONObject resData) {
				try {
					runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							if (resData.getString("exp").equals("active")) {
								fk_name.setText(resData.getString("payer_name"));
								sk_name.setText(resData.getString("poster_name"));
								amount.setText(resData.getString("price")+"(元)");
								tv_remark.setText(resData.getString("cause_name"));
								tv_remark1.setText(resData.getString("remark"));
								time.setText(resData.getString("ctime"));
								tv_status.setText(resData.getString("status_name"));
								status =resData.getString("status_name");
								// An empty remark_payer hides the whole remarks row; otherwise its
								// text fills tv_remarks.
								if (resData.getString("remark_payer").equals("")) {
									ll_remarks.setVisibility(View.GONE);
								}else {
									tv_remarks.setText(resData.getString("remark_payer"));	
								}
								
							}else{
								Toast.makeText(ClaimDetail2Aty.this, resData.getString("exp"), Toast.LENGTH_SHORT).show();						
							}
							// Hidden in both branches, so an error reply also clears the panel.
							ll_detailed_pb.setVisibility(View.GONE);
						}
					});
					
					
				} catch (Exception e) {
					
					e.printStackTrace();
				}
			}
		});
		
	}

	private void initVeiw() {
		ll_detailed_pb = (LinearLayout) findViewById(R.id.ll_detailed_pb);
		from_id = (TextView) findViewById(R.id.from_id);
		from_id.setText(xid);
		from_id.setText(getClickableSpan(xid, claim.getStatus_name()));
		from_id.setMovementMethod(LinkMovementMethod.getInstance());
		fk_name = (TextView) findViewById(R.id.fk_name);
		sk_name = (TextView) findViewById(R.id.sk_name);
		amount = (TextView) findViewById(R.id.amount);
		time = (TextView) findViewById(R.id.time);
		tv_remark = (TextView) findViewById(R.id.tv_remark);
		tv_remark1 = (TextView) findViewById(R.id.tv_remark1);
		tv_status = (TextView) findViewById(R.id.tv_status);
		tv_remarks =(TextView) findViewById(R.id.tv_remarks);
		ll_remarks = (LinearLayout) findViewById(R.id.ll_remarks);
		
	}

	@Override
	public void onClick(View arg0) {
		super.onClick(arg0);
		// No id is matched here; only the base class click handling applies.
		switch (arg0.getId()) {
		default:
			break;
		}
		
	}
}
