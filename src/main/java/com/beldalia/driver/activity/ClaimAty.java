/*
 * Lists the driver's carriage claims page by page from the server and routes each tapped claim to
 * a detail, action or payment screen. Pull-down resets page to 1 and pull-up advances it. Both
 * then call initDate, whose reply either replaces or extends the shared list and sets totalPage,
 * which later pull-ups compare against. The page field must be set before initDate runs, because
 * the request URL reads it. Whenever a launched screen returns RESULT_OK, the list reloads from
 * page 1, and the back key returns to MainActivity rather than simply finishing.
 */
package com.beldalia.driver.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.LoadingLayoutProxy;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.adapter.ClaimAdapter;
import com.beldalia.driver.bean.Claim;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

// 我的承运索赔
public class ClaimAty extends Activity {

	/**
	 * Request codes for the detail and pay screens; onActivityResult checks only the result code,
	 * so both lead to the same reload.
	 */
	private static final int REQUEST_CLAIM_DETAIL = 1;
	private static final int REQUEST_PAY_DETAIL = 2;
	
	/**
	 * One-based page number sent as p; page 1 replaces the list, higher pages append to it.
	 */
	private int page=1;
	/**
	 * Page count from pw_page_total in the last good reply; 0 until then.
	 */
	private int totalPage;
	private LoadingLayoutProxy layoutProxy;

