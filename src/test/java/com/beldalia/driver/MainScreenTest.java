/*
 * Drives the main screen through Robolectric against the in-process test server. Each test logs in
 * with startLoggedIn, changes server rows (under synchronized (server) once the app is running),
 * then acts on views and polls with waitUntil until the rows, dialog, toast or started activity it
 * expects appears. Hall and private-order checks read row ids from the PullToRefreshListView
 * inside GrabFragment or DistributionFragment. The service tests build TimeService directly and
 * watch the notifications and the positions table, which the private positions helper counts by
 * flag. Started activities come from the application shadow's queue, so a test consumes earlier
 * entries before it asserts on a later one.
 */
package com.beldalia.driver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Notification;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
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
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.time.Duration;
import java.util.Arrays;

/** The main screen: tabs, the source hall, private orders, the "mine" tab and the background service. */
public class MainScreenTest extends WaybillTestCase {

    /**
     * The first load must show nine rows with 1012 on top and without 1013. pull(list, true) then
     * has to grow the list to twelve rows ending with 1001, and pull(list, false) must bring it
     * back to nine. So the true flag appends the next page, and false reloads from the first page.
     */
    @Test
    public void hallListsPublicWaybillsPageByPageWithoutTheQuotedOnes() throws Exception {
        MainActivity main = startLoggedIn();
        PullToRefreshListView list = fragment(main, GrabFragment.class).getView().findViewById(R.id.grabListView);
        // Polled rather than asserted at once, because the hall fills after start and the list is
        // still empty when startLoggedIn returns.
        waitUntil("page 1", () -> ids(list).size() == 9);
        assertEquals("1012", ids(list).get(0));
        assertFalse(ids(list).contains("1013"));
        pull(list, true);
        waitUntil("page 2", () -> ids(list).size() == 12);
        assertEquals("1001", ids(list).get(11));
        pull(list, false);
        waitUntil("page 1 again", () -> ids(list).size() == 9);
    }


    /**
     * The notification is posted under 1012, the id of the hall's first waybill. Its absence after
     * the row click shows that opening the detail as grabPage cancels the notification keyed by
     * that waybill id.
     */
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

    /**
     * Choosing province, city and district in the popup must narrow the hall to three waybills and
     * put the joined area into tv_from_area. A reload with pull(list, false) has to keep that
     * filter. Only the close icon brings back the nine unfiltered rows and the placeholder label.
     */
    @Test
    public void departureSearchFiltersTheHallAndItsCloseIconRestoresIt() throws Exception {
        MainActivity main = startLoggedIn();
        View hall = fragment(main, GrabFragment.class).getView();
        PullToRefreshListView list = hall.findViewById(R.id.grabListView);
        waitUntil("page 1", () -> ids(list).size() == 9);
        click(hall.findViewById(R.id.ll_search));
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup fills its province rows after it opens, so tapping before both names are
        // present would find nothing to tap.
        waitUntil("every province's row", () -> visibleTexts(picker).containsAll(Arrays.asList("全国", "广东省")));
        tap(picker, "浙江省");
        tap(picker, "杭州市");
        tap(picker, "西湖区");
        waitUntil("the search", () -> ids(list).size() == 3);
        assertEquals(Arrays.asList("1012", "1006", "1001"), ids(list));
        assertEquals("浙江省杭州市西湖区", ((TextView) hall.findViewById(R.id.tv_from_area)).getText().toString());
        assertEquals(View.VISIBLE, hall.findViewById(R.id.ll_close_search).getVisibility());
        pull(list, false);
        waitUntil("the reload", () -> !list.isRefreshing());
        assertEquals(Arrays.asList("1012", "1006", "1001"), ids(list));
        click(hall.findViewById(R.id.ll_close_search));
        // Checked straight after the click with no wait, so restoring the unfiltered rows must not
        // depend on a new load finishing.
        assertEquals(9, ids(list).size());
        assertEquals("出发地搜索", ((TextView) hall.findViewById(R.id.tv_from_area)).getText().toString());
    }

    /**
     * The server's apk version is raised to 2.0 and the GPS provider is disabled before start, so
     * startup raises both prompts. The GPS dialog is dismissed with its negative button first. The
     * update dialog's positive button must then start a view of the server's apk url.
     */
    @Test
    public void aNewVersionIsOfferedAndAnOffGpsIsPointedOut() {
        server.data.getJSONObject("apk").put("v", "2.0");
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        startLoggedIn();
        waitUntil("the GPS prompt", () -> dialog("GPS未开启,是否马上设置?") != null);
        press(dialog("GPS未开启,是否马上设置?"), DialogInterface.BUTTON_NEGATIVE);
        // Not awaited: by the time the GPS prompt is up, the update dialog is expected to exist
        // already.
        press(dialog("检测到有新版本"), DialogInterface.BUTTON_POSITIVE);
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(server.data.getJSONObject("apk").getString("url"), browser.getDataString());
    }

