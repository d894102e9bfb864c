/*
 * Lists a shipper's finished waybills, lets the driver pick some for settlement, keeps a running
 * count and total, and passes them to the settlement sheet. The SettleBean from the SHIPPER extra
 * supplies poster and flag for the list request and takes back the chosen ids, count and total, so
 * it must exist before setData and readDataFromServer run. ChoiceAdapter reports single checks and
 * select-all changes through the two reflushData methods, and detail taps through linkDetailed,
 * which loads one waybill and opens DetailedActivity.
 */
package com.beldalia.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.adapter.ChoiceAdapter;
import com.beldalia.driver.bean.ChoiceBean;
import com.beldalia.driver.bean.SettleBean;
import com.beldalia.driver.bean.WaybillBean;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.utils.RegularUtil;
import com.beldalia.driver.utils.StatusChange;

import java.util.ArrayList;
import java.util.List;

//结算选择
public class SettleChoiceAty extends BaseActivity implements View.OnClickListener, ChoiceAdapter.ChoiceListener {
    /**
     * Shared with the settle sheet: reflushData writes did, num and total into it.
     */
    private SettleBean sBean;
    private TextView total_a, total_n, cshipper, tv_settle, noSettle_tip;
    private ListView settleList;
    private LinearLayout settle_progress;
    private List<ChoiceBean> list, selectedList;
    private ChoiceAdapter adapter;
    /**
     * num, price and selectIds are always rebuilt together from selectedList, never adjusted one
     * by one.
     */
    private int num = 0;
    private double price = 0;
    private TextView choice;
    private String selectIds = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_settle_choice);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // getExtras() must be non-null and hold SHIPPER, otherwise this throws.
            sBean = (SettleBean) intent.getExtras().get("SHIPPER");
        }
        initData();
        setData();
        // initData must come first because it creates the list and adapter that setData and the
        // server read use.
        readDataFromServer();

    }

    private void initData() {
        tv_settle = (TextView) findViewById(R.id.tv_settle);
        total_a = (TextView) findViewById(R.id.total_a);
        total_n = (TextView) findViewById(R.id.total_n);
        selectedList = new ArrayList<>();
        cshipper = (TextView) findViewById(R.id.cshipper);
        noSettle_tip = (TextView) findViewById(R.id.noSettle_tip);
        settleList = (ListView) findViewById(R.id.sChoiceList);
        settle_progress = (LinearLayout) findViewById(R.id.settle_progress);
        list = new ArrayList<>();
        adapter = new ChoiceAdapter(this, list);
        settleList.setAdapter(adapter);
        choice = (TextView) findViewById(R.id.choice);
    }

    private void readDataFromServer() {
        settle_progress.setVisibility(View.VISIBLE);
        String url = AppContants.URL_WL_APP + "?_a=driver_info&f=order_finish_list&login=" + MyApplication.getAccount() + "&token=" + MyApplication.getToken()
                + "&poster=" + sBean.getPoster() + "&flag=" + sBean.getFlag();
        DriverHttpUtil.httpGetArray(url, new DriverHttpUtil.DriverArrayCallBack() {
            @Override
            public void resultBack(JSONArray array) {
                settle_progress.setVisibility(View.GONE);
                if (array == null) {
                    toast("网络异常,请重试");
                    return;
                }
                String listArr = array.toJSONString();
                // The array is re-serialized and parsed into ChoiceBean objects, replacing the
                // list reference; the adapter only sees it through setList below.
                list = JSONArray.parseArray(listArr, ChoiceBean.class);
                for (final ChoiceBean cBean : list) {
                    // Entries with view "2" get a leading minus, e.g. "30" becomes "-30", so
                    // Double.parseDouble makes them negative and they lower the total when
                    // selected.
                    if (cBean.getView().equals("2")) {
                        cBean.setPrice("-" + cBean.getPrice());
                    }
                }
                // An empty result shows the tip and hides the list.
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

    private void setData() {
        tv_settle.setOnClickListener(this);
        adapter.setCListener(this);
        cshipper.setText(sBean.getPoster_name());
        choice.setOnClickListener(this);
    }

    /**
     * Fetches one order by xid, fills a WaybillBean from it and opens DetailedActivity with it.
     */
    private void readDetailedInfor(String xid) {
        settle_progress.setVisibility(View.VISIBLE);
        String url = AppContants.URL_WL_APP + "?_a=driver_info&f=driver_order_info&login=" + MyApplication.getAccount()
                + "&token=" + MyApplication.getToken() + "&xid=" + xid;
        DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject object) {
                settle_progress.setVisibility(View.GONE);
                WaybillBean bean = JSON.parseObject(object.getString("order"), WaybillBean.class);
                // The finish object is optional; when it is missing only the fixed fields set
                // below are added to the bean.
                if (object.getJSONObject("order").getJSONObject("finish") != null) {
                    bean.setF_type(StatusChange.changeType(object.getJSONObject("order").getJSONObject("finish").getString("type")));
                    bean.setCause(object.getJSONObject("order").getJSONObject("finish").getString("cause"));
                    bean.setView(StatusChange.changeView(object.getJSONObject("order").getJSONObject("finish").getString("view")));
                    bean.setF_price(object.getJSONObject("order").getJSONObject("finish").getString("price"));
                    bean.setL_status(object.getJSONObject("order").getJSONObject("finish").getString("l_status"));
                    bean.setScore(object.getJSONObject("order").getJSONObject("finish").getString("score"));
                    bean.setContent(object.getJSONObject("order").getJSONObject("finish").getString("content"));
                }
                bean.setType("completed");
                // The displayed price is taken from price_t.
                bean.setPrice(bean.getPrice_t());
                bean.setPriceRemark(object.getString("remark"));
                bean.setEvaluatepage("settlePage");
                Intent intent = new Intent(SettleChoiceAty.this, DetailedActivity.class);
                Bundle bundle = new Bundle();
                // rid is parsed from the bean id, so the id must be integer text or parseInt
                // throws.
                bundle.putInt("rid", Integer.parseInt(bean.getId()));
                bundle.putSerializable("waybill", bean);
                bundle.putString("pageName", "comfirmPage");
                // The whole bundle travels under the single extra passData.
                intent.putExtra("passData", bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void reflushData(ChoiceBean cBean, boolean flag) {
        if (flag) {
            selectedList.add(cBean);
        } else {
            // remove matches by equals, so the same bean the adapter passed in is taken out.
            selectedList.remove(cBean);
        }
        price = 0;
        selectIds = "";
        for (ChoiceBean bean : selectedList) {
            double selectPrice = Double.parseDouble(bean.getPrice());
            price += selectPrice;
            selectIds = selectIds + bean.getId() + ",";
        }
        // Drops the trailing comma; with nothing selected selectIds stays "".
        if (!selectIds.isEmpty()) {
            selectIds = selectIds.substring(0, selectIds.length() - 1);
        }
        sBean.setDid(selectIds);
        num = selectedList.size();
        // The sum goes through RegularUtil.change before it is shown and stored.
        price = RegularUtil.change(price);
        total_a.setText(price + "");
        total_n.setText(num + "");
        sBean.setNum(num);
        sBean.setTotal(price);
    }

    @Override
    public void linkDetailed(String id) {
        readDetailedInfor(id);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.choice:
                // The button label serves as state: "全选" selects all, any other text clears all.
                if (choice.getText().toString().equals("全选")) {
                    choice.setText("取消全选");
                    adapter.setAllChecked();
                } else {
                    choice.setText("全选");
                    adapter.setCancelCheck();
                }
                break;
            case R.id.tv_settle:
                // With nothing selected the sheet is not opened.
                if (num == 0) {
                    toast("请选择运单进行结算");
                    return;
                }
                Log.i("--------------", "结算信息onClick: " + sBean);
                Intent intent = new Intent(this, SettleSheetActivity.class);
                intent.putExtra("shipper", sBean);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Makes getIntent return the newest intent; the shipper bean read in onCreate is left as
        // it was.
        setIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    public void reflushData(List<ChoiceBean> lists) {
        price = 0;
        selectIds = "";
        selectedList.clear();
        for (ChoiceBean bean : lists) {
            if (bean.getNum() % 2 == 1) {
                double selectPrice = Double.parseDouble(bean.getPrice());
                price += selectPrice;
                selectIds = selectIds + bean.getId() + ",";
                selectedList.add(bean);
            }
        }
        if (!selectIds.isEmpty()) {
            selectIds = selectIds.substring(0, selectIds.length() - 1);
        }
        sBean.setDid(selectIds);
        num = selectedList.size();
        price = RegularUtil.change(price);
        total_a.setText(price + "");
        total_n.setText(num + "");
        sBean.setNum(num);
        sBean.setTotal(price);
    }
}
