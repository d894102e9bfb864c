/*
 * Tests the driver's transport flow on the fake server from WaybillTestCase. It covers the list of
 * confirmed waybills and their states, and starting a transport with the location fix. It also
 * covers the report that ends a transport and its checks, voucher photos from the camera, route
 * navigation from a notification, the paged completed list and a claim link. Most tests log in,
 * start the background service and open the transport list from the mine tab. The service reads
 * the server from another thread, so server edits made after it starts happen inside synchronized
 * (server). Rows are read from the list adapter by waybill id rather than by position, and
 * reentering the kept controller makes the list reload.
 */
package com.beldalia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.activity.CompletedAty;
import com.beldalia.driver.activity.DemoGuideActivity;
import com.beldalia.driver.activity.DetailedActivity;
import com.beldalia.driver.activity.DetailedYszOrClaimActivity;
import com.beldalia.driver.activity.DriverPhotoAty;
import com.beldalia.driver.activity.MainActivity;
import com.beldalia.driver.activity.ReportActivity;
import com.beldalia.driver.activity.ShowPhotoAty;
import com.beldalia.driver.activity.TransportAty;
import com.beldalia.driver.bean.WaybillBean;
import com.beldalia.driver.server.FreightServer;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/** Transport: orders in transit, starting transport, the report, voucher photos, route navigation, completed orders. */
public class TransportTest extends WaybillTestCase {

    @Test
    public void transportListShowsTheConfirmedWaybillsMarksTheUnreadAndFollowsTheService() {
        MainActivity main = startLoggedIn();
        // The service is started before the list so its updates reach the open screen.
        startService();
        View mine = mineTab(main);
        ActivityController<TransportAty> transport = transport(mine);
        // The four confirmed waybills, 1031 to 1034, each show the state of their step.
        ListView list = transport.get().findViewById(R.id.commonList);
        assertEquals("起运", status(list, "1031"));
        assertEquals("汇报/凭证", status(list, "1032"));
        assertEquals("已送达待确认", status(list, "1033"));
        assertEquals("汇报被退回", status(list, "1034"));
        // An unread row gets the item_top background, compared as a drawable resource id.
        assertEquals(R.drawable.item_top, background(list, "1031"));
        list.performItemClick(null, rowIds(list).indexOf("1031"), 0);
        DetailedYszOrClaimActivity detail = next(DetailedYszOrClaimActivity.class);
        assertEquals("comfirmPage", detail.getIntent().getBundleExtra("passData").getString("pageName"));
        assertEquals("待运输", text(detail, R.id.detailed_status));
        // Pausing and resuming redraws the list, and 1031, now opened, turns to item_bg.
        transport.pause().resume();
        assertEquals(R.drawable.item_bg, background(list, "1031"));
        View badge = badge(mine.findViewById(R.id.tv_showUnread));
        // The badge of tv_showUnread on the mine tab reports its number in the content
        // description, which settles at 3.
        waitUntil("the mine badge", () -> "3".equals(badge.getContentDescription()));
        // The lock keeps the service thread from reading the table while it changes.
        synchronized (server) {
            server.find("waybills", "id", "1034").put("status", "2");
        }
        // Status 2 takes 1034 out of the list, and the service's next redraw leaves three rows.
        waitUntil("the service's redraw", () -> rowIds(list).size() == 3);
    }

    @Test
    public void startingTransportPutsTheWaybillInTransit() {
        MainActivity main = startLoggedIn();
        // A simulated fix is started before the service, so a longitude is known when the
        // transport starts.
        simulateLocation();
        startService();
        // Starting a transport sends the latest fix, so the test waits for that fix first.
        waitUntil("a fix", () -> MyApplication.getLatelyLong() == 120.1245);
        startTransport(transport(mineTab(main)), "1031");
        JSONObject waybill = server.find("waybills", "id", "1031");
        // Starting writes status_position 1 and the fix's longitude as start_x on the server.
        assertEquals("1", waybill.getString("status_position"));
        assertEquals("120.1245", waybill.getString("start_x"));
    }

