/*
 * Shows the logged-in driver's dispatch list fetched from the server and refreshes it on a
 * 30-second timer while the fragment is visible. onCreateView builds the list and adapter, queues
 * an update check and a GPS check, and makes the first request. The first callback fills the list
 * directly, starts the timer and clears isFirst; later callbacks pass the list through the
 * main-thread handler. onPause stops the timer, and onResume sets isFirst back to true and
 * requests again, so the next callback restarts polling. Tapping a row opens the detail screen
 * with that row's id.
 */
package com.beldalia.driver.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.activity.DetailedActivity;
import com.beldalia.driver.adapter.DispatchAdapter;
import com.beldalia.driver.bean.DispatchListBean;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class GoFragment extends Fragment {
    /**
     * Reassigned to a newly parsed list on each active response rather than refilled in place.
     */
    private List<DispatchListBean> dispatchDataList;
    private DispatchAdapter adapter;


    /**
     * Created together by timeStart and cancelled and nulled together by stopTimer, so null means
     * no polling is running.
     */
    private Timer disTimer;
    private TimerTask disTask;
    /**
     * Holds the two delayed startup checks so onDestroyView can drop them if the view goes away
     * first.
     */
    private Handler dHandler;
    private final static String OUT = "PrintOut";

    private ListView dispatchLv;
    private TextView dippatchTips;

    /**
     * True means the next response updates the views directly and starts the timer; false means
     * polling is running and results go through handler.
     */
    private Boolean isFirst = true;
    private ImageView img_top1;

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dispatch, container, false);

        dispatchLv = (ListView) view.findViewById(R.id.dispatchList);
        dippatchTips = (TextView) view.findViewById(R.id.dippatchTips);
        img_top1 = (ImageView)view.findViewById(R.id.img_top1)   ;
        dispatchDataList = new ArrayList<>();
        adapter = new DispatchAdapter(getActivity(), dispatchDataList);
        dispatchLv.setAdapter(adapter);

        ViewGroup.LayoutParams lp =img_top1.getLayoutParams() ;
        // Makes the banner a quarter as tall as the screen is wide, e.g. 1080 px wide gives 270
        // px.
        lp.height =  ScreenUtils.getScreenWidth(getActivity())/4  ;
        img_top1.setLayoutParams(lp);



        dHandler = new Handler();
        // Both checks are posted 1000 ms out on the same handler, so they run in posting order.
        dHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkUpdate();
            }
        }, 1000);

        dHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                openGps();
            }
        }, 1000); // 程序加载完进行检测GPS状态


        dispatchLv.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                // The row position arg2 selects the adapter item whose id is sent as "rid", nested
                // in the "passData" bundle with pageName "goPage".
                Intent i = new Intent(getActivity(),DetailedActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("pageName", "goPage");
                bundle.putInt("rid",adapter.getItem(arg2).getId());
                i.putExtra("passData", bundle);
                startActivity(i);
            }
        });
        readDataFromServer();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Polling stops while the fragment is not visible.
        stopTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // isFirst is false only after a first callback, so the initial resume after onCreateView
        // makes no second request.
        if (!isFirst) {
            isFirst = true;
            readDataFromServer();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending callback and message on dHandler.
        dHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 检查更新
     *
     */

    private void checkUpdate() {
        // Compares the server's "v" with the stored "VERSION" preference, which defaults to an
        // empty string. Any difference shows the dialog, e.g. stored "1.0" and server "1.1"; equal
        // values show nothing.
        DriverHttpUtil.httpGet("https://app.example/index.php?_a=apk", new DriverHttpCallBack() {
            @Override
            public void result(JSONObject resData) {
                // Goes on when "exp" is absent or holds anything other than the failure text.
                if (resData.getString("exp") == null || !resData.getString("exp").equals("网络连接失败")) {
                    final String VersionStr = resData.getString("v");
                    final String VersionUrl = resData.getString("url");
                    String version = MyApplication.getSp().getString("VERSION", "");
                    if (VersionStr != null && version != null && !version.equals(VersionStr)) {
                        new AlertDialog.Builder(getActivity(),
                                AlertDialog.THEME_HOLO_LIGHT)
                                .setTitle("提示")
                                .setMessage("检测到有新版本")
                                .setPositiveButton("去下载", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which) {
                                        // Opens the URL taken from the same response as the
                                        // version.
                                        goBrowser(VersionUrl);
                                    }
                                })
                                .setNegativeButton("取消", null).show();
                    }
                }
            }
        });
    }

    private void goBrowser(String url) {
        // ACTION_VIEW lets the system choose an app for the parsed URI.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }


    /**
     * 检测GPS状态
     *
     */

    private void openGps() {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked; network location alone still brings up the prompt.
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gps) {
            new AlertDialog.Builder(getActivity(),
                    AlertDialog.THEME_HOLO_LIGHT)
                    .setMessage(
                            "GPS未开启,是否马上设置?")
                    .setPositiveButton("设置",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(
                                        DialogInterface dialog,
                                        int which) {
                                    // Opens the system location settings; nothing here checks the
                                    // GPS state again after the user returns.
                                    Intent intent = new Intent(
                                            Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivity(intent);
                                }
                            }).setNegativeButton("取消", null).show();
        }
    }


    /**
     * 定时循环获取订单
     */
    private void timeStart() {
        // A fresh Timer on each start; its first fetch runs 30000 ms later and then every 30000 ms
        // on the timer's own thread.
        disTimer = new Timer();
        disTask = new TimerTask() {
            public void run() {
                readDataFromServer();
            }
        };
        disTimer.schedule(disTask, 30000, 30000);
    }

    private void stopTimer() {
        // Cancels and nulls both, so repeated calls do nothing and a later timeStart starts fresh.
        if (disTask != null) {
            disTask.cancel();
            disTask = null;
        }
        if (disTimer != null) {
            disTimer.cancel();
            disTimer = null;
        }
    }

    private void readDataFromServer() {
        // Account and token come from MyApplication; status 1 and mode 0 are fixed.
        String urlStr = "https://app.example/index.php?_a=dispatch" + "&f=" + "get_dispatch_list" + "&login="
                + MyApplication.getAccount() + "&token=" + MyApplication.getToken() + "&status=" + 1 + "&mode=" + 0;
        DriverHttpUtil.httpGet(urlStr, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject resData) {
                // Only an "active" exp replaces the list; any other value leaves the shown list as
                // it was.
                if (resData.getString("exp").equals("active")) {
                    dispatchDataList.clear();
                    dispatchDataList = JSONObject.parseArray(resData.getString("order"), DispatchListBean.class);
                    if(isFirst){
                        showListView(dispatchDataList);
                    }else{
                        // The list travels in message.obj to handler, which runs showListView on
                        // its Looper's thread.
                        Message message = new Message();
                        message.obj = dispatchDataList;
                        handler.sendMessage(message);
                    }
                }
                // The timer starts after the first callback whatever exp held.
                if(isFirst){
                    timeStart();
                    isFirst = false;
                }
            }
        });
    }


    private void showListView(List<DispatchListBean> list){
        // An empty list hides the ListView and shows the tip text instead.
        if (list.size() == 0) {
            dispatchLv.setVisibility(View.GONE);
            dippatchTips.setVisibility(View.VISIBLE);
        } else {
            dispatchLv.setVisibility(View.VISIBLE);
            dippatchTips.setVisibility(View.GONE);
            // Passes the dispatchDataList field; both current callers pass that same list.
            adapter.setList(dispatchDataList);
        }
    }

    /**
     * A no-arg Handler bound to the Looper of the thread that creates the fragment; handleMessage
     * casts msg.obj back to the list.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            showListView((List<DispatchListBean>) msg.obj);
        }
    };

}
