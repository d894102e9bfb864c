// Stand-in for the navigation SDK's IBaiduNaviManager: the start of the navigation engine.
package com.baidu.navisdk.adapter;

import android.app.Activity;

public interface IBaiduNaviManager {

    /** Initialises the engine with its data folder sdPath/folderName. */
    void init(Activity activity, String sdPath, String folderName, INaviInitListener listener);

    interface INaviInitListener {
        void onAuthResult(int status, String msg);

        void initStart();

        void initSuccess();

        void initFailed(int errCode);
    }
}
