/*
 * Shows the driver's withdrawal list, loaded page by page from the server into withdrawList.
 * Pull-to-refresh resets to page 1, and the endless-scroll listener asks for the next page only
 * while hasMore is true. Cancelling asks for confirmation and then posts cashCancel; success
 * reloads page 1. A login_token_error reply opens a password popup tagged type2, and llistener
 * repeats the cancel with the stored cancelId once that login succeeds. Continuing opens
 * CashOut1Activity for a result, and every return from it reloads page 1.
 */
package com.beldalia.driver.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.adapter.WithdrawAdapter;
import com.beldalia.driver.bean.Withdraw;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.recyclerview.EndlessRecyclerOnScrollListener;
import com.beldalia.driver.recyclerview.LoadMoreWrapper;
import com.beldalia.driver.utils.ProgressUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WithdrawListAty extends BaseActivity {

    private TextView cash_title;
    private SwipeRefreshLayout swipe;
    private RecyclerView recycler_view;
    private LinearLayoutManager manager;
    private WithdrawAdapter adapter;
    private List<Withdraw> withdrawList = new ArrayList<>();
    /**
     * Both come from the launching intent and are only forwarded to CashOut1Activity: refund for
     * records of type "S", refund1 for all other types.
     */
    private String refund, refund1;

    /**
     * Set after each successful load by comparing the server's page total with the page just
     * requested; onLoadMore reads it to decide whether to ask for another page.
     */
    private boolean hasMore = false;
    /**
     * One-based number of the last page requested; a failed load of a later page rolls it back by
     * one.
     */
    private int page = 1;

    private String type1 = "1";
    private String type2 = "2";
    /**
     * Id of the last cancel attempt, kept so the password-login callback can send the same cancel
     * again.
     */
    private String cancelId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_poster_order);
        super.onCreate(savedInstanceState);

        refund = getIntent().getStringExtra("refund");
        refund1 = getIntent().getStringExtra("refund1");


        initView();
        setPwdListener(llistener);
        // The first load runs after initView, because initWithdraw uses swipe and adapter.
        initWithdraw(page);
    }

    /**
     * Repeats the cancel that hit login_token_error ("2") once the password login succeeds.
     */
    BaseActivity.LoginListener llistener = new BaseActivity.LoginListener() {
        @Override
        public void pwdLogin(String type) {
            if (type.equals(type2)) {
                cancelCashOut(cancelId);
            }
        }
    };


    private void initView() {
        cash_title = (TextView) findViewById(R.id.cash_title);
        cash_title.setText("提现列表");
        swipe = (SwipeRefreshLayout) findViewById(R.id.swipe);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        manager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(manager);

        // withdrawList is changed in place by initWithdraw, which then only notifies the adapter,
        // so this field must keep this same list object.
        adapter = new WithdrawAdapter(withdrawList);

        // The wrapper shows the load state in its footer when scrolling reaches the end.
        final LoadMoreWrapper loadMoreWrapper = new LoadMoreWrapper(adapter);
        recycler_view.setAdapter(loadMoreWrapper);

        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //重置为第一页，重新加载数据
                page = 1;
                initWithdraw(page);

            }
        });


        /**
         * 滚动控件
         */
        recycler_view.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // A pull-to-refresh is already reloading page 1, so paging forward now would bump
                // page during that reload.
                if (swipe.isRefreshing()) {
                    return;
                }
                loadMoreWrapper.setLoadState(LoadMoreWrapper.LOADING);
                // Example: with a page total of 3 and page 2 loaded, hasMore is true, so page 3 is
                // requested; after page 3 loads hasMore is false, and the next scroll to the end
                // only sets LOADING_END.
                if (hasMore) {
                    loadMoreWrapper.setLoadState(LoadMoreWrapper.LOADING_COMPLETE);
                    page++;
                    initWithdraw(page);
                } else {
                    loadMoreWrapper.setLoadState(LoadMoreWrapper.LOADING_END);
                }
            }
        });


        /**
         * 取消和继续提现
         */
        adapter.setOnWithdrawAdapterClicked(new WithdrawAdapter.OnWithdrawAdapterClicked() {
            @Override
            public void cancel(final String id) {
                // cancelCashOut runs from the dialog's click listener, so nothing is sent until
                // the user answers the prompt.
                new ProgressUtil(WithdrawListAty.this, "确定取消提现吗?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelCashOut(id);
                    }
                });

            }

            @Override
            public void continueC(Withdraw withdraw) {
                continueWithdraw(withdraw);
            }
        });
    }


    public void continueWithdraw(Withdraw withdraw) {
        Intent intent = new Intent(WithdrawListAty.this, CashOut1Activity.class);
        intent.putExtra("origin", "cashRecord");
        intent.putExtra("record", withdraw);
        // Picks which intent extra is forwarded as "refund"; the record's type must be non-null or
        // equals throws.
        if (withdraw.getType().equals("S")) {
            intent.putExtra("refund", refund);
        } else {
            intent.putExtra("refund", refund1);
        }
        startActivityForResult(intent, 1);
    }


    /**
     * 取消提现
     *
     * @param id
     */
    private void cancelCashOut(String id) {
        // Stored before the request so llistener can repeat this cancel after a login_token_error
        // reply.
        cancelId = id;
        cap_progress.setVisibility(View.VISIBLE);
        Map<String, Object> map = new HashMap<>();
        map.put("refund_id", id);
        DriverHttpUtil.httpPost(AppContants.URL_WL_APP, "cashCancel", map, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject resData) {
                cap_progress.setVisibility(View.GONE);
                // The reply is routed on its "exp" string: success reloads page 1 so the list
                // shows the cancelled record's new state, while any unrecognised value is shown to
                // the user as a toast.
                if (resData.getString("exp").equals("success")) {
                    page = 1;
                    initWithdraw(page);
                } else if (resData.getString("exp").equals("网络连接失败")) {
                    toast("网络异常,请重试");
                } else if (resData.getString("exp").equals("login_token_error")) {
                    // The inflated view is only passed to showPwdPopup; type2 marks the popup so
                    // that llistener repeats the cancel after login.
                    View view = LayoutInflater.from(WithdrawListAty.this).inflate(R.layout.activity_cash_record, null);
                    showPwdPopup(view, type2);
                } else {
                    toast(resData.getString("exp"));
                }
            }
        });
    }


    /**
     * 获取提现列表
     */
    private void initWithdraw(final int pageNum) {
        // setRefreshing(false) is called in the success branches and the failure branch below.
        swipe.setRefreshing(true);
        // Account, token and page number are joined straight into the query string with no URL
        // encoding.
        String url = AppContants.URL_WL_APP + "?_a=logistic_fund&f=refund_list&login=" + MyApplication.getAccount() + "&token=" + MyApplication.getToken() + "&p=" + pageNum;
        Log.i("-----------", "获取提现列表initWithdraw: p=" + pageNum);
        DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
            @Override
            public void result(final JSONObject resData) {
                try {
                    // withdrawList, swipe and the adapter are only changed inside runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (resData.getString("exp").equals("success")) {
                                List<Withdraw> list = JSONArray.parseArray(resData.getString("list_refund"), Withdraw.class);
                                // pw_page_total comes from the nested "result" JSON string. For
                                // example, a total of "3" with pageNum 2 gives 3 > 2, so hasMore
                                // is true.
                                hasMore = Integer.parseInt(JSONObject.parseObject(resData.getString("result")).getString("pw_page_total")) > pageNum;
                                // Page 1 replaces the whole list, which is what refresh, cancel
                                // and activity-return rely on; later pages are appended. A null
                                // list leaves the list empty or unchanged.
                                if (pageNum == 1) {
                                    withdrawList.clear();
                                    if (list != null) withdrawList.addAll(list);
                                    swipe.setRefreshing(false);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    if (list != null) withdrawList.addAll(list);
                                    Log.i("----------2", "run: "+withdrawList.size());
                                    swipe.setRefreshing(false);
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                swipe.setRefreshing(false);
                                // Rolls back a failed page so that the next scroll asks for it
                                // again. For example, if page 3 fails while page is still 3, page
                                // drops to 2; a failed page 1 leaves page unchanged.
                                if (pageNum > 1 && page == pageNum) page--;
                                toast(resData.getString("exp"));
                            }
                        }

                    });
                } catch (Exception e) {
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode and data are not checked, so any return from CashOut1Activity reloads page 1.
        page = 1;
        initWithdraw(page);
    }


}
