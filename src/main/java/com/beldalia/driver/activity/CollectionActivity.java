/*
 * Lists the seller's collection records page by page in a pull-to-refresh list. Only pulling up
 * from the end is enabled, and each pull asks readData for the next page and appends the results
 * to one shared list. The total page count from each reply switches the loading labels to an end
 * message once the last page is reached. Tapping a row opens AsettlementActivity for that record's
 * origin id.
 */
package com.beldalia.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.LoadingLayoutProxy;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.adapter.CollectionAdapter;
import com.beldalia.driver.bean.CollectionBean;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends BaseActivity {

    private PullToRefreshListView collectionList;

    private TextView recordsTips;

    /**
     * One-based page number. It is raised before each pull-up fetch and lowered again if that
     * fetch fails.
     */
    private int page = 1;

    /**
     * Set from pw_page_total in each successful reply and compared with page to tell when the last
     * page is loaded.
     */
    private int totalPage;

    private CollectionAdapter adapter;

    private LoadingLayoutProxy loadingLayoutProxy;

    private TextView cash_title;

    /**
     * Accumulates the rows of every loaded page; the adapter is built over this same list.
     */
    private List<CollectionBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_cash_record);
        super.onCreate(savedInstanceState);
        initInfor();
        setInfor();
        readData();
    }


    private void initInfor() {
        recordsTips = (TextView) findViewById(R.id.recordsTips);
        list = new ArrayList<CollectionBean>();
        collectionList = (PullToRefreshListView) findViewById(R.id.cashList);
        adapter = new CollectionAdapter(this, list);
        collectionList.setAdapter(adapter);

        cash_title = (TextView) findViewById(R.id.cash_title);
    }

    private void setInfor() {
        cash_title.setText("收款记录");

        // Only pull-from-end is enabled, so onPullDownToRefresh is never the path for loading
        // data.
        collectionList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        loadingLayoutProxy = (LoadingLayoutProxy) collectionList.getLoadingLayoutProxy();
        loadingLayoutProxy.setPullLabel("正在加载中");
        loadingLayoutProxy.setRefreshingLabel("正在加载中");
        loadingLayoutProxy.setReleaseLabel("松开加载更多");
        collectionList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                page++;
                readData();
            }
        });

        collectionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(CollectionActivity.this, AsettlementActivity.class);
                // The click position is shifted down by one before indexing the adapter, so the
                // first data row is reached at position 1. recordOrCollect false marks the opened
                // screen as coming from collections.
                intent.putExtra("settleId", adapter.getItem(position - 1).getOrigin_id());
                intent.putExtra("recordOrCollect", false);
                startActivity(intent);
            }
        });
    }


    private void readData() {
        // The full progress view appears only for the first page; later pages rely on the list's
        // own loading footer.
        if (page == 1)
            cap_progress.setVisibility(View.VISIBLE);
        String uri = AppContants.URL_WL_APP + "?_a=logistic_fund" + "&f=" + "seller_order_list" + "&login=" + MyApplication.getAccount() + "&token=" + MyApplication.getToken() + "&p=" + page;
        DriverHttpUtil.httpGet(uri, new DriverHttpCallBack() {
            @Override
            public void result(final JSONObject resData) {
                cap_progress.setVisibility(View.GONE);
                // The pull indicator is stopped before the reply is checked, so it ends on failure
                // as well as success.
                collectionList.onRefreshComplete();
                if (resData.getString("exp").equals("success")) {
                    totalPage = Integer.parseInt(resData.getJSONObject("result").getString("pw_page_total"));
                    List<CollectionBean> temp = JSONArray.parseArray(resData.getString("list_order"), CollectionBean.class);
                    // New rows are appended, not swapped in, so pages pile up in order.
                    list.addAll(temp);
                    // The empty tip appears only when no row has been loaded at all, which can
                    // happen only on the first page.
                    if (list.size() == 0) {
                        recordsTips.setVisibility(View.VISIBLE);
                        collectionList.setVisibility(View.GONE);
                    } else {
                        adapter.setList(list);
                        // For example, with pw_page_total 3, the labels change once page reaches
                        // 3, yet further pulls still send requests.
                        if (page >= totalPage) {
                            loadingLayoutProxy.setRefreshingLabel("已经到底了");
                            loadingLayoutProxy.setReleaseLabel("已经到底了");
                        }
                    }
                } else {
                    // Rolls the page back so the next pull retries the same page. For example, a
                    // failed page 3 returns page to 2, and the next pull asks for 3 again. Page 1
                    // is never rolled back below 1.
                    if (page > 1)
                        page--;
                    toast(resData.getString("exp"));
                }
            }
        });


    }
}
