/*
 * Shows the driver's completed waybills in a pull-up-to-load list, fetching them page by page from
 * the order-list endpoint with status 9. initView wires the back button, title and list, then
 * setInfor sets the end-only pull mode and issues the first request. readDataFromServer appends
 * each page's orders to the same list the adapter holds and records the server's page total. The
 * pull-up handler compares page with that total to decide whether to request again or show the end
 * labels. Tapping a row opens DetailedActivity with that waybill.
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
import com.beldalia.driver.utils.StatusChange;

import java.util.ArrayList;
import java.util.List;

public class CompletedAty extends Activity{
    protected LinearLayout back;

    private TextView tv_title;
    private PullToRefreshListView cashList;
    private CommonAdapter adapter;
    /**
     * One-based page number sent as the p parameter; it is raised before each load-more request
     * and lowered again if the server rejects the request.
     */
    private int page=1;
    /**
     * Accumulates orders from every page loaded; the adapter is built on this same list and is
     * handed it again after each response.
     */
    List<WaybillBean> list;
    /**
     * Page count from the last active response; it stays 0 until one arrives.
     */
    private int totalPage;
    LinearLayout ll_common_pb;
    TextView commonTips;
    /**
     * Kept so the end-of-data labels can later replace the loading labels.
     */
    private LoadingLayoutProxy layoutProxy;
    NumberFlushUtils numberFlushUtils;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setWindowStatusBarColor(this, R.color.even_bg);
        setContentView(R.layout.quoted_cty);
        initView();
    }

    private void initView() {
        //返回按钮
        back= (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //标题加载
        tv_title= (TextView) findViewById(R.id.tv_title);
        tv_title.setText("已完成的运单");

        //提示
        commonTips= (TextView) findViewById(R.id.commonTips);

        //运单列表
        list=new ArrayList<>();
        cashList= (PullToRefreshListView) findViewById(R.id.commonList);
        adapter=new CommonAdapter(this,list);
        cashList.setAdapter(adapter);
        ll_common_pb=(LinearLayout)findViewById(R.id.ll_common_pb);
        setInfor();
    }

    private void setInfor() {
        //上拉加载更多
        cashList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        layoutProxy= (LoadingLayoutProxy) cashList.getLoadingLayoutProxy();
        layoutProxy.setRefreshingLabel("正在加载中");
        layoutProxy.setReleaseLabel("松开加载更多");
        cashList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Advance first, then clamp. With totalPage 3 and page 3, page becomes 4, is set
                // back to 3, and no request goes out. Before any response totalPage is 0, so page
                // stays at 1 here and the end labels are not set.
                page++;
                if(page > totalPage){
                    page=Math.max(totalPage, 1);
                    // The refresh indicator is closed after a second even though nothing is
                    // fetched, so the gesture does not keep spinning.
                    cashList.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cashList.onRefreshComplete();
                        }
                    }, 1000);
                    // The end labels are set only once a page total is known; a totalPage of 0
                    // means no response has arrived yet.
                    if(totalPage > 0){
                        layoutProxy.setRefreshingLabel("已经到底了");
                        layoutProxy.setReleaseLabel("已经到底了");
                    }
                }else{
                    readDataFromServer();
                }


            }
        });
        // The first page is requested as soon as the list is set up.
        readDataFromServer();
        cashList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position counts the pull-to-refresh header row, so row 1 maps to adapter
                // item 0.
                int clickPosition=position-1;
                Log.i("---------","onItemClick: "+clickPosition);
                Intent intent=new Intent(CompletedAty.this, DetailedActivity.class);
                Bundle bundle=new Bundle();
                WaybillBean waybillBean=adapter.getItem(clickPosition);
                // The waybill id is held as a string and must parse as an int here, or the tap
                // throws NumberFormatException.
                bundle.putInt("rid",Integer.parseInt(waybillBean.getId()));
                bundle.putSerializable("waybill",waybillBean);
                bundle.putString("pageName","comfirmPage");
                intent.putExtra("passData",bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void readDataFromServer() {
        // The progress bar stays visible until the callback hides it.
        ll_common_pb.setVisibility(View.VISIBLE);
        //版本号
        String version= MyApplication.getPreferenceUtils().getStringParam("VERSION", "");
        // The request carries the stored app version (empty if none was saved), the login and
        // token, status 9 and the current page, which a load-more caller has already advanced.
        String url=AppContants.URL_WL_APP+"?_a=driver_info&f=driver_order_list&login="+ MyApplication.getAccount()+"&token="+MyApplication.getToken()+"&status=9&version="+version+"&p="+page;
        Log.i("--------","readDataFromServer: p="+page);
        DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject resData) {
                // Progress and refresh state are cleared before parsing, so they end even if the
                // code below throws.
                ll_common_pb.setVisibility(View.GONE);
                cashList.onRefreshComplete();
                    try{
                        if(resData.getString("exp").equals("active")){
                            // The page total is updated before the list check, so it changes even
                            // when the list is missing.
                            totalPage=Integer.parseInt(resData.getJSONObject("result").getString("pw_page_total"));
                            JSONArray jsonArray = resData.getJSONArray("list");
                            // A missing list shows a network-error toast and returns without
                            // touching the rows already shown.
                            if(jsonArray == null){
                                Toast.makeText(CompletedAty.this,"网络异常,请重试",Toast.LENGTH_SHORT).show();
                                return;
                            }
                            JSONObject object;
                            for (int i = 0; i < jsonArray.size(); i++) {
                                object = jsonArray.getJSONObject(i);
                                // Each entry's order object becomes a WaybillBean; the finish
                                // fields are copied onto it only when present, with type and view
                                // mapped through StatusChange.
                                WaybillBean waybill= JSONObject.parseObject(object.getString("order"), WaybillBean.class);
                                if(object.getJSONObject("order").getJSONObject("finish") != null){
                                    waybill.setF_type(StatusChange.changeType(object.getJSONObject("order").getJSONObject("finish").getString("type")));
                                    waybill.setCause(object.getJSONObject("order").getJSONObject("finish").getString("cause"));
                                    waybill.setView(StatusChange.changeView(object.getJSONObject("order").getJSONObject("finish").getString("view")));
                                    waybill.setF_price(object.getJSONObject("order").getJSONObject("finish").getString("price"));
                                    waybill.setL_status(object.getJSONObject("order").getJSONObject("finish").getString("l_status"));
                                    waybill.setScore(object.getJSONObject("order").getJSONObject("finish").getString("score"));
                                    waybill.setContent(object.getJSONObject("order").getJSONObject("finish").getString("content"));
                                }
                                waybill.setType("completed");
                                // The shown price is taken from price_t, and the remark is read
                                // from the outer entry rather than from the order.
                                waybill.setPrice(waybill.getPrice_t());
                                waybill.setPriceRemark(object.getString("remark"));
                                waybill.setEvaluatepage("completedPage");
                                list.add(waybill);
                            }
                            MyApplication.setFlushQuoted(false);
                            // The tips text replaces the list only when nothing has loaded; rows
                            // are only ever added, so once shown the list stays visible.
                            if(list.size()==0){
                                cashList.setVisibility(View.GONE);
                                commonTips.setVisibility(View.VISIBLE);
                            }else {
                                commonTips.setVisibility(View.GONE);
                                cashList.setVisibility(View.VISIBLE);
                                adapter.setList(list);
                                Log.i("----------**////","result: "+list.size());
                                // When the last page has just loaded, for example page 2 of 2, the
                                // labels switch to the end text.
                                if(page >= totalPage){
                                    layoutProxy.setRefreshingLabel("已经到底了");
                                    layoutProxy.setReleaseLabel("已经到底了");

                                }
                            }
                        }else{
                            // A rejected load-more rolls page back so the next pull asks for the
                            // same page again; page 1 is never lowered.
                            if(page>1)page--;
                            Toast.makeText(CompletedAty.this, resData.getString("exp"), Toast.LENGTH_SHORT).show();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
            }
        });
    }

}
