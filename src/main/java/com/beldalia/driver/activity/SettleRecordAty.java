/*
 * Shows the driver's settlement records, lets each be cancelled or deleted after a confirmation,
 * and opens a record's detail on tap. readData clears the shared list, fetches every record, keeps
 * those whose record value is not "0" and hands them to SettleAdapter; it runs on create and after
 * each successful delete. The adapter's delete callback passes an id and status, which choose both
 * the dialog text and the server function. The back key and the back view both start
 * SettlementAty.
 */
package com.beldalia.driver.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.adapter.SettleAdapter;
import com.beldalia.driver.bean.SettleBean;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.utils.ProgressUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//结算记录
public class SettleRecordAty extends BaseActivity implements View.OnClickListener {
    private TextView settlementTitle, link_list, noSettle_tip;
    private ListView settleList;
    private LinearLayout settle_progress;
    private List<SettleBean> list;
    private SettleAdapter adapter;
    /**
     * Taken from the page extra and passed to the adapter; it is null when the extra is absent.
     */
    private String page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_settle);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        page = intent.getStringExtra("page");
        initData();
        setData();
        readData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here: it starts SettlementAty and returns true, so this
        // screen is not closed by it.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        Intent intent = new Intent(this, SettlementAty.class);
        startActivity(intent);
        return true;
    }

    private void readData() {
        // Cleared first so a reload after a delete does not duplicate rows.
        list.clear();
        settle_progress.setVisibility(View.VISIBLE);
        String url = AppContants.URL_WL_APP + "?_a=driver_info&f=settle_account_cy&login=" + MyApplication.getAccount() + "&token=" + MyApplication.getToken();
        DriverHttpUtil.httpGetArray(url, new DriverHttpUtil.DriverArrayCallBack() {
            @Override
            public void resultBack(JSONArray array) {
                settle_progress.setVisibility(View.GONE);
                if (array == null) {
                    toast("网络异常,请重试");
                    return;
                }
                String listArr = array.toJSONString();
                List<SettleBean> shipperList = JSONArray.parseArray(listArr, SettleBean.class);
                for (SettleBean sBean : shipperList) {
                    // oid is copied from id for every bean, before the filter below.
                    sBean.setOid(sBean.getId());
                    // Records whose record value is "0" are not shown.
                    if (!sBean.getRecord().equals("0"))
                        list.add(sBean);
                }
                if (list.size() == 0) {
                    noSettle_tip.setVisibility(View.VISIBLE);
                    settleList.setVisibility(View.GONE);
                } else {
                    noSettle_tip.setVisibility(View.GONE);
                    settleList.setVisibility(View.VISIBLE);
                    adapter.setList(list);
                }
            }
        });
    }

    private void initData() {
        noSettle_tip = (TextView) findViewById(R.id.noSettle_tip);
        settlementTitle = (TextView) findViewById(R.id.settlementTitle);
        settleList = (ListView) findViewById(R.id.sChoiceList);
        settle_progress = (LinearLayout) findViewById(R.id.settle_progress);
        link_list = (TextView) findViewById(R.id.link_list);
        list = new ArrayList<>();
        adapter = new SettleAdapter(this, list, page);
        settleList.setAdapter(adapter);
    }

    private void setData() {
        settlementTitle.setText("结算订单");
        // link_list is hidden on this screen.
        link_list.setVisibility(View.GONE);
        adapter.setDeteleListener(new SettleAdapter.DeteleListener() {
            @Override
            public void backID(String id, String status) {
                String title = "";
                // Status "01" asks about cancelling the settlement; any other status asks about
                // deleting the record.
                if (status.equals("01")) {
                    title = "确定取消结算吗？";
                } else {
                    title = "确定删除结算记录吗？";
                }
                // The listener handed to ProgressUtil calls deleteRecord with the captured id and
                // status.
                new ProgressUtil(SettleRecordAty.this, title, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        deleteRecord(id, status);
                    }
                });
            }
        });
        settleList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(SettleRecordAty.this, AsettlementActivity.class);
                SettleBean selectBean = adapter.getItem(i);
                intent.putExtra("settlebean", selectBean);
                // recordOrCollect true tells AsettlementActivity it was opened from the records
                // list.
                intent.putExtra("recordOrCollect", true);
                startActivity(intent);
            }
        });
    }

    private void deleteRecord(String id, final String type) {
        settle_progress.setVisibility(View.VISIBLE);
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        String fun = "";
        // Status "01" posts to deleteCancel, any other to deleteR.
        if (type.equals("01")) {
            fun = "deleteCancel";
        } else {
            fun = "deleteR";
        }
        // The function name goes as the second argument, with the base URL and only the id as form
        // data.
        DriverHttpUtil.httpPost(AppContants.URL_WL_APP, fun, params, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject object) {
                settle_progress.setVisibility(View.GONE);
                // "active" means success; the exact text "网络连接失败" is treated as a network error,
                // and anything else as a failed delete.
                if (object.getString("exp").equals("active")) {
                    if (type.equals("01")) {
                        toast("取消当前结算成功");
                    } else {
                        toast("成功删除结算记录");
                    }
                    // Reloads the list so the removed record disappears.
                    readData();
                } else if (object.getString("exp").equals("网络连接失败")) {
                    toast("网络异常,请重试");
                } else {
                    toast("删除记录失败");
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The back view does the same as the back key and opens SettlementAty.
            case R.id.back:
                Intent intent = new Intent(this, SettlementAty.class);
                startActivity(intent);
                break;
        }
    }
}
