/*
 * Runs as a foreground Android service that keeps the driver's position and order feeds current in
 * the background. On creation it starts a Baidu location client in long-interval mode, schedules a
 * five-second polling timer and starts a Baidu trace session. The first ticks fetch the
 * already-quoted order ids; once that succeeds, each tick polls the public hall, the unquoted
 * private orders and the confirmed orders. Each feed keeps an in-memory id list: its first
 * successful response only seeds that list and the unread files, and later responses notify and
 * broadcast for ids not yet seen. The confirmed-order poll switches location to the short interval
 * while any order is moving, and onDestroy stops location, timer and trace.
 */
package com.beldalia.driver.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClientOption;
import com.baidu.trace.LBSTraceClient;
import com.baidu.trace.Trace;
import com.baidu.trace.model.OnTraceListener;
import com.baidu.trace.model.PushMessage;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.bean.WaybillBean;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.utils.FileUtils;
import com.beldalia.driver.utils.NotificationUtils;
import com.beldalia.driver.utils.NumberFlushUtils;
import com.beldalia.driver.utils.StatusChange;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * 处理后台所有的GET请求
 * 1.应弹窗通知，存本地
 * 2.存入缓存，过滤
 */
public class TimeService extends Service {

    /**
     * Each feed has two id files, a current one and a LASTTIME/LASTT copy. fileUtils handles both
     * on the feed's first pass, and numberFlushUtils handles both for each new id. UNQUOTED_FILE
     * and COMFIRMED_FILE are also recounted with flushNum after every response and select the
     * broadcasts in sendPrivatePriceBroadCast.
     */
    private static final String UNQUOTED_FILE = "UNQUOTED_FILE.txt";
    /**
     * On Android O and later the foreground notification must name this channel, and the builder
     * uses the same id the channel is created with.
     */
    private static final String CHANEL_ID = "com.beldalia.driver.chanel_id";
    private static final String CHANEL_NAME = "com.beldalia.driver.foreground";
    private static final String SOURCE_HALL = "SOURCE_HALL.txt";
    private static final String COMFIRMED_FILE = "COMFIRMED_FILE.txt";
    private static final String LASTTIME_COMFIRMED = "LASTTIME_COMFIRMED.txt";
    private static final String LASTTIME_UNQUOTED = "LASTTIME_UNQUOTED.txt";
    private static final String LASTTSOURCE_HALL = "LASTTSOURCE_HALL.txt";

    private int i = 0;

    private FileUtils fileUtils;//文件操作类
    private NotificationUtils notificationUtils;//通知操作类
    private boolean disFirst = true;
    private boolean pubFirst = true;
    private boolean priFirst = true;

    private Timer zTimer;
    private TimerTask sTimerTask, gTimerTask, cTimerTask, dTimerTask, mTimerTask, lTimerTask;
    /**
     * Period in milliseconds between polling ticks; the first tick runs immediately.
     */
    private static final int FLUSHINTERVAL = 5000;
    private static final int INTERVAL = 5000 * 60;
    private static final int INTERVAL1 = 5000 * 6;
    private List<Integer> disIdList;
    /**
     * Hall ids already seen, including the quoted ids; entries are only ever added, so this list
     * is what suppresses repeat hall notifications.
     */
    private List<Integer> grabIdList;
    private List<Integer> passIdList;
    private List<Integer> refuseIdList;
    private List<Integer> privateIdList;
    private List<Integer> comfirmIdList;
    /**
     * Order ids the driver has already quoted, fetched once by readPublicAlreayPrice; the hall and
     * private readers read it on their first pass.
     */
    private List<String> alreadyId;
    /**
     * Read once in onCreate and sent as the version parameter of the hall and private-order
     * requests.
     */
    String version;
    /**
     * Stays true until the quoted-id request returns a non-null array; while true, each tick
     * retries that request instead of polling the feeds.
     */
    private boolean publicIdFirst = true;
    private boolean comfirmIdFirst = true;

    private NumberFlushUtils numberFlushUtils;

    /**
     * Placeholder coordinate for "no fix": 200 lies outside both the latitude range (±90) and the
     * longitude range (±180), so it can never equal a real fix.
     */
    public static final double MISTAKEN = 200;

