/*
 * Turns two city-plus-address strings into coordinates, then has the Baidu navigation SDK plan and
 * start a route between chosen points. setAddress starts a chain of two web geocoding requests:
 * the first reply fills the start coordinates and sends the second, and the second fills the
 * destination and calls the listener's backNavigation. initNavi must have succeeded before
 * routeplanToNavi, which picks the two route ends from its flag and an order status and hands them
 * to routeToNavi. Route-planning messages arrive on a main-thread Handler, which forwards loading
 * and success to the listener and shows a toast on failure.
 */
package com.beldalia.driver.Navigation;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBaiduNaviManager;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class NavigationUtils {
    private String fromAddrCity;
    private String fromAddr;
    private String toAddrCity;
    private String toAddr;
    private Double fromLong;
    private Double fromLati;
    private Double toLong;
    private Double toLati;
    private Activity context;
    private NavigationListener listener;
    /**
     * Counts OK geocoding replies since the last setAddress: 1 means the start point was just
     * resolved, 2 the destination.
     */
    private int i=0;
    private ImageView animImage;
    /**
     * Set only in the SDK's initSuccess callback; routeplanToNavi refuses to plan while it is
     * false.
     */
    private boolean hasInit = false;
    public String APP_FOLDER_NAME = "BNSDKSimpleDemo";
    public NavigationUtils(Activity context){
        this.context=context;
    }
    /**
     * Only the start address is geocoded here; the destination request is sent from the first
     * reply's callback, so both coordinates are ready only when the listener's backNavigation
     * fires.
     */
    public void setAddress(String fromAddrCity,String fromAddr,String toAddrCity,String toAddr){
        this.fromAddrCity=fromAddrCity;
        this.fromAddr=fromAddr;
        this.toAddrCity=toAddrCity;
        this.toAddr=toAddr;
        // 重新开始解析起点和终点
        i=0;
        // City and address are joined with no separator into one query string.
        getGeocoderLatitude(fromAddrCity+fromAddr);
    }
    /**
     * With isTrue the route runs from the driver's last known position to the start address;
     * otherwise status 7, 8 or 9 runs from that position to the destination, and any other status
     * runs from start address to destination. Uses the coordinates filled by the geocoding chain
     * from setAddress.
     */
    public void routeplanToNavi(Boolean isTrue,int status){
        if (!hasInit) {
            Toast.makeText(context, "导航初始化失败", Toast.LENGTH_LONG).show();
            return;
        }
        BNRoutePlanNode sNode = null;
        BNRoutePlanNode eNode = null;
        if(isTrue){
            sNode = new BNRoutePlanNode.Builder()
                    .latitude(MyApplication.getLatelyLati())
                    .longitude(MyApplication.getLatelyLong())
                    .coordinateType(3)
                    .build();//我的定位
            //终点为发货地址
            eNode = new BNRoutePlanNode.Builder()
                    .latitude(fromLati)
                    .longitude(fromLong)
                    .coordinateType(3)
                    .build();
        }else if(status==7||status==8||status==9){
            sNode = new BNRoutePlanNode.Builder()
                    .latitude(MyApplication.getLatelyLati())
                    .longitude(MyApplication.getLatelyLong())
                    .coordinateType(3)
                    .build();//我的定位
            //终点为目的地
            eNode = new BNRoutePlanNode.Builder()
                    .latitude(toLati)
                    .longitude(toLong)
                    .coordinateType(3)
                    .build();
        }else{
            // 起点坐标
            sNode = new BNRoutePlanNode.Builder()
                    .latitude(fromLati)
                    .longitude(fromLong)
                    .coordinateType(3)
                    .build();
            //终点为目的地
            eNode = new BNRoutePlanNode.Builder()
                    .latitude(toLati)
                    .longitude(toLong)
                    .coordinateType(3)
                    .build();
        }
        routeToNavi(sNode,eNode);
    }
    public void setNavigationListener(NavigationListener navigationListener){
        this.listener=navigationListener;
    }
    /**
     * Both the geocoding chain and routing call these: backNavigation once both addresses are
     * resolved, onLoad on SDK message 1000, and jumpToNavi with the start node once a route is
     * planned.
     */
    public interface NavigationListener{
        void backNavigation();
        void jumpToNavi(BNRoutePlanNode node);
        void onLoad();
    }
    /**
     * Strips spaces, URL-encodes the address as UTF-8 and asks the Baidu geocoder web API for
     * JSON. A reply whose status is not OK leaves the counter unchanged, so the chain stops there;
     * encoding or request exceptions are printed and swallowed.
     */
    public void getGeocoderLatitude(String strAddress) {
        try{
            DriverHttpUtil.httpGet("http://api.map.baidu.com/geocoder?address=" + URLEncoder.encode(strAddress.replace(" ", ""), "UTF-8") + "&output=json&key=YOUR_BAIDU_MAP_KEY",new DriverHttpCallBack() {
                @Override
                public void result(JSONObject object) {
                    try{
                        if(object.getString("status").equals("OK")){
                            // Incremented before the branches so the first OK reply is stored as
                            // the start point and the second as the destination.
                            i++;
                            JSONObject jsonObject=object.getJSONObject("result").getJSONObject("location");
                            if(i==1){
                                fromLati=jsonObject.getDouble("lat");
                                fromLong=jsonObject.getDouble("lng");
                                // Chaining the second request here keeps the two replies in
                                // start-then-destination order.
                                getGeocoderLatitude(toAddrCity+toAddr);
                            }
                            if(i==2){
                                toLati=jsonObject.getDouble("lat");
                                toLong=jsonObject.getDouble("lng");
                                listener.backNavigation();
                            }
                        }
                    }catch (NullPointerException e){
                        e.printStackTrace();
                    }

                }
            });
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Needs the storage path from MyApplication; without one it returns early and hasInit stays
     * false. The app folder is created if absent, then SDK init starts; TTS is started only from
     * initSuccess.
     */
    public void initNavi() {
        // 初始化导航引擎
        final String mSDCardPath = MyApplication.getSdDir();
        if (mSDCardPath == null) {
            return;
        }
        File f = new File(mSDCardPath, APP_FOLDER_NAME);
        if (!f.exists()) {
            try {
                f.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        BaiduNaviManagerFactory.getBaiduNaviManager().init(context,
                mSDCardPath, APP_FOLDER_NAME, new IBaiduNaviManager.INaviInitListener() {
                    @Override
                    public void onAuthResult(int status, String msg) {
                    }

                    public void initSuccess() {
                        hasInit = true;
                        // 初始化tts
                        BaiduNaviManagerFactory.getTTSManager().initTTS(context.getApplicationContext(),
                                mSDCardPath, APP_FOLDER_NAME, "YOUR_TTS_APP_ID");
                    }

                    public void initStart() {
                    }

                    public void initFailed(int errCode) {
                    }
                });

    }

    /**
     * Plans a two-node route, start then end, and receives SDK messages on the main looper, so
     * listener calls and toasts run on the UI thread.
     */
    private void routeToNavi(final BNRoutePlanNode sNode, BNRoutePlanNode eNode) {


        List<BNRoutePlanNode> list = new ArrayList<>();
        list.add(sNode);// 起点
        list.add(eNode);// 终点
        BaiduNaviManagerFactory.getRoutePlanManager().routeplanToNavi(
                list,
                1,
                null,
                new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case 1000:
                                listener.onLoad();
                                break;
                            case 8000:
                                // 路线规划成功，开始导航
                                listener.jumpToNavi(sNode);
                                BaiduNaviManagerFactory.getRoutePlanManager().removeRequestByHandler(this);
                                break;
                            case 1003:
                                Toast.makeText(context.getApplicationContext(), "算路失败", Toast.LENGTH_SHORT).show();
                                BaiduNaviManagerFactory.getRoutePlanManager().removeRequestByHandler(this);
                                break;
                            case 1002:
                                // 读取限行信息
                                if (msg.obj != null) {
                                    Bundle infoBundle = (Bundle) msg.obj;
                                    infoBundle.getString("traffic_limit_info");
                                }
                                break;
                            default:
                                break;
                        }
                    }

                });
    }
}