    @Test
    public void reportingEndsTheTransportAndStopsTheFreightTracking() {
        server.table("blacklist").clear(); // 1031's shipper is blacklisted, which skips the tracking
        // Location permission is granted up front, so the report does not stop to ask for it.
        ActivityController<TransportAty> transport = transportWithPermission();
        startTransport(transport, "1031");
        ReportActivity report = report(transport, "1031");
        // rl_item1 and rl_item2 are rows of the choice popups; the second settlement choice means
        // no payment.
        choose(report, R.id.ll_report_result, R.id.rl_item1);
        choose(report, R.id.ll_report_suggest, R.id.rl_item2);
        assertEquals("无需支付", text(report, R.id.tv_suggest));
        // No payment fixes the amount at 0 and locks the field; choosing payment again unlocks it.
        assertEquals("0", text(report, R.id.settle_amount));
        assertFalse(report.findViewById(R.id.settle_amount).isEnabled());
        choose(report, R.id.ll_report_suggest, R.id.rl_item1);
        assertTrue(report.findViewById(R.id.settle_amount).isEnabled());
        type(report, R.id.et_report_remark, "已卸货");
        type(report, R.id.settle_amount, "1500");
        click(report, R.id.btn_report);
        waitUntil("the report", () -> "汇报状态成功".equals(latestToast()));
        // The report lands in the waybill's finish object. The first result item gives type 2 and
        // the payment choice gives view 1, together with the typed amount and remark.
        JSONObject finish = server.find("waybills", "id", "1031").getJSONObject("finish");
        assertEquals("2", finish.getString("type"));
        assertEquals("1", finish.getString("view"));
        assertEquals("1500", finish.getString("price"));
        assertEquals("已卸货", finish.getString("cause"));
        // Ending the transport stops the freight tracking for note number 10001031.
        waitUntil("the tracking's stop", () -> stopped().contains("10001031"));
        // Reentering makes the list reload, and 1031 then shows that it waits for confirmation.
        reenter(transport);
        ListView list = transport.get().findViewById(R.id.commonList);
        waitUntil("the reported waybill", () -> "已送达待确认".equals(status(list, "1031")));
    }

    @Test
    public void aReportWithNoPaymentIsSentWithTheAmountZero() {
        // Waybill 1032 is already in transit, so it can be reported without starting it.
        ReportActivity report = report(transportWithPermission(), "1032");
        choose(report, R.id.ll_report_result, R.id.rl_item1);
        choose(report, R.id.ll_report_suggest, R.id.rl_item2);
        // The amount is never typed; it holds the 0 that the no-payment choice set.
        click(report, R.id.btn_report);
        waitUntil("the report", () -> "汇报状态成功".equals(latestToast()));
        JSONObject finish = server.find("waybills", "id", "1032").getJSONObject("finish");
        // The no-payment choice sends view 3, against view 1 for payment above.
        assertEquals("3", finish.getString("view"));
        assertEquals("0", finish.getString("price"));
    }

    @Test
    public void aReturnedReportIsSentAgainFromItsOwnValuesWithoutStoppingTheTracking() {
        ActivityController<TransportAty> transport = transportWithPermission();
        // The returned report of 1034 is prefilled from its stored finish (result, settlement
        // choice and 900.00), so sending needs no input.
        ReportActivity report = report(transport, "1034");
        assertEquals("运输完成", text(report, R.id.tv_result));
        assertEquals("托运支付", text(report, R.id.tv_suggest));
        assertEquals("900.00", text(report, R.id.settle_amount));
        click(report, R.id.btn_report);
        waitUntil("the report", () -> "汇报状态成功".equals(latestToast()));
        // Resending sets l_status to 1 on the finish.
        assertEquals("1", server.find("waybills", "id", "1034").getJSONObject("finish").getString("l_status"));
        // A resend does not stop the tracking of 10001034.
        assertFalse(stopped().contains("10001034"));
    }

    @Test
    public void reportRefusesMissingFieldsAndAsksForTheLocationPermission() {
        MainActivity main = startLoggedIn();
        startService();
        ActivityController<TransportAty> transport = transport(mineTab(main));
        // Without location permission, the report button first shows a popup.
        ReportActivity report = report(transport, "1032");
        click(report, R.id.btn_report);
        View permission = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's OK opens the system app details page for this package.
        click(permission.findViewById(R.id.tv_ok));
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.beldalia.driver", settings.getDataString());

        // Once permission is granted, the button runs the form checks in order: result, settlement
        // choice, amount.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        click(report, R.id.btn_report);
        assertEquals("请选择运输结果", latestToast());
        choose(report, R.id.ll_report_result, R.id.rl_item1);
        click(report, R.id.btn_report);
        assertEquals("请选择结算意见", latestToast());
        choose(report, R.id.ll_report_suggest, R.id.rl_item1);
        click(report, R.id.btn_report);
        assertEquals("请输入结算金额", latestToast());
        // the amount takes any text, such as a thousands comma
        ShadowToast.reset();
        type(report, R.id.settle_amount, "1,500");
        // The toasts were reset above, so this assertion sees the toast from this click and not
        // the identical earlier one.
        click(report, R.id.btn_report);
        assertEquals("请输入结算金额", latestToast());
        // Nothing was sent: the waybill still has no finish.
        assertTrue(server.find("waybills", "id", "1032").get("finish") == null);
    }

