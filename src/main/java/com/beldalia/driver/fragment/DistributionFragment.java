/*
 * Shows the unquoted private orders in a pull-to-refresh list and keeps this tab's badge count up
 * to date. onCreateView builds the list, registers the receiver and requests page 1 from the
 * server. The response is parsed by TimeService.readPrivateOrders, stored in MyApplication's
 * shared list and drawn. Later broadcasts and returns to the tab redraw from that shared list, and
 * fetch again only when MyApplication's flush flag is set. The isFlush field stops a broadcast
 * from redrawing while a request is still pending. Tapping a row opens DetailedActivity with that
 * waybill.
 */
package com.beldalia.driver.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.LoadingLayoutProxy;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.activity.DetailedActivity;
import com.beldalia.driver.activity.MainActivity;
import com.beldalia.driver.adapter.GrabAdapter;
import com.beldalia.driver.bean.WaybillBean;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.service.TimeService;
import com.beldalia.driver.utils.NumberFlushUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 配单中心: the private orders sent to this driver and not yet quoted. TimeService polls the same
 * list into MyApplication.unquotedList and broadcasts ACTION_DISTRIBUTION; this tab shows it, and
 * reloads it itself on create, on pull-down and when MyApplication.flushDis is set.
 */
public class DistributionFragment extends Fragment {
    /**
     * Intent action the receiver is registered for; onReceive checks it again before redrawing.
     */
    public static final String ACTION_DISTRIBUTION = "com.beldalia.driver.distributionFragment";
    /**
     * File name passed to NumberFlushUtils.flushNum each time the unread count is recounted.
     */
    private static final String UNQUOTED_FILE = "UNQUOTED_FILE.txt";

