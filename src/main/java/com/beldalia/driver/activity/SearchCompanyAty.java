/*
 * A screen for searching logistics companies by name, with results loaded page by page into a
 * pull-up list. The list field is given to the adapter and gathers every loaded page. page holds
 * the last requested page: it goes up on pull-up, is reset to 1 by the search button, and goes
 * back down after a failed load so the same page is asked for again. The first load runs in
 * onCreate with whatever the search box holds, and tapping a row opens LogisticCompany with that
 * company's poster.
 */
package com.beldalia.driver.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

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
import com.beldalia.driver.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/*搜索物流公司，适配器，上拉加载*/
public class SearchCompanyAty extends BaseActivity implements View.OnClickListener {
    private PullToRefreshListView companyListView;
    private CompanyAdapter adapter;
    private LinearLayout ll_img_search;
    private EditText et_search_company;
    /**
     * The same list instance backs the adapter and grows as each page arrives.
     */
    private List<LogisticCompanyBean> list;
    /**
     * page_total from the last "active" reply, which is compared with page to detect the last
     * page.
     */
    private int total;
    private LoadingLayoutProxy proxy;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search_company_aty);
        super.onCreate(savedInstanceState);
        ScreenUtils.setWindowStatusBarColor(SearchCompanyAty.this, R.color.even_bg);
        initData();//初始化组件
        setData();//设置组件数据
        //从web端获取公司列表数据
        searchLogisticCompany();
    }

    private void initData() {
        ll_img_search = (LinearLayout) findViewById(R.id.ll_img_search);
        et_search_company = (EditText) findViewById(R.id.et_);
        companyListView = (PullToRefreshListView) findViewById(R.id.companyListView);
        list = new ArrayList<>();
        adapter = new CompanyAdapter(this, list);
        companyListView.setAdapter(adapter);
        // Only pulling from the end is enabled, which is why onPullDownToRefresh is empty.
        companyListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        proxy = (LoadingLayoutProxy) companyListView.getLoadingLayoutProxy();
        proxy.setRefreshingLabel("正在加载中");// 正在加载
        proxy.setReleaseLabel("松开加载更多");// 松开加载更多
        companyListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // Increments before the request; searchLogisticCompany undoes this if the load
                // fails.
                page++;
                searchLogisticCompany();
            }
        });
    }

    private void setData() {
        ll_img_search.setOnClickListener(this);

        //点击公司进入公司详情页面
        companyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(SearchCompanyAty.this,LogisticCompany.class);
                // Positions here count one row ahead of the adapter, so the item is read at
                // position - 1.
                intent.putExtra("poster",adapter.getItem(position - 1).getPoster());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.ll_img_search :
                //点击的时候隐藏键盘
                lostSoftWindow();
                // A new search drops old results and starts again from page 1, and the labels are
                // restored in case they were set to the end-of-list text.
                list.clear();
                page = 1;
                proxy.setRefreshingLabel("正在加载中");// 正在加载
                proxy.setReleaseLabel("松开加载更多");// 松开加载更多
                //分页从服务器端加载搜索公司
                searchLogisticCompany();
                break;
        }
    }

    // 分页搜索公司
    private void searchLogisticCompany() {
        // The search text is passed through Uri.encode, so spaces and non-ASCII characters are
        // sent as percent escapes.
        String company = et_search_company.getText().toString().trim();
        String url = AppContants.URL_WL_APP + "?_a=company&f=list_company_logistic_new&login="
                + MyApplication.getAccount() + "&token="
                + MyApplication.getToken() + "&company=" + Uri.encode(company)
                + "&p=" + page;
        DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject resData) {
                //返回数据显示
                switch (resData.getString("exp")){
                    case "active":
                        // Integer.parseInt throws if page_total is missing or not numeric.
                        total=Integer.parseInt(resData.getString("page_total"));
                        List<LogisticCompanyBean> companies = JSONArray.parseArray(resData.getString("data"), LogisticCompanyBean.class);
                        // New rows are appended and then the same list is handed back to the
                        // adapter.
                        list.addAll(companies);
                        adapter.setList(list);
                        companyListView.onRefreshComplete();
                        // With total 3, once page 3 has loaded both labels show the end-of-list
                        // text.
                        if (page>=total){
                            proxy.setRefreshingLabel("已经到底了");
                            proxy.setReleaseLabel("已经到底了");
                        }
                        break;
                    // The network-failure text is matched literally. Because page never drops
                    // below 1, a failed page 3 rolls back to 2, and the next pull asks for 3
                    // again.
                    case "网络连接失败":
                        toast("网络异常,请重试");
                        if (page > 1) page--;
                        companyListView.onRefreshComplete();
                        break;
                    default:
                        if (page > 1) page--;
                        companyListView.onRefreshComplete();
                        break;
                }

            }
        });

    }

    //隐藏软键盘
    private void lostSoftWindow() {
        // Delegates to hideKeyboardFrom with the search field.
        hideKeyboardFrom(et_search_company);
    }

}
