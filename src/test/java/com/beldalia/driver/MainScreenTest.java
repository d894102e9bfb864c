package com.beldalia.driver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.activity.AboutUsAty;
import com.beldalia.driver.activity.AlterDriverInforAty;
import com.beldalia.driver.activity.ArticulatedAty;
import com.beldalia.driver.activity.CapitalCenterAty;
import com.beldalia.driver.activity.ClaimAty;
import com.beldalia.driver.activity.CompletedAty;
import com.beldalia.driver.activity.DetailedActivity;
import com.beldalia.driver.activity.DriverInforAty;
import com.beldalia.driver.activity.IntroduceAty;
import com.beldalia.driver.activity.LogisticsHelpAty;
import com.beldalia.driver.activity.MainActivity;
import com.beldalia.driver.activity.MySetAty;
import com.beldalia.driver.activity.QuotedPriceAty;
import com.beldalia.driver.activity.SettlementAty;
import com.beldalia.driver.activity.TransportAty;
import com.beldalia.driver.bean.WaybillBean;
import com.beldalia.driver.fragment.DistributionFragment;
import com.beldalia.driver.fragment.GrabFragment;
import com.beldalia.driver.fragment.MyFragment;
import com.beldalia.driver.service.TimeService;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

/** The main screen: tabs, the source hall, private orders, the "mine" tab and the background service. */
public class MainScreenTest extends AppTestCase {

    /** A phone with its card mounted and GPS on. */
    @Before
    public void device() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @Test
    public void hallListsPublicWaybillsPageByPageWithoutTheQuotedOnes() throws Exception {
        MainActivity main = startLoggedIn();
        PullToRefreshListView list = fragment(main, GrabFragment.class).getView().findViewById(R.id.grabListView);
        waitUntil("page 1", () -> ids(list).size() == 9);
        assertEquals("1012", ids(list).get(0));
        assertFalse(ids(list).contains("1013"));
        pull(list, true);
        waitUntil("page 2", () -> ids(list).size() == 12);
        assertEquals("1001", ids(list).get(11));
        pull(list, false);
        waitUntil("page 1 again", () -> ids(list).size() == 9);
    }


    @Test
    public void hallRowOpensTheWaybillAndCancelsItsNotification() {
        MainActivity main = startLoggedIn();
        PullToRefreshListView list = fragment(main, GrabFragment.class).getView().findViewById(R.id.grabListView);
        waitUntil("page 1", () -> ids(list).size() == 9);
        notifications().notify(1012, new Notification());
        list.getRefreshableView().performItemClick(null, 1, 0);
        DetailedActivity detail = next(DetailedActivity.class);
        assertEquals("grabPage", detail.getIntent().getBundleExtra("passData").getString("pageName"));
        assertEquals("文三路478号", ((WaybillBean) detail.getIntent().getBundleExtra("passData").getSerializable("waybill")).getFrom_address());
        assertNull(shadowOf(notifications()).getNotification(1012));
    }

    @Test
    public void departureSearchFiltersTheHallAndItsCloseIconRestoresIt() {
        MainActivity main = startLoggedIn();
        View hall = fragment(main, GrabFragment.class).getView();
        PullToRefreshListView list = hall.findViewById(R.id.grabListView);
        waitUntil("page 1", () -> ids(list).size() == 9);
        hall.findViewById(R.id.ll_search).performClick();
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(picker, "浙江省");
        tap(picker, "杭州市");
        tap(picker, "西湖区");
        waitUntil("the search", () -> ids(list).size() == 3);
        assertEquals(Arrays.asList("1012", "1006", "1001"), ids(list));
        assertEquals("浙江省杭州市西湖区", ((TextView) hall.findViewById(R.id.tv_from_area)).getText().toString());
        assertEquals(View.VISIBLE, hall.findViewById(R.id.ll_close_search).getVisibility());
        hall.findViewById(R.id.ll_close_search).performClick();
        assertEquals(9, ids(list).size());
        assertEquals("出发地搜索", ((TextView) hall.findViewById(R.id.tv_from_area)).getText().toString());
    }

    @Test
    public void aNewVersionIsOfferedAndAnOffGpsIsPointedOut() {
        server.data.getJSONObject("apk").put("v", "2.0");
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        startLoggedIn();
        waitUntil("the GPS prompt", () -> dialog("GPS未开启,是否马上设置?") != null);
        press(dialog("GPS未开启,是否马上设置?"), DialogInterface.BUTTON_NEGATIVE);
        press(dialog("检测到有新版本"), DialogInterface.BUTTON_POSITIVE);
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://app-wl.freight-app.example/download/driver.apk", browser.getDataString());
    }