    private LocationClientOption mOption;
    private LocationService ylocationService;
    private static final long SERVICEID = 215084L;
    private Trace mTrace;
    private LBSTraceClient mTraceClient;
    private OnTraceListener mTraceListener;
    /**
     * True while the client scans at freq (short mode, set by setCount(1)); false in long mode at
     * freq_long.
     */
    private boolean isShort = false;
    private int freq_long;
    private int freq;
    /**
     * Number of valid fixes since creation; it is never reset, so it carries over across mode
     * switches.
     */
    private int count;

    /**
     * Passed to the trace client as its gather and pack intervals.
     */
    private static final int GATHERINTERVAL = 100;
    private static final int PACKINTERVAL = 300;

    /**
     * How many short-mode fixes make up one long interval; set by setCount.
     */
    private int times;

    /**
     * initData must create the helpers and id lists, and version must be read, before
     * timeReadData, whose first tick fires at once on the timer thread.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        version = MyApplication.getPreferenceUtils().getStringParam("VERSION", "");
        initData();
        startLocation(0);
        timeReadData();
        initTraceService();
    }

    /**
     * 初始化轨迹服务类
     */
    private void initTraceService() {
        // The trace is keyed by the SERVICEID constant and the current account.
        mTrace = new Trace(SERVICEID, MyApplication.getAccount(), false);
        mTraceClient = new LBSTraceClient(getApplicationContext());
        mTraceClient.setInterval(GATHERINTERVAL, PACKINTERVAL);
        mTraceListener = new OnTraceListener() {
            @Override
            public void onBindServiceCallback(int i, String s) {
            }

            @Override
            public void onStartTraceCallback(int i, String s) {
                // Gathering is started only from this callback, so points are collected only after
                // the trace session itself reports that it has started.
                mTraceClient.startGather(mTraceListener);
            }

            @Override
            public void onStopTraceCallback(int i, String s) {
            }

            @Override
            public void onStartGatherCallback(int i, String s) {
            }

            @Override
            public void onStopGatherCallback(int i, String s) {
            }

            @Override
            public void onPushCallback(byte b, PushMessage pushMessage) {
            }

            @Override
            public void onInitBOSCallback(int i, String s) {

            }
        };
        // Starting the trace leads to onStartTraceCallback, which starts gathering; onDestroy
        // stops gathering first and then the trace.
        mTraceClient.startTrace(mTrace, mTraceListener);
    }

    /**
     * 开启定位
     */
    private void startLocation(int option) {
        // Does nothing if a client already exists, so a mode switch must call shutLocation first,
        // as readNewComfirmOrder does; otherwise the new scan span would never reach the client.
        if (ylocationService == null) {
            ylocationService = new LocationService(getApplicationContext());
            mOption = ylocationService.getDefaultLocationClientOption();
            mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            mOption.setCoorType("bd09ll");
            // setCount writes the scan span into mOption, so it has to run before
            // setLocationOption hands the option to the client.
            setCount(option);
            ylocationService.setLocationOption(mOption);
            ylocationService.registerListener(yListener);
            ylocationService.start();// 定位SDK
        }
    }

    //设定回调频率
    private void setCount(int option) {
        if (option == 1) {
            isShort = true;
        } else {
            isShort = false;
        }
        // A missing driver bean or a server value of 0 both fall back to the default: 300000 ms
        // for the long interval and 30000 ms for the short one. Only the interval for the chosen
        // option is written to mOption, but both fields are always set.
        if (MyApplication.getDriverInforBean() != null && (MyApplication.getDriverInforBean().getFreq_long_android() != 0)) {
            freq_long = MyApplication.getDriverInforBean().getFreq_long_android();
            if (option == 0) {
                mOption.setScanSpan(freq_long);
            }
        } else {
            freq_long = 300000;
            if (option == 0) {
                mOption.setScanSpan(300000);
            }
        }
        if (MyApplication.getDriverInforBean() != null && (MyApplication.getDriverInforBean().getFreq_android() != 0)) {
            freq = MyApplication.getDriverInforBean().getFreq_android();
            if (option == 1) {
                mOption.setScanSpan(freq);
            }
        } else {
            freq = 30000;
            if (option == 1) {
                mOption.setScanSpan(freq);
            }
        }
        // Integer division. With the defaults, 300000 / 30000 = 10. With server values 100000 and
        // 30000 it is 3, because the remainder is dropped.
        times = freq_long / freq;
    }

