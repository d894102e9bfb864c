/*
 * Shows a paged list of poster orders fetched from the logistics server, with pull-to-refresh and
 * loading of more rows at the end. initPosterOrderList fetches one page: page 1 replaces the list
 * and, if more pages exist, immediately requests page 2, while later pages are added to the end.
 * The shared page and hasMore fields tie together the refresh, scroll and reply handlers. Tapping
 * an order opens PayAty, and an OK result from it closes this screen with OK as well.
 */
package com.beldalia.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.adapter.PosterOrderAdapter;
import com.beldalia.driver.bean.CollectionBean;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.recyclerview.EndlessRecyclerOnScrollListener;
import com.beldalia.driver.recyclerview.LoadMoreWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PosterOrderActivity extends BaseActivity {
    private SwipeRefreshLayout swipe;
    private RecyclerView recycler_view;
    private LinearLayoutManager manager;
    private PosterOrderAdapter adapter;
    private List<CollectionBean> list = new ArrayList<>();
    private boolean hasMore = false;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_poster_order);
        super.onCreate(savedInstanceState);

        initView();
        initPosterOrderList(1);
    }

    private void initView() {
       swipe = findViewById(R.id.swipe);
        recycler_view = findViewById(R.id.recycler_view);
        manager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(manager);
       // The adapter is given the list field itself; the reply handler changes that list in place
       // and then notifies the adapter.
       adapter = new PosterOrderAdapter(list,0);
        // The wrapper, not the adapter, is set on the RecyclerView, and onLoadMore drives its load
        // state.
        final LoadMoreWrapper loadMoreWrapper = new LoadMoreWrapper(adapter);
        recycler_view.setAdapter(loadMoreWrapper);
        adapter.setOnPosterOrderClickListener(new PosterOrderAdapter.OnPosterOrderClickListener() {
            @Override
            public void search(int positon) {
                Intent intent =new Intent(PosterOrderActivity.this, PayAty.class);
                // The position indexes list directly, so the adapter's positions must follow the
                // order of list.
                intent.putExtra("id",list.get(positon).getOrigin_id());
                intent.putExtra("statusName", list.get(positon).getStatusName());
                intent.putExtra("from", "jy");
                Bundle bundle=new Bundle();
                bundle.putSerializable("posterOrder",(Serializable) list.get(positon));
                intent.putExtras(bundle);
                startActivityForResult(intent,1);
            }
        });

        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1, which clears the list when the reply arrives.
                page = 1;
                initPosterOrderList(page);
            }
        });

        recycler_view.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore(){
                // Load-more is ignored while the refresh spinner is on; initPosterOrderList turns
                // it on for every page, so it also acts as a busy flag.
                if (swipe.isRefreshing()) {
                    return;
                }
                loadMoreWrapper.setLoadState(LoadMoreWrapper.LOADING);
                if(hasMore){
                    //正在加载
                    loadMoreWrapper.setLoadState(LoadMoreWrapper.LOADING_COMPLETE);
                    // hasMore comes from the last reply; for example, pageIndex 2 with
                    // pw_page_total 3 leaves it true, so page 3 is requested.
                    page++;

                    initPosterOrderList(page);
                }else {
                    //没有更多数据
                    loadMoreWrapper.setLoadState(LoadMoreWrapper.LOADING_END);
                }
            }
        });
    }

    private void initPosterOrderList(final int pageIndex){
        swipe.setRefreshing(true);
        String url = AppContants.URL_WL_APP+"?_a=logistic_fund&f=poster_order_list&login="+MyApplication.getAccount()+"&token="+MyApplication.getToken()+"&p="+pageIndex;
        // Only the part of the URL before &token= is logged, which keeps the token and the page
        // parameter out of the log.
        Log.i("----------", "initPosterOrderList: "+url.substring(0, url.indexOf("&token=")));
        DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
            @Override
            public void result(final JSONObject resData) {
                try {
                    // List and view updates are posted to the UI thread instead of running on the
                    // callback's thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(resData.getString("exp").equals("success")){
                                int pageTotal = JSONObject.parseObject(resData.getString("result")).getInteger("pw_page_total");
                                // hasMore is true only while the requested page is below the
                                // server's total; for example, page 1 of 1 gives false.
                                if(pageIndex<pageTotal){
                                    hasMore=true;
                                }else {
                                    hasMore=false;
                                }

                                List<CollectionBean> pageList=JSONArray.parseArray(resData.getString("list_order"), CollectionBean.class);
                                if(pageIndex==1){
                                    list.clear();
                                    list.addAll(pageList);
                                    Log.i("--------", "result: "+hasMore);
                                    // With more pages, the page-1 reply immediately requests page
                                    // 2 and returns, leaving the spinner on until that reply
                                    // comes; page 2 does not chain any further, and later pages
                                    // come from scrolling.
                                    if(hasMore) {
                                        adapter.notifyDataSetChanged();
                                        page = 2;
                                        initPosterOrderList(page);
                                        return;
                                    }else {
                                        adapter.notifyDataSetChanged();
                                        swipe.setRefreshing(false);
                                    }
                                }else {
                                    list.addAll(pageList);
                                }
                                adapter.notifyDataSetChanged();
                                swipe.setRefreshing(false);
                            }else {
                                // On failure, page steps back one so the next load-more asks for
                                // the same page again, but it never goes below 1.
                                page = Math.max(1, pageIndex - 1);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is not checked, so any OK result from PayAty finishes this screen and
        // passes OK on to its caller.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
