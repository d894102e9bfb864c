/*
 * Splash screen that waits one second and then routes the user. If a saved version matches the
 * installed one and an account and password are saved, it logs in and hands off to autoLogin. If
 * the versions match but credentials are missing, it opens LoginAty. If no version is saved or it
 * differs, it opens ViewActivity. Pausing during the wait cancels it, and onResume starts it
 * again.
 */
package com.beldalia.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.utils.ScreenUtils;
import com.beldalia.driver.utils.VersionUtils;

import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends AutoLoginAty {

    private Handler mHandler;
    private boolean isBackstage = false;
    private static final String TAG = "Splash--------SDK";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ScreenUtils.fullScreenCompat(this);
        // The flag is set when the launch only brought an existing task forward, so the splash
        // closes instead of routing again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        } else {
            loginOrView();
        }
    }

    /**
     * Only logs; it runs once login succeeds.
     */
    private void initSDK(){
        Log.i(TAG, "initSDK: ");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: ");
        // isBackstage is set only when onPause cancelled a pending wait, so the full one-second
        // wait restarts.
        if (isBackstage == true){
            isBackstage = false;
            loginOrView();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // mHandler is non-null only while the delayed task is pending, because the task clears it
        // when it runs.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
            isBackstage = true;
        }
    }

    private void loginOrView() {
        mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Cleared first so a later onPause does not think the wait is still pending.
                mHandler = null;
                //判断版本号是否一样
                String VERSION = MyApplication.getPreferenceUtils().getStringParam("VERSION","");
                // The length check stops the empty default from matching; a saved "1.2" against an
                // installed "1.3" goes to ViewActivity.
                if (VERSION.length() != 0 && VersionUtils.getVersion(SplashActivity.this).equals(VERSION)){
                    String account = MyApplication.getPreferenceUtils().getStringParam("ACCOUNT","");
                    String password =MyApplication.getPreferenceUtils().getStringParam("PASSWORD","");
                    if (account.length() > 0 && password.length() > 0) {
                        logining(account,password);
                    }else {
                        Intent intent = new Intent(SplashActivity.this, LoginAty.class);
                        startActivity(intent);
                        SplashActivity.this.finish();
                    }
                }else  {
                    Intent intent = new Intent(SplashActivity.this,ViewActivity.class);
                    startActivity(intent);
                    SplashActivity.this.finish();
                }
            }
        },1000);
    }

    private void logining(final String account, final String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("login", account);
        map.put("passwd", password);
        map.put("cuversion", VersionUtils.getVersion(this));
        // Posts the "login" action with the saved credentials and current version. Success needs
        // exp "active" and status 1, after which the returned login and token and the typed
        // account are stored before autoLogin runs; any other reply goes to LoginAty.
        DriverHttpUtil.httpPost(AppContants.URLSTR, "login", map, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject object) {
                Log.i(TAG, "result: " + object.getString("exp"));
                if (object.getString("exp").equals("active") && object.getInteger("status") == 1) {
                    initSDK();
                    // 保存token
                    MyApplication.setAccount(object.getString("login"));
                    MyApplication.setToken(object.getString("token"));
                    MyApplication.setMobile(account);

                    // 去执行自动登录
                    autoLogin("login");
                } else {
                    // 去登录页面
                    Intent intent = new Intent(SplashActivity.this,LoginAty.class);
                    startActivity(intent);
                    SplashActivity.this.finish();
                }
            }
        });
    }

}
