/*
 * Base activity for the post-login sequence, driven by a mode string. autoLogin opens MainActivity
 * and then calls readDriverInfor, which stores the fetched driver profile in MyApplication.
 * Depending on the mode, readDriverInfor may start TimeService, then either call the FlushListener
 * or continue to readCarInfor. readCarInfor stores car data and, for login or alter, broadcasts a
 * refresh. Both callbacks read the shared mode field, so autoLogin or setLoginOrAlter must set it
 * before readDriverInfor runs, and "read" mode needs setFlushListener called first.
 */
package com.beldalia.driver.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.bean.CarListBean;
import com.beldalia.driver.bean.DriverInforBean;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.service.TimeService;
import com.beldalia.driver.utils.RegularUtil;

public class AutoLoginAty extends Activity {

    protected static final String FLAG1 = "login";      //登录
    protected static final String FLAG2 = "alter";      //去修改信息
    /**
     * In "flush" mode the sequence stops after the profile, and in "read" mode it ends with the
     * FlushListener. The methods compare against the same literal strings as these constants.
     */
    protected static final String FLAG3 = "flush";
    protected static final String FLAG4 = "read";

    /**
     * Mode read inside both HTTP callbacks; it must be non-null when they run.
     */
    private String loginOrAlter;

    private FlushListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * @param loginOrAlter  判断登录 还是去修改信息
     */

    protected void autoLogin(String loginOrAlter){
        Log.i("------------","autoLogin: ");
        this.loginOrAlter = loginOrAlter;
        // Copies the REMIND preference, default "TRUE", into the application before the main
        // screen starts.
        MyApplication.setRemind(MyApplication.getPreferenceUtils().getStringParam("REMIND", "TRUE"));
        Intent intent = new Intent(this, MainActivity.class);
        // Only "alter" adds the backMain extra; any other mode opens MainActivity plainly.
        if (this.loginOrAlter.equals("alter")){
            intent.putExtra("backMain", "alter");
        }
        startActivity(intent);
        // MainActivity is started before the profile request, so the profile reaches MyApplication
        // later through the callback.
        readDriverInfor();
    }

    protected void setLoginOrAlter(String loginOrAlter){
        this.loginOrAlter = loginOrAlter;
    }

    protected void readDriverInfor(){
        String url = AppContants.URL_WL_APP + "?_a=driver&f=get_profile&login=" + MyApplication.getAccount() + "&token="
                + MyApplication.getToken();
        Log.i("-----------自动登录", "readDriverInfor");
        DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject resultObject) {
                // Only a profile whose exp is "active" is stored. Otherwise MyApplication keeps
                // its previous bean, but the mode branches below still run.
                if ("active".equals(resultObject.getString("exp"))){
                    DriverInforBean driverInforBean = JSONObject.parseObject(resultObject.toJSONString(), DriverInforBean.class);
                    if (driverInforBean.getDriver_idcard() != null && driverInforBean.getDriver_idcard().length() > 0){
                        // For a non-empty ID card number, driver_id is set to
                        // RegularUtil.encryption applied with argument 4.
                        driverInforBean.setDriver_id(RegularUtil.encryption(driverInforBean.getDriver_idcard(), 4));
                    }

                    // Server values are multiplied by 1000, so 30 becomes 30000. A missing key
                    // reads as 0 through getIntValue, giving 0.
                    driverInforBean.setFreq_android(resultObject.getIntValue("freq_android")*1000);
                    driverInforBean.setFreq_long_android(resultObject.getIntValue("freq_long_android")*1000);

                    if (resultObject.getJSONObject("bang") != null){
                        driverInforBean.setbStatus(resultObject.getJSONObject("bang").getString("status"));
                    }
                    MyApplication.setDriverInforBean(driverInforBean);
                }
                // Only "login" mode starts TimeService.
                if (loginOrAlter.equals("login")){
                    Intent intent = new Intent(AutoLoginAty.this, TimeService.class);
                    startService(intent);
                }
                // "read" calls the listener and stops, and "flush" stops here. "login", "alter"
                // and any other mode continue to the car request.
                if (loginOrAlter.equals("read")){
                    listener.flushData();
                } else if (!loginOrAlter.equals("flush")) {
                    readCarInfor();
                }
            }
        });
    }

    protected void readCarInfor(){
        DriverHttpUtil.httpGet(AppContants.URL_WL_APP + "?_a=driver&f=get_car_profile&login=" + MyApplication.getAccount() + "&token="
                + MyApplication.getToken(), new DriverHttpCallBack() {
            @Override
            public void result(JSONObject resultObject) {
                // Any reply whose exp is not "active" replaces the stored car data with an empty
                // CarListBean.
                if (resultObject.getString("exp") != null && resultObject.getString("exp").equals("active")){
                    CarListBean carListBean = JSONObject.parseObject(resultObject.toJSONString(), CarListBean.class);
                    MyApplication.setCarInfor(carListBean);
                } else {
                    MyApplication.setCarInfor(new CarListBean());
                }
                // The broadcast action with the flush_extras extra is sent only for login and
                // alter, so "read" and "flush" never reach it.
                if (loginOrAlter.equals("login") || loginOrAlter.equals("alter")){
                    Intent intent = new Intent("com.beldalia.driver.MyFragment");
                    intent.putExtra("flush_extras", "flush_extras");
                    sendBroadcast(intent);
                }
            }
        });
    }

    protected void setFlushListener(AutoLoginAty.FlushListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for "read" mode, invoked after the driver profile has been processed.
     */
    public interface FlushListener{
        void flushData();
    }

}