    //停止定位
    private void shutLocation() {
        // Clearing the field is what lets the next startLocation build a fresh client with a new
        // scan span.
        if (ylocationService != null) {
            ylocationService.unregisterListener(yListener);
            ylocationService.stop(); // 定位SDK
            ylocationService = null;
        }
    }

    // ----------- 百度定位SDK监听 -----------
    private BDLocationListener yListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            double latitude = MISTAKEN;
            double longtitude = MISTAKEN;
            String addr = "";
            // Null and server-error results return before anything is stored. Any other type that
            // is neither GPS nor network falls through and stores the MISTAKEN placeholder and an
            // empty address.
            if (bdLocation == null || bdLocation.getLocType() == BDLocation.TypeServerError) {
                return;
            }
            if (bdLocation.getLocType() == BDLocation.TypeGpsLocation || bdLocation.getLocType() == BDLocation.TypeNetWorkLocation) {
                longtitude = bdLocation.getLongitude();
                latitude = bdLocation.getLatitude();
                addr = bdLocation.getStreet();
            }
            MyApplication.setLatelyLong(longtitude);
            MyApplication.setLatelyLati(latitude);
            MyApplication.setLatelyPosition(addr);
            // The combined address is broadcast to MyFragment and stored only when city, district
            // and street are all present.
            if (bdLocation.getCity() != null && bdLocation.getDistrict() != null && bdLocation.getStreet() != null) {
                String position = bdLocation.getCity() + bdLocation.getDistrict() + bdLocation.getStreet();
                Intent intent = new Intent("com.beldalia.driver.MyFragment");
                intent.setPackage(getPackageName());
                intent.putExtra("extras", position);
                sendBroadcast(intent);
                MyApplication.setPosition(position);
            }
            // Placeholder coordinates, already written to MyApplication above, are neither counted
            // nor uploaded.
            if (longtitude == MISTAKEN) {//没有有效定位则直接跳出
                return;
            }
            count++;
            // A scan span equal to freq means short mode. There every fix is uploaded with flag 1,
            // and the first fix plus every times-th fix is also sent with flag 0; with times = 10
            // that is counts 1, 10, 20, 30 and so on. In long mode every fix goes out with flag 0.
            if (mOption.getScanSpan() == freq) {
                upLoadServer(longtitude, latitude, addr, 1);
                if (count == 1 || count % times == 0) {
                    upLoadServer(longtitude, latitude, addr, 0);
                }
            } else {
                upLoadServer(longtitude, latitude, addr, 0);
            }

        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
        }
    };
