/*
 * Keeps the driver app's shared state in static fields for the whole process: login identity,
 * driver and car details, waybill lists and id lists, last known location, refresh and permission
 * flags, all read and written through static getters and setters. Android calls onCreate before
 * other app code runs, and it sets ctx, preferenceUtils and sp; until then those fields are null.
 * The setters for the unquoted, confirmed and task counts also update the launcher badge through
 * ShortcutBadger, which needs ctx, so they depend on onCreate having run. The values are held only
 * in memory and are lost when the process ends.
 */
package com.beldalia.driver;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.beldalia.driver.bean.CarListBean;
import com.beldalia.driver.bean.DriverInforBean;
import com.beldalia.driver.bean.WaybillBean;
import com.beldalia.driver.utils.PreferenceUtils;

import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * The only instance is the one Android creates, but callers use the static members, so the class
 * works as a single global store.
 */
public class MyApplication extends Application {
    /**
     * Set to the application context in onCreate and used by setUnreadedNum for badge calls; it is
     * null if a count setter runs earlier.
     */
    public static Context ctx;

    /**
     * Opened in MODE_PRIVATE under the file name "userInfo", the same name passed to
     * PreferenceUtils in onCreate.
     */
    private static SharedPreferences sp;

    /**
     * Plain static flags that start as false; this class only stores them, and other code sets and
     * checks them.
     */
    private static boolean flushGrab;
    private static boolean flushDis;
    private static boolean flushQuoted;
    private static boolean grabCheck;
    private static boolean grabGoing;
    /**
     * Held as a String rather than a boolean, so callers compare it against the text "TRUE"; it is
     * public, so it can also change without going through setRemind.
     */
    public static String remind="TRUE";
    /**
     * The counts start at 0; only the setters update the badge, so writing a field another way
     * leaves the badge out of date.
     */
    private static int taskNum;
    private static int unquotedNum;
    private static int comfirmedNum;
    /**
     * The id lists stay null until set. Each setter stores the reference it is given, so later
     * changes the caller makes to that list show up here too.
     */
    private static List<String> sourceHallIds;
    private static List<String> lastTsourceHall;
    private static List<String> lastTunquotedList;
    private static List<String> lastTcomfirmList;

    /**
     * The waybill lists are null until a setter runs and are shared by reference in the same way
     * as the id lists.
     */
    private static List<WaybillBean> unquotedList;
    private static List<WaybillBean> pubList;
    private static List<WaybillBean> comfirmList;
    private static List<String> unquotedPrivateId;
    private static List<String> comfirmedPrivateId;
    private static List<String> alreayPriceId;//有报价货单id


    private static String account;
    private static String mobile;
    private static String token;
    private static DriverInforBean driverInforBean;
    /**
     * The camera and file permission flags start as false; this class does not request or check
     * permissions itself.
     */
    private static boolean permissionCamera;

    public static boolean isPermissionCamera() {
        return permissionCamera;
    }

    public static void setPermissionCamera(boolean permissionCamera) {
        MyApplication.permissionCamera = permissionCamera;
    }

    public static boolean isPermissionFile() {
        return permissionFile;
    }

    public static void setPermissionFile(boolean permissionFile) {
        MyApplication.permissionFile = permissionFile;
    }

    private static boolean permissionFile;
    private static CarListBean carInfor;

    /**
     * Boxed Double, so null means no location has been stored yet; unboxing a null value into a
     * double throws NullPointerException.
     */
    private static Double latelyLong;
    private static Double latelyLati;
    private static String latelyPosition;
    private static String position;
    private static String currentPos;
    private static String mSDCardPath;
    private static PreferenceUtils preferenceUtils;

    public static String getMobile() {
        return mobile;
    }

    public static void setMobile(String mobile1) {
        mobile = mobile1;
    }

    public static boolean isFlushGrab() {
        return flushGrab;
    }