    @Test
    public void voucherPhotosAreShownOpenedFullSizeAndAddedFromTheCamera() throws Exception {
        // Camera and storage permissions are granted, so the camera path opens without prompts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<TransportAty> transport = transportWithPermission();
        ListView list = transport.get().findViewById(R.id.commonList);
        // 1033 has been delivered, so its detail's navigation button shows vouchers instead.
        list.performItemClick(null, rowIds(list).indexOf("1033"), 0);
        DetailedYszOrClaimActivity detail = next(DetailedYszOrClaimActivity.class);
        assertEquals("查看凭证", text(detail, R.id.navigation));
        click(detail, R.id.navigation);
        ShowPhotoAty photos = next(ShowPhotoAty.class);
        GridView grid = photos.findViewById(R.id.photo_grid);
        // The grid holds two vouchers and a last cell for adding, three cells in all.
        waitUntil("the grid", () -> grid.getAdapter().getCount() == 3);
        // getView draws cell 0 fresh, and its image loads asynchronously into a BitmapDrawable.
        ImageView thumbnail = grid.getAdapter().getView(0, null, grid).findViewById(R.id.gridItem);
        waitUntil("the thumbnail", () -> thumbnail.getDrawable() instanceof BitmapDrawable);

        // Cell 1, the second voucher, opens full size with its image address in BIGURL.
        grid.performItemClick(null, 1, 0);
        assertEquals("https://img-album.freight-app.example/view/voucher_1033_2.png",
                next(DriverPhotoAty.class).getIntent().getStringExtra("BIGURL"));

        grid.performItemClick(null, 2, 0);
        // The last cell opens the photo popup, and takePic asks for the camera.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.takePic));
        Intent camera = shadowOf(photos).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera is told to write to EXTRA_OUTPUT. The test therefore writes the decoded bytes
        // under driverImage in external storage with that name, in the camera's place.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        byte[] picture = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
        Files.write(new File(Environment.getExternalStorageDirectory(), "driverImage/" + output.getLastPathSegment()).toPath(), picture);
        // The result carries no data, because the screen reads the file it named; it then asks
        // before uploading.
        shadowOf(photos).receiveResult(camera, android.app.Activity.RESULT_OK, null);
        press(dialog("确定需要上传?"), DialogInterface.BUTTON_POSITIVE);
        waitUntil("the new photo", () -> grid.getAdapter().getCount() == 4);
        // The upload is stored as the waybill's third voucher, and the grid grows to four cells.
        assertTrue(server.hasImage("voucher_1033_3.png"));

        // the screen is made again while the camera is open, and the photo taken is still uploaded
        grid.performItemClick(null, 3, 0);
        // The add cell has moved to position 3.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.takePic));
        Intent again = shadowOf(photos).getNextStartedActivityForResult().intent;
        Uri againOutput = again.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(Environment.getExternalStorageDirectory(), "driverImage/" + againOutput.getLastPathSegment()).toPath(), picture);
        // The screen is rebuilt with the file already written, and the rebuilt screen receives the
        // camera result.
        ShowPhotoAty remade = remade(photos);
        shadowOf(remade).receiveResult(again, android.app.Activity.RESULT_OK, null);
        press(dialog("确定需要上传?"), DialogInterface.BUTTON_POSITIVE);
        GridView remadeGrid = remade.findViewById(R.id.photo_grid);
        // Four vouchers and the add cell make five.
        waitUntil("the photo taken", () -> remadeGrid.getAdapter().getCount() == 5);

