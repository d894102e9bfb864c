/*
 * Lists the driver's quoted waybills, requested with status 2 from the server's private-info
 * endpoint, in a list that loads more when pulled up. readDataFromServer fetches the current page:
 * page 1 replaces the list and later pages are added to it. Each row merges the nested order with
 * the quote's own status, id, price and remark. The page and totalPage fields are shared by the
 * pull handler, the reply and the reloads from onNewIntent and onActivityResult. Tapping a row
 * opens DetailedActivity, and an OK result from it reloads from page 1.
 */
package com.beldalia.driver.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.beldalia.driver.adapter.CommonAdapter;
import com.beldalia.driver.bean.WaybillBean;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.utils.NumberFlushUtils;
import com.beldalia.driver.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class QuotedPriceAty extends Activity {
    /**
     * Request code for the waybill detail screen; an OK result under this code triggers a full
     * reload.
     */
    private final static int CANCEL_QUOTED_BACK = 1;

    private int page = 1;
    List<WaybillBean> list;
    private PullToRefreshListView cashList;
    private LoadingLayoutProxy layoutProxy;
    /**
     * Page count from the last successful reply; it stays 0 until the first one arrives.
     */
    private int totalPage;

    private CommonAdapter adapter;
    LinearLayout ll_common_pb;
    TextView commonTips;
    NumberFlushUtils numberFlushUtils;

    protected LinearLayout back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setWindowStatusBarColor(this, R.color.even_bg);
        setContentView(R.layout.quoted_cty);

        initView();
    }

    private void initView() {
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        commonTips=findViewById(R.id.commonTips);
        list = new ArrayList<>();

        cashList = findViewById(R.id.commonList);
        adapter = new CommonAdapter(this,list);
        cashList.setAdapter(adapter);

        ll_common_pb=findViewById(R.id.ll_common_pb);
        setInfor();
    }

    /***
     * 初始化列表加载与点击
     */
    private void setInfor() {
        // Only pull-from-end is enabled, so onPullDownToRefresh is never triggered. Reloads come
        // from onNewIntent and onActivityResult, both from page 1.
        cashList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        layoutProxy = (LoadingLayoutProxy)(cashList.getLoadingLayoutProxy());
        layoutProxy.setRefreshingLabel("正在加载中");
        layoutProxy.setReleaseLabel("松开加载更多");

        cashList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // page is advanced first. If it passes totalPage it is set back, and the spinner
                // is closed after 1 s because no request will end it. Before the first reply
                // totalPage is 0, so page stays at 1 and the end labels are not set.
                page++;
                if(page>totalPage){
                    page=Math.max(totalPage, 1);
                    cashList.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cashList.onRefreshComplete();
                        }
                    }, 1000);
                    if(totalPage > 0){
                        layoutProxy.setRefreshingLabel("已经到底了");
                        layoutProxy.setReleaseLabel("已经到底了");
                    }
                }else {
                    readDataFromServer();
                }
            }
        });

        readDataFromServer();
        cashList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(QuotedPriceAty.this, DetailedActivity.class);
                Bundle bundle = new Bundle();
                // The adapter is read at position - 1; for example, the first order is clicked at
                // position 1.
                WaybillBean waybill = adapter.getItem(position - 1);
                // rid carries the quote id as an int, parsed from the string id set in the reply
                // handler.
                bundle.putInt("rid", Integer.parseInt(waybill.getId()));
                bundle.putSerializable("waybill", waybill);
                bundle.putString("pageName", "alreadyPrice");
                intent.putExtra("passData", bundle);
                startActivityForResult(intent, CANCEL_QUOTED_BACK);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        setIntent(intent);
        // The reload starts again from page 1, which replaces the list.
        page = 1;
        readDataFromServer();
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /***
     * 读取数据
     */
    private void readDataFromServer() {
        ll_common_pb.setVisibility(View.VISIBLE);
        String VersionCode = MyApplication.getPreferenceUtils().getStringParam("VERSION", "");
        String url = AppContants.URL_WL_APP+"?_a=driver_info&f=get_private_info&login="+MyApplication.getAccount()+"&token="+MyApplication.getToken()+"&status=2&p="+page+"&version="+VersionCode;
        // Only the URL before &token= is logged, which keeps the token and every later parameter
        // out of the log.
        Log.i("--------", "readDataFromServer: " + url.substring(0, url.indexOf("&token=")));
        DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject res) {
                ll_common_pb.setVisibility(View.GONE);
                // The pull spinner is ended whatever the reply, so a failed load does not leave it
                // running.
                cashList.onRefreshComplete();
                try {
                    // Success is signalled here by exp equal to active; any other exp value is
                    // shown as the toast text.
                    if(res.getString("exp").equals("active")) {
                        // pw_page_total arrives as a string and is parsed; if it is missing or not
                        // a number, the code throws and reaches the catch, which steps page back.
                        totalPage = Integer.parseInt(res.getJSONObject("result").getString("pw_page_total"));
                        JSONArray array = res.getJSONArray("list");
                        // A missing list stops here after the toast, leaving the shown rows
                        // unchanged.
                        if(array==null){
                            Toast.makeText(QuotedPriceAty.this, "网络异常,请重试", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if(page ==1) {
                            list.clear();
                        }
                        for (int i = 0; i < array.size(); i++) {
                            JSONObject object =array.getJSONObject(i);
                            WaybillBean order = JSONObject.parseObject(object.getString("order"), WaybillBean.class);
                            // Each entry wraps the waybill under order; the waybill's own status
                            // is kept in xStatus before the quote's status overwrites status.
                            order.setxStatus(order.getStatus());
                            order.setStatus(object.getString("status"));
                            order.setId(object.getString("id"));
                            order.setPrice(object.getString("price"));
                            order.setPriceRemark(object.getString("remark"));
                            order.setXid(object.getString("xid"));
                            order.setType("quoted");
                            list.add(order);
                        }
                        // The shared flush flag is cleared only after a reply whose rows were all
                        // parsed.
                        MyApplication.setFlushQuoted(false);
                        // An empty result hides the list and shows the tips text instead.
                        if (list.size()==0){
                            cashList.setVisibility(View.GONE);
                            commonTips.setVisibility(View.VISIBLE);
                        }else {
                            commonTips.setVisibility(View.GONE);
                            cashList.setVisibility(View.VISIBLE);
                            adapter.setList(list);
                            Log.i("----------**////", "result: "+list.size());
                            // Reaching the last page, for example page 3 of 3, switches both
                            // labels to the end-of-list text before the next pull.
                            if(page>=totalPage){
                                layoutProxy.setRefreshingLabel("已经到底了");
                                layoutProxy.setReleaseLabel("已经到底了");
                            }
                        }
                    }else {
                        // A failed reply undoes the increment made by the pull handler so that the
                        // same page is requested again; page never goes below 1.
                        if (page > 1) {
                            page--;
                        }
                        Toast.makeText(QuotedPriceAty.this, res.getString("exp"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    if (page > 1) {
                        page--;
                    }
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CANCEL_QUOTED_BACK:
                    // After the detail screen reports a change, the list reloads from page 1,
                    // which clears it.
                    page = 1;
                    readDataFromServer();
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