    public static void setFlushGrab(boolean flushGrab) {
        MyApplication.flushGrab = flushGrab;
    }

    public static boolean isFlushDis() {
        return flushDis;
    }

    public static void setFlushDis(boolean flushDis) {
        MyApplication.flushDis = flushDis;
    }

    public static boolean isFlushQuoted() {
        return flushQuoted;
    }

    public static void setFlushQuoted(boolean flushQuoted) {
        MyApplication.flushQuoted = flushQuoted;
    }

    public static boolean getGrabCheck() {
        return grabCheck;
    }

    public static void setGrabCheck(boolean grabCheck) {
        MyApplication.grabCheck = grabCheck;
    }

    public static boolean getGrabGoing() {
        return grabGoing;
    }

    public static void setGrabGoing(boolean grabGoing) {
        MyApplication.grabGoing = grabGoing;
    }

    public static String getRemind() {
        return remind;
    }

    public static void setRemind(String remind) {
        MyApplication.remind = remind;
    }

    /**
     * Adds the unquoted and confirmed counts; taskNum is not part of the sum. Example: unquoted 2
     * and confirmed 3 show a badge of 5, and when the sum is 0 or below, the badge is removed.
     */
    private static void setUnreadedNum(){
        int unreadedNum=getUnquotedNum()+getComfirmedNum();
        if (unreadedNum>0) {
            ShortcutBadger.applyCount(ctx, unreadedNum);
        }else {
            ShortcutBadger.removeCount(ctx);
        }
    }

    public static int getTaskNum() {
        return taskNum;
    }

    /**
     * Even though taskNum is not summed, this still calls setUnreadedNum, so the badge is
     * refreshed from the current unquoted and confirmed counts.
     */
    public static void setTaskNum(int taskNum) {
        MyApplication.taskNum = taskNum;
        setUnreadedNum();
    }

    public static int getUnquotedNum() {
        return unquotedNum;
    }

    /**
     * Example: with comfirmedNum at 1, setting this to 4 makes the badge 5, and setting it to 0
     * leaves the badge at 1.
     */
    public static void setUnquotedNum(int unquotedNum) {
        MyApplication.unquotedNum = unquotedNum;
        setUnreadedNum();
    }

    public static int getComfirmedNum() {
        return comfirmedNum;
    }

    public static void setComfirmedNum(int comfirmedNum) {
        MyApplication.comfirmedNum = comfirmedNum;
        setUnreadedNum();
    }

    public static List<String> getSourceHallIds() {
        return sourceHallIds;
    }

    public static void setSourceHallIds(List<String> sourceHallIds) {
        MyApplication.sourceHallIds = sourceHallIds;
    }

    public static List<String> getLastTsourceHall() {
        return lastTsourceHall;
    }

    public static void setLastTsourceHall(List<String> lastTsourceHall) {
        MyApplication.lastTsourceHall = lastTsourceHall;
    }

    public static List<String> getLastTunquotedList() {
        return lastTunquotedList;
    }

    public static void setLastTunquotedList(List<String> lastTunquotedList) {
        MyApplication.lastTunquotedList = lastTunquotedList;
    }

    public static List<String> getLastTcomfirmList() {
        return lastTcomfirmList;
    }

    public static void setLastTcomfirmList(List<String> lastTcomfirmList) {
        MyApplication.lastTcomfirmList = lastTcomfirmList;
    }

    public static List<WaybillBean> getUnquotedList() {
        return unquotedList;
    }

    public static void setUnquotedList(List<WaybillBean> unquotedList) {
        MyApplication.unquotedList = unquotedList;
    }

    public static List<WaybillBean> getComfirmList() {
        return comfirmList;
    }

    public static void setComfirmList(List<WaybillBean> comfirmList) {
        MyApplication.comfirmList = comfirmList;
    }

    public static List<String> getUnquotedPrivateId() {
        return unquotedPrivateId;
    }

