/*
 * Lists the driver's in-transport waybills (order status 1) on the shared list screen from
 * CommonAty and caches them in MyApplication, so the screen can be redrawn without fetching again.
 * readComfirmOrder fetches and maps each order, flags some ids to numberFlushUtils, stores the
 * list globally, updates the badge count and notifies MyFragment, then shows the list. flag is
 * true while a fetch is pending and false once it has finished; onResume and TransReceiver redraw
 * from the cache only when flag is false. A new intent, or an OK result from a screen this
 * activity started, triggers a fresh fetch.
 */
package com.beldalia.driver.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.bean.WaybillBean;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.utils.StatusChange;

import java.util.ArrayList;
import java.util.List;

public class TransportAty extends CommonAty{
    /**
     * Names handed to numberFlushUtils: each qualifying id is sent with both names, and the badge
     * count is flushed using the first.
     */
    private static final String COMFIRMED_FILE = "COMFIRMED_FILE.txt";
    private static final String LASTTIME_COMFIRMED = "LASTTIME_COMFIRMED.txt";
    /**
     * Action that TransReceiver filters on; receiving it redraws from the cached global list once
     * loading has finished.
     */
    public static final String BROAD_TRANS_ACTIVITY="com.beldalia.driver.TransportAty";
    private TransReceiver receiver;
    /**
     * True from the start of readComfirmOrder until its successful response has been shown; a null
     * response leaves it true.
     */
    private boolean flag=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setData();
        readComfirmOrder();
    }

    @Override
    protected void onResume() {
        // Redraws from the global list only when one exists and no fetch is in flight.
        if (MyApplication.getComfirmList()!=null &&!flag){
            showList();
        }
        super.onResume();
    }

    private void setData(){
        tv_title.setText("运输中的运单");
        // Registering also shows any cached list at once, so the screen is filled while the fetch
        // started in onCreate runs.
        registerTransReceiver();//广播
        commonList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(TransportAty.this, DetailedYszOrClaimActivity.class);
                Bundle bundle = new Bundle();
                // The row comes from the adapter, which holds the global list set by showList; its
                // id must be a numeric string because it is parsed into the int "rid".
                WaybillBean listBean = adapter.getItem(position);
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
        flag=true;
        //读取所有已确认未运输的运单
        ll_common_pb.setVisibility(View.VISIBLE);
        // Clears the inherited list field; the response builds its own local list, which shadows
        // this one.
        list.clear();
        String url =AppContants.URL_WL_APP+
                "?_a=driver_info&f=driver_order_list&login="+ MyApplication.getAccount()+"&token="+MyApplication.getToken()+"&status=1";
        Log.i("------------", "readComfirmOrder: status=1");
        DriverHttpUtil.httpGetArray(url, new DriverHttpUtil.DriverArrayCallBack() {
            @Override
            public void resultBack(JSONArray resData) {
                ll_common_pb.setVisibility(View.GONE);
                // A null array means the request failed: the spinner is already hidden and the
                // previous cached list stays as it was.
                if(resData==null){
                    toast("网络异常,请重试");
                    return;
                }
                List<WaybillBean> list =new ArrayList<>();
                for (int i = 0; i < resData.size(); i++) {
                    JSONObject jsonObject = resData.getJSONObject(i);
                    WaybillBean waybillBean = JSON.parseObject(jsonObject.getString("order"), WaybillBean.class);
                    // When the order has a finish object, its type and view are converted through
                    // StatusChange, and its cause, price and l_status are copied onto the bean.
                    if(jsonObject.getJSONObject("order").getJSONObject("finish")!=null){
                        waybillBean.setF_type(StatusChange.changeType(jsonObject.getJSONObject("order").getJSONObject("finish").getString("type")));
                        waybillBean.setCause(jsonObject.getJSONObject("order").getJSONObject("finish").getString("cause"));
                        waybillBean.setView(StatusChange.changeView(jsonObject.getJSONObject("order").getJSONObject("finish").getString("view")));
                        waybillBean.setF_price(jsonObject.getJSONObject("order").getJSONObject("finish").getString("price"));
                        waybillBean.setL_status(jsonObject.getJSONObject("order").getJSONObject("finish").getString("l_status"));
                    }
                    // Row type follows l_status: null gives transport, "0" gives reportReject, "1"
                    // gives report, and any other value leaves the type as parsed.
                    if(waybillBean.getL_status()==null){
                        waybillBean.setType("transport");
                    }else if (waybillBean.getL_status().equals("0")){
                        waybillBean.setType("reportReject");
                    }else if(waybillBean.getL_status().equals("1")){
                        waybillBean.setType("report");
                    }
                    // The display price comes from price_t, while the remark is taken from the
                    // outer item rather than from the order.
                    waybillBean.setPrice(waybillBean.getPrice_t());
                    waybillBean.setPriceRemark(jsonObject.getString("remark"));
                    list.add(waybillBean);

                    Log.i("------------", "resultBack: "+ MyApplication.getComfirmedPrivateId() );
                    Log.i("------------", "resultBack: "+MyApplication.getLastTcomfirmList());
                    Log.i("------------", "resultBack: "+waybillBean.getId());

                    // An id is sent with both names when it is already in the confirmed-private
                    // set or is absent from the last-time confirmed list, e.g. a waybill that is
                    // new since the previous fetch.
                    if (MyApplication.getComfirmedPrivateId().contains(waybillBean.getId()) || !MyApplication.getLastTcomfirmList().contains(waybillBean.getId())) {
                        numberFlushUtils.sendPrivatePriceBroadCast(waybillBean.getId(), COMFIRMED_FILE);
                        numberFlushUtils.sendPrivatePriceBroadCast(waybillBean.getId(), LASTTIME_COMFIRMED);
                    }
                }
                // Stored globally before showList runs, because showList reads only the global
                // list.
                MyApplication.setComfirmList(list);//放入全局变量
                numberFlushUtils.flushNum(COMFIRMED_FILE);//此处进来时更新运输中角标数量

                // Tells MyFragment to refresh; the num_extras extra marks this as a count update.
                Intent intent1 =new Intent("com.beldalia.driver.MyFragment");
                intent1.putExtra("num_extras","num_extras");
                sendBroadcast(intent1);

                showList();
                // Cleared only after the list is shown, so onResume and the receiver do not redraw
                // mid-fetch.
                flag=false;
            }
        });
    }



    /**
     * Needs a non-null global list; an empty one hides the list and shows the tips view instead.
     */
    private void showList(){
        Log.i("-------------", "showList: "+MyApplication.getComfirmList().size());
        if(MyApplication.getComfirmList().size()==0){//没有运单时显示提示
            commonList.setVisibility(View.GONE);
            commonTips.setVisibility(View.VISIBLE);
        }else {
            commonTips.setVisibility(View.GONE);
            commonList.setVisibility(View.VISIBLE);
            adapter.setList(MyApplication.getComfirmList());
        }
    }

    //注册广播
    public void registerTransReceiver(){
        receiver = new TransReceiver();
        IntentFilter filter = new IntentFilter();
        // Priority affects ordering only when the action is sent as an ordered broadcast.
        filter.setPriority(1000);
        filter.addAction(BROAD_TRANS_ACTIVITY);
        registerReceiver(receiver, filter);
        if(MyApplication.getComfirmList()!=null){
            showList();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent makes later getIntent calls return this newer intent before the list is
        // fetched again.
        setIntent(intent);
        readComfirmOrder();
        super.onNewIntent(intent);
    }

    //广播
    public class TransReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Redraws only for this action, and only when no fetch is pending.
            if("com.beldalia.driver.TransportAty".equals(intent.getAction())){
                if (!flag) {
                    showList();
                }
            }
        }
    }

    //结束广播
    @Override
    protected void onDestroy() {
        // Pairs with the single registration made through setData in onCreate.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen launched for a result that returns OK causes the waybills to be fetched again.
        if(resultCode==RESULT_OK){
            readComfirmOrder();
        }
    }
}