    @Test
    public void tabsSwitchByTheRadioGroupAndByTheBackMainExtra() {
        startLoggedIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        click(main, R.id.tab_two);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment(main, DistributionFragment.class).isVisible());
        assertFalse(fragment(main, GrabFragment.class).isVisible());
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("backMain", "back")).pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((RadioButton) main.findViewById(R.id.tab_three)).isChecked());
        assertTrue(fragment(main, MyFragment.class).isVisible());
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("backMain", "login")).pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment(main, GrabFragment.class).isVisible());
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment(main, GrabFragment.class).isVisible());
    }

    @Test
    public void privateOrdersListTheUnquotedOnesAndMarkTheRefusedOne() {
        MainActivity main = startLoggedIn();
        click(main, R.id.tab_two);
        PullToRefreshListView list = fragment(main, DistributionFragment.class).getView().findViewById(R.id.disListView);
        waitUntil("the private orders", () -> ids(list).size() == 3);
        assertEquals(Arrays.asList("2013", "2012", "2011"), ids(list));
        assertTrue(visibleTexts(row(list, 0)).contains("已拒绝"));
        assertFalse(visibleTexts(row(list, 1)).contains("已拒绝"));
        list.getRefreshableView().performItemClick(null, 2, 0);
        Bundle pass = next(DetailedActivity.class).getIntent().getBundleExtra("passData");
        assertEquals("unQuotedPage", pass.getString("pageName"));
        assertEquals(1022, pass.getInt("rid"));
    }

    @Test
    public void privateOrdersReloadWhenFlaggedAndFollowTheServiceBroadcast() {
        MainActivity main = startLoggedIn();
        click(main, R.id.tab_two);
        PullToRefreshListView list = fragment(main, DistributionFragment.class).getView().findViewById(R.id.disListView);
        waitUntil("the private orders", () -> ids(list).size() == 3);
        synchronized (server) {
            server.find("quotes", "id", "2011").put("status", "2");
        }
        click(main, R.id.tab_one);
        MyApplication.setFlushDis(true);
        click(main, R.id.tab_two);
        waitUntil("the reload", () -> ids(list).size() == 2);
        MyApplication.setUnquotedList(new ArrayList<>(MyApplication.getUnquotedList().subList(0, 1)));
        main.sendBroadcast(new Intent(DistributionFragment.ACTION_DISTRIBUTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("2013"), ids(list));
    }

    @Test
    public void mineEntriesOpenTheirScreens() {
        View mine = mineTab(startLoggedIn());
        Object[][] entries = {{R.id.completed_order, CompletedAty.class}, {R.id.my_pf, ClaimAty.class},
                {R.id.articulated_center, ArticulatedAty.class}, {R.id.driver_infor, DriverInforAty.class},
                {R.id.security_setting, MySetAty.class}, {R.id.novice_guide, LogisticsHelpAty.class},
                {R.id.about_app, AboutUsAty.class}, {R.id.quoted_order, QuotedPriceAty.class},
                {R.id.transport_order, TransportAty.class}};
        for (Object[] entry : entries) {
            mine.findViewById((Integer) entry[0]).performClick();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
        }
        mine.findViewById(R.id.settlement_center).performClick();
        waitUntil("the settlement", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent settlement = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettlementAty.class.getName(), settlement.getComponent().getClassName());
        assertEquals("fragment", settlement.getStringExtra("page"));
    }

    @Test
    public void fundCentreOpensTheIntroUntilTheAccountIsOpened() {
        View mine = mineTab(startLoggedIn());
        mine.findViewById(R.id.capital_center).performClick();
        assertEquals("open", next(IntroduceAty.class).getIntent().getStringExtra("flag"));
        JSONObject member = new JSONObject();
        member.put("login", DEMO_LOGIN);
        member.put("status", "1");
        synchronized (server) {
            server.table("members").add(member);
        }
        waitUntil("the menu", () -> mine.findViewById(R.id.my_information_pb).getVisibility() == View.GONE);
        mine.findViewById(R.id.capital_center).performClick();
        waitUntil("the fund centre", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(CapitalCenterAty.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnauditedDriverIsStoppedBeforeTheSettlements() {
        MainActivity main = startLoggedIn();
        synchronized (server) {
            server.find("drivers", "login", DEMO_LOGIN).put("status", "0");
        }
        mineTab(main).findViewById(R.id.settlement_center).performClick();
        waitUntil("the answer", () -> latestToast() != null);
        assertEquals("您的资料正在审核中，请耐心等待", latestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void hookDotShowsWhileTheDriverHasNoHook() {
        startLoggedIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View dot = badge(fragment(main, MyFragment.class).getView().findViewById(R.id.tv_show));
        waitUntil("the dot", () -> dot.getVisibility() == View.VISIBLE);
        JSONObject hook = new JSONObject();
        hook.put("login", DEMO_LOGIN);
        hook.put("status", "1");
        synchronized (server) {
            server.table("hooks").add(hook);
        }
        controller.pause().resume();
        waitUntil("no dot", () -> dot.getVisibility() == View.GONE);
    }

    @Test
    public void profileGuidanceLeadsAFailedDriverToTheForm() {
        synchronized (server) {
            server.find("drivers", "login", DEMO_LOGIN).put("status", "2");
        }
        startLoggedIn();
        waitUntil("the guidance", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您的资料审核未通过，请修改后重新提交", shadowOf(tip).getMessage().toString());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        press(tip, DialogInterface.BUTTON_POSITIVE);
        assertEquals(AlterDriverInforAty.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void locationGrantStartsTheFixAndOffersBackgroundRunningOnce() {
        MainActivity main = startLoggedIn();
        click(main, R.id.tab_three);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        simulateLocation();
        main.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        TextView position = fragment(main, MyFragment.class).getView().findViewById(R.id.tv_location);
        waitUntil("the fix", () -> position.getText().toString().equals("当前位置:30.277600,120.124500"));
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("允许APP在后台长时间运行，请务必设置允许后台运行(或者无限制)", shadowOf(prompt).getMessage().toString());
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        press(prompt, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        assertTrue(MyApplication.getPreferenceUtils().getBoolean("isBackstage", false));
        int shown = ShadowDialog.getShownDialogs().size();
        main.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void serviceRunsInTheForegroundAndUploadsFixesAtTheProfileIntervals() {
        MainActivity main = startLoggedIn();
        TextView position = fragment(main, MyFragment.class).getView().findViewById(R.id.tv_location);
        simulateLocation();
        service = Robolectric.buildService(TimeService.class).create().startCommand(0, 1);
        assertEquals("云司机", shadowOf(shadowOf(service.get()).getLastForegroundNotification()).getContentTitle());
        // 1032 is in transit, so the service moves to the short interval, whose points carry flag 1.
        waitUntil("a long-interval point", () -> positions("0") > 0);
        assertEquals("当前位置:30.277600,120.124500", position.getText().toString());
        waitUntil("a short-interval point", () -> positions("1") > 0);
        int points = positions("1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        waitUntil("the next point", () -> positions("1") > points);
    }

    @Test
    public void newWaybillsAreNotifiedMarkedUnreadAndShownByTheTabs() throws Exception {
        MainActivity main = startLoggedIn();
        PullToRefreshListView hall = fragment(main, GrabFragment.class).getView().findViewById(R.id.grabListView);
        PullToRefreshListView orders = fragment(main, DistributionFragment.class).getView().findViewById(R.id.disListView);
        waitUntil("the tabs", () -> ids(hall).size() == 9 && ids(orders).size() == 3);
        service = Robolectric.buildService(TimeService.class).create().startCommand(0, 1);
        waitUntil("the first pass", () -> MyApplication.getComfirmList() != null && MyApplication.getComfirmedNum() == 4);
        assertNull(shadowOf(notifications()).getNotification(1031));
        synchronized (server) {
            server.table("waybills").add(copy("1005", "1060", "0"));
            server.table("waybills").add(copy("1021", "1061", "0"));
            JSONObject confirmed = copy("1031", "1062", "1");
            server.table("waybills").add(confirmed);
            JSONObject order = (JSONObject) server.find("quotes", "id", "2011").clone();
            order.put("id", "2061");
            order.put("xid", "1061");
            server.table("quotes").add(order);
        }
        waitUntil("the notifications", () -> shadowOf(notifications()).getNotification(1060) != null
                && shadowOf(notifications()).getNotification(1061) != null && shadowOf(notifications()).getNotification(1062) != null);
        assertEquals("新的货源", shadowOf(shadowOf(notifications()).getNotification(1060)).getContentTitle());
        assertEquals("新的配单", shadowOf(shadowOf(notifications()).getNotification(1061)).getContentTitle());
        assertEquals("运单已确认", shadowOf(shadowOf(notifications()).getNotification(1062)).getContentTitle());
        assertTrue(MyApplication.getSourceHallIds().contains("1060"));
        waitUntil("the screens", () -> ids(hall).contains("1060") && ids(orders).contains("2061") && MyApplication.getComfirmedNum() == 5);
        assertEquals(View.VISIBLE, badge(main.findViewById(R.id.btn_Source_hall)).getVisibility());
        assertEquals(View.VISIBLE, badge(main.findViewById(R.id.btn_company_task)).getVisibility());
        assertEquals(View.VISIBLE, badge(main.findViewById(R.id.btn_mine)).getVisibility());
        assertEquals("5", badge(fragment(main, MyFragment.class).getView().findViewById(R.id.tv_showUnread)).getContentDescription());
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the mine badge's first showing asks for the location permission
        }
        shadowOf(notifications()).getNotification(1060).contentIntent.send();
        DetailedActivity detail = next(DetailedActivity.class);
        assertEquals("grabPage", detail.getIntent().getBundleExtra("passData").getString("pageName"));
        assertNull(shadowOf(notifications()).getNotification(1060));
        assertFalse(MyApplication.getSourceHallIds().contains("1060"));
    }

    // ---- helpers

    private ServiceController<TimeService> service;

    @After
    public void stopService() {
        if (service != null) {
            service.destroy();
        }
    }

    /** The number of points uploaded with a flag. */
    private int positions(String flag) {
        synchronized (server) {
            int n = 0;
            for (Object row : server.table("positions")) {
                JSONObject point = (JSONObject) row;
                if (point.getString("flag").equals(flag) && point.getString("x").equals("120.1245") && point.getString("y").equals("30.2776")) {
                    n++;
                }
            }
            return n;
        }
    }

    /** A copy of a waybill under a new id and status, for the stand-in's table. */
    private JSONObject copy(String id, String newId, String status) {
        JSONObject waybill = (JSONObject) server.find("waybills", "id", id).clone();
        waybill.put("id", newId);
        waybill.put("xid", newId);
        waybill.put("status", status);
        return waybill;
    }

    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** Presses a dialog's button; the dialog hands the press on through the main looper. */
    static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown dialog with this message. */
    static AlertDialog dialog(String message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && message.equals(String.valueOf(shadowOf((AlertDialog) dialog).getMessage()))) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    /** Opens the mine tab; its first opening asks for the location permission. */
    static View mineTab(MainActivity main) {
        click(main, R.id.tab_three);
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return fragment(main, MyFragment.class).getView();
    }

    static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** A GPS fix at 杭州市西湖区文三路, with the permission to read it. */
    static void simulateLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2776);
        fix.setLongitude(120.1245);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** The badge view that QBadgeView draws over a target. */
    static View badge(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof QBadgeView) {
                return parent.getChildAt(i);
            }
        }
        throw new AssertionError("no badge");
    }

    /** Lays out a view tree as the screen would and taps the text view that shows the text. */
    static void tap(View root, String text) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        TextView view = find(root, text);
        assertNotNull(text, view);
        view.performClick();
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row view of a list's item (from 0), as the list shows it. */
    static View row(PullToRefreshListView view, int position) {
        ListAdapter adapter = view.getRefreshableView().getAdapter();
        return adapter.getView(position + 1, null, view.getRefreshableView());
    }

    /** The ids of the waybills that a pull-to-refresh list shows. */
    static List<String> ids(PullToRefreshListView view) {
        ListAdapter adapter = view.getRefreshableView().getAdapter();
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof WaybillBean) {
                ids.add(((WaybillBean) adapter.getItem(i)).getId());
            }
        }
        return ids;
    }

    /** Releases a list pulled far enough up (from its end) or down (from its start), as a finger would. */
    static void pull(PullToRefreshListView view, boolean up) throws Exception {
        set(view, "mCurrentMode", up ? PullToRefreshBase.Mode.PULL_FROM_END : PullToRefreshBase.Mode.PULL_FROM_START);
        set(view, "mState", PullToRefreshBase.State.RELEASE_TO_REFRESH);
        set(view, "mIsBeingDragged", true);
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private static void set(Object target, String name, Object value) throws Exception {
        Field field = PullToRefreshBase.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