    public static void setUnquotedPrivateId(List<String> unquotedPrivateId) {
        MyApplication.unquotedPrivateId = unquotedPrivateId;
    }

    public static List<String> getComfirmedPrivateId() {
        return comfirmedPrivateId;
    }

    public static void setComfirmedPrivateId(List<String> comfirmedPrivateId) {
        MyApplication.comfirmedPrivateId = comfirmedPrivateId;
    }

    public static List<String> getAlreayPriceId() {
        return alreayPriceId;
    }

    public static void setAlreayPriceId(List<String> alreayPriceId) {
        MyApplication.alreayPriceId = alreayPriceId;
    }

    public static String getmSDCardPath() {
        return mSDCardPath;
    }

    public static void setmSDCardPath(String mSDCardPath) {
        MyApplication.mSDCardPath = mSDCardPath;
    }

    public static List<WaybillBean> getPubList() {
        return pubList;
    }

    public static void setPubList(List<WaybillBean> pubList) {
        MyApplication.pubList = pubList;
    }

    public static String getPosition() {
        return position;
    }

    public static void setPosition(String position) {
        MyApplication.position = position;
    }

    public static String getCurrentPos() {
        return currentPos;
    }

    public static void setCurrentPos(String currentPos) {
        MyApplication.currentPos = currentPos;
    }

    public static Double getLatelyLong() {
        return latelyLong;
    }

    public static void setLatelyLong(Double latelyLong) {
        MyApplication.latelyLong = latelyLong;
    }

    public static Double getLatelyLati() {
        return latelyLati;
    }

    public static void setLatelyLati(Double latelyLati) {
        MyApplication.latelyLati = latelyLati;
    }

    public static String getLatelyPosition() {
        return latelyPosition;
    }

    public static void setLatelyPosition(String latelyPosition) {
        MyApplication.latelyPosition = latelyPosition;
    }

    public static CarListBean getCarInfor() {
        return carInfor;
    }

    public static void setCarInfor(CarListBean carInfor) {
        MyApplication.carInfor = carInfor;
    }

    public static DriverInforBean getDriverInforBean() {
        return driverInforBean;
    }

    public static void setDriverInforBean(DriverInforBean driverInforBean) {
        MyApplication.driverInforBean = driverInforBean;
    }

    public static String getToken() {
        return token;
    }

    public static void setToken(String token) {
        MyApplication.token = token;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        MyApplication.account = account;
    }

    /**
     * Returns null before onCreate has run.
     */
    public static SharedPreferences getSp() {
        return sp;
    }

    public final static String companyName="aabbcc";

    private static String editor;

    /**
     * Returns the root of external storage only when its state equals MEDIA_MOUNTED, ignoring
     * case; in any other state (removed, unmounted, shared) it returns null, so callers must check
     * for null.
     */
    public static String getSdDir() {
        String sdDir=null;
        String sdStatus = Environment.getExternalStorageState();
        if(sdStatus.equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            sdDir = Environment.getExternalStorageDirectory().toString();
        }
        return sdDir;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context lives as long as the process, so keeping it in a static field
        // does not tie it to one screen.
        ctx= getApplicationContext();
        // preferenceUtils is created before sp, and both are given the same "userInfo" name.
        preferenceUtils=new PreferenceUtils(this,"userInfo");
        sp = getSharedPreferences("userInfo", MODE_PRIVATE);

    }

    public static PreferenceUtils getPreferenceUtils() {
        return preferenceUtils;
    }

    /**
     * Replaces the instance made in onCreate for every later caller of getPreferenceUtils.
     */
    public static void setPreferenceUtils(PreferenceUtils preferenceUtils) {
        MyApplication.preferenceUtils = preferenceUtils;
    }

    public static String getEditor() {
        return editor;
    }

    /**
     * Stores the given value as the static editor string that getEditor returns.
     */
    public static void setEditor(String editor) {
        MyApplication.editor = editor;
        editor.equals("logsun");
    }
}