    private PullToRefreshListView disListView;
    private TextView disTips;
    private LinearLayout ll_dis_progress;
    private GrabAdapter adapter;
    private DistributionRegister distributionRegister;
    private LoadingLayoutProxy layoutProxy;
    // false while a request is in flight, so broadcasts don't overwrite the list meanwhile
    private boolean isFlush = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View disView = inflater.inflate(R.layout.distributionlistview, container, false);
        // initData must run before registerReceiver, because registerReceiver may call
        // showListView at once with a cached list and needs the views and adapter to exist.
        initData(disView);
        setData();
        registerReceiver();
        // The progress block stays visible until the first response arrives; the callback hides it
        // whatever the outcome.
        ll_dis_progress.setVisibility(View.VISIBLE);
        readDataDistribution();
        return disView;
    }

    private void initData(View disView) {
        disListView = disView.findViewById(R.id.disListView);
        disTips = disView.findViewById(R.id.disTips);
        ll_dis_progress = disView.findViewById(R.id.ll_dis_progress);
        adapter = new GrabAdapter(getActivity(), new ArrayList<WaybillBean>());
        disListView.setAdapter(adapter);
        // 只有下拉刷新，列表只有一页
        disListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // The labels and drawable set below apply to the pull-down header, the only one this mode
        // shows.
        layoutProxy = (LoadingLayoutProxy) disListView.getLoadingLayoutProxy();
        layoutProxy.setPullLabel("正在加载中");
        layoutProxy.setRefreshingLabel("正在加载中");
        layoutProxy.setReleaseLabel("松开加载更多");
        layoutProxy.setLoadingDrawable(getResources().getDrawable(R.drawable.progress_bar));
        disListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down always refetches, whatever the flush flag says.
                readDataDistribution();
            }
        });
    }

    private void setData() {
        disListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The pull-to-refresh header takes position 0.
                WaybillBean bean = adapter.getItem(position - 1);
                Intent intent = new Intent(getActivity(), DetailedActivity.class);
                Bundle bundle2Pass = new Bundle();
                // The unQuotedPage value matches what NotificationUtils sends for kind 1, so
                // DetailedActivity opens a row and a notification the same way.
                bundle2Pass.putString("pageName", "unQuotedPage");
                bundle2Pass.putSerializable("waybill", bean);
                // TimeService posts a private order's notification under its xid.
                bundle2Pass.putInt("rid", Integer.parseInt(bean.getXid()));
                intent.putExtra("passData", bundle2Pass);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the screen refetches only when other code has marked the list stale.
        if (MyApplication.isFlushDis()) {
            readDataDistribution();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the tab becomes visible it either refetches or redraws from the shared list. If the
        // list is null and no flush is pending, the view is left as it was.
        if (!hidden) {
            if (MyApplication.isFlushDis()) {
                readDataDistribution();
            } else if (MyApplication.getUnquotedList() != null) {
                showListView(MyApplication.getUnquotedList());
                flushUnReadNum();
            }
        }
    }

    /**
     * 读取未报价的私有配单, parsed as TimeService.readNewPrivateOrder parses them.
     */
    private void readDataDistribution() {
        // Marks a request as in flight. The callback sets the flag back to true on any response,
        // error or not.
        isFlush = false;
        // Uses an empty version string when none has been saved.
        String VERSION_CODE = MyApplication.getPreferenceUtils().getStringParam("VERSION", "");
        // Only page 1 is asked for, because the list has no pull-up mode to load more pages.
        String url = AppContants.URL_WL_APP + "?_a=driver_info&f=get_private_info&login=" + MyApplication.getAccount() +
                "&token=" + MyApplication.getToken() + "&status=0&mold=1&version=" + VERSION_CODE + "&p=" + 1;
        DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject data) {
                // The spinner and progress block are cleared before the result is checked, so they
                // also clear on server errors.
                disListView.onRefreshComplete();
                ll_dis_progress.setVisibility(View.GONE);
                isFlush = true;
                try {
                    // Any exp other than "active" returns here and leaves the list unchanged; only
                    // the network-failure text shows a toast.
                    if (!"active".equals(data.getString("exp"))) {
                        if ("网络连接失败".equals(data.getString("exp"))) {
                            Toast.makeText(getActivity(), "网络异常,请重试", Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                    JSONArray array = data.getJSONArray("list");
                    // If the list is missing, the old data and the flush flag stay as they were.
                    if (array == null) {
                        return;
                    }
                    List<WaybillBean> orders = TimeService.readPrivateOrders(array);
                    // The list is stored before the flag is cleared, so later broadcasts and tab
                    // switches redraw this same data.
                    MyApplication.setUnquotedList(orders);
                    MyApplication.setFlushDis(false);
                    showListView(orders);
                    flushUnReadNum();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showListView(List<WaybillBean> data) {
        // An empty result shows the tips view instead. The adapter keeps its old rows, but they
        // are hidden.
        if (data.size() == 0) {
            disListView.setVisibility(View.GONE);
            disTips.setVisibility(View.VISIBLE);
        } else {
            disListView.setVisibility(View.VISIBLE);
            disTips.setVisibility(View.GONE);
            adapter.setList(data);
        }
    }

    /** Counts the orders still unread as TimeService does, by their xids (NumberFlushUtils.flushNum). */
    private void flushUnReadNum() {
        // getActivity() must be a MainActivity here. The badge is updated under the
        // "distributionFragment" key with MyApplication's unquoted count.
        new NumberFlushUtils(getContext()).flushNum(UNQUOTED_FILE);
        ((MainActivity) getActivity()).flushBVNum(MyApplication.getUnquotedNum(), "distributionFragment");
    }

    /**注册广播接收器*/
    private void registerReceiver() {
        distributionRegister = new DistributionRegister();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_DISTRIBUTION);
        // The receiver is registered on the host activity and stays active until onDestroy
        // unregisters it.
        getActivity().registerReceiver(distributionRegister, intentFilter);
        // Shows whatever TimeService has already loaded, so the tab is not blank while the first
        // request runs.
        if (MyApplication.getUnquotedList() != null) {
            showListView(MyApplication.getUnquotedList());
            flushUnReadNum();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver only if it was created.
        if (distributionRegister != null) {
            getActivity().unregisterReceiver(distributionRegister);
        }
        super.onDestroy();
    }

    /**
     * Redraws from MyApplication's shared list when the action arrives; it never reads extras from
     * the intent.
     */
    public class DistributionRegister extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_DISTRIBUTION.equals(intent.getAction())) {
                // Skips the redraw while a fetch is pending, so that fetch's response wins. Also
                // skips it when nothing has been loaded yet.
                if (!isFlush || MyApplication.getUnquotedList() == null) {
                    return;
                }
                showListView(MyApplication.getUnquotedList());
                flushUnReadNum();
            }
        }
    }
}
