/*
 * Drives the logistics-company screens under Robolectric against the server data from AppTestCase.
 * Each test seeds or changes server rows, logs in, and walks from the mine tab to the hook list,
 * then on to the company search, a company's page or its waybill record. The helpers return a
 * screen only once its progress view has hidden, so assertions read loaded data. Hook and unhook
 * send the app back to the hook list through reachAgain, which hands the CLEAR_TOP intent to the
 * running list activity. Each test then checks the screens, the toasts and the server rows.
 */
package com.beldalia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.activity.AlterDriverInforAty;
import com.beldalia.driver.activity.ArticulatedAty;
import com.beldalia.driver.activity.DetailedActivity;
import com.beldalia.driver.activity.LogisticCompany;
import com.beldalia.driver.activity.MainActivity;
import com.beldalia.driver.activity.RecordAty;
import com.beldalia.driver.activity.SearchCompanyAty;
import com.beldalia.driver.bean.WaybillBean;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Arrays;
import java.util.List;

/** Logistics companies: the hook list, the search, a company's profile with hook and unhook, and its order record. */
public class CompanyTest extends AppTestCase {

    /**
     * Shadow of the test application: grants permissions, hands out the intents the app started
     * and reaches the latest popup window.
     */
    private ShadowApplication app;

    /**
     * Runs before each test, so the location grants exist before startLoggedIn opens any screen.
     */
    @Before
    public void device() {
        app = shadowOf(RuntimeEnvironment.getApplication());
        app.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Each seeded hook shows three texts in the list: company, time and status. The first row
     * opens that company's page with poster L1, and the page shows its live relation.
     */
    @Test
    public void hookListShowsEachHookAndARowOpensTheCompany() {
        ArticulatedAty hooks = openHooks(startLoggedIn());
        assertEquals(Arrays.asList("杭州顺达物流有限公司", "2024-03-01 09:30:00", "挂接成功",
                "绍兴恒运物流有限公司", "2023-11-02 10:15:00", "司机取消"), rows(hooks));
        // Row 0 is the first hook above; the company screen receives that hook's poster as an
        // intent extra.
        LogisticCompany company = openRow(hooks, 0);
        assertEquals("L1", company.getIntent().getStringExtra("poster"));
        assertTrue(visibleTexts(company.getWindow().getDecorView()).containsAll(Arrays.asList(
                "杭州顺达物流有限公司", "浙江省杭州市", "0571-80000001", "挂接成功", "内部隶属", "取消挂接")));
        // For a company the driver is already hooked to, the relation chooser row is hidden.
        assertEquals(View.GONE, company.findViewById(R.id.ll_relation).getVisibility());
    }

    /**
     * With the hooks table emptied before start, the list loads nothing and the tip takes its
     * place.
     */
    @Test
    public void noHookShowsTheEmptyTip() {
        server.table("hooks").clear();
        ArticulatedAty hooks = openHooks(startLoggedIn());
        assertEquals(View.VISIBLE, hooks.findViewById(R.id.nocontent_tip).getVisibility());
        assertEquals(View.GONE, hooks.findViewById(R.id.articulatedList).getVisibility());
    }

    /**
     * The first load gives 12 rows and a pull-up appends 2 for 14. A further pull-up finds no more
     * and shows the end text. A keyword search then replaces the rows with 4 matches.
     */
    @Test
    public void searchPagesWithPullUpAndSaysWhenItIsTheLastPage() {
        SearchCompanyAty search = openSearch(openHooks(startLoggedIn()));
        PullToRefreshListView list = search.findViewById(R.id.companyListView);
        // Counting adapter rows shows that the second page is appended rather than replacing the
        // first: 12, then 14.
        waitUntil("the first page", () -> list.getRefreshableView().getAdapter().getCount() == 12);
        assertFalse(visibleTexts(list).contains("已经到底了"));
        pullUp(list);
        waitUntil("the second page", () -> list.getRefreshableView().getAdapter().getCount() == 14);
        pullUp(list);
        // The end text is read right after the third pull-up. The next wait lets that refresh
        // finish before the search starts.
        assertTrue(visibleTexts(list).contains("已经到底了"));
        waitUntil("the answer", () -> !list.isRefreshing());
        type(search, R.id.et_, "杭州");
        click(search, R.id.ll_img_search);
        waitUntil("the search", () -> list.getRefreshableView().getAdapter().getCount() == 4);
        // Position 2 of the search result opens the company whose poster is L12.
        list.getRefreshableView().performItemClick(null, 2, 2);
        LogisticCompany company = next(LogisticCompany.class);
        assertEquals("L12", company.getIntent().getStringExtra("poster"));
    }

    /**
     * With the L1 hook moved to status 3, a new hook goes through; compare
     * secondHookIsRefusedWhileOneIsLive. Pressing hook before a relation is chosen only shows a
     * toast. After the second relation item is picked and the hook confirmed, the reloaded list
     * shows the new company first, with the pending status.
     */
    @Test
    public void hookingAfterChoosingTheRelationShowsItPendingInTheList() {
        server.find("hooks", "b_poster", "L1").put("status", "3");
        ArticulatedAty hooks = openHooks(startLoggedIn());
        SearchCompanyAty search = openSearch(hooks);
        PullToRefreshListView list = search.findViewById(R.id.companyListView);
        waitUntil("the companies", () -> list.getRefreshableView().getAdapter().getCount() > 2);
        list.getRefreshableView().performItemClick(null, 2, 2);
        LogisticCompany company = next(LogisticCompany.class);
        waitUntil("the company", () -> text(company, R.id.logistic_company).equals("宁波通达物流有限公司"));
        // ll_status is hidden for a company the driver has no hook with.
        assertEquals(View.GONE, company.findViewById(R.id.ll_status).getVisibility());
        click(company, R.id.rb_articulated);
        assertEquals("请选择挂接关系", latestToast());
        click(company, R.id.ll_relation);
        // The relation chooser is a popup window; the label of rl_item2 becomes the relation text
        // checked next.
        click(app.getLatestPopupWindow().getContentView().findViewById(R.id.rl_item2));
        assertEquals("外部挂靠", text(company, R.id.tv_relation));
        click(company, R.id.rb_articulated);
        DriverProfileTest.confirm("确定挂接这家物流公司吗?");
        reachAgain(hooks);
        assertEquals("成功挂接物流公司,请耐心等待物流公司审核！", latestToast());
        // Nine texts: six from the two seeded hooks plus three for the new one.
        waitUntil("the new hook", () -> rows(hooks).size() == 9);
        // Each row reads company, time, status, so indexes 0 and 2 are the new row's company and
        // status; the time at index 1 is not compared.
        assertEquals(Arrays.asList("宁波通达物流有限公司", "待审核"), Arrays.asList(rows(hooks).get(0), rows(hooks).get(2)));
        // The new hook's server row, found by poster L2, stores the chosen relation as status_yg
        // 1.
        assertEquals("1", server.find("hooks", "b_poster", "L2").getString("status_yg"));
    }

    /**
     * The seeded L1 hook is live, so confirming a hook to another company only gets a refusal
     * toast. No L2 hook row is written and no screen is started.
     */
    @Test
    public void secondHookIsRefusedWhileOneIsLive() {
        ArticulatedAty hooks = openHooks(startLoggedIn());
        SearchCompanyAty search = openSearch(hooks);
        PullToRefreshListView list = search.findViewById(R.id.companyListView);
        waitUntil("the companies", () -> list.getRefreshableView().getAdapter().getCount() > 2);
        list.getRefreshableView().performItemClick(null, 2, 2);
        LogisticCompany company = next(LogisticCompany.class);
        waitUntil("the company", () -> text(company, R.id.logistic_company).length() > 0);
        click(company, R.id.ll_relation);
        click(app.getLatestPopupWindow().getContentView().findViewById(R.id.rl_item1));
        click(company, R.id.rb_articulated);
        DriverProfileTest.confirm("确定挂接这家物流公司吗?");
        waitUntil("the answer", () -> "已经挂接别的物流公司，请先取消！".equals(latestToast()));
        // find answers null when no row matches, so no hook was stored.
        assertEquals(null, server.find("hooks", "b_poster", "L2"));
        assertEquals(null, app.getNextStartedActivity());
    }

    /**
     * Unhooking the first, live hook: after the confirm, the list reloads with the cancelled
     * status in place of the success one. The driver's bang record on the server then holds status
     * 4.
     */
    @Test
    public void unhookingAfterAConfirmShowsItCancelledInTheList() {
        ArticulatedAty hooks = openHooks(startLoggedIn());
        LogisticCompany company = openRow(hooks, 0);
        click(company, R.id.rb_articulated);
        DriverProfileTest.confirm("确定取消挂接吗?");
        reachAgain(hooks);
        assertEquals("成功取消挂接物流公司！", latestToast());
        waitUntil("the list again", () -> rows(hooks).contains("司机取消") && !rows(hooks).contains("挂接成功"));
        // Status 4 is the same value hookReminderOfTheMineTabOpensTheHookList seeds to raise the
        // hook reminder.
        assertEquals("4", server.find("drivers", "login", DEMO_LOGIN).getJSONObject("bang").getString("status"));
    }

    /**
     * The company's record lists its two waybills. A row starts the detail screen with a passData
     * bundle. A RESULT_OK from that screen reloads the list, which then includes a third order
     * added to the server in between.
     */
    @Test
    public void recordListsTheWaybillsDoneForTheCompanyAndAResultReloadsIt() {
        LogisticCompany company = openRow(openHooks(startLoggedIn()), 0);
        click(company, R.id.rb_record);
        RecordAty record = next(RecordAty.class);
        ListView list = record.findViewById(R.id.commonList);
        waitUntil("the waybills", () -> list.getAdapter().getCount() == 2);
        assertEquals("运单记录", text(record, R.id.tv_title));
        assertTrue(visibleTexts(list).containsAll(Arrays.asList("杭州市余杭区", "宁波市北仑区", "已完成", "2024-03-12 14:20:00")));
        list.performItemClick(null, 0, 0);
        // The intent is kept because receiveResult must get the same intent the record screen
        // started.
        Intent detail = app.getNextStartedActivity();
        assertEquals(DetailedActivity.class.getName(), detail.getComponent().getClassName());
        Bundle data = detail.getBundleExtra("passData");
        assertEquals("comfirmPage", data.getString("pageName"));
        assertEquals(5002, data.getInt("rid"));
        assertTrue(data.getBoolean("record"));
        assertEquals("2800.00", ((WaybillBean) data.getSerializable("waybill")).getPrice());
        // A copy of order 5002 under id 5003 leaves three rows in hookOrders, so the reload shows
        // as a count change from 2 to 3.
        JSONObject done = (JSONObject) server.find("hookOrders", "id", 5002).clone();
        done.put("id", 5003);
        server.table("hookOrders").add(done);
        // Delivers RESULT_OK to the record screen as if the detail screen had finished.
        shadowOf(record).receiveResult(detail, Activity.RESULT_OK, null);
        waitUntil("the list again", () -> list.getAdapter().getCount() == 3);
    }

    /**
     * The second hook's company has no waybills. Once the progress view hides, the tip shows
     * instead of the list.
     */
    @Test
    public void recordWithNoWaybillsShowsTheTip() {
        LogisticCompany company = openRow(openHooks(startLoggedIn()), 1);
        click(company, R.id.rb_record);
        RecordAty record = next(RecordAty.class);
        waitUntil("the answer", () -> record.findViewById(R.id.ll_common_pb).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, record.findViewById(R.id.commonTips).getVisibility());
        assertEquals(View.GONE, record.findViewById(R.id.commonList).getVisibility());
    }

    /**
     * Without a driver name, the hook button on the list asks the driver to complete the profile,
     * then opens the driver form.
     */
    @Test
    public void driverWithNoNameIsSentToTheFormBeforeHooking() {
        server.find("drivers", "login", DEMO_LOGIN).remove("driver_name");
        ArticulatedAty hooks = openHooks(startLoggedIn());
        click(hooks, R.id.tv_articulated);
        DriverProfileTest.confirm("请先完善信息，才能挂接物流公司");
        next(AlterDriverInforAty.class);
    }

    /**
     * With bang status 4, the main screen raises the reminder at start. Confirming it opens the
     * hook list with both seeded hooks, six texts.
     */
    @Test
    public void hookReminderOfTheMineTabOpensTheHookList() {
        server.find("drivers", "login", DEMO_LOGIN).getJSONObject("bang").put("status", "4");
        startLoggedIn();
        DriverProfileTest.confirm("您未挂接物流公司或挂接未成功，请先挂接");
        ArticulatedAty hooks = next(ArticulatedAty.class);
        waitUntil("the hooks", () -> rows(hooks).size() == 6);
    }

    // ---- the way there

    /** The mine tab's hook entry. */
    private static ArticulatedAty openHooks(MainActivity main) {
        // The mine tab's entries are pressed only after its progress view hides.
        click(main, R.id.tab_three);
        waitUntil("the mine tab", () -> main.findViewById(R.id.my_information_pb).getVisibility() == View.GONE);
        click(main, R.id.articulated_center);
        ArticulatedAty hooks = next(ArticulatedAty.class);
        waitUntil("the hooks", () -> hooks.findViewById(R.id.articulted_progress).getVisibility() == View.GONE);
        return hooks;
    }

    /**
     * Returns as soon as the search screen starts; callers wait for its rows themselves.
     */
    private static SearchCompanyAty openSearch(ArticulatedAty hooks) {
        click(hooks, R.id.tv_articulated);
        return next(SearchCompanyAty.class);
    }

    /**
     * row serves as both position and id for performItemClick. Returns once the company page's
     * progress view is hidden.
     */
    private static LogisticCompany openRow(ArticulatedAty hooks, int row) {
        ((ListView) hooks.findViewById(R.id.articulatedList)).performItemClick(null, row, row);
        LogisticCompany company = next(LogisticCompany.class);
        waitUntil("the company", () -> company.findViewById(R.id.ll_company_pb).getVisibility() == View.GONE);
        return company;
    }

    /** LogisticCompany goes back to the hook list with CLEAR_TOP: the list, singleTop, gets the Intent again. */
    private void reachAgain(ArticulatedAty hooks) {
        // Waits until the company screen has started an activity, then takes that intent.
        waitUntil("the way back", () -> app.peekNextStartedActivity() != null);
        Intent back = app.getNextStartedActivity();
        assertEquals(ArticulatedAty.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // Started intents are only recorded here, so the protected onNewIntent is called by
        // reflection, as the system would do for a singleTop activity on top.
        ReflectionHelpers.callInstanceMethod(Activity.class, hooks, "onNewIntent", ClassParameter.from(Intent.class, back));
        // Returns once the list's progress view is hidden again.
        waitUntil("the hooks", () -> hooks.findViewById(R.id.articulted_progress).getVisibility() == View.GONE);
    }

    /** The finger pulls the list up: the first strokes scroll it to its end, the next one pulls past the end. */
    private static void pullUp(PullToRefreshListView list) {
        // At most five strokes; the loop stops as soon as the list is refreshing. If none starts a
        // refresh, the assertion below fails.
        for (int stroke = 0; stroke < 5 && !list.isRefreshing(); stroke++) {
            long time = SystemClock.uptimeMillis();
            float x = list.getWidth() / 2f;
            // Each stroke starts 5 pixels above the bottom and moves up 40 pixels a step for 10
            // steps, 400 in all, 20 ms apart.
            float y = list.getHeight() - 5;
            list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int step = 1; step <= 10; step++) {
                list.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 20, MotionEvent.ACTION_MOVE, x, y - step * 40, 0));
            }
            // The up event at y - 400, 220 ms after the down, ends the gesture just past the last
            // move.
            list.dispatchTouchEvent(MotionEvent.obtain(time, time + 220, MotionEvent.ACTION_UP, x, y - 400, 0));
        }
        assertTrue(list.isRefreshing());
    }

    /**
     * The hook list's visible texts, three for each hook: company, time, status.
     */
    private static List<String> rows(ArticulatedAty hooks) {
        return visibleTexts(hooks.findViewById(R.id.articulatedList));
    }
}
