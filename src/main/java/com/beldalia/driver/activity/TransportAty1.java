/*
 * Shows the same in-transport waybills (status 1) as TransportAty, but in its own RecyclerView
 * with pull-to-refresh, and opens DetailedActivity from a row's search action. readComfirmOrder
 * clears the rows, then fetches and maps each order the same way. It updates numberFlushUtils and
 * the global cached list, notifies MyFragment, copies the result into the adapter's list and
 * repaints on the UI thread. The back key is intercepted to return to MainActivity instead of
 * simply finishing.
 */
package com.beldalia.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.adapter.TransportAdapter;
import com.beldalia.driver.bean.WaybillBean;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.utils.NumberFlushUtils;
import com.beldalia.driver.utils.StatusChange;

import java.util.ArrayList;
import java.util.List;

public class TransportAty1 extends BaseActivity {
    private static final String COMFIRMED_FILE = "COMFIRMED_FILE.txt";
    private static final String LASTTIME_COMFIRMED = "LASTTIME_COMFIRMED.txt";
    public static final String BROAD_TRANS_ACTIVITY="com.beldalia.driver.TransportAty";
    private TransportAty.TransReceiver receiver;
    private boolean flag=true;
    private LinearLayoutManager manager;
    private TransportAdapter adapter;
    private SwipeRefreshLayout swipe;
    private RecyclerView recycler_view;
    protected NumberFlushUtils numberFlushUtils;
    /**
     * Passed to TransportAdapter by reference and refilled in place, so rows and positions always
     * index this list.
     */
    protected List<WaybillBean> list =new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.transport1);
        super.onCreate(savedInstanceState);
        initView();
        readComfirmOrder();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView(){
       swipe = (SwipeRefreshLayout) findViewById(R.id.swipe);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        manager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(manager);
        adapter = new TransportAdapter(list);
        recycler_view.setAdapter(adapter);
        numberFlushUtils = new NumberFlushUtils(this);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh fetches the whole status-1 list again; there is no paging.
                readComfirmOrder();
            }
        });
        adapter.setOnTransportClicked(new TransportAdapter.OnTransportClicked() {
            @Override
            public void search(int position) {
                Intent intent = new Intent(TransportAty1.this, DetailedActivity.class);
                Bundle bundle = new Bundle();
                // The clicked row is taken from the shared list; its id must be numeric because it
                // is parsed into "rid".
                WaybillBean listBean = list.get(position);
                int rId = Integer.parseInt(listBean.getId());
                bundle.putInt("rid",rId);
                bundle.putSerializable("waybill",listBean);
                bundle.putString("pageName","comfirmPage");
                intent.putExtra("passData",bundle);
                startActivity(intent);
            }
        });
    }


    private void readComfirmOrder(){
        //读取所有已确认未运输的运单
        swipe.setRefreshing(true);
        // Emptying and notifying first leaves the list blank while the request runs.
        list.clear();
        adapter.notifyDataSetChanged();
        String url =AppContants.URL_WL_APP+
                "?_a=driver_info&f=driver_order_list&login="+ MyApplication.getAccount()+"&token="+MyApplication.getToken()+"&status=1";
        Log.i("----------", "readComfirmOrder: status=1");
        DriverHttpUtil.httpGetArray(url, new DriverHttpUtil.DriverArrayCallBack() {
            @Override
            public void resultBack(JSONArray resData) {
                // On failure only the indicator is stopped, so the rows stay empty after the clear
                // above.
                if(resData==null){
                    toast("网络异常,请重试");
                    swipe.setRefreshing(false);
                    return;
                }
                // This local list shadows the field; the field is refilled from it once every item
                // is mapped.
                List<WaybillBean> list =new ArrayList<>();
                for (int i = 0; i < resData.size(); i++) {
                    JSONObject jsonObject = resData.getJSONObject(i);
                    WaybillBean waybillBean = JSON.parseObject(jsonObject.getString("order"), WaybillBean.class);
                    if(jsonObject.getJSONObject("order").getJSONObject("finish")!=null){
                        waybillBean.setF_type(StatusChange.changeType(jsonObject.getJSONObject("order").getJSONObject("finish").getString("type")));
                        waybillBean.setCause(jsonObject.getJSONObject("order").getJSONObject("finish").getString("cause"));
                        waybillBean.setView(StatusChange.changeView(jsonObject.getJSONObject("order").getJSONObject("finish").getString("view")));
                        waybillBean.setF_price(jsonObject.getJSONObject("order").getJSONObject("finish").getString("price"));
                        waybillBean.setL_status(jsonObject.getJSONObject("order").getJSONObject("finish").getString("l_status"));
                    }
                    // Same l_status mapping as TransportAty: null gives transport, "0" gives
                    // reportReject, "1" gives report.
                    if(waybillBean.getL_status()==null){
                        waybillBean.setType("transport");
                    }else if (waybillBean.getL_status().equals("0")){
                        waybillBean.setType("reportReject");
                    }else if(waybillBean.getL_status().equals("1")){
                        waybillBean.setType("report");
                    }
                    waybillBean.setPrice(waybillBean.getPrice_t());
                    waybillBean.setPriceRemark(jsonObject.getString("remark"));
                    list.add(waybillBean);

                    // The id goes to both stores when it is in the confirmed-private set or
                    // missing from the last-time confirmed list.
                    if (MyApplication.getComfirmedPrivateId().contains(waybillBean.getId()) || !MyApplication.getLastTcomfirmList().contains(waybillBean.getId())) {
                        numberFlushUtils.sendPrivatePriceBroadCast(waybillBean.getId(), COMFIRMED_FILE);
                        numberFlushUtils.sendPrivatePriceBroadCast(waybillBean.getId(), LASTTIME_COMFIRMED);
                    }
                }
                // The global copy is what other screens read and what flushNum counts against.
                MyApplication.setComfirmList(list);//放入全局变量
                numberFlushUtils.flushNum(COMFIRMED_FILE);//此处进来时更新运输中角标数量

                Intent intent1 =new Intent("com.beldalia.driver.MyFragment");
                intent1.putExtra("num_extras","num_extras");
                sendBroadcast(intent1);

                // The field is refilled rather than replaced because the adapter holds this exact
                // reference.
                TransportAty1.this.list.clear();
                TransportAty1.this.list.addAll(list);
                // The indicator and the adapter are both view work, so they run on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("--------------", "run: "+TransportAty1.this.list.size());
                        swipe.setRefreshing(false);
                        adapter.notifyDataSetChanged();
                    }
                });

            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens MainActivity with CLEAR_TOP and a backMain extra; returning true keeps the
        // default back handling from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent=new Intent(this,MainActivity.class);
            intent.putExtra("backMain","back");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