private boolean isFristGetNum=true;
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command rebuilds the notification and calls startForeground with startId as
        // the notification id. Tapping the notification brings the app's launcher activity to the
        // front.
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(this);
        builder.setSmallIcon(R.mipmap.logo);
        builder.setContentTitle("云司机");
        builder.setContentText("云司机");
        builder.setWhen(0);
        Intent notificationIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        notificationIntent.setAction(Intent.ACTION_MAIN);
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // A random request code keeps this PendingIntent distinct from the app's other pending
        // intents.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, UUID.randomUUID().hashCode(), notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);

        // On Android O and later the channel is created before build, because a notification there
        // must belong to an existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANEL_ID,
                    CHANEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
            //channelId需要与前面创建的通道id一致
            builder.setChannelId(CHANEL_ID);
        }

        Notification notification = builder.build();
        startForeground(startId, notification);
        return super.onStartCommand(intent, flags, startId);
    }

    //初始化组件、参数
    private void initData() {
        // The three lists the polls use must exist before their first callback adds ids to them.
        fileUtils = new FileUtils(this);
        numberFlushUtils = new NumberFlushUtils(this);
        notificationUtils = new NotificationUtils(this);
        disIdList = new ArrayList<>();
        grabIdList = new ArrayList<>();
        passIdList = new ArrayList<>();
        refuseIdList = new ArrayList<>();
        privateIdList = new ArrayList<>();
        comfirmIdList = new ArrayList<>();
    }

    //销毁本服务
    @Override
    public void onDestroy() {
        // Tears down in the reverse order of setup: location, foreground state and timer, then
        // trace gathering before the trace itself.
        if (ylocationService != null) {
            ylocationService.unregisterListener(yListener); //注销掉监听
            ylocationService.stop(); //停止定位服务
            ylocationService = null;
        }
        stopForeground(true);
        stopTimer();
        mTraceClient.stopGather(mTraceListener);
        mTraceClient.stopTrace(mTrace, mTraceListener);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    //上传定位数据
    private void upLoadServer(double lo, double la, String addr, int o) {
        // Longitude is sent as x and latitude as y, with the flag chosen by the location listener.
        // The response is ignored, so a failed upload is not retried.
        String url = AppContants.URL_WL_POSITION + "index.php?_a=position&f=get_location_new&login=" + MyApplication.getAccount() + "&token=" + MyApplication.getToken() + "&x=" + lo + "&y=" + la + "&flag=" + o;
        DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject jsonObject) {

            }
        });
    }

    //清除定时器
    private void stopTimer() {
        // Cancels the task and then the Timer, which ends the timer's thread, so no further poll
        // ticks are scheduled.
        if (gTimerTask != null) {
            gTimerTask.cancel();
            gTimerTask = null;
        }
        if (zTimer != null) {
            zTimer.cancel();
            zTimer = null;
        }
    }

    private void sendWaybillBroadCast(List<WaybillBean> waybillBeans) {
        // Sent only to this package; receivers read the filtered hall list under publicList.
        Intent intent = new Intent("com.beldalia.driver.grabFragment");
        intent.setPackage(getPackageName());
        // The cast holds because the hall's poll always passes an ArrayList.
        intent.putExtra("publicList", (Serializable) waybillBeans);
        sendBroadcast(intent);
    }

    //更改报价大厅未查看状态
    private void sendPrivatePriceBroadCast(String filename) {
        // Only two names map to broadcasts. The unquoted file refreshes the distribution view; the
        // confirmed file sends MyFragment a num_extras refresh and also notifies TransportAty. Any
        // other name sends nothing.
        if (filename.equals(UNQUOTED_FILE)) {//未报价大厅
            Intent intent = new Intent("com.beldalia.driver.distributionFragment");
            sendBroadcast(intent);
        } else if (filename.equals(COMFIRMED_FILE)) {//已报价订单
            Intent intent = new Intent("com.beldalia.driver.MyFragment");
            intent.putExtra("num_extras", "num_extras");
            sendBroadcast(intent);
            intent = new Intent("com.beldalia.driver.TransportAty");
            sendBroadcast(intent);
        }
    }

    //执行读取定时任务
    private void timeReadData() {
        // Ticks run on the Timer's own thread, not the main thread.
        zTimer = new Timer();
        gTimerTask = new TimerTask() {
            @Override
            public void run() {
                // The flag flips only once the quoted-id request succeeds, so that request is
                // repeated until it does. That request's callback runs the three readers itself;
                // later ticks call the readers directly.
                if (publicIdFirst) {
                    readPublicAlreayPrice();
                } else {
                    readNewDataGrab();
                    readNewPrivateOrder();
                    readNewComfirmOrder();
                }
            }
        };
        zTimer.schedule(gTimerTask, 0, FLUSHINTERVAL);
    }

    private void readPublicAlreayPrice() {
        // Private orders with status 2 and mold 0 are the ones already quoted; their nested order
        // ids are kept as strings.
        String urls = AppContants.URL_WL_APP + "?_a=driver_info&f=get_private_info&login=" + MyApplication.getAccount() +
                "&token=" + MyApplication.getToken() + "&status=2&mold=0";
        DriverHttpUtil.httpGetArray(urls, new DriverHttpUtil.DriverArrayCallBack() {
            @Override
            public void resultBack(JSONArray array) {
                // A null array leaves publicIdFirst true, so the next tick repeats this request
                // rather than polling the feeds.
                if (array==null){
                    return;
                }
                // alreadyId is assigned before the readers below run, because the hall and private
                // readers iterate over it on their first pass.
                alreadyId = new ArrayList<>();
                for (int i = 0; i < array.size(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    alreadyId.add(jsonObject.getJSONObject("order").getString("id"));
                }
                MyApplication.setAlreayPriceId(alreadyId);
                publicIdFirst = false;
                readNewDataGrab();
                readNewPrivateOrder();
                readNewComfirmOrder();
            }
        });
    }

    // 读取大厅新数据
    private void readNewDataGrab() {
        // Only page 1 of the hall is requested.
        String url = AppContants.URL_WL_APP + "?_a=driver_info&f=get_public_info&login=" + MyApplication.getAccount() + "&token=" + MyApplication.getToken() + "&version=" + version + "&p=" + 1;
        DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject data) {
                try {
                    // A response whose exp is not "active", or that has no list, changes nothing.
                    // A null response object throws and is caught below.
                    if (!data.getString("exp").equals("active")) {
                        return;
                    }
                    if (data.getJSONArray("list") == null) {
                        return;
                    }
                    List<WaybillBean> waybillBeans = JSONArray.parseArray(data.getString("list"), WaybillBean.class);
                    List<WaybillBean> arr = new ArrayList<>();
                    for (WaybillBean bean : waybillBeans) {
                        // Removes orders the driver has already quoted, comparing string ids
                        // against the snapshot stored by readPublicAlreayPrice.
                        if (!MyApplication.getAlreayPriceId().contains(bean.getId())) {
                            bean.setType("grab");
                            arr.add(bean);
                        }
                    }
                    // First pass: grabIdList is seeded with every current hall id plus the quoted
                    // ids, so none of them notifies later. Each hall file is passed to unReadId if
                    // it exists, or created from the seed list if not. If an exception occurs
                    // before pubFirst is cleared, the whole first pass runs again on the next
                    // tick.
                    if (pubFirst) {
                        for (int i = 0; i < arr.size(); i++) {
                            grabIdList.add(Integer.parseInt(arr.get(i).getId()));
                        }
                        for (String s : alreadyId) {
                            grabIdList.add(Integer.parseInt(s));
                        }

                        if (fileUtils.fileExists(LASTTSOURCE_HALL)){
                            fileUtils.unReadId(LASTTSOURCE_HALL);
                        }else {
                            fileUtils.createUnquotedPrivate(grabIdList,LASTTSOURCE_HALL);
                        }
                        if (fileUtils.fileExists(SOURCE_HALL)) {//未报价未读
                            fileUtils.unReadId(SOURCE_HALL);
                        } else {
                            fileUtils.createUnquotedPrivate(grabIdList, SOURCE_HALL);
                        }
                        pubFirst = false;
                    } else {
                        // Later passes: each id not yet in grabIdList gets a type 0 notification,
                        // is remembered, and is reported for both hall files. For example, with
                        // seeds {5, 8} and a response of 5 and 9, only 9 notifies. An order that
                        // leaves the hall and returns never notifies again.
                        for (int i = 0; i < arr.size(); i++) {
                            if (!grabIdList.contains(Integer.parseInt(arr.get(i).getId()))) {
                                notificationUtils.sendNotify(Integer.parseInt(arr.get(i).getId()), 0, arr.get(i));
                                grabIdList.add(Integer.parseInt(arr.get(i).getId()));
                                numberFlushUtils.sendPrivatePriceBroadCast(arr.get(i).getId(), SOURCE_HALL);
                                numberFlushUtils.sendPrivatePriceBroadCast(arr.get(i).getId(), LASTTSOURCE_HALL);
                            }
                        }
                    }
                    // The shared hall list is replaced and broadcast after every successful
                    // response, even when nothing is new.
                    MyApplication.setPubList(arr);
                    sendWaybillBroadCast(arr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The outer status, id and xid overwrite the parsed order's values, and the order's own status
     * is kept in xStatus. Only entries whose xStatus is "0" are returned. Example: outer status 1,
     * id 7, xid 42 and an order status of 0 give a distribution bean with status 1, xStatus 0, id
     * 7 and xid 42.
     */
    public static List<WaybillBean> readPrivateOrders(JSONArray array) {
        List<WaybillBean> orders = new ArrayList<>();
        JSONObject jsonObject;
        for (int i = 0; i < array.size(); i++) {
            jsonObject = array.getJSONObject(i);
            WaybillBean bean = JSON.parseObject(jsonObject.getString("order"), WaybillBean.class);
            bean.setxStatus(bean.getStatus());
            bean.setStatus(jsonObject.getString("status"));
            bean.setId(jsonObject.getString("id"));
            bean.setXid(jsonObject.getString("xid"));
            if (bean.getxStatus().equals("0")) {
                bean.setType("distribution");
                orders.add(bean);
            }
        }
        return orders;
    }

    public void readNewPrivateOrder() {
        // Unquoted private orders: status 0, mold 1, page 1.
        String urls = AppContants.URL_WL_APP + "?_a=driver_info&f=get_private_info&login=" + MyApplication.getAccount() +
                "&token=" + MyApplication.getToken() + "&status=0&mold=1&version=" + version + "&p=" + 1;
        DriverHttpUtil.httpGet(urls, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject data) {
                try {
                    if (!data.getString("exp").equals("active"))
                        return;
                    JSONArray array = data.getJSONArray("list");
                    if (array==null){
                        return;
                    }
                    List<WaybillBean> orders = readPrivateOrders(array);
                    // Uses the same seed-then-notify scheme as the hall, but keyed by xid and the
                    // two unquoted files, with type 1 notifications. The quoted ids are mixed into
                    // the same list, so an xid equal to one of them never notifies.
                    if (priFirst) {
                        for (int i = 0; i < orders.size(); i++) {
                            privateIdList.add(Integer.parseInt(orders.get(i).getXid()));
                        }
                        for (String s : alreadyId) {
                            privateIdList.add(Integer.parseInt(s));
                        }
                        if (fileUtils.fileExists(LASTTIME_UNQUOTED)) {
                            fileUtils.unReadId(LASTTIME_UNQUOTED);
                        } else {
                            fileUtils.createUnquotedPrivate(privateIdList, LASTTIME_UNQUOTED);
                        }
                        if (fileUtils.fileExists(UNQUOTED_FILE)) {//未报价未读
                            fileUtils.unReadId(UNQUOTED_FILE);
                        } else {
                            fileUtils.createUnquotedPrivate(privateIdList, UNQUOTED_FILE);
                        }
                        priFirst = false;
                    } else {
                        for (int i = 0; i < orders.size(); i++) {
                            if (!privateIdList.contains(Integer.parseInt(orders.get(i).getXid()))) {
                                notificationUtils.sendNotify(Integer.parseInt(orders.get(i).getXid()), 1, orders.get(i));
                                privateIdList.add(Integer.parseInt(orders.get(i).getXid()));
                                numberFlushUtils.sendPrivatePriceBroadCast(orders.get(i).getXid(), UNQUOTED_FILE);
                                numberFlushUtils.sendPrivatePriceBroadCast(orders.get(i).getXid(), LASTTIME_UNQUOTED);
                            }
                        }
                    }
                    // After every successful response the list is published, unread unquoted ids
                    // are recounted and the distribution view is told to refresh.
                    MyApplication.setUnquotedList(orders);
                    numberFlushUtils.flushNum(UNQUOTED_FILE);
                    sendPrivatePriceBroadCast(UNQUOTED_FILE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void readNewComfirmOrder() {
        // The driver's orders with status 1; this endpoint returns a bare array.
        String urls = AppContants.URL_WL_APP + "?_a=driver_info&f=driver_order_list&login=" + MyApplication.getAccount()
                + "&token=" + MyApplication.getToken() + "&status=1";
        DriverHttpUtil.httpGetArray(urls, new DriverHttpUtil.DriverArrayCallBack() {
            @Override
            public void resultBack(JSONArray array) {
                if (array==null){
                    return;
                }
                List<WaybillBean> waybills = new ArrayList<>();
                JSONObject jsonObject;
                boolean isTransport = false;
                for (int i = 0; i < array.size(); i++) {
                    jsonObject = array.getJSONObject(i);
                    WaybillBean bean = JSON.parseObject(jsonObject.getString("order"), WaybillBean.class);
                    // Orders with a finish block take its type, view, cause, price and l_status,
                    // with type and view converted by StatusChange. Orders without one keep
                    // whatever l_status parsing gave.
                    if (jsonObject.getJSONObject("order").getJSONObject("finish") != null) {
                        bean.setF_type(StatusChange.changeType(jsonObject.getJSONObject("order").getJSONObject("finish").getString("type")));
                        bean.setCause(jsonObject.getJSONObject("order").getJSONObject("finish").getString("cause"));
                        bean.setView(StatusChange.changeView(jsonObject.getJSONObject("order").getJSONObject("finish").getString("view")));
                        bean.setF_price(jsonObject.getJSONObject("order").getJSONObject("finish").getString("price"));
                        bean.setL_status(jsonObject.getJSONObject("order").getJSONObject("finish").getString("l_status"));
                    }
                    // A null l_status marks an order for transport. A status_position other than
                    // "0" means it is moving and switches location to short mode; because
                    // startLocation(1) sets isShort, the switch happens at most once per response.
                    // l_status "0" and "1" map to reportReject and report; any other value leaves
                    // the type as parsed.
                    if (bean.getL_status() == null) { //待运输
                        bean.setType("transport");
                        if (!bean.getStatus_position().equals("0")) {//正在运输中
                            if (!isShort) {
                                shutLocation();
                                startLocation(1);
                            }
                            isTransport = true;
                        }
                    } else if (bean.getL_status().equals("0")) {
                        bean.setType("reportReject");
                    } else if (bean.getL_status().equals("1")) {
                        bean.setType("report");
                    }
                    // The shown price comes from price_t, and the remark comes from the outer
                    // entry rather than the order.
                    bean.setPrice(bean.getPrice_t());
                    bean.setPriceRemark(jsonObject.getString("remark"));
                    waybills.add(bean);
                }
                // Long mode returns only when no order in this response is moving. A null array
                // returns earlier and leaves the mode as it was.
                if (!isTransport && isShort) {
                    shutLocation();
                    startLocation(0);
                }
                // Uses the same seed-then-notify scheme as the other feeds, keyed by order id with
                // type 2 notifications; the quoted ids are not mixed in here.
                if (comfirmIdFirst) {
                    for (int i = 0; i < waybills.size(); i++) {
                        comfirmIdList.add(Integer.parseInt(waybills.get(i).getId()));
                    }
                    if (fileUtils.fileExists(LASTTIME_COMFIRMED)) {
                        fileUtils.unReadId(LASTTIME_COMFIRMED);
                    } else {
                        fileUtils.createUnquotedPrivate(comfirmIdList, LASTTIME_COMFIRMED);
                    }
                    if (fileUtils.fileExists(COMFIRMED_FILE)) {//已报价未读
                        Log.i("---------------------1", "resultBack: ");
                        fileUtils.unReadId(COMFIRMED_FILE);
                    } else {
                        Log.i("---------------------2", "resultBack: ");
                        fileUtils.createUnquotedPrivate(comfirmIdList, COMFIRMED_FILE);
                    }
                    comfirmIdFirst = false;
                } else {
                    for (int i = 0; i < waybills.size(); i++) {
                        if (!comfirmIdList.contains(Integer.parseInt(waybills.get(i).getId()))) {
                            notificationUtils.sendNotify(Integer.parseInt(waybills.get(i).getId()), 2, waybills.get(i));
                            comfirmIdList.add(Integer.parseInt(waybills.get(i).getId()));
                            numberFlushUtils.sendPrivatePriceBroadCast(waybills.get(i).getId(), COMFIRMED_FILE);
                            numberFlushUtils.sendPrivatePriceBroadCast(waybills.get(i).getId(), LASTTIME_COMFIRMED);
                        }
                    }
                }
                // After every response the list is published, confirmed unread ids are recounted,
                // and MyFragment and TransportAty are told to refresh.
                MyApplication.setComfirmList(waybills);
                numberFlushUtils.flushNum(COMFIRMED_FILE);
                sendPrivatePriceBroadCast(COMFIRMED_FILE);
            }
        });
    }


}
