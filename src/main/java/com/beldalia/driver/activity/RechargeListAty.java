/*
 * Shows the recharge records in pages. Page 1 is loaded on create and again on pull-to-refresh;
 * reaching the end of the list asks for page+1 only when the last reply said more pages exist.
 * page and hasMore are shared between those listeners and initReCharge. The refresh spinner
 * doubles as an in-flight flag: initReCharge turns it on and each reply turns it off. A page-1
 * reply replaces the rows, a later page appends, and a failed later page rolls page back by one.
 */
package com.beldalia.driver.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.adapter.ReChargeAdapter;
import com.beldalia.driver.bean.ReCharge;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.recyclerview.EndlessRecyclerOnScrollListener;
import com.beldalia.driver.recyclerview.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值列表界面
 */

public class RechargeListAty extends BaseActivity {
    private SwipeRefreshLayout swipe;
    private RecyclerView recycler_view;
    private LinearLayoutManager manager;
    private ReChargeAdapter adapter;
    private TextView cash_title;
    private List<ReCharge> reChargeList = new ArrayList<>();
    /**
     * Stays false until the first successful reply, so scrolling before then only shows the end
     * footer.
     */
    private boolean hasMore = false;
    /**
     * Last page requested; onRefresh resets it to 1 and onLoadMore raises it before the request.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_poster_order);
        super.onCreate(savedInstanceState);
        initView();
        initReCharge(page);

    }

    private void initView() {
        cash_title = (TextView) findViewById(R.id.cash_title);
        cash_title.setText("充值列表");
        swipe = (SwipeRefreshLayout) findViewById(R.id.swipe);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        manager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(manager);
        adapter = new ReChargeAdapter(reChargeList);
        // The wrapper is what the RecyclerView shows; it adds the load-more footer whose state
        // onLoadMore sets, while data changes are notified on the inner adapter.
        final LoadMoreWrapper loadMoreWrapper = new LoadMoreWrapper(adapter);
        recycler_view.setAdapter(loadMoreWrapper);

        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                initReCharge(page);

            }
        });
        recycler_view.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // While a page is loading the spinner is on and no other page is asked for, so a
                // refresh can't start before its reply either.
                if (swipe.isRefreshing()) {
                    return;
                }
                loadMoreWrapper.setLoadState(LoadMoreWrapper.LOADING);
                if (hasMore) {
                    loadMoreWrapper.setLoadState(LoadMoreWrapper.LOADING_COMPLETE);
                    // Incremented before the reply is known; the failure branch in initReCharge
                    // moves it back.
                    page++;
                    initReCharge(page);
                } else {
                    loadMoreWrapper.setLoadState(LoadMoreWrapper.LOADING_END);
                }
            }
        });
    }

    /**
     * The parameter shadows the field, so the callback uses the page captured at call time. The
     * refresh indicator is cleared on both the "success" and the other paths.
     */
    private void initReCharge(final int page) {
        // Turned on before the request so onLoadMore ignores scrolls until this reply arrives.
        swipe.setRefreshing(true);
        String url = AppContants.URL_WL_APP+"?_a=logistic_fund&f=list_quick&login="+MyApplication.getAccount()+"&p="+page;
        Log.i("-------------", "获取提现列表initReCharge: "+url);
        com.beldalia.driver.common.DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
            @Override
            public void result(final JSONObject resData) {
                try {
                    RechargeListAty.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (resData.getString("exp").equals("success")) {
                                List<ReCharge> posterOrderBeen = JSONArray.parseArray(resData.getString("list_quicks"), ReCharge.class);
                                // result is a JSON string that is parsed a second time. With
                                // pw_page_total "3", page 2 gives true and page 3 gives false, so
                                // the footer shows the end after the third page.
                                hasMore = Integer.parseInt(JSONObject.parseObject(resData.getString("result")).getString("pw_page_total")) > page;
                                Log.e("-------------", "run: "+ posterOrderBeen );
                                // The captured page decides: page 1 replaces the rows, which also
                                // drops rows loaded by earlier scrolling.
                                if (page == 1) {
                                    reChargeList.clear();
                                    if (posterOrderBeen != null) reChargeList.addAll(posterOrderBeen);
                                    swipe.setRefreshing(false);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // This append also skips a missing list.
                                    if (posterOrderBeen != null) reChargeList.addAll(posterOrderBeen);
                                    swipe.setRefreshing(false);
                                    adapter.notifyDataSetChanged();
                                }

                            } else {
                                // If page 3 fails, the field goes back to 2, so the next scroll
                                // asks for page 3 again. A failed page 1 keeps page at 1.
                                if (page > 1) RechargeListAty.this.page = page - 1;
                                swipe.setRefreshing(false);
                                toast(resData.getString("exp"));
                            }


                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
