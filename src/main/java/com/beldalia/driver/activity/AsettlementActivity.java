/*
 * Shows one settlement header and the order lines inside it. A caller either passes a whole
 * SettleBean with recordOrCollect true, which fills the header at once, or only a settleId. With
 * only the id, the header is built from the "account" object of the first row that the order-list
 * request returns. Rows whose view is "2" get their price text prefixed with a minus sign. Tapping
 * a row fetches that order, folds its optional finish block into a WaybillBean, and opens
 * DetailedActivity with it.
 */
package com.beldalia.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.adapter.AsettleAdapter;
import com.beldalia.driver.bean.ChoiceBean;
import com.beldalia.driver.bean.SettleBean;
import com.beldalia.driver.bean.WaybillBean;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.utils.StatusChange;

import java.util.ArrayList;
import java.util.List;

public class AsettlementActivity extends BaseActivity {

    private ListView detail_list;
    private TextView s_id, s_shipper, s_num, s_amount, s_date, s_status, tv_inforTip;
    private AsettleAdapter adapter;
    private String settleId;
    private LinearLayout asettle_progress;
    /**
     * list holds the latest parsed rows, and bean is the empty starting list the adapter is
     * created with.
     */
    private List<ChoiceBean> list, bean;
    private SettleBean settle;
    /**
     * True when the caller supplied a full SettleBean; false, the default, when only a settleId
     * extra was sent.
     */
    private boolean recordOrCollect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_asettlement);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        recordOrCollect = intent.getBooleanExtra("recordOrCollect", false);
        if (recordOrCollect){
            // The bean must be present in this mode, since its id is read immediately to build the
            // list request.
            settle = (SettleBean) intent.getSerializableExtra("settlebean");
            settleId = settle.getId();
        } else {
            settleId = intent.getStringExtra("settleId");
        }

        initData();
        setData();
        // readData is asynchronous. In the bean path, setDetail below fills the header before the
        // rows arrive; in the id path, setDetail runs from readData's callback instead.
        readData();
        if (recordOrCollect){
            setDetail();
        }
    }

    private void initData(){
        tv_inforTip = (TextView) findViewById(R.id.tv_inforTip);
        asettle_progress = (LinearLayout) findViewById(R.id.asettle_progress);
        bean = new ArrayList<>();
        s_id = (TextView) findViewById(R.id.s_id);
        s_shipper = (TextView) findViewById(R.id.s_shipper);
        s_num = (TextView) findViewById(R.id.s_num);
        s_amount = (TextView) findViewById(R.id.s_amount);
        s_date = (TextView) findViewById(R.id.s_date);
        s_status = (TextView) findViewById(R.id.s_status);
        detail_list = (ListView) findViewById(R.id.detail_list);
        adapter = new AsettleAdapter(this, bean);
        detail_list.setAdapter(adapter);
    }

    private void setData(){

        detail_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ChoiceBean waybill = adapter.getItem(position);
                readDetailedInfor(waybill.getXid());
            }
        });
    }

    /**
     * Expects settle and its status_ok to be set. The text colour comes from StatusChange for
     * every status. Only status_ok "11" is split further by status: "1" shows the arrived text,
     * "3" the arriving text, and anything else the settlement-reached text. Other status_ok values
     * use StatusChange.settleStatus.
     */
    private void setDetail(){
        s_id.setText(settle.getId());
        s_shipper.setText(settle.getPoster_name());
        s_num.setText(settle.getRecord() + " 笔");
        s_amount.setText(settle.getJs_price() + " 元");
        s_date.setText(settle.getAgree_date());
        s_status.setTextColor(getResources().getColor(StatusChange.changeColor(settle.getStatus_ok())));
        if (settle.getStatus_ok().equals("11")){
            if (settle.getStatus().equals("1")){
                s_status.setText("到账成功");
            } else if (settle.getStatus().equals("3")){
                s_status.setText("到账中");
            } else {
                s_status.setText("达成结算");
            }
        } else {
            s_status.setText(StatusChange.settleStatus(settle.getStatus_ok()));
        }

    }

    private void readDetailedInfor(String xid){
        asettle_progress.setVisibility(View.VISIBLE);
        DriverHttpUtil.httpGet(AppContants.URL_WL_APP + "?_a=driver_info&f=driver_order_info&login="+MyApplication.getAccount()
                +"&token="+MyApplication.getToken()+"&xid="+xid, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject resultObject) {
                asettle_progress.setVisibility(View.GONE);
                // The "order" object becomes the WaybillBean. Fields from the nested "finish"
                // object are copied only when that object is present, with type and view converted
                // through StatusChange.
                WaybillBean bean = JSON.parseObject(resultObject.getString("order"), WaybillBean.class);
                if (resultObject.getJSONObject("order").getJSONObject("finish") != null){
                    bean.setF_type(StatusChange.changeType(resultObject.getJSONObject("order").getJSONObject("finish").getString("type")));
                    bean.setCause(resultObject.getJSONObject("order").getJSONObject("finish").getString("cause"));
                    bean.setView(StatusChange.changeView(resultObject.getJSONObject("order").getJSONObject("finish").getString("view")));
                    bean.setF_price(resultObject.getJSONObject("order").getJSONObject("finish").getString("price"));
                    bean.setL_status(resultObject.getJSONObject("order").getJSONObject("finish").getString("l_status"));
                    bean.setScore(resultObject.getJSONObject("order").getJSONObject("finish").getString("score"));
                    bean.setContent(resultObject.getJSONObject("order").getJSONObject("finish").getString("content"));
                }
                // Marks the bean as completed, takes the shown price from price_t, attaches the
                // top-level remark, and records that the detail page was opened from here.
                bean.setType("completed");
                bean.setPrice(bean.getPrice_t());
                bean.setPriceRemark(resultObject.getString("remark"));
                bean.setEvaluatepage("asettlePage");
                Intent intent = new Intent(AsettlementActivity.this, DetailedActivity.class);
                Bundle bundle = new Bundle();
                // rid is parsed from the order id with Integer.parseInt, so a non-numeric id
                // throws NumberFormatException before the activity starts.
                bundle.putInt("rid", Integer.parseInt(bean.getId()));
                bundle.putSerializable("waybill", bean);
                bundle.putString("pageName", "comfirmPage");
                intent.putExtra("passData", bundle);
                startActivity(intent);
            }
        });
    }

    private void readData(){
        asettle_progress.setVisibility(View.VISIBLE);
        String url = AppContants.URL_WL_APP + "?_a=driver_info&f=settle_account_order_list&login="+MyApplication.getAccount()
                +"&token="+MyApplication.getToken()+"&id="+settleId;
        Log.i("----------", "readData: "+settleId);
        DriverHttpUtil.httpGetArray(url, new DriverHttpUtil.DriverArrayCallBack() {
            @Override
            public void resultBack(JSONArray resultObject) {
                asettle_progress.setVisibility(View.GONE);
                if (resultObject == null){
                    toast("网络异常,请重试");
                } else {
                    list = JSONArray.parseArray(resultObject.toJSONString(), ChoiceBean.class);
                    // An empty list hides tv_inforTip and leaves the adapter and the header
                    // untouched, so in the id path the header stays blank.
                    if (list.size() == 0){
                        tv_inforTip.setVisibility(View.GONE);
                    } else{
                        for (ChoiceBean bean : list){
                            // Each row needs a non-null view. For a row with view "2" and price
                            // "35", the text becomes "-35"; the value is a string and is not
                            // parsed as a number.
                            if (bean.getView().equals("2")){
                                bean.setPrice("-"+bean.getPrice());
                            }
                        }
                        adapter.setList(list);
                        if (!recordOrCollect){
                            settle = new SettleBean();
                            // In the id path, the header is built only from the first row's
                            // "account" object.
                            JSONObject jsonObject = resultObject.getJSONObject(0).getJSONObject("account");
                            settle.setId(jsonObject.getString("id"));
                            settle.setPoster_name(jsonObject.getString("poster_name"));
                            settle.setRecord(jsonObject.getString("record"));
                            settle.setJs_price(jsonObject.getString("js_price"));
                            settle.setAgree_date(jsonObject.getString("agree_date"));
                            settle.setStatus_ok(jsonObject.getString("status_ok"));
                            settle.setStatus(jsonObject.getString("status"));

                            setDetail();
                        }
                    }

                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Replaces the stored intent so later getIntent calls see the newest extras.
        setIntent(intent);
        super.onNewIntent(intent);
    }
}
