/*
 * Lists receivables fetched from the driver_info order_total endpoint for the logged-in account.
 * The user can open an entry or jump to the settlement records. onCreate reads the "page" extra
 * first because initData hands it to SettleAdapter, and readData refills the list the adapter
 * holds. readData runs at creation and again on every onNewIntent. Tapping an entry opens
 * SettleChoiceAty with that bean only when page is "fragment"; link_list always opens
 * SettleRecordAty with page "activity".
 */
package com.beldalia.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.adapter.SettleAdapter;
import com.beldalia.driver.bean.SettleBean;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;

import java.util.ArrayList;
import java.util.List;

/**
 * 应收款
 */

public class SettlementAty extends BaseActivity implements View.OnClickListener {

    private TextView settlementTitle, noSettle_tip, link_list;
    private ListView settleList;
    private List<SettleBean> list;
    private SettleAdapter adapter;
    private LinearLayout settle_progress;
    /**
     * Read only in onCreate, so onNewIntent does not change it; it decides whether tapping an item
     * navigates.
     */
    private String page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_settle);
        super.onCreate(savedInstanceState);
        page = getIntent().getStringExtra("page");
        initData();
        setData();
        readData();
    }

    private void readData() {
        // Clearing first stops a refresh from onNewIntent from appending duplicates to the same
        // list the adapter shows.
        list.clear();
        settle_progress.setVisibility(View.VISIBLE);
        // The login and token travel in the query string; on failure the callback receives a null
        // array, handled below.
        DriverHttpUtil.httpGetArray(AppContants.URL_WL_APP + "?_a=driver_info&f=order_total&login="
                + MyApplication.getAccount() + "&token=" + MyApplication.getToken(), new DriverHttpUtil.DriverArrayCallBack() {
            @Override
            public void resultBack(JSONArray result) {
                // Hidden before the null check so the spinner also clears when the request fails.
                settle_progress.setVisibility(View.GONE);
                if (result == null) {
                    toast("网络异常,请重试");
                    return;
                }
                List<SettleBean> settleBeanList = JSONArray.parseArray(result.toJSONString(), SettleBean.class);
                for (SettleBean sb : settleBeanList) {
                    // oid is filled from id for every parsed entry, including entries the record
                    // check then drops.
                    sb.setOid(sb.getId());

                    // Only entries with a non-zero record count are listed
                    if(!sb.getRecord().equals("0")){
                        list.add(sb);
                    }
                }
                // When no entries are kept, including when the response array is empty, the tip is
                // shown and the list hidden.
                if (list.size() == 0) {
                    noSettle_tip.setVisibility(View.VISIBLE);
                    settleList.setVisibility(View.GONE);
                } else {
                    noSettle_tip.setVisibility(View.GONE);
                    settleList.setVisibility(View.VISIBLE);
                    // list is the same object handed to the adapter in initData; it is passed
                    // again once filled.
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
        settlementTitle.setText("应收款");
        link_list.setOnClickListener(this);
        settleList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (page.equals("fragment")) {
                    Intent intent = new Intent(SettlementAty.this, SettleChoiceAty.class);
                    intent.putExtra("SHIPPER", adapter.getItem(position));
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent replaces what getIntent returns before the data is reloaded, but page keeps
        // the value read in onCreate.
        setIntent(intent);
        readData();
        super.onNewIntent(intent);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.link_list:
                Intent intent = new Intent(this, SettleRecordAty.class);
                intent.putExtra("page", "activity");
                startActivity(intent);
                break;
        }
    }
}
