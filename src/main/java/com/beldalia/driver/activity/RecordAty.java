/*
 * Lists a driver's waybill records for the logistic company passed as the logisticPoster extra,
 * using the list, adapter, progress view and empty tip provided by CommonAty. readDataFromServer
 * clears the shared list, fetches the orders and rebuilds it, and tapping a row opens
 * DetailedActivity with that waybill. The list is fetched again when the detail screen returns
 * RESULT_OK for request code 1 and when a new intent arrives.
 */
package com.beldalia.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.bean.WaybillBean;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;

public class RecordAty extends CommonAty {

    private String companyPoster;
    /**
     * Request code for DetailedActivity; onActivityResult reloads only when the detail screen
     * comes back with this code.
     */
    private static final int request = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("运单记录");
        Intent intent=getIntent();
        if (intent!=null){
            companyPoster=intent.getStringExtra("logisticPoster");
        }

        commonList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(RecordAty.this, DetailedActivity.class);
                Bundle bundle = new Bundle();
                WaybillBean waybill = adapter.getItem(position);
                bundle.putBoolean("record", true);
                // The id is passed twice, as the int rid and inside the serialized bean;
                // Integer.parseInt throws NumberFormatException if the id is not a decimal number.
                // record=true and pageName go with it.
                bundle.putInt("rid", Integer.parseInt(waybill.getId()));
                bundle.putSerializable("waybill", waybill);
                bundle.putString("pageName", "comfirmPage");
                intent.putExtra("passData", bundle);
                startActivityForResult(intent,request);
            }
        });

        readDataFromServer();
    }

    @Override
    public void onClick(View v) {
        // Only the back view is handled here; other clicks do nothing.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Back finishes the screen. Other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void readDataFromServer() {
        ll_common_pb.setVisibility(View.VISIBLE);
        // Cleared before the request so the reply rebuilds the list from scratch rather than
        // appending to old rows.
        list.clear();
        DriverHttpUtil.httpGetArray(AppContants.URL_WL_APP + "?_a=driver&f=driver_hook_order&login=" + MyApplication.getAccount() + "&token=" + MyApplication.getToken()+"&logistic="+companyPoster, new DriverHttpUtil.DriverArrayCallBack() {
            @Override
            public void resultBack(JSONArray data) {
                ll_common_pb.setVisibility(View.GONE);
                // A null array is treated as a network error; the progress view has already been
                // hidden, and the list and tip keep their previous visibility.
                if (data == null) {
                    toast("网络异常,请重试");
                    return;
                }
                int size = data.size();
                // An empty array shows the tip and hides the list.
                if (size == 0) {
                    commonTips.setVisibility(View.VISIBLE);
                    commonList.setVisibility(View.GONE);
                } else {
                    commonTips.setVisibility(View.GONE);
                    commonList.setVisibility(View.VISIBLE);
                    for (int i = 0; i < data.size(); i++) {
                        JSONObject jsonObject = data.getJSONObject(i);
                        // Each element holds the waybill as a JSON string under "order" and a
                        // separate "remark". The bean is marked completed, its price is taken from
                        // price_t and its evaluate page is set to recordPage.
                        WaybillBean waybillBean = JSON.parseObject(jsonObject.getString("order"), WaybillBean.class);
                        waybillBean.setType("completed");
                        waybillBean.setPrice(waybillBean.getPrice_t());
                        waybillBean.setPriceRemark(jsonObject.getString("remark"));
                        waybillBean.setEvaluatepage("recordPage");
                        list.add(waybillBean);
                    }
                    // Passes the rebuilt list to the adapter; on the empty branch the adapter is
                    // not called.
                    adapter.setList(list);
                }
            }
        });
    }
    /**
     * 详情页成功返回后刷新列表
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == request) {
            readDataFromServer();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // companyPoster is read again from the new intent, so the reload uses its logistic value.
        setIntent(intent);
        companyPoster = intent.getStringExtra("logisticPoster");
        readDataFromServer();
        super.onNewIntent(intent);
    }
}
