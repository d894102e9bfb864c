/*
 * Lists the logistics companies the driver is hooked to and opens LogisticCompany with the poster
 * of a tapped entry. initData builds the shared list and adapter before setData attaches listeners
 * and readDataFromServer fetches the rows. The fetch uses the account and token from MyApplication
 * and either refills the adapter or shows an empty-state tip. The hook button first checks the
 * stored driver profile. With no driver name, a dialog leads to AlterDriverInforAty in
 * complete-info mode; otherwise SearchCompanyAty opens.
 */
package com.beldalia.driver.activity;

import android.content.DialogInterface;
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
import com.beldalia.driver.adapter.ArticulatedAdapter;
import com.beldalia.driver.bean.ArticulatedCompany;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.utils.ProgressUtil;

import java.util.ArrayList;
import java.util.List;

public class ArticulatedAty extends BaseActivity implements View.OnClickListener{

    private ListView articulatedList;
    private ArticulatedAdapter adapter;
    private List<ArticulatedCompany> list;
    private TextView tv_articulated, nocontent_tip;
    private LinearLayout articulted_progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_articulated_aty);
        super.onCreate(savedInstanceState);

        initData();

        setData();

        readDataFromServer();
    }

    private void initData(){
        nocontent_tip = (TextView)findViewById(R.id.nocontent_tip);
        tv_articulated = (TextView)findViewById(R.id.tv_articulated);
        articulatedList = (ListView)findViewById(R.id.articulatedList);
        articulted_progress = (LinearLayout)findViewById(R.id.articulted_progress);
        // Starts empty so the adapter and ListView exist before the asynchronous fetch returns.
        list = new ArrayList<ArticulatedCompany>();
        adapter = new ArticulatedAdapter(ArticulatedAty.this, list);
        articulatedList.setAdapter(adapter);
    }

    private void readDataFromServer(){
        // Shown here and hidden first thing in the callback, so it clears on every outcome.
        articulted_progress.setVisibility(View.VISIBLE);
        DriverHttpUtil.httpGetArray(AppContants.URL_WL_APP + "?_a=driver&f=get_hook_log&login="
                + MyApplication.getAccount() +"&token="+MyApplication.getToken(), new DriverHttpUtil.DriverArrayCallBack() {
            @Override
            public void resultBack(JSONArray resultObject) {
                articulted_progress.setVisibility(View.GONE);
                // A null array is treated as a network failure. The user gets a toast, and the
                // rows already shown are left as they were.
                if (resultObject == null){
                    toast("网络异常,请重试");
                } else {
                    // Replaces the field with a freshly parsed list. The adapter only receives it
                    // in the non-empty branch, so on an empty result the old rows stay in the
                    // adapter while the ListView is hidden.
                    list = JSONArray.parseArray(resultObject.toJSONString(), ArticulatedCompany.class);
                    if (list.size() == 0){
                        nocontent_tip.setVisibility(View.VISIBLE);
                        articulatedList.setVisibility(View.GONE);
                    } else {
                        nocontent_tip.setVisibility(View.GONE);
                        articulatedList.setVisibility(View.VISIBLE);
                        adapter.setList(list);
                    }
                }
            }
        });
    }

    private void setData(){
        tv_articulated.setOnClickListener(this);
        articulatedList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes straight into the adapter's current list.
                ArticulatedCompany company = adapter.getItem(position);
                Intent intent = new Intent(ArticulatedAty.this, LogisticCompany.class);
                intent.putExtra("poster", company.getB_poster());
                startActivity(intent);
            }
        });
    }

    /**
     * The boolean travels as the "perfectOrAlter" extra. judgeInfor passes true to open the edit
     * screen in complete-info mode.
     */
    private void jumpAlter(boolean perfectOrAlter){

        Intent intent = new Intent(this, AlterDriverInforAty.class);
        intent.putExtra("perfectOrAlter", perfectOrAlter);
        startActivity(intent);
    }

    /**
     * Returns true when the stored profile has no driver name. In that case it also shows a
     * ProgressUtil dialog whose button opens the edit screen, so the caller continues only on
     * false.
     */
    private boolean judgeInfor(){
        boolean init = false;
        if (MyApplication.getDriverInforBean().getDriver_name() == null){
            init = true;
            DialogInterface.OnClickListener initHeartDialog = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    jumpAlter(true);
                }
            };
            new ProgressUtil(ArticulatedAty.this, "请先完善信息，才能挂接物流公司", initHeartDialog);
        }
        return init;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Re-delivering an intent to this activity refetches the company list, for example after a
        // new hook was made elsewhere.
        readDataFromServer();
        super.onNewIntent(intent);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.tv_articulated:
                if (!judgeInfor()){
                    startActivity(new Intent(ArticulatedAty.this, SearchCompanyAty.class));
                }
                break;
        }
    }
}
