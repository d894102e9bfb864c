/*
 * Shows a paged list of transfer records for one fund account, fetched over HTTP into a
 * RecyclerView that is wrapped by a load-more footer. initView sets the title from the "from"
 * extra and wires three actions: row clicks open a detail screen, pull-to-refresh reloads, and
 * scrolling to the end loads more. It then requests page 1. Refresh resets the shared page counter
 * to 1 and scrolling increments it. getDate replaces the rows on page 1 and appends them on later
 * pages, and hasMore, updated from the server's page total, decides whether scrolling fetches
 * again.
 */
package com.beldalia.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.adapter.TransferAdapter;
import com.beldalia.driver.bean.TransFer;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.recyclerview.EndlessRecyclerOnScrollListener;
import com.beldalia.driver.recyclerview.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 转收款/转付款列表
 */
public class TransferListActivity extends BaseActivity {

    /**
     * Set after each successful response: true when the server's total page count exceeds the page
     * just loaded, e.g. a total of 3 after page 2 gives true and after page 3 gives false.
     */
    private boolean hasMore;
    private SwipeRefreshLayout swipe;
    private RecyclerView recycler_view;
    private LinearLayoutManager manager;
    private TransferAdapter adapter;
    private TextView tv_title;
    /**
     * Backing list handed to the adapter by reference; getDate mutates it in place and then
     * notifies, so the field must not be reassigned.
     */
    private List<TransFer> list = new ArrayList<>();
    private String from;

    /**
     * Page to request next; refresh resets it to 1, load-more increments it before fetching, and a
     * failed later page rolls it back by one.
     */
    private int page = 1;
    private String user_fundaccno;
    private String user_fundaccno1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.transfer_list_activity);
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
       tv_title= (TextView) findViewById(R.id.tv_title);
        from = getIntent().getStringExtra("from");
        // An extra equal to "fk" selects the first title; any other value selects the second.
        if (from.equals("fk")){
            tv_title.setText("转收款记录");
        }else {
            tv_title.setText("转付款记录");
        }
        swipe = (SwipeRefreshLayout) findViewById(R.id.swipe);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        manager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(manager);
        adapter = new TransferAdapter(list);
        // The wrapper adds a footer whose loading, complete and end states are set by the scroll
        // listener below, while row changes are still notified on the inner adapter.
        final LoadMoreWrapper loadMoreWrapper = new LoadMoreWrapper(adapter);
        recycler_view.setAdapter(loadMoreWrapper);
        adapter.setOnTransferClicked(new TransferAdapter.OnTransferClicked() {
            @Override
            public void click(int position) {
                // The fund account is read from the launching intent at click time and passed to
                // the detail screen together with the clicked record's id.
                user_fundaccno1 = getIntent().getStringExtra("user_fundaccno1");
                Intent intent=new Intent(TransferListActivity.this,TransferDetailActivity.class);
                intent.putExtra("id",list.get(position).getId());
                intent.putExtra("user_fundaccno1",user_fundaccno1);
                startActivity(intent);
            }
        });
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getDate(page);
            }
        });
        recycler_view.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // getDate turns the refresh indicator on and only its response turns it off, so
                // this check stops a second page request while one is still pending.
                if (swipe.isRefreshing()) {
                    return;
                }
                loadMoreWrapper.setLoadState(LoadMoreWrapper.LOADING);
                // With more pages the footer is marked complete and the next page is requested;
                // otherwise the footer shows its end state and no request is made.
                if (hasMore) {
                    loadMoreWrapper.setLoadState(LoadMoreWrapper.LOADING_COMPLETE);
                    page++;
                    getDate(page);
                } else {
                    loadMoreWrapper.setLoadState(LoadMoreWrapper.LOADING_END);
                }
            }
        });
        getDate(page);
    }

    /**
     * The parameter shadows the field, so the callback compares against the page this request was
     * made for, not whatever the field holds when the response arrives.
     */
    private void getDate(final int page) {
        swipe.setRefreshing(true);
        user_fundaccno = getIntent().getStringExtra("user_fundaccno");
        DriverHttpUtil.httpGet(AppContants.URL_WL_APP+"?_a=logistic_fund&f=tran_list&login="+
                MyApplication.getAccount()+"&token="+MyApplication.getToken()+"&user_fundaccno="+user_fundaccno+"&p="+page, new DriverHttpCallBack() {
            @Override
            public void result(final JSONObject resData) {
                try {
                    // The response is handled on the UI thread because it touches the list, the
                    // adapter and the views.
                    TransferListActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(resData.getString("exp").equals("success")){
                                List<TransFer> childList= JSONArray.parseArray(resData.getString("list_refund"), TransFer.class);
                                // pw_page_total sits in a JSON object stored as a string under
                                // "result" and is parsed as an int; e.g. a total of 2 with page 1
                                // sets hasMore to true.
                                if (Integer.parseInt(JSONObject.parseObject(resData.getString("result")).getString("pw_page_total"))>page){
                                    hasMore=true;
                                }else{
                                    hasMore=false;
                                }
                                if (childList!=null){
                                    // Page 1 replaces the current rows, which covers both the
                                    // first load and refresh; later pages append.
                                    if (page==1){
                                        list.clear();
                                        list.addAll(childList);
                                        adapter.notifyDataSetChanged();
                                    }else {
                                        list.addAll(childList);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }else {
                                // On a non-success reply a failed page N moves the shared counter
                                // back to N-1, so the next scroll requests N again; the exp value
                                // is shown as the message.
                                if (page > 1) TransferListActivity.this.page = page - 1;
                                toast(resData.getString("exp"));
                            }
                            // The indicator is cleared in both branches, which lets load-more run
                            // again.
                            swipe.setRefreshing(false);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
