// Stand-in for the navigation SDK's BaiduNaviManagerFactory: hands out the one engine, speech
// manager and route planner. The engine's init only needs its data folder.
package com.baidu.navisdk.adapter;

import android.app.Activity;

import java.io.File;

public class BaiduNaviManagerFactory {
    private static final IBaiduNaviManager NAVI_MANAGER = new IBaiduNaviManager() {
        @Override
        public void init(Activity activity, String sdPath, String folderName, INaviInitListener listener) {
            listener.initStart();
            if (new File(sdPath, folderName).isDirectory()) {
                listener.initSuccess();
            } else {
                listener.initFailed(1);
            }
        }
    };
    private static final BNTTSManager TTS_MANAGER = new BNTTSManager();
    private static final BNRoutePlanManager ROUTE_PLAN_MANAGER = new BNRoutePlanManager();

    private BaiduNaviManagerFactory() {
    }

    public static IBaiduNaviManager getBaiduNaviManager() {
        return NAVI_MANAGER;
    }

    public static BNTTSManager getTTSManager() {
        return TTS_MANAGER;
    }

    public static BNRoutePlanManager getRoutePlanManager() {
        return ROUTE_PLAN_MANAGER;
    }
}
