/*
 * Shows the orders assigned to the logged-in driver, in four tabs over one server list requested
 * with mode=1. Each tab is a client-side filter on status that also requires the order's driver to
 * equal the logged-in account. initData highlights the first tab, binds the list to the adapter
 * and starts the first load. readDataFromServer then fetches, filters and switches between the
 * list and an empty tip. A sysFlush busy flag, set before each request and cleared in its
 * callback, makes the tab listener refuse presses while a load runs. onResume reloads when either
 * of two MyApplication flags is set, and a row tap opens DetailedActivity with a page name chosen
 * by the current tab.
 */
package com.beldalia.driver.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.adapter.DispatchAdapter;
import com.beldalia.driver.bean.DispatchListBean;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;

import java.util.ArrayList;
import java.util.List;

public class MyGrabAty extends Activity implements View.OnClickListener{

	//详情返回
	private LinearLayout mygrab_back;
	/**
	 * Built over commonList. readDataFromServer refills that list and passes it through setList
	 * only when it ends up non-empty.
	 */
	private DispatchAdapter adapter;
	/**
	 * Index of the selected tab, 0 to 3. Within this class only the row-click handler reads it, to
	 * choose the detail page and whether NEWMODE is sent.
	 */
	private int checkedbutton= 0;
	/**
	 * Busy flag: 1 from the start of a load until its response arrives, 0 otherwise. If no
	 * response ever arrives it stays 1, and every tab press keeps being undone.
	 */
	private int sysFlush = 0;
	private RadioGroup grab_status;
	private RadioButton rb_grab_pending;
	private RadioButton rb_grab_doing;
	private RadioButton rb_grab_comp;
	private RadioButton rb_grab_term;

