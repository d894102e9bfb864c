/*
 * Shows a driver's dispatched orders in a list split across three tabs, and each tab is a
 * client-side status filter over one server list requested with mode=0. initData highlights the
 * first tab, binds the list to the adapter and starts the first load. readDataFromServer then
 * fetches the orders, keeps those whose status fits the chosen tab and switches between the list
 * and an empty tip. The sysFlush field is a busy flag shared by the loader and the tab listener:
 * it is set before each request, cleared only in the response callback, and tab presses are
 * refused while it is set. Tapping a row opens DetailedActivity with the order and a page name
 * chosen by the current tab.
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

public class MyDispatchAty extends Activity implements View.OnClickListener{
	//详情返回
	private LinearLayout mydispatch_back;
	/**
	 * Built over commonList. readDataFromServer refills that list and passes it through setList
	 * only when it ends up non-empty.
	 */
	private DispatchAdapter adapter;
	/**
	 * Index of the selected tab, 0 to 2. onResume reloads that same tab, and the row click uses it
	 * to choose the detail page.
	 */
	private int checkedbutton = 0;
	/**
	 * Busy flag: 1 from the start of a load until its response arrives, 0 otherwise. If no
	 * response ever arrives it stays 1, and every tab press keeps being undone.
	 */
	private int sysFlush = 0;
	private RadioGroup dispatch_status;
	private RadioButton rb_Dispatch_doing;
	private RadioButton rb_Dispatch_comp;
	private RadioButton rb_Dispatch_Term;

	private ListView myDispatchList;
	private List<DispatchListBean> commonList;
	private String urlStr;
	private TextView myDispatchTips;
	private LinearLayout ll_dispatch_pb;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mydispatch);
		initData();
	}
	@Override
	public void onPause() {
		super.onPause();
		// Clearing on every pause means onResume reloads only when the flag was set while this
		// screen was paused, or before its first resume.
		MyApplication.setFlushDis(false);
	}
	@Override
	public void onResume() {
		super.onResume();
		if(MyApplication.isFlushDis()){
            // Raising the busy flag first blocks tab presses until this reload answers, and the
            // reload keeps the tab the user was on.
            sysFlush = 1;
            readDataFromServer(checkedbutton);
		}
	}
	private void initData(){
		//详情返回
		mydispatch_back= (LinearLayout) findViewById(R.id.mydispatch_back);

		dispatch_status = (RadioGroup) findViewById(R.id.dispatch_status);
		rb_Dispatch_doing = (RadioButton) findViewById(R.id.rb_Dispatch_doing);
		rb_Dispatch_comp = (RadioButton) findViewById(R.id.rb_Dispatch_comp);
		rb_Dispatch_Term = (RadioButton) findViewById(R.id.rb_Dispatch_Term);

		// The first tab starts highlighted to match the sign 0 load below. Selection is shown by
		// text colour and background set here, not by the RadioGroup's checked state.
		rb_Dispatch_doing.setTextColor(getResources().getColor(
				R.color.disText));
		rb_Dispatch_doing.setBackgroundResource(R.drawable.checked_tab);
		rb_Dispatch_comp.setTextColor(getResources().getColor(
				R.color.common_color));
		rb_Dispatch_comp.setBackgroundResource(R.drawable.unchecked_tab);
		rb_Dispatch_Term.setTextColor(getResources().getColor(
				R.color.common_color));
		rb_Dispatch_Term.setBackgroundResource(R.drawable.unchecked_tab);

		myDispatchList = (ListView) findViewById(R.id.myDispatchList);
		commonList = new ArrayList<DispatchListBean>();
		adapter = new DispatchAdapter(this, commonList);
		myDispatchList.setAdapter(adapter);

		myDispatchTips = (TextView) findViewById(R.id.myDispatchTips);
		ll_dispatch_pb = (LinearLayout) findViewById(R.id.ll_dispatch_pb);

		//先设置返回按钮和监听,然后设置首次加载数据
		mydispatch_back.setOnClickListener(this);
		// Set before the first load, so any tab press before its response is undone by the
		// listener below.
		sysFlush = 1;
        readDataFromServer(0);
		//点击选项切换
		dispatch_status
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup arg0, int id) {
                        switch (id) {
                            case R.id.rb_Dispatch_doing:
                                // Only when idle does a press restyle this tab as selected and the
                                // other two as unselected, record the tab and load. During a load
                                // the press is reverted by unchecking the button, so the highlight
                                // and checkedbutton stay on the previous tab.
                                if (sysFlush == 0) {
                                    sysFlush = 1;

                                    rb_Dispatch_doing.setTextColor(getResources().getColor(R.color.disText));
                                    rb_Dispatch_doing.setBackgroundResource(R.drawable.checked_tab);
                                    rb_Dispatch_comp.setTextColor(getResources().getColor(R.color.common_color));
                                    rb_Dispatch_comp.setBackgroundResource(R.drawable.unchecked_tab);
                                    rb_Dispatch_Term.setTextColor(getResources().getColor(R.color.common_color));
                                    rb_Dispatch_Term.setBackgroundResource(R.drawable.unchecked_tab);

                                    checkedbutton = 0;
                                    readDataFromServer(0);
                                } else {
                                    rb_Dispatch_doing.setChecked(false);
                                }

                                break;
                            case R.id.rb_Dispatch_comp:
                                if (sysFlush == 0) {
                                    sysFlush = 1;
                                    rb_Dispatch_comp.setTextColor(getResources().getColor(R.color.disText));
                                    rb_Dispatch_comp.setBackgroundResource(R.drawable.checked_tab);
                                    rb_Dispatch_doing.setTextColor(getResources().getColor(R.color.common_color));
                                    rb_Dispatch_doing.setBackgroundResource(R.drawable.unchecked_tab);
                                    rb_Dispatch_Term.setTextColor(getResources().getColor(R.color.common_color));
                                    rb_Dispatch_Term.setBackgroundResource(R.drawable.unchecked_tab);

                                    checkedbutton = 1;
                                    readDataFromServer(1);
                                } else {
                                    rb_Dispatch_comp.setChecked(false);
                                }

                                break;
                            case R.id.rb_Dispatch_Term:
                                if (sysFlush == 0) {
                                    sysFlush = 1;
                                    rb_Dispatch_Term.setTextColor(getResources().getColor(R.color.disText));
                                    rb_Dispatch_Term.setBackgroundResource(R.drawable.checked_tab);
                                    rb_Dispatch_doing.setTextColor(getResources().getColor(R.color.common_color));
                                    rb_Dispatch_doing.setBackgroundResource(R.drawable.unchecked_tab);
                                    rb_Dispatch_comp.setTextColor(getResources().getColor(R.color.common_color));
                                    rb_Dispatch_comp.setBackgroundResource(R.drawable.unchecked_tab);

                                    checkedbutton = 2;
                                    readDataFromServer(2);
                                } else {
                                    rb_Dispatch_Term.setChecked(false);
                                }
                                break;

                            default:
                                break;
                        }
                    }
                });
		myDispatchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				Intent i = new Intent(MyDispatchAty.this, DetailedActivity.class);
				Bundle bundle = new Bundle();
				// The row is read through the adapter, so position indexes the adapter's current
				// filtered list.
				bundle.putSerializable("waybill", adapter.getItem(position).toWaybill());
				// Tab 0 sends doingPage, and tabs 1 and 2 both send completePage. Each branch
				// passes the row's id as rid and NEWMODE 0.
				if (checkedbutton ==0) {
					bundle.putString("pageName", "doingPage");
					bundle.putInt("rid", adapter.getItem(position).getId());
					bundle.putInt("NEWMODE", 0);
				} else{
					bundle.putString("pageName", "completePage");
					bundle.putInt("rid", adapter.getItem(position).getId());
					bundle.putInt("NEWMODE", 0);
				}
				i.putExtra("passData", bundle);
				startActivity(i);
			}
		});
	}


	private void readDataFromServer(final int sign) {
		ll_dispatch_pb.setVisibility(View.VISIBLE);
		// The request is the same for every tab, so sign only selects the status filter applied
		// after the response.
		urlStr = "https://api.example/index.php?_a=dispatch&f=get_dispatch_list&login="
				+ MyApplication.getAccount() + "&token="
				+ MyApplication.getToken() + "&mode=0";
		DriverHttpUtil.httpGet(urlStr,new DriverHttpCallBack() {
			@Override
			public void result(JSONObject resData) {
				// Only an "active" response clears and replaces the list. Any other value leaves
				// the previous list on screen. exp must be present,
				// since equals is called on it.
				if(resData.getString("exp").equals("active")){
					commonList.clear();
					ll_dispatch_pb.setVisibility(View.GONE );
					List<DispatchListBean> list = JSONObject.parseArray(
							resData.getString("order"),
							DispatchListBean.class);
					// Status sets per sign: 0 keeps 2, 6, 7, 8 and 9; 1 keeps 10; 2 keeps 11 and
					// 12. With statuses 2, 10, 11 and 6, sign 0 keeps 2 and 6, sign 1 keeps 10,
					// and sign 2 keeps 11. Any other sign adds nothing, so the empty tip shows.
					if(sign==0){
						for (int i = 0; i < list.size(); i++) {
							if(list.get(i).getStatus()==2 ||
									list.get(i).getStatus()==6 ||
									list.get(i).getStatus()==7 ||
									list.get(i).getStatus()==8 ||
									list.get(i).getStatus()==9){
								commonList.add(list.get(i));
							}
						}
					}else if(sign==1){
						for (int i = 0; i < list.size(); i++) {
							if(list.get(i).getStatus()==10){
								commonList.add(list.get(i));
							}
						}
					}else if(sign==2){
						for (int i = 0; i < list.size(); i++) {
							if(list.get(i).getStatus()==11 ||
									list.get(i).getStatus()==12 ){
								commonList.add(list.get(i));
							}
						}
					}

					// An empty result hides the list and shows the tip without calling setList. A
					// non-empty one hides the tip and hands the refilled list to the adapter.
					if (commonList.size() == 0) {
						myDispatchList.setVisibility(View.GONE);
						myDispatchTips.setVisibility(View.VISIBLE);
					} else {
						myDispatchTips.setVisibility(View.GONE);
						myDispatchList.setVisibility(View.VISIBLE);
						adapter.setList(commonList);
					}
				}else if(resData.getString("exp").equals("网络连接失败")){
					Toast.makeText(MyDispatchAty.this,"网络异常,请重试",Toast.LENGTH_SHORT).show();
				}
				ll_dispatch_pb.setVisibility(View.GONE);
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
			case R.id.mydispatch_back:
				finish();
				break;
		}
	}

}