        // The first instance still finishes when its back view is clicked.
        click(photos, R.id.back);
        assertTrue(photos.isFinishing());
    }

    @Test
    public void routeNavigationGuidesToThePickUpOrTheDelivery() throws Exception {
        // The location fix and the service give the notification path its data.
        startLoggedIn();
        simulateLocation();
        startService();
        synchronized (server) {
            // A copy of 1032 with id 1063 and status 1 is added under the lock, as a new waybill
            // for the service to find.
            server.table("waybills").add(copy("1032", "1063", "1"));
        }
        // The service posts a notification whose id is the waybill id.
        waitUntil("the notification", () -> shadowOf(notifications()).getNotification(1063) != null);
        drain();
        // Sending its content intent opens the waybill's detail, in transit.
        shadowOf(notifications()).getNotification(1063).contentIntent.send();
        DetailedActivity detail = next(DetailedActivity.class);
        assertEquals("运输中", text(detail, R.id.detailed_status));
        // The navigation button shows only after the route has been geocoded.
        waitUntil("the geocoded route", () -> detail.findViewById(R.id.navigation).getVisibility() == View.VISIBLE);
        // The detail is given window focus before the popup is opened from it.
        detail.onWindowFocusChanged(true);
        click(detail, R.id.navigation);
        // The delivery route runs from the loading point, 29.8706,121.544, to the destination;
        // coordinates read latitude, then longitude.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.deliveryRoute));
        DemoGuideActivity guide = next(DemoGuideActivity.class);
        assertEquals("起点：29.8706,121.544", text(guide, R.id.guide_start));
        assertEquals("终点：30.208,120.211", text(guide, R.id.guide_end));
        click(detail, R.id.navigation);
        // The pick-up route starts from the driver's fix, whose longitude 120.1245 is the
        // simulated one, and ends at the loading point.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pickUpRoute));
        guide = next(DemoGuideActivity.class);
        assertEquals("起点：30.2776,120.1245", text(guide, R.id.guide_start));
        assertEquals("终点：29.8706,121.544", text(guide, R.id.guide_end));
    }

    @Test
    public void completedWaybillsArePagedAndShowTheirVoucherAndSettlement() throws Exception {
        View mine = mineTab(startLoggedIn());
        // a pull-up before page 1 has come asks for nothing, and the next one asks for page 2
        CountDownLatch pulled = new CountDownLatch(1);
        // The real order-list handler is read from the server's private routes map, so the
        // replacement can call it once released.
        FreightServer.Handler orders = ReflectionHelpers.<Map<String, FreightServer.Handler>>getField(server, "routes").get("driver_info.driver_order_list");
        // The replacement blocks the server thread on the latch, holding page 1 back.
        server.on("driver_info.driver_order_list", call -> {
            try {
                pulled.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return orders.handle(call);
        });
        click(mine.findViewById(R.id.completed_order));
        CompletedAty completed = next(CompletedAty.class);
        PullToRefreshListView list = completed.findViewById(R.id.commonList);
        // This pull-up happens while page 1 is still pending.
        pull(list, true);
        // Releasing the latch lets page 1 through.
        pulled.countDown();
        // Page 1 brings ten rows.
        waitUntil("page 1", () -> ids(list).size() == 10);
        // 1044 is among them as a terminated waybill.
        assertTrue(visibleTexts(row(list, ids(list).indexOf("1044"))).contains("已终止"));
        pull(list, true);
        // The second pull-up adds page 2's two rows, ending with 1041.
        waitUntil("page 2", () -> ids(list).size() == 12);
        assertEquals("1041", ids(list).get(11));
        // Position 12 on the inner list skips the pull-to-refresh header to reach item 11, waybill
        // 1041.
        list.getRefreshableView().performItemClick(null, 12, 0);
        DetailedActivity detail = next(DetailedActivity.class);
        assertEquals("运输完成", text(detail, R.id.detailed_status));
        assertEquals("查看凭证", text(detail, R.id.navigation));
        // A completed waybill shows its settlement block with the result, the choice and a 1600.00
        // amount, and hides exeOrder.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.settlement).getVisibility());
        assertEquals("运输完成", text(detail, R.id.transport_result));
        assertEquals("托运支付", text(detail, R.id.settlement_suggest));
        assertEquals("1600.00元", text(detail, R.id.settlement_amount));
        assertEquals(View.GONE, detail.findViewById(R.id.exeOrder).getVisibility());
    }

    @Test
    public void aClaimsOrderNumberOpensThatWaybill() {
        startLoggedIn();
        startService();
        drain();
        // The claim link can come from any detail screen; this one is built without an intent.
        DetailedYszOrClaimActivity any = Robolectric.buildActivity(DetailedYszOrClaimActivity.class).setup().get();
        // getClickableSpan turns a waybill number and a state into text holding a ClickableSpan,
        // which the test clicks directly.
        SpannableString number = any.getClickableSpan("1033", "理赔中");
        number.getSpans(0, number.length(), ClickableSpan.class)[0].onClick(null);
        DetailedYszOrClaimActivity detail = next(DetailedYszOrClaimActivity.class);
        // The opened page is the claim view of 1033, with its bottom bar gone.
        assertEquals("claim", detail.getIntent().getBundleExtra("passData").getString("pageName"));
        assertEquals("汇报待确认", text(detail, R.id.detailed_status));
        assertEquals("320505", ((WaybillBean) detail.getIntent().getBundleExtra("passData").getSerializable("waybill")).getFrom_area());
        assertEquals(View.GONE, detail.findViewById(R.id.detailed_bottom).getVisibility());
    }

    // ---- helpers

    private ActivityController<TransportAty> transport(View mine) {
        // transport_order on the mine tab opens the list, and the controller is kept for reenter.
        click(mine.findViewById(R.id.transport_order));
        ActivityController<TransportAty> transport = follow(TransportAty.class);
        ListView list = transport.get().findViewById(R.id.commonList);
        // Tests may use the list only after the four seeded confirmed waybills show.
        waitUntil("the confirmed waybills", () -> rowIds(list).size() == 4);
        return transport;
    }

    private ActivityController<TransportAty> transportWithPermission() {
        MainActivity main = startLoggedIn();
        // The permission is granted before the service starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        startService();
        return transport(mineTab(main));
    }

    /** Opens a waybill of the transport list, starts its transport and waits for the list to show it in transit. */
    private static void startTransport(ActivityController<TransportAty> transport, String id) {
        ListView list = transport.get().findViewById(R.id.commonList);
        // The row is found by id, then startTransport on its detail is clicked.
        list.performItemClick(null, rowIds(list).indexOf(id), 0);
        click(next(DetailedYszOrClaimActivity.class), R.id.startTransport);
        waitUntil("the start", () -> "成功开始运输".equals(latestToast()));
        // Reentering reloads the list, and the waybill then shows the report state.
        reenter(transport);
        waitUntil("the waybill in transit", () -> "汇报/凭证".equals(status(list, id)));
    }

    /** Opens a waybill of the transport list and its report. */
    private ReportActivity report(ActivityController<TransportAty> transport, String id) {
        ListView list = transport.get().findViewById(R.id.commonList);
        list.performItemClick(null, rowIds(list).indexOf(id), 0);
        // where on the detail opens the report.
        click(next(DetailedYszOrClaimActivity.class), R.id.where);
        return next(ReportActivity.class);
    }

    /** Opens a report's choice popup and picks a row. */
    private static void choose(ReportActivity report, int field, int item) {
        click(report, field);
        // The latest popup is the one that field just opened.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item));
    }

    private static List<String> stopped() {
        List<String> numbers = new ArrayList<>();
        // Each stopped shipping note adds its number, in the order the library returns them.
        for (ShippingNoteInfo note : LocationOpenApi.getStoppedShippingNotes()) {
            numbers.add(note.getShippingNoteNumber());
        }
        return numbers;
    }

    private static List<String> rowIds(ListView list) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are read from the adapter as WaybillBean, so rows off screen count too.
            ids.add(((WaybillBean) list.getAdapter().getItem(i)).getId());
        }
        return ids;
    }

    private static View rowView(ListView list, String id) {
        // With no recycled view passed, getView builds a fresh row from the adapter's current
        // data.
        return list.getAdapter().getView(rowIds(list).indexOf(id), null, list);
    }

    private static String status(ListView list, String id) {
        return ((TextView) rowView(list, id).findViewById(R.id.tv_status)).getText().toString();
    }

    private static int background(ListView list, String id) {
        // The shadow drawable tells which resource it was made from, so backgrounds compare as
        // resource ids.
        return shadowOf(rowView(list, id).findViewById(R.id.rl_item_top).getBackground()).getCreatedFromResId();
    }
}