	private ListView myGrabList;
	/**
	 * Rows for the current tab. The list is cleared and refilled in place on each active response.
	 */
	private List<DispatchListBean> commonList;
	private String urlStr;
	private TextView myGrabTips;
	private LinearLayout ll_grab_pb;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mygrab);
		initData();
	}
	@Override
	public void onPause() {
		super.onPause();
		// Both refresh flags are cleared on every pause. On resume, only a flag set while this
		// screen was paused, or before its first resume, triggers a reload.
		MyApplication.setGrabCheck(false);
		MyApplication.setGrabGoing(false);
	}
	@Override
	public void onResume() {
		super.onResume();
		// GrabCheck takes precedence over GrabGoing. If both are true, only a sign 0 load runs,
		// and sysFlush is raised for this load like any other.
		if(MyApplication.getGrabCheck()){
            sysFlush = 1;
            // Loads with sign 0, which keeps the driver's own orders with status 4.
            readDataFromServer(0);
		}else if(MyApplication.getGrabGoing()){
            sysFlush = 1;
            // Loads with sign 1, which keeps the driver's own orders with status 5 to 9.
            readDataFromServer(1);
        }
	}
	private void initData(){
		//详情返回
		mygrab_back = (LinearLayout) findViewById(R.id.mygrab_back);

		grab_status = (RadioGroup) findViewById(R.id.grab_status);
		rb_grab_pending = (RadioButton) findViewById(R.id.rb_grab_pending);
		rb_grab_doing = (RadioButton) findViewById(R.id.rb_grab_doing);
		rb_grab_comp = (RadioButton) findViewById(R.id.rb_grab_comp);
		rb_grab_term = (RadioButton) findViewById(R.id.rb_grab_term);

		// The first tab starts highlighted to match the sign 0 load below. Selection is shown by
		// text colour and background set in code, not by the RadioGroup's checked state.
		rb_grab_pending.setTextColor(getResources().getColor(
				R.color.disText));
		rb_grab_pending.setBackgroundResource(R.drawable.checked_tab);
		rb_grab_doing.setTextColor(getResources().getColor(
				R.color.common_color));
		rb_grab_doing.setBackgroundResource(R.drawable.unchecked_tab);
		rb_grab_comp.setTextColor(getResources().getColor(
				R.color.common_color));
		rb_grab_comp.setBackgroundResource(R.drawable.unchecked_tab);
		rb_grab_term.setTextColor(getResources().getColor(
				R.color.common_color));
		rb_grab_term.setBackgroundResource(R.drawable.unchecked_tab);

		commonList = new ArrayList<DispatchListBean>();
		myGrabList = (ListView)findViewById(R.id.myGrabList);
		adapter = new DispatchAdapter(this, commonList);
		myGrabList.setAdapter(adapter);

		myGrabTips = (TextView) findViewById(R.id.myGrabTips);
		ll_grab_pb = (LinearLayout) findViewById(R.id.ll_grab_pb);

		//先监听返回和加载数据
		mygrab_back.setOnClickListener(this);
		// Set before the first load, so any tab press before its response is undone by the
		// listener below.
		sysFlush = 1;
        readDataFromServer(0);

		//点击选项切换
		grab_status
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup arg0, int id) {
                        switch (id) {

                            case R.id.rb_grab_pending:
                                // Only when idle does a press restyle this tab as selected and the
                                // other three as unselected, record the tab and load. During a
                                // load the press is reverted by unchecking the button, and no
                                // restyling or load happens.
                                if (sysFlush == 0) {
                                    sysFlush = 1;
                                    rb_grab_pending
                                            .setTextColor(getResources()
                                                    .getColor(R.color.disText));
                                    rb_grab_pending
                                            .setBackgroundResource(R.drawable.checked_tab);
                                    rb_grab_doing.setTextColor(getResources()
                                            .getColor(R.color.common_color));
                                    rb_grab_doing
                                            .setBackgroundResource(R.drawable.unchecked_tab);
                                    rb_grab_comp.setTextColor(getResources()
                                            .getColor(R.color.common_color));
                                    rb_grab_comp
                                            .setBackgroundResource(R.drawable.unchecked_tab);
                                    rb_grab_term.setTextColor(getResources()
                                            .getColor(R.color.common_color));
                                    rb_grab_term
                                            .setBackgroundResource(R.drawable.unchecked_tab);
                                    checkedbutton = 0;
                                    readDataFromServer(0);
                                } else {
                                    rb_grab_pending.setChecked(false);
                                }
                                break;
                            case R.id.rb_grab_doing:
                                if (sysFlush == 0) {
                                    sysFlush = 1;
                                    rb_grab_doing.setTextColor(getResources()
                                            .getColor(R.color.disText));
                                    rb_grab_doing
                                            .setBackgroundResource(R.drawable.checked_tab);
                                    rb_grab_pending
                                            .setTextColor(getResources()
                                                    .getColor(R.color.common_color));
                                    rb_grab_pending
                                            .setBackgroundResource(R.drawable.unchecked_tab);
                                    rb_grab_comp.setTextColor(getResources()
                                            .getColor(R.color.common_color));
                                    rb_grab_comp
                                            .setBackgroundResource(R.drawable.unchecked_tab);
                                    rb_grab_term.setTextColor(getResources()
                                            .getColor(R.color.common_color));
                                    rb_grab_term
                                            .setBackgroundResource(R.drawable.unchecked_tab);
                                    checkedbutton = 1;
                                    readDataFromServer(1);
                                } else {
                                    // Unchecking leaves checkedbutton and the highlight on the tab
                                    // that was selected before this press.
                                    rb_grab_doing.setChecked(false);
                                }
                                break;
                            case R.id.rb_grab_comp:
                                if (sysFlush == 0) {
                                    sysFlush = 1;
                                    rb_grab_comp.setTextColor(getResources()
                                            .getColor(R.color.disText));
                                    rb_grab_comp
                                            .setBackgroundResource(R.drawable.checked_tab);
                                    rb_grab_pending
                                            .setTextColor(getResources()
                                                    .getColor(R.color.common_color));
                                    rb_grab_pending
                                            .setBackgroundResource(R.drawable.unchecked_tab);
                                    rb_grab_doing.setTextColor(getResources()
                                            .getColor(R.color.common_color));
                                    rb_grab_doing
                                            .setBackgroundResource(R.drawable.unchecked_tab);
                                    rb_grab_term.setTextColor(getResources()
                                            .getColor(R.color.common_color));
                                    rb_grab_term
                                            .setBackgroundResource(R.drawable.unchecked_tab);
                                    checkedbutton = 2;
                                    readDataFromServer(2);
                                } else {
                                    rb_grab_comp.setChecked(false);
                                }
                                break;
                            case R.id.rb_grab_term:
                                if (sysFlush == 0) {
                                    sysFlush = 1;
                                    rb_grab_term.setTextColor(getResources()
                                            .getColor(R.color.disText));
                                    rb_grab_term
                                            .setBackgroundResource(R.drawable.checked_tab);
                                    rb_grab_pending
                                            .setTextColor(getResources()
                                                    .getColor(R.color.common_color));
                                    rb_grab_pending
                                            .setBackgroundResource(R.drawable.unchecked_tab);
                                    rb_grab_doing.setTextColor(getResources()
                                            .getColor(R.color.common_color));
                                    rb_grab_doing
                                            .setBackgroundResource(R.drawable.unchecked_tab);
                                    rb_grab_comp.setTextColor(getResources()
                                            .getColor(R.color.common_color));
                                    rb_grab_comp
                                            .setBackgroundResource(R.drawable.unchecked_tab);
                                    // Tab 3 exists only on this screen, and readDataFromServer has
                                    // a matching sign 3 branch for statuses 11 and 12.
                                    checkedbutton = 3;
                                    readDataFromServer(3);
                                } else {
                                    rb_grab_term.setChecked(false);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
		myGrabList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				Intent i = new Intent(MyGrabAty.this, DetailedActivity.class);
				Bundle bundle = new Bundle();
				// The row is read through the adapter, so position indexes the adapter's current
				// filtered list.
				bundle.putSerializable("waybill", adapter.getItem(position).toWaybill());
				// Tab 0 sends giveupPage with rid and no NEWMODE entry. Tab 1 sends doingPage, and
				// tabs 2 and 3 both send completePage, each with NEWMODE 1.
				if (checkedbutton ==0) {
					bundle.putString("pageName", "giveupPage");
					bundle.putInt("rid", adapter.getItem(position).getId());
				} else if(checkedbutton== 1) {
					bundle.putString("pageName", "doingPage");
					bundle.putInt("rid", adapter.getItem(position).getId());
					bundle.putInt("NEWMODE", 1);
				}else{
					bundle.putString("pageName", "completePage");
					bundle.putInt("rid", adapter.getItem(position).getId());
					bundle.putInt("NEWMODE", 1);
				}
				i.putExtra("passData", bundle);
				startActivity(i);
			}
		});
	}


	private void readDataFromServer(final int sign) {
		ll_grab_pb.setVisibility(View.VISIBLE);
		// The request is the same for every tab, so sign only selects the filter applied after the
		// response.
		urlStr = "https://api.example/index.php?_a=dispatch&f=get_dispatch_list&login="
				+ MyApplication.getAccount() + "&token="
				+ MyApplication.getToken() + "&mode=1";
		DriverHttpUtil.httpGet(urlStr,new DriverHttpCallBack() {
			@Override
			public void result(JSONObject resData) {
				// Only an "active" response clears and replaces the list. Other values leave the
				// previous list as it was, and the progress bar is hidden after every response. exp
				// must be present, since equals is called on it.
				if(resData.getString("exp").equals("active")){
					commonList.clear();
					ll_grab_pb.setVisibility(View.GONE );
					List<DispatchListBean> list = JSONObject.parseArray(
							resData.getString("order"),
							DispatchListBean.class);
					// Each sign also requires getDriver() to equal the logged-in account, so every
					// parsed row needs a non-null driver or equals throws. Status sets: 0 keeps 4;
					// 1 keeps 5 to 9; 2 keeps 10; 3 keeps 11 and 12. Any other sign adds nothing.
					if(sign==0){
						for (int i = 0; i < list.size(); i++) {
							// Take account A and rows (A, 4), (B, 4) and (A, 6). Sign 0 keeps only
							// (A, 4), because (B, 4) fails the driver test and (A, 6) fails the
							// status test. Sign 1 keeps only (A, 6).
							if(list.get(i).getDriver().equals(MyApplication.getAccount()) &&
									list.get(i).getStatus()==4){
								commonList.add(list.get(i));
							}
						}
					}else if(sign==1){
						for (int i = 0; i < list.size(); i++) {
							if(list.get(i).getDriver().equals(MyApplication.getAccount()) &&
									(list.get(i).getStatus()==5 ||
											list.get(i).getStatus()==6 ||
											list.get(i).getStatus()==7 ||
											list.get(i).getStatus()==8 ||
											list.get(i).getStatus()==9)
									){
								commonList.add(list.get(i));
							}
						}
					}else if(sign==2){
						for (int i = 0; i < list.size(); i++) {
							if(list.get(i).getDriver().equals(MyApplication.getAccount()) &&
									list.get(i).getStatus()==10){
								commonList.add(list.get(i));
							}
						}
					}else if(sign==3){
						for (int i = 0; i < list.size(); i++) {
							if(list.get(i).getDriver().equals(MyApplication.getAccount()) &&
									(
									list.get(i).getStatus()==11 ||
									list.get(i).getStatus()==12 )){
								commonList.add(list.get(i));
							}
						}
					}

					// An empty result hides the list and shows the tip without calling setList. A
					// non-empty one hides the tip and hands the refilled list to the adapter.
					if (commonList.size() == 0) {
						myGrabList.setVisibility(View.GONE);
						myGrabTips.setVisibility(View.VISIBLE);
					} else {
						myGrabTips.setVisibility(View.GONE);
						myGrabList.setVisibility(View.VISIBLE);
						adapter.setList(commonList);
					}
				}else if(resData.getString("exp").equals("网络连接失败")){
					Toast.makeText(MyGrabAty.this,"网络异常,请重试",Toast.LENGTH_SHORT).show();
				}
				ll_grab_pb.setVisibility(View.GONE);
				// Cleared after every response, whatever exp held, which unlocks the tabs for the
				// next press.
				sysFlush = 0;
			}
		});
	}
	@Override
	public void onClick(View v) {
		// Only the back row is registered with this listener, so no other id reaches this switch.
		switch (v.getId()) {
			case R.id.mygrab_back:
				finish();
				break;
		}
	}

}