	protected TextView commonTips;
	protected LinearLayout ll_common_pb;
	protected PullToRefreshListView claimList;
	protected List<Claim> list;
	protected ClaimAdapter adapter;
	LinearLayout back;
	protected TextView tv_title ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScreenUtils.setWindowStatusBarColor(this, R.color.even_bg);
		setContentView(R.layout.quoted_cty);
		initView();
		initDate();
	}

	private void initView() {
		back=findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The on-screen back button just finishes, unlike the hardware back key handled in
				// onKeyDown.
				finish();
			}
		});
		list=new ArrayList<>();
		ll_common_pb=findViewById(R.id.ll_common_pb);
		tv_title=findViewById(R.id.tv_title);
		tv_title.setText("我的承运赔付");
		commonTips=findViewById(R.id.commonTips);
		claimList=findViewById(R.id.commonList);
		adapter=new ClaimAdapter(this, list);
		claimList.setAdapter(adapter);
		setInfor();
	}

	private void setInfor() {
		// BOTH enables the header for pull-down refresh and the footer for pull-up loading.
		claimList.setMode(PullToRefreshBase.Mode.BOTH);
		// getLoadingLayoutProxy(false, true) addresses the footer only and (true, false) the
		// header only.
		claimList.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载...");
		claimList.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载中...");
		claimList.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载更多...");
		claimList.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新...");
		claimList.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在加载中...");
		claimList.getLoadingLayoutProxy(true, false).setReleaseLabel("松开加载更多...");
		// The no-argument proxy covers both ends, so the two labels set on it override those above
		// for header and footer alike.
		layoutProxy = (LoadingLayoutProxy) claimList.getLoadingLayoutProxy();
		layoutProxy.setRefreshingLabel("正在加载中");
		layoutProxy.setReleaseLabel("松开加载更多");
		claimList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// Reset before loading so the request asks for p=1 and the reply clears the old
				// rows.
				page=1;
				initDate();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				
				// Past the last page, page is clamped back and no request is sent. The delayed
				// onRefreshComplete is then the only thing that closes the footer indicator. Before
				// the first reply totalPage is 0, so page stays at 1 and the end labels are not set.
				page++;
				if (page > totalPage) {
					page=Math.max(totalPage, 1);
					claimList.postDelayed(new Runnable() {
						
						@Override
						public void run() {
							claimList.onRefreshComplete();
						}
					}, 1000);
					if (totalPage > 0) {
						claimList.getLoadingLayoutProxy(false, true).setPullLabel("已经到底了...");
						claimList.getLoadingLayoutProxy(false, true).setRefreshingLabel("已经到底了...");
						claimList.getLoadingLayoutProxy(false, true).setReleaseLabel("已经到底了...");
					}
				}else {
					// page already points at the next page, e.g. 2 after one pull-up from page 1.
					initDate();
				}
			}
		});
		claimList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// position is offset by the list header
				Claim item = adapter.getItem(position-1);
				// Status codes pick the screen: status_claim 01 opens ClaimDetailAty; 11 with
				// status 0 opens ClaimDetail1Aty; 11 with status 3 opens PayAty; anything else,
				// such as 11 with status 5, opens the read-only ClaimDetail2Aty.
				if(item.getStatus_claim().equals("01")){
					toDetailIntent(item);
				}else if(item.getStatus_claim().equals("11")&&item.getStatus().equals("0")){
					toDetail1Intent(item);
				}else if(item.getStatus_claim().equals("11")&&item.getStatus().equals("3")){
					toPayIntent(item);
				}else{
					toDetail2Intent(item);
				}
				
			}
		});
	}
	
	/**
	 * Each launcher passes the whole Claim as a Serializable under the key claim, the key
	 * ClaimDetail1Aty and ClaimDetail2Aty read back.
	 */
	private void toDetail2Intent(Claim item) {
		Intent intent = new Intent(ClaimAty.this, ClaimDetail2Aty.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("claim", item);
		intent.putExtras(bundle);
		startActivityForResult(intent, REQUEST_CLAIM_DETAIL);
	}

	private void toDetail1Intent(Claim item) {
		Intent intent = new Intent(ClaimAty.this, ClaimDetail1Aty.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("claim", item);
		intent.putExtras(bundle);
		startActivityForResult(intent, REQUEST_CLAIM_DETAIL);
	}

	private void toDetailIntent(Claim item) {
		Intent intent = new Intent(ClaimAty.this, ClaimDetailAty.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("claim", item);
		intent.putExtras(bundle);
		startActivityForResult(intent, REQUEST_CLAIM_DETAIL);
	}

	private void toPayIntent(Claim item) {
		Intent intent = new Intent(this, PayAty.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("claim", item);
		intent.putExtras(bundle);
		// Marks this list as the caller; ClaimDetail1Aty opens PayAty with claimDetail instead.
		intent.putExtra("from", "claim");
		startActivityForResult(intent, REQUEST_PAY_DETAIL);
	}

	private void initDate() {
	    ll_common_pb.setVisibility(View.VISIBLE);
		
		String url = AppContants.URL_WL_APP+"?_a=driver_info&f=list_claim_order&login="+MyApplication.getAccount()+"&token="+MyApplication.getToken()+"&status=&p="+page;
		Log.i("--------", "readDataFromServer: p="+page);
	    DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
			
			@Override
			public void result(JSONObject resData) {
				ll_common_pb.setVisibility(View.GONE);
				// Closes whichever indicator, header or footer, started this load; it runs before
				// parsing, so a parse failure cannot leave it spinning.
				claimList.onRefreshComplete();
				try {
					// exp equal to active marks a good reply; any other value is shown as the
					// error text.
					if (resData.getString("exp").equals("active")) {
						totalPage = Integer.parseInt(resData.getJSONObject("result").getString("pw_page_total"));
						List<Claim> tem = JSONArray.parseArray(resData.getString("list"), Claim.class);
						
						// Page 1 replaces the rows; later pages append, e.g. 10 rows plus a page-2
						// reply of 10 gives 20.
						if (page == 1) {
							list.clear();
						}
						list.addAll(tem);
						// An empty list swaps the list view for the tips text.
						if (list.size()==0) {
							claimList.setVisibility(View.GONE);
							commonTips.setVisibility(View.VISIBLE);
						}else {
							commonTips.setVisibility(View.GONE);
							claimList.setVisibility(View.VISIBLE);
							adapter.setList(list);
							Log.i("----------**////", "result: "+list.size());
							// Footer labels follow the page position: with totalPage 3, page 3
							// shows the end text, while a later refresh to page 1 restores the
							// normal labels.
							if(page>=totalPage){
								claimList.getLoadingLayoutProxy(false, true).setPullLabel("已经到底了...");
								claimList.getLoadingLayoutProxy(false, true).setRefreshingLabel("已经到底了...");
								claimList.getLoadingLayoutProxy(false, true).setReleaseLabel("已经到底了...");
							}else {
								claimList.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载...");
								claimList.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载中...");
								claimList.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载更多...");
							}
						}
						
					}else{
						// Undo the pull-up increment so the next pull-up asks for the same page
						// again; page 1 stays at 1.
						if (page > 1) page--;
						Toast.makeText(ClaimAty.this, resData.getString("exp"), Toast.LENGTH_SHORT).show();						
					}
				} catch (Exception e) {
					
					// Parse errors are only logged; the progress panel and refresh indicator were
					// already closed above.
					e.printStackTrace();
				}
			}
		});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any RESULT_OK reloads from page 1, whichever screen returned it.
		if (resultCode == Activity.RESULT_OK) {
			page=1;
			initDate();
		}
	}

	@Override  
	public boolean onKeyDown(int keyCode, KeyEvent event) {  
		  
		// Back starts MainActivity with CLEAR_TOP and a backMain extra, clearing activities above
		// an existing MainActivity, and consumes the event so the default finish does not run.
		if (keyCode == KeyEvent.KEYCODE_BACK) {  
			Intent intent = new Intent(ClaimAty.this,MainActivity.class);
			intent.putExtra("backMain", "back");
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			return true;
		} else {  
			return super.onKeyDown(keyCode, event);  
		}
	}  
}
