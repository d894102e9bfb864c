/*
 * Lets the user pick a bank or a bank branch and hands the chosen name back to the caller through
 * setResult. The "page" extra picks the mode. "bank" runs one GET search into a plain ListView.
 * Any other value runs a paged POST search of branch names into a pull-to-refresh list, which
 * loads the next page on pull-up. Both lists share one adapter and one backing list, and a search
 * tap clears that list before reloading. onCreate must run initInfor before setInfor, because
 * setInfor uses the views that initInfor looks up.
 */
package com.beldalia.driver.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.LoadingLayoutProxy;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.adapter.CompanyAdapter;
import com.beldalia.driver.bean.LogisticCompanyBean;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenBankAty extends BaseActivity implements View.OnClickListener {

    private EditText et_search;
    private LinearLayout search_open;
    private List<LogisticCompanyBean> list;
    private CompanyAdapter adapter;
    private PullToRefreshListView putoList;
    /**
     * Mode switch read from the intent: exactly "bank" selects the bank list, and anything else
     * selects the paged branch search.
     */
    private String pageInfor = "";
    private ListView bankListView;
    /**
     * One-based page of branch results. A pull-up increments it before the request, and it is
     * rolled back when the request is skipped or fails, so a retry asks for the same page.
     */
    private int page = 1;
    private int totalPage;//总页数
    /**
     * Optional extra appended to every branch query after a space, e.g. typed "abc" with bank
     * "xyz" sends bank_name "abc xyz".
     */
    private String bank;
    private TextView bankTitle;
    /**
     * Assigned only in branch mode, and onClick touches it only in that mode.
     */
    private LoadingLayoutProxy layoutProxy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_open_bank);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        pageInfor = intent.getStringExtra("page");
        bank = intent.getStringExtra("bank");

        initInfor();
        setInfor();
    }

    private void initInfor() {
        list = new ArrayList<>();
        et_search = (EditText) findViewById(R.id.et_search);
        search_open = (LinearLayout) findViewById(R.id.search_open);
        putoList = (PullToRefreshListView) findViewById(R.id.putoList);
        // The same adapter and list back both views, so whichever view is visible shows whatever
        // the last search put into the list.
        adapter = new CompanyAdapter(this, list);
        putoList.setAdapter(adapter);
        bankTitle = (TextView) findViewById(R.id.bankTitle);
        bankListView = (ListView) findViewById(R.id.bankListView);
        bankListView.setAdapter(adapter);
    }

    private void setInfor() {
        // Bank mode loads immediately with whatever is in the search box, empty included, because
        // readData has no empty-input check.
        if (pageInfor.equals("bank")) {
            bankTitle.setText("所属银行");
            et_search.setHint("所属银行关键字");
            bankListView.setVisibility(View.VISIBLE);
            putoList.setVisibility(View.GONE);
            readData();
        } else {
            bankTitle.setText("搜索银行及开户行");
            et_search.setHint("银行名称 开户行(空格分隔)");
            // Pull-from-end only, so pull-down never fires and its callback below stays empty.
            putoList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);// 加载更多
            // 上拉加载更多
            layoutProxy = (LoadingLayoutProxy) putoList.getLoadingLayoutProxy();
            layoutProxy.setRefreshingLabel("正在加载中");
            layoutProxy.setReleaseLabel("松开加载更多");
            putoList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    page++;
                    readDataFromSever();
                }
            });

        }
        search_open.setOnClickListener(this);
        putoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Subtracts one so the list's reported position lines up with the adapter index,
                // e.g. position 1 returns item 0; only the company name string is returned.
                intent.putExtra("result", adapter.getItem(position - 1).getCompany());
                OpenBankAty.this.setResult(Activity.RESULT_OK, intent);
                OpenBankAty.this.finish();
            }
        });
        bankListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The plain ListView's positions map straight onto adapter indexes, so no offset
                // is applied here.
                intent.putExtra("result", adapter.getItem(position));
                OpenBankAty.this.setResult(Activity.RESULT_OK, intent);
                OpenBankAty.this.finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.search_open) {//搜索
            hideSoft();
            // Clearing first makes a new search replace results instead of appending to the
            // previous ones.
            list.clear();
            if (pageInfor.equals("bank")) {
                readData();
            } else {
                // Restarts at page 1 and restores the labels, because an earlier search may have
                // switched them to the end-of-list text.
                page = 1;
                layoutProxy.setRefreshingLabel("正在加载中");
                layoutProxy.setReleaseLabel("松开加载更多");
                readDataFromSever();
            }
        }
    }

    //搜索开户行，分页加载
    private void readDataFromSever() {
        String content = et_search.getText().toString().trim();
        // Empty input sends nothing: page-- undoes the pull-up increment and onRefreshComplete
        // stops the spinner. From a search tap page drops to 0, so the next pull-up asks for page
        // 1.
        if (content.isEmpty()) {
            toast("请输入搜素内容");
            page--;
            putoList.onRefreshComplete();
            return;
        }
        String url = AppContants.URL_WL_APP + "?_a=logistic_fund&f=search_bank_name" + "&login=" + MyApplication.getAccount() + "&token=" + MyApplication.getToken() + "&bank_name=" + content + "&p=" + page;
        Map<String, Object> params = new HashMap<>();
        // Without a bank extra only the typed text is sent.
        if (bank == null) {
            params.put("bank_name", content);
        } else {
            params.put("bank_name", content + " " + bank);
        }
        params.put("p", page);
        DriverHttpUtil.httpPost(AppContants.URL_WL_APP, "OpenBank", params, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject resData) {
                if (resData.getString("exp").equals("success")) {
                    List<LogisticCompanyBean> listMoreBank = new ArrayList<>();
                    // parseInt throws if pw_page_total is missing or not numeric.
                    totalPage = Integer.parseInt(resData.getString("pw_page_total"));
                    JSONArray array = resData.getJSONArray("pw_rec_list");
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject obj = (JSONObject) array.get(i);
                        LogisticCompanyBean bankInfor = new LogisticCompanyBean();
                        bankInfor.setCompany(obj.getString("bank_name"));
                        listMoreBank.add(bankInfor);
                    }
                    // Pages accumulate: after two pages of 10 rows each, the list holds 20.
                    list.addAll(listMoreBank);
                    adapter.setList(list);
                    putoList.onRefreshComplete();
                    // With totalPage 3, once page 3 arrives both labels change to the end-of-list
                    // text.
                    if (page >= totalPage) {
                        layoutProxy.setRefreshingLabel("已经到底了");
                        layoutProxy.setReleaseLabel("已经到底了");
                    }
                } else {
                    // On a failed page the counter steps back, but never below 1.
                    if (page > 1) page--;
                    putoList.onRefreshComplete();
                }
            }
        });
    }

    private void readData() {//所属银行
        String searchContent = et_search.getText().toString().trim();
        // The search terms are URL-encoded with Uri.encode before they are placed in the query
        // string.
        String url = AppContants.URL_WL_APP + "?_a=logistic_fund&f=search_bank" + "&login=" + MyApplication.getAccount() + "&token=" + MyApplication.getToken() + "&terms=" + Uri.encode(searchContent);
        DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject resData) {
                if (resData.getString("exp").equals("success")) {
                    JSONArray array = resData.getJSONArray("list_bank_fls");
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject obj = (JSONObject) array.get(i);
                        LogisticCompanyBean bankInfor = new LogisticCompanyBean();
                        // Each entry keeps the bank code in poster and the display name in
                        // company.
                        bankInfor.setPoster(obj.getString("code"));
                        bankInfor.setCompany(obj.getString("name"));
                        list.add(bankInfor);
                    }
                    adapter.setList(list);
                }
            }
        });
    }

    private void hideSoft() {
        //隐藏控件键盘
        hideKeyboardFrom(et_search);
    }
}
