/*
 * Shows the driver's withdrawal records as a paged list loaded by refund_list, with each pull-up
 * fetching the next page and appending it to a list shared with CashAdapter. Through the adapter's
 * callbacks, a record can be cancelled after a confirm dialog, or resumed in CashOutActivity. A
 * successful cancel, or a RESULT_OK from the resumed withdrawal, resets to page 1, clears the list
 * and reloads. On login_token_error, the password popup is shown with a tag, and llistener retries
 * either the page load or the cancel.
 */
package com.beldalia.driver.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.LoadingLayoutProxy;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.adapter.CashAdapter;
import com.beldalia.driver.bean.RecordBean;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.utils.ProgressUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CashRecordActivity extends BaseActivity implements CashAdapter.CancleListener{
	
	private CashAdapter adapter;
	private List<RecordBean> list;
	private PullToRefreshListView cashList;
	/**
	 * One-based page number; it is advanced before loading and rolled back if that load fails.
	 */
	private int page = 1;
	private int totalPage;
	private TextView recordsTips;
	private LoadingLayoutProxy layoutProxy;
	
	private String capitalAccount = "";
	private String refund = "";
	/**
	 * Kept in a field so a cancel interrupted by login_token_error can be retried with the same
	 * id.
	 */
	private String refundId;
	
	private String type1 = "1";
	private String type2 = "2";
	
	/**
	 * Request code that lets onActivityResult recognise the return from a resumed withdrawal.
	 */
	private static final int RECORD_REQUEST = 1;
	
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_cash_record);
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		refund = intent.getStringExtra("refund");
		capitalAccount = intent.getStringExtra("capitalAccount");
		initInfor();
		setInfor();
		readData();
	}
	
	private void initInfor(){
		recordsTips = (TextView) findViewById(R.id.recordsTips);
		
		list = new ArrayList<RecordBean>();
		cashList = (PullToRefreshListView) findViewById(R.id.cashList);
		adapter = new CashAdapter(this, list);
		cashList.setAdapter(adapter);
	}
	
	private void setInfor(){
		adapter.setCancelListener(this);
		
		// Only pull-up is enabled, so the empty pull-down handler is never needed.
		cashList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		layoutProxy = (LoadingLayoutProxy)cashList.getLoadingLayoutProxy();
		layoutProxy.setRefreshingLabel("正在加载中");
		layoutProxy.setReleaseLabel("松开加载更多");
		cashList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				page++;
				readData();
			}
		});
		
		setPwdListener(llistener);
	}
	LoginListener llistener = new LoginListener() {
		
		@Override
		public void pwdLogin(String origin) {
			if(origin.equals(type1)){
				readData();
			}else if(origin.equals(type2)){
				cancelCashOut(refundId);
			}
		}
	};
	
	private void readData(){
		// The full-screen progress shows only for the first page; later pages rely on the pull-up
		// indicator.
		if(page==1){
			cap_progress.setVisibility(View.VISIBLE);
		}
		DriverHttpUtil.httpGet(
				AppContants.URL_WL_APP + "?_a=logistic_fund&f=refund_list"
						+ "&login=" + MyApplication.getAccount() + "&token="
						+ MyApplication.getToken() + "&user_fundaccno="
						+ capitalAccount + "&p=" + page,
				new DriverHttpCallBack() {

					@Override
					public void result(JSONObject json) {
						cap_progress.setVisibility(View.GONE);
						cashList.onRefreshComplete();
						if(json.getString("exp").equals("success")){
							
							// Total page count from the reply's result object; it is used only to
							// switch the labels to the end-of-list text.
							totalPage = Integer.parseInt(json.getJSONObject("result").getString("pw_page_total"));
							
							List<RecordBean> newList = JSONArray.parseArray(
									json.getString("list_refund"), RecordBean.class);
							// New records are appended to the list the adapter holds, so earlier
							// pages stay visible.
							list.addAll(newList);
							// Reached only when every page loaded so far is empty, for example a
							// first page with no records; the list is hidden and the tip is shown.
							if(list.size()==0){
								recordsTips.setVisibility(View.VISIBLE);
								cashList.setVisibility(View.GONE);
							}else{
								adapter.setList(list);
								if(page>=totalPage){
									layoutProxy.setRefreshingLabel("已经到底了");
									layoutProxy.setReleaseLabel("已经到底了");
								}
							}
						}else if(json.getString("exp").equals("login_token_error")){
							View view = LayoutInflater.from(CashRecordActivity.this).inflate(R.layout.activity_cash_record, null);
							showPwdPopup(view,type1);
						}else{
							// A failed load of a later page rolls page back, so the next pull-up
							// asks for the same page again; for example, a failure on page 3
							// leaves page at 2.
							if(page>1){
								page--;
							}
							CashRecordActivity.this.toast(json.getString("exp"));
						}
					}
				});
	}

	@Override
	public void cancel(final String refund_id) {
		// The cancel runs only if the driver accepts the confirmation dialog.
		new ProgressUtil(this,"确定取消提现吗?", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				refundId = refund_id;
				cancelCashOut(refundId);
			}
		});
	}
	
	private void cancelCashOut(String id){
		cap_progress.setVisibility(View.VISIBLE);
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("refund_id", id);
		
		DriverHttpUtil.httpPost(AppContants.URL_WL_APP, "cashCancel", map, new DriverHttpCallBack() {
			
			@Override
			public void result(JSONObject json) {
				cap_progress.setVisibility(View.GONE);
				if(json.getString("exp").equals("success")){
					// After a successful cancel, the list restarts from page 1 with its labels
					// reset, since the cancelled record's state has changed.
					page=1;
					list.clear();
					layoutProxy.setRefreshingLabel("正在加载中");
					layoutProxy.setReleaseLabel("松开加载更多");
					readData();
				}else if(json.getString("exp").equals("网络连接失败")){
					CashRecordActivity.this.toast("网络异常,请重试");
				}else if(json.getString("exp").equals("login_token_error")){
					View view = LayoutInflater.from(CashRecordActivity.this).inflate(R.layout.activity_cash_record, null);
					showPwdPopup(view,type2);
				}else{
					CashRecordActivity.this.toast(json.getString("exp"));
				}
			}
		});
	}

	@Override
	public void continueC(RecordBean record) {
		Intent intent = new Intent(this,CashOutActivity.class);
		// Marks the record as resumed, so CashOutActivity prefills it and locks the amount; refund
		// passes the balance along.
		intent.putExtra("origin", "cashRecord");
		intent.putExtra("record", record);
		intent.putExtra("refund", refund);
		startActivityForResult(intent, RECORD_REQUEST);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Reloads from page 1 only when the resumed withdrawal was confirmed.
		if(resultCode==RESULT_OK&&requestCode==RECORD_REQUEST){
			page = 1;
			list.clear();
			layoutProxy.setRefreshingLabel("正在加载中");
			layoutProxy.setReleaseLabel("松开加载更多");
			readData();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