    /**
     * startLoggedIn only logs in here. The activity under test is built separately so that its
     * controller can deliver new intents. "back" must land on tab_three with MyFragment, "login"
     * must land on the hall, and a plain pause/resume must leave the hall showing.
     */
    @Test
    public void tabsSwitchByTheRadioGroupAndByTheBackMainExtra() {
        startLoggedIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertTrue(((RadioButton) main.findViewById(R.id.tab_one)).isChecked());
        click(main, R.id.tab_two);
        // Idling the main looper lets the posted fragment transaction run before visibility is
        // checked.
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

    /**
     * The private orders must be the three unquoted ones, newest first, and only the top row,
     * 2013, carries the refused mark. Clicking position 2 must open DetailedActivity with pageName
     * unQuotedPage and rid 1022.
     */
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

    /**
     * Quote 2011 is changed on the server while the orders are shown. Switching away and back with
     * MyApplication's flush flag set must reload the tab down to two rows.
     */
    @Test
    public void privateOrdersReloadWhenFlaggedAndFollowTheServiceBroadcast() {
        MainActivity main = startLoggedIn();
        click(main, R.id.tab_two);
        PullToRefreshListView list = fragment(main, DistributionFragment.class).getView().findViewById(R.id.disListView);
        PullToRefreshListView hall = fragment(main, GrabFragment.class).getView().findViewById(R.id.grabListView);
        // the hall's loads clear the flag too
        waitUntil("the private orders and the hall", () -> ids(list).size() == 3 && ids(hall).size() == 9);
        synchronized (server) {
            server.find("quotes", "id", "2011").put("status", "2");
        }
        click(main, R.id.tab_three);
        MyApplication.setFlushDis(true);
        click(main, R.id.tab_two);
        waitUntil("the reload", () -> ids(list).size() == 2);
        // subList is only a view backed by the old list, so it is copied into a new ArrayList
        // before being stored.
        MyApplication.setUnquotedList(new ArrayList<>(MyApplication.getUnquotedList().subList(0, 1)));
        // After the broadcast, the fragment must redraw from MyApplication's unquoted list, so
        // only 2013 remains once the looper has run.
        main.sendBroadcast(new Intent(DistributionFragment.ACTION_DISTRIBUTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("2013"), ids(list));
    }

    /**
     * For each of the nine entries, the started intent is read right after the click with no wait,
     * so those entries must start their screens during the click.
     */
    @Test
    public void mineEntriesOpenTheirScreens() {
        View mine = mineTab(startLoggedIn());
        Object[][] entries = {{R.id.completed_order, CompletedAty.class}, {R.id.my_pf, ClaimAty.class},
                {R.id.articulated_center, ArticulatedAty.class}, {R.id.driver_infor, DriverInforAty.class},
                {R.id.security_setting, MySetAty.class}, {R.id.novice_guide, LogisticsHelpAty.class},
                {R.id.about_app, AboutUsAty.class}, {R.id.quoted_order, QuotedPriceAty.class},
                {R.id.transport_order, TransportAty.class}};
        for (Object[] entry : entries) {
            click(mine.findViewById((Integer) entry[0]));
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
        }
        // The settlement entry starts its screen only after a server check (see the
        // unaudited-driver test), so it is awaited.
        click(mine.findViewById(R.id.settlement_center));
        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity below
        // still reads it.
        waitUntil("the settlement", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent settlement = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettlementAty.class.getName(), settlement.getComponent().getClassName());
        assertEquals("fragment", settlement.getStringExtra("page"));
    }

    /**
     * With the demo member's fund_members row removed, the fund-centre entry must open
     * IntroduceAty with flag "open". Once the row is put back and my_information_pb is GONE, the
     * same entry must start CapitalCenterAty.
     */
    @Test
    public void fundCentreOpensTheIntroUntilTheAccountIsOpened() {
        JSONObject member;
        synchronized (server) {
            member = server.find("fund_members", "login", DEMO_LOGIN);
            server.table("fund_members").remove(member);
        }
        View mine = mineTab(startLoggedIn());
        click(mine.findViewById(R.id.capital_center));
        assertEquals("open", next(IntroduceAty.class).getIntent().getStringExtra("flag"));
        synchronized (server) {
            server.table("fund_members").add(member);
        }
        waitUntil("the menu", () -> mine.findViewById(R.id.my_information_pb).getVisibility() == View.GONE);
        click(mine.findViewById(R.id.capital_center));
        waitUntil("the fund centre", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(CapitalCenterAty.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The driver's status is set to 0 after login, so it is the settlement click's own check that
     * reads it. The click must answer with the review-pending toast and queue no activity.
     */
    @Test
    public void anUnauditedDriverIsStoppedBeforeTheSettlements() {
        MainActivity main = startLoggedIn();
        synchronized (server) {
            server.find("drivers", "login", DEMO_LOGIN).put("status", "0");
        }
        click(mineTab(main).findViewById(R.id.settlement_center));
        waitUntil("the answer", () -> latestToast() != null);
        assertEquals("您的资料正在审核中，请耐心等待", latestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * With no hooks for the driver, the badge over tv_show must appear. Adding a hook row with
     * status 1 and cycling pause/resume must hide it, so the check is repeated on resume.
     */
    @Test
    public void hookDotShowsWhileTheDriverHasNoHook() {
        server.table("hooks").clear();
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

    /**
     * With status 2 set before start, startup must show exactly one dialog, the failed-review tip.
     * Its positive button has to start AlterDriverInforAty.
     */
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

    /**
     * Opening the mine tab must request only ACCESS_FINE_LOCATION. Granting it with request code 1
     * must show the simulated fix in tv_location and then the background-running prompt.
     */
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
        // Discards the intent already queued, so the next read is the one the positive button
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        press(prompt, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        // The isBackstage preference records that the prompt was answered. A second grant with the
        // same result must add no dialog, so the prompt is offered once.
        assertTrue(MyApplication.getPreferenceUtils().getBoolean("isBackstage", false));
        int shown = ShadowDialog.getShownDialogs().size();
        main.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    /**
     * TimeService is built directly and must run in the foreground with a notification titled 云司机.
     * It must upload fixes with flag 0 first and then with flag 1. After a flag-1 point, advancing
     * the main looper by 30 seconds must lead to another flag-1 point.
     */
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

    /**
     * After both tabs load, a first service pass must count four confirmed waybills and raise no
     * notification for the known 1031. Three waybills are then copied under new ids, with a quote
     * for 1061. Each one must get a notification keyed by its id with its own title. The hall, the
     * private orders and the confirmed count must take them in, and the tab badges must show.
     */
    @Test
    public void newWaybillsAreNotifiedMarkedUnreadAndShownByTheTabs() throws Exception {
        MainActivity main = startLoggedIn();
        PullToRefreshListView hall = fragment(main, GrabFragment.class).getView().findViewById(R.id.grabListView);
        PullToRefreshListView orders = fragment(main, DistributionFragment.class).getView().findViewById(R.id.disListView);
        waitUntil("the tabs", () -> ids(hall).size() == 9 && ids(orders).size() == 3);
        service = Robolectric.buildService(TimeService.class).create().startCommand(0, 1);
        // The pass is done once the confirm list exists and four confirmed waybills are counted.
        // Only after that does a new waybill count as new.
        waitUntil("the first pass", () -> MyApplication.getComfirmList() != null && MyApplication.getComfirmedNum() == 4);
        assertNull(shadowOf(notifications()).getNotification(1031));
        synchronized (server) {
            server.table("waybills").add(copy("1005", "1060", "0"));
            server.table("waybills").add(copy("1021", "1061", "0"));
            JSONObject confirmed = copy("1031", "1062", "1");
            server.table("waybills").add(confirmed);
            // The clone of quote 2011 gets id 2061 and xid 1061, so the new private order refers
            // to waybill 1061.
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
        // each badge's anchor stands over its own tab
        for (int[] pair : new int[][] {{R.id.btn_Source_hall, R.id.tab_one}, {R.id.btn_company_task, R.id.tab_two}, {R.id.btn_mine, R.id.tab_three}}) {
            View anchor = main.findViewById(pair[0]);
            View tab = main.findViewById(pair[1]);
            // Window positions and widths are compared, not layout margins, so the check holds
            // whatever container each view sits in.
            int[] at = new int[2];
            int[] tabAt = new int[2];
            anchor.getLocationInWindow(at);
            tab.getLocationInWindow(tabAt);
            assertArrayEquals(tabAt, at);
            assertEquals(tab.getWidth(), anchor.getWidth());
        }
        // The mine tab's unread badge must describe the count of five confirmed waybills.
        assertEquals("5", badge(fragment(main, MyFragment.class).getView().findViewById(R.id.tv_showUnread)).getContentDescription());
        drain();
        // Sending the notification's PendingIntent must open the detail as grabPage. It must also
        // cancel the notification and remove 1060 from MyApplication's unread source-hall ids.
        shadowOf(notifications()).getNotification(1060).contentIntent.send();
        DetailedActivity detail = next(DetailedActivity.class);
        assertEquals("grabPage", detail.getIntent().getBundleExtra("passData").getString("pageName"));
        assertNull(shadowOf(notifications()).getNotification(1060));
        assertFalse(MyApplication.getSourceHallIds().contains("1060"));
    }

    // ---- helpers

    /** The number of points uploaded with a flag. */
    private int positions(String flag) {
        // Holds the server lock while iterating, as every server access does once the app is
        // running. Only rows with the simulated coordinates count, so fixes from elsewhere never
        // add to the total.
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

}
