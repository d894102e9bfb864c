/*
 * Drives the waybill screens under Robolectric against the server object inherited from
 * WaybillTestCase. Each test logs in, waits for a list to fill, taps a row to open
 * DetailedActivity, and then works the price popup, dialogs and toasts. The helpers chain in a
 * fixed order: hall waits for nine rows, open taps a row by id and follows the detail it starts,
 * and quote taps the action button and takes the latest popup window's content. Server rows are
 * read or changed inside synchronized (server), and quoteOf finds the demo login's quote of a
 * waybill.
 */
package com.beldalia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.activity.AlterDriverInforAty;
import com.beldalia.driver.activity.DetailedActivity;
import com.beldalia.driver.activity.MainActivity;
import com.beldalia.driver.activity.QuotedPriceAty;
import com.beldalia.driver.fragment.DistributionFragment;
import com.beldalia.driver.fragment.GrabFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/** Waybill detail, quoting and my quotes. */
public class QuotingTest extends WaybillTestCase {

    @Test
    public void publicWaybillShowsItsDetailsWhoseSectionsFoldAndWhosePhoneDials() {
        MainActivity main = startLoggedIn();
        DetailedActivity detail = open(hall(main), "1012");
        // Waybill 1012 has not been quoted yet, so the bottom bar offers the quote action and
        // nowhere on the screen is there a cancel action.
        assertEquals("未报价", text(detail, R.id.ddetailed_status));
        assertEquals("杭州市西湖区", text(detail, R.id.dfrom_area));
        assertEquals("3450.00元", text(detail, R.id.dprice));
        assertTrue(visibleTexts(detail.findViewById(R.id.detailed_bottom)).contains("报价"));
        assertFalse(visibleTexts(detail.getWindow().getDecorView()).contains("取消报价"));
        assertFalse(MyApplication.getSourceHallIds().contains("1012"));
        // Two clicks on the same header toggle the goods section, first to GONE and then back to
        // VISIBLE.
        click(detail, R.id.ll_upOrdown3);
        assertEquals(View.GONE, detail.findViewById(R.id.dgoods_infor).getVisibility());
        click(detail, R.id.ll_upOrdown3);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.dgoods_infor).getVisibility());
        click(detail, R.id.ll_img1_tel);
        // The phone row only opens the dialer with the number, so the test reads the dial intent
        // from the application's queue of started activities.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-88001101", dial.getDataString());
    }

    @Test
    public void quotingAPublicWaybillMovesItFromTheHallToMyQuotes() {
        // The controller is kept so that the same screen can be passed to reenter after the quote,
        // which makes its lists load again.
        ActivityController<MainActivity> main = main();
        PullToRefreshListView hall = hall(main.get());
        DetailedActivity detail = open(hall, "1010");
        View popup = quote(detail);
        type(popup, R.id.popup_et_price, "2600");
        type(popup, R.id.popup_pwd, "明早可装");
        click(popup.findViewById(R.id.popup));
        // Submitting asks for confirmation first, and only its positive button sends the quote.
        // The success dialog appears after the reply arrives, hence the wait.
        press(dialog("确定这个报价吗?"), DialogInterface.BUTTON_POSITIVE);
        waitUntil("the answer", () -> dialog("报价成功") != null);
        JSONObject quote = quoteOf("1010");
        assertEquals("2600", quote.getString("price"));
        // The stored quote carries the typed price and status 2, as the server records it.
        assertEquals("2", quote.getString("status"));
        press(dialog("报价成功"), DialogInterface.BUTTON_NEGATIVE);
        reenter(main);
        // The hall held nine rows before the quote, so after re-entering it must reload to eight
        // without 1010.
        waitUntil("the hall without it", () -> ids(hall).size() == 8 && !ids(hall).contains("1010"));
        click(mineTab(main.get()).findViewById(R.id.quoted_order));
        PullToRefreshListView quotes = next(QuotedPriceAty.class).findViewById(R.id.commonList);
        // The my-quotes list is keyed by the quote's own id, not by the waybill id 1010.
        waitUntil("my quotes", () -> ids(quotes).contains(quote.getString("id")));
    }

    @Test
    public void anEmptyOrBarePointPriceIsRefusedByThePopup() {
        DetailedActivity detail = open(hall(startLoggedIn()), "1010");
        View popup = quote(detail);
        // An empty field is refused with a toast before any confirmation.
        click(popup.findViewById(R.id.popup));
        assertEquals("请输入报价", latestToast());
        // the price field takes a decimal, so a lone point can be typed
        type(popup, R.id.popup_et_price, ".");
        click(popup.findViewById(R.id.popup));
        // A lone point passes the empty check but is refused as a price not above zero, and
        // neither refusal reaches the confirmation dialog.
        assertEquals("报价不能小于等于0", latestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void anUnauditedDriverIsStoppedOnceHisProfileIsReadAgain() {
        // Status 0 in the driver row leaves the driver unaudited. The tap re-reads the profile, so
        // the toast only comes after a round trip and no price popup opens.
        server.find("drivers", "login", DEMO_LOGIN).put("status", "0");
        DetailedActivity detail = open(hall(startLoggedIn()), "1010");
        click(detail, R.id.exeOrder);
        waitUntil("the answer", () -> latestToast() != null);
        assertEquals("您的资料正在审核中，请耐心等待", latestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void aDriverApprovedMeanwhileGetsThePriceAfterTheReRead() {
        server.find("drivers", "login", DEMO_LOGIN).put("status", "0");
        DetailedActivity detail = open(hall(startLoggedIn()), "1010");
        // The row is flipped to 1 only after the detail is open, so only the re-read on tap can
        // see the approval. The lock keeps the change in step with the server's own access to its
        // rows.
        synchronized (server) {
            server.find("drivers", "login", DEMO_LOGIN).put("status", "1");
        }
        click(detail, R.id.exeOrder);
        // Right after the tap there is still no popup, which shows that it waits for the re-read.
        // Afterwards the session's driver bean holds status 1.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        waitUntil("the price popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        assertEquals("1", MyApplication.getDriverInforBean().getStatus());
    }

    @Test
    public void aDriverWithNoNameIsSentToTheProfileForm() {
        // With no driver name, the tap shows a prompt instead of the popup, and the prompt's
        // positive button opens the profile form with perfectOrAlter true.
        server.find("drivers", "login", DEMO_LOGIN).remove("driver_name");
        DetailedActivity detail = open(hall(startLoggedIn()), "1010");
        click(detail, R.id.exeOrder);
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您未填写司机及车辆信息，请填写信息", shadowOf(tip).getMessage().toString());
        press(tip, DialogInterface.BUTTON_POSITIVE);
        Intent form = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AlterDriverInforAty.class.getName(), form.getComponent().getClassName());
        assertTrue(form.getBooleanExtra("perfectOrAlter", false));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void aPrivateOrderIsRefusedOrQuotedAndTheTabShowsIt() {
        ActivityController<MainActivity> main = main();
        // As in main(), this screen's hall is loaded first, because its load clears the private
        // orders' reload flag.
        hall(main.get());
        click(main.get().findViewById(R.id.tab_two));
        PullToRefreshListView orders = fragment(main.get(), DistributionFragment.class).getView().findViewById(R.id.disListView);
        waitUntil("the private orders", () -> ids(orders).size() == 3);
        // Order 2013 is already refused, so its detail hides the whole bottom bar.
        DetailedActivity refused = open(orders, "2013");
        assertEquals("已拒绝", text(refused, R.id.ddetailed_status));
        assertEquals(View.GONE, refused.findViewById(R.id.detailed_bottom).getVisibility());

        DetailedActivity detail = open(orders, "2011");
        // An open private order puts both actions on one button, and the popup holds a reject
        // button beside the submit.
        assertEquals("报价/拒绝", text(detail, R.id.exeOrder));
        assertFalse(MyApplication.getUnquotedPrivateId().contains("1021"));
        click(quote(detail).findViewById(R.id.popup_btn_reject));
        press(dialog("拒绝报价吗?"), DialogInterface.BUTTON_POSITIVE);
        waitUntil("the refusal", () -> "拒绝成功".equals(latestToast()));
        reenter(main);
        waitUntil("the tab", () -> "-2".equals(MyApplication.getUnquotedList().get(2).getStatus()));
        assertTrue(visibleTexts(row(orders, 2)).contains("已拒绝"));

        detail = open(orders, "2012");
        View popup = quote(detail);
        // A private order's popup comes with the price already filled in, so submitting without
        // typing sends 3000.00.
        assertEquals("3000.00", ((TextView) popup.findViewById(R.id.tv_price)).getText().toString());
        click(popup.findViewById(R.id.popup));
        press(dialog("确定这个报价吗?"), DialogInterface.BUTTON_POSITIVE);
        waitUntil("the answer", () -> dialog("报价成功") != null);
        press(dialog("报价成功"), DialogInterface.BUTTON_NEGATIVE);
        // Dismissing the success dialog starts an activity with backMain set to task. Peeking
        // leaves that intent in the queue.
        assertEquals("task", shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getStringExtra("backMain"));
        reenter(main);
        // After re-entering, the quoted 2012 drops out, and the remaining rows keep the order
        // 2013, 2011.
        waitUntil("the tab without it", () -> ids(orders).equals(Arrays.asList("2013", "2011")));
        assertEquals("3000.00", server.find("quotes", "id", "2012").getString("price"));
    }

    @Test
    public void myQuotesArePagedAndAnOpenQuoteCanBeCancelled() throws Exception {
        // Eight copies of quote 2001 are added, with ids 2101 to 2108 and waybill ids 1001 to
        // 1008. With the quotes already there, the list then fills a first page of 10 and needs a
        // second page that brings it to 12.
        synchronized (server) {
            for (int i = 1; i <= 8; i++) {
                JSONObject quote = (JSONObject) server.find("quotes", "id", "2001").clone();
                quote.put("id", String.valueOf(2100 + i));
                quote.put("xid", String.valueOf(1000 + i));
                server.table("quotes").add(quote);
            }
        }
        View mine = mineTab(startLoggedIn());
        click(mine.findViewById(R.id.quoted_order));
        QuotedPriceAty quotes = next(QuotedPriceAty.class);
        PullToRefreshListView list = quotes.findViewById(R.id.commonList);
        waitUntil("page 1", () -> ids(list).size() == 10);
        pull(list, true);
        waitUntil("page 2", () -> ids(list).size() == 12);
        // Rows show their state as labels: expired waybill, taken by someone else, or quoted.
        int expired = ids(list).indexOf("2002");
        assertTrue(visibleTexts(row(list, expired)).contains("运单已过期"));
        assertTrue(visibleTexts(row(list, ids(list).indexOf("2003"))).contains("他人已接单"));
        assertTrue(visibleTexts(row(list, ids(list).indexOf("2001"))).contains("已报价"));

        // The +1 skips the header that the refreshable list view places at position 0.
        list.getRefreshableView().performItemClick(null, ids(list).indexOf("2001") + 1, 0);
        DetailedActivity detail = next(DetailedActivity.class);
        assertEquals("报价等待确认", text(detail, R.id.ddetailed_status));
        assertEquals("2500.00元", text(detail, R.id.dquoted_price));
        click(detail, R.id.cancelOrder);
        press(dialog("确定取消报价吗"), DialogInterface.BUTTON_POSITIVE);
        // Confirming the cancel removes the demo driver's quote of waybill 1013 and finishes the
        // detail.
        waitUntil("the cancel", detail::isFinishing);
        assertNull(quoteOf("1013"));
        // The detail was started for a result, so the test hands RESULT_OK back to the quotes
        // screen, which then reloads to ten rows without 2001.
        shadowOf(quotes).receiveResult(shadowOf(quotes).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        waitUntil("the reload", () -> ids(list).size() == 10 && !ids(list).contains("2001"));
    }

    // ---- helpers

    /**
     * A main screen of its own, after the app's start, so that the test can send it the intents the app sends it.
     * The halls are loaded first, as their loads clear the private orders' reload flag.
     */
    private ActivityController<MainActivity> main() {
        hall(startLoggedIn());
        // setup runs create, start and resume, giving a fresh MainActivity apart from the one that
        // startLoggedIn left behind.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static PullToRefreshListView hall(MainActivity main) {
        PullToRefreshListView hall = fragment(main, GrabFragment.class).getView().findViewById(R.id.grabListView);
        // The hall counts as loaded once it shows nine rows, the count the other tests start from.
        waitUntil("the hall", () -> ids(hall).size() == 9);
        return hall;
    }

    /** Taps a list's row of that id and follows the detail it opens. */
    private static DetailedActivity open(PullToRefreshListView list, String id) {
        // Position is the row's index plus one for the header. An id that is not in the list gives
        // index -1 and so taps the header.
        list.getRefreshableView().performItemClick(null, ids(list).indexOf(id) + 1, 0);
        return next(DetailedActivity.class);
    }

    /** Taps the quote button and returns the price popup's view. */
    private static View quote(DetailedActivity detail) {
        click(detail, R.id.exeOrder);
        // If the tap opens no popup, this throws on the null window, so tests that expect none
        // check getLatestPopupWindow themselves.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** The demo driver's quote of a waybill in the stand-in. */
    private JSONObject quoteOf(String xid) {
        // Scans the quotes table under the server lock and returns the first row whose xid and
        // login match, or null when the demo login has no quote of that waybill.
        synchronized (server) {
            for (Object row : server.table("quotes")) {
                if (((JSONObject) row).getString("xid").equals(xid) && ((JSONObject) row).getString("login").equals(DEMO_LOGIN)) {
                    return (JSONObject) row;
                }
            }
            return null;
        }
    }
}
