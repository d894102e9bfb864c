/*
 * Drives the settlement screens end to end against the fake server inherited from WaybillTestCase:
 * the per-shipper receivables, the waybill choice with its running total, the settlement sheet and
 * its checks, the settlement records and one settlement's detail. Each test logs in through the
 * inherited helpers, walks from the mine tab to the screen it needs, and reads rows back as lists
 * of their visible texts. This lets an assertion compare a whole row at once. The expected rows
 * come from the seeded server data, and a test that edits a record through server.find does so
 * before the screen that reads it loads. The private helpers at the end share one rule: list()
 * picks detail_list for AsettlementActivity and sChoiceList for every other screen.
 */
package com.beldalia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.beldalia.driver.activity.AsettlementActivity;
import com.beldalia.driver.activity.CapitalCenterAty;
import com.beldalia.driver.activity.CollectionActivity;
import com.beldalia.driver.activity.DetailedActivity;
import com.beldalia.driver.activity.SettleChoiceAty;
import com.beldalia.driver.activity.SettleRecordAty;
import com.beldalia.driver.activity.SettleSheetActivity;
import com.beldalia.driver.activity.SettlementAty;
import com.beldalia.driver.bean.SettleBean;
import com.beldalia.driver.bean.WaybillBean;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** Settlement: the receivables, choosing waybills, the settlement sheet, the settlement records, one settlement. */
public class SettlementTest extends WaybillTestCase {

    // ---- 1. receivables

    @Test
    public void receivablesShowWhatEachShipperOwesAndOpenTheirWaybillsAndTheRecords() {
        // The helper returns only after the four seeded shipper rows show. Each row reads the
        // shipper, the amount owed and the number of waybills.
        SettlementAty receivables = receivables().get();
        assertEquals(Arrays.asList("上海宏达供应链有限公司", "4400.00", "2"), rowTexts(receivables, 0));
        assertEquals(Arrays.asList("苏州吴越建材有限公司", "2200.00", "1"), rowTexts(receivables, 2));
        // Position 2 is the third shipper row, so the choice screen opens for the shipper asserted
        // in row 2 just above.
        list(receivables).performItemClick(null, 2, 2);
        SettleChoiceAty choice = next(SettleChoiceAty.class);
        assertEquals("苏州吴越建材有限公司", text(choice, R.id.cshipper));
        // link_list leads from the receivables to the settlement records; only the title is
        // checked here.
        click(receivables, R.id.link_list);
        SettleRecordAty records = next(SettleRecordAty.class);
        assertEquals("结算订单", text(records, R.id.settlementTitle));
    }

    // ---- 2. choosing waybills

    @Test
    public void choosingWaybillsKeepsTheTotalAndSelectsAllOrNone() {
        // Row 1 is the shipper with three waybills, worth 1700, 0 and 2500 in row order, as the
        // totals below show.
        SettleChoiceAty choice = choice(receivables().get(), 1);
        // Each row gives origin, destination, freight, time, state and the choice label.
        assertEquals(Arrays.asList("南京市玄武区", "宁波市海曙区", "1700.00 元", "2026-12-17 09:22", "已完成", "选择"), rowTexts(choice, 0));
        // Settling with nothing chosen only shows a toast and starts no screen.
        click(choice, R.id.tv_settle);
        assertEquals("请选择运单进行结算", latestToast());
        check(choice, 0);
        check(choice, 2);
        // 1700 + 2500 = 4200.0 over two waybills; the total is printed as a double with one
        // decimal, unlike the row's two.
        assertTotal(choice, "4200.0", "2");
        // Clicking a checked row again unchecks it, leaving 2500.0 over one waybill.
        check(choice, 0);
        assertTotal(choice, "2500.0", "1");
        // The choice button selects all three rows and relabels itself; a second click clears
        // every row, giving total 0.0 and count 0.
        click(choice, R.id.choice);
        assertTotal(choice, "4200.0", "3");
        assertEquals("取消全选", text(choice, R.id.choice));
        click(choice, R.id.choice);
        assertTotal(choice, "0.0", "0");
        check(choice, 2);
        // Only the third row, waybill 1050, is chosen, so the SettleBean extra named shipper
        // carries that waybill id as did, along with the shipper's poster.
        click(choice, R.id.tv_settle);
        SettleBean shipper = (SettleBean) next(SettleSheetActivity.class).getIntent().getSerializableExtra("shipper");
        assertEquals("1050", shipper.getDid());
        assertEquals("S103", shipper.getPoster());
    }

    @Test
    public void aWaybillTheCarrierPaysCountsAgainstTheShipper() {
        // With view 2 on the finish of waybill 1042, its 1700 is counted against the shipper. This
        // must be set before the receivables load, and it turns the shipper's 4200 into 800 while
        // the count stays at 3.
        server.find("waybills", "id", "1042").getJSONObject("finish").put("view", "2");
        SettlementAty receivables = receivables().get();
        assertEquals(Arrays.asList("广州粤通物产有限公司", "800.00", "3"), rowTexts(receivables, 1));
        SettleChoiceAty choice = choice(receivables, 1);
        // The row for 1042 comes first and shows its freight with a minus sign.
        assertTrue(rowTexts(choice, 0).contains("-1700.00 元"));
        click(choice, R.id.choice);
        // Selecting all sums −1700 + 0 + 2500 = 800.0 over three waybills.
        assertTotal(choice, "800.0", "3");
    }

    @Test
    public void aChosenWaybillsDetailOpens() {
        SettleChoiceAty choice = choice(receivables().get(), 1);
        // ll_linkDetail is the part of a row that opens the waybill, apart from rl_checkbox, which
        // toggles it.
        click(row(choice, 2).findViewById(R.id.ll_linkDetail));
        DetailedActivity detail = next(DetailedActivity.class);
        // The detail gets a passData bundle holding the page name and the waybill. A waybill
        // opened from the choice screen carries settlePage, against asettlePage when opened from
        // one settlement's list.
        assertEquals("comfirmPage", detail.getIntent().getBundleExtra("passData").getString("pageName"));
        WaybillBean waybill = (WaybillBean) detail.getIntent().getBundleExtra("passData").getSerializable("waybill");
        assertEquals("1050", waybill.getId());
        assertEquals("settlePage", waybill.getEvaluatepage());
        assertEquals("承运终止", text(detail, R.id.transport_result));
    }

    // ---- 3. the settlement sheet

    @Test
    public void aSettlementMadeShowsInTheRecordsAndLowersTheReceivables() {
        // The controller, and not only the activity, is kept so the receivables can be brought
        // back after the records.
        ActivityController<SettlementAty> receivables = receivables();
        // Row 3 is the fourth shipper, whose three waybills total 4200.0.
        SettleChoiceAty choice = choice(receivables.get(), 3);
        click(choice, R.id.choice);
        click(choice, R.id.tv_settle);
        SettleSheetActivity sheet = next(SettleSheetActivity.class);
        assertEquals("浙江恒远贸易有限公司", text(sheet, R.id.s_shipper));
        assertEquals("杭州顺达物流有限公司", text(sheet, R.id.s_carrier));
        assertEquals("4200.0 元", text(sheet, R.id.s_amount));
        assertEquals("3 笔", text(sheet, R.id.s_num));
        // The amount settled, 4000, may be lower than the 4200 owed; the sheet also takes a remark
        // and needs a pay date.
        type(sheet, R.id.t_amount, "4000");
        type(sheet, R.id.s_remark, "三单合结");
        // Three days ahead keeps the date valid on whatever day the test runs, and the returned
        // text is what the record row should show.
        String date = pickDate(sheet, 3);
        click(sheet, R.id.settle_put);
        SettleRecordAty records = next(SettleRecordAty.class);
        assertEquals("成功发起结算", latestToast());
        // The records load after the screen opens, so the test waits for the new settlement to
        // join the four seeded ones.
        waitUntil("the records", () -> list(records).getAdapter().getCount() == 5);
        // The new record comes first and shows the amount typed rather than the total. Unlike the
        // record being paid in the records test, it has a cancel label.
        assertEquals(Arrays.asList("浙江恒远贸易有限公司", "4000.00", "3", date, "取消", "结算中", "笔数:"), rowTexts(records, 0));
        // The remark reaches the server under the new settlement id 7503.
        assertEquals("三单合结", server.find("settlements", "id", "7503").getString("remark"));

        // The back key leaves the records; reenter then brings the kept receivables controller
        // back so it reloads.
        records.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        reenter(receivables);
        // The settled shipper's waybills are no longer owed, so its row goes and four rows become
        // three.
        waitUntil("the receivables", () -> list(receivables.get()).getAdapter().getCount() == 3);
        assertEquals(Arrays.asList("苏州吴越建材有限公司", "2200.00", "1"), rowTexts(receivables.get(), 2));
    }

    @Test
    public void theSheetRefusesNoAmountAZeroAmountNoDateAndAPastDate() {
        // Row 0 is the first shipper, owed 4400.00 over two waybills; one chosen waybill is enough
        // to open the sheet.
        SettleChoiceAty choice = choice(receivables().get(), 0);
        check(choice, 0);
        click(choice, R.id.tv_settle);
        SettleSheetActivity sheet = next(SettleSheetActivity.class);
        // The checks run in order (empty amount, zero, missing date), so each click shows only the
        // first one that fails.
        click(sheet, R.id.settle_put);
        assertEquals("请输入结算额", latestToast());
        type(sheet, R.id.t_amount, "0");
        click(sheet, R.id.settle_put);
        assertEquals("结算额必须大于0", latestToast());
        type(sheet, R.id.t_amount, "2000");
        click(sheet, R.id.settle_put);
        assertEquals("请选择约定支付日", latestToast());
        // A date one day back is answered later than the local checks. The test therefore waits
        // for the toast, then confirms that no settlement joined the four seeded ones.
        pickDate(sheet, -1);
        click(sheet, R.id.settle_put);
        waitUntil("the refusal", () -> "预定支付日期大于等于当前日期".equals(latestToast()));
        assertEquals(4, server.table("settlements").size());
        // Today itself is accepted, because the pay date may equal the current date, and the sheet
        // goes on to the records.
        pickDate(sheet, 0);
        click(sheet, R.id.settle_put);
        next(SettleRecordAty.class);
    }

    // ---- 4. settlement records

    @Test
    public void recordsCancelAnOpenSettlementDeleteARefusedOneAndGoBack() {
        // The controller is kept because the receivables are checked again after the records
        // change.
        ActivityController<SettlementAty> receivables = receivables();
        click(receivables.get(), R.id.link_list);
        SettleRecordAty records = next(SettleRecordAty.class);
        waitUntil("the records", () -> list(records).getAdapter().getCount() == 4);
        // Row 0 is being paid and has no cancel label, so it has six texts instead of an open
        // settlement's seven.
        assertEquals(Arrays.asList("苏州吴越建材有限公司", "2600.00", "1", "2026-12-28", "支付中", "笔数:"), rowTexts(records, 0));
        // Index 5 of a row is its state text; row 3 holds a refused settlement.
        assertEquals("结算被拒绝", rowTexts(records, 3).get(5));

        // On an open record, tv_cancel asks through a confirm dialog, which dialog() finds by its
        // message.
        click(row(records, 2).findViewById(R.id.tv_cancel));
        press(dialog("确定取消结算吗？"), DialogInterface.BUTTON_POSITIVE);
        // The cancel succeeds, and the list reloads with three rows.
        waitUntil("the cancel", () -> "取消当前结算成功".equals(latestToast()) && list(records).getAdapter().getCount() == 3);
        // After the reload, the refused record sits at row 2, and the same tv_cancel now deletes
        // it behind a different confirm.
        click(row(records, 2).findViewById(R.id.tv_cancel));
        press(dialog("确定删除结算记录吗？"), DialogInterface.BUTTON_POSITIVE);
        waitUntil("the delete", () -> "成功删除结算记录".equals(latestToast()) && list(records).getAdapter().getCount() == 2);

        // A key other than back starts no screen.
        records.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The on-screen back view ends the records visit before the receivables are brought back.
        click(records, R.id.back);
        reenter(receivables);
        waitUntil("the receivables", () -> list(receivables.get()).getAdapter().getCount() == 4);
        // The cancelled settlement's waybill is owed again: the first shipper goes from 4400.00
        // over 2 to 6000.00 over 3, one waybill of 1600.
        assertEquals(Arrays.asList("上海宏达供应链有限公司", "6000.00", "3"), rowTexts(receivables.get(), 0));
    }

    @Test
    public void anActionTheServerRefusesKeepsTheRecord() {
        click(receivables().get(), R.id.link_list);
        SettleRecordAty records = next(SettleRecordAty.class);
        waitUntil("the records", () -> list(records).getAdapter().getCount() == 4);
        // With status_ok 11 on settlement 6002, the cancel of row 2 gets the failure toast, and
        // the table keeps all four settlements.
        server.find("settlements", "id", "6002").put("status_ok", "11");
        click(row(records, 2).findViewById(R.id.tv_cancel));
        press(dialog("确定取消结算吗？"), DialogInterface.BUTTON_POSITIVE);
        waitUntil("the refusal", () -> "删除记录失败".equals(latestToast()));
        assertEquals(4, server.table("settlements").size());
    }

    // ---- 5. one settlement

    @Test
    public void aRecordOpensItsSettlementAndItsWaybills() {
        click(receivables().get(), R.id.link_list);
        SettleRecordAty records = next(SettleRecordAty.class);
        waitUntil("the records", () -> list(records).getAdapter().getCount() == 4);
        // Row 1 of the records is settlement 7501; its header shows id, shipper, count, amount,
        // date and state.
        list(records).performItemClick(null, 1, 1);
        AsettlementActivity settlement = next(AsettlementActivity.class);
        assertEquals(Arrays.asList("7501", "苏州吴越建材有限公司", "1 笔", "1800.00 元", "2026-12-20", "到账成功"), header(settlement));
        // The header is asserted before any wait, but the settlement's waybill list arrives later
        // and needs the wait.
        waitUntil("its waybills", () -> list(settlement).getAdapter().getCount() == 1);
        list(settlement).performItemClick(null, 0, 0);
        DetailedActivity detail = next(DetailedActivity.class);
        // Opened from one settlement, the waybill carries asettlePage rather than the choice
        // screen's settlePage.
        WaybillBean waybill = (WaybillBean) detail.getIntent().getBundleExtra("passData").getSerializable("waybill");
        assertEquals("1043", waybill.getId());
        assertEquals("asettlePage", waybill.getEvaluatepage());
    }

    @Test
    public void aCollectionOpensItsSettlement() {
        // This path reaches the same AsettlementActivity from the fund centre's collections
        // instead of the records.
        View mine = mineTab(startLoggedIn());
        click(mine.findViewById(R.id.capital_center));
        CapitalCenterAty centre = next(CapitalCenterAty.class);
        // The test accepts either of the two capital views, so it does not depend on which one the
        // loaded account shows.
        waitUntil("the fund centre", () -> centre.findViewById(R.id.capital2).getVisibility() == View.VISIBLE
                || centre.findViewById(R.id.capital1).getVisibility() == View.VISIBLE);
        click(centre, R.id.btn_sk);
        // The collections are the inner ListView of a pull-to-refresh view, whose adapter is
        // wrapped with header rows. Counts are therefore taken on the wrapped adapter, and
        // position 1, past the header, opens collection 7502.
        ListView collections = ((PullToRefreshListView) next(CollectionActivity.class).findViewById(R.id.cashList)).getRefreshableView();
        waitUntil("the collections", () -> ((HeaderViewListAdapter) collections.getAdapter()).getWrappedAdapter().getCount() == 2);
        collections.performItemClick(null, 1, 1);
        AsettlementActivity settlement = next(AsettlementActivity.class);
        // Here the header is only checked once the settlement's list has loaded.
        waitUntil("the settlement", () -> list(settlement).getAdapter().getCount() == 1);
        assertEquals(Arrays.asList("7502", "苏州吴越建材有限公司", "1 笔", "2600.00 元", "2026-12-28", "到账中"), header(settlement));
        // The row's third text is its amount, the same 2600.00 as the header.
        assertEquals("2600.00 元", visibleTexts(row(settlement, 0)).get(2));
    }

    // ---- helpers

    private ActivityController<SettlementAty> receivables() {
        // Each call logs in afresh and opens the settlement centre from the mine tab.
        View mine = mineTab(startLoggedIn());
        click(mine.findViewById(R.id.settlement_center));
        ActivityController<SettlementAty> receivables = follow(SettlementAty.class);
        waitUntil("the receivables", () -> list(receivables.get()).getAdapter().getCount() == 4);
        return receivables;
    }

    private static SettleChoiceAty choice(SettlementAty receivables, int row) {
        // Clicking a shipper row opens its choice screen; the wait covers the waybills that load
        // afterwards.
        list(receivables).performItemClick(null, row, row);
        SettleChoiceAty choice = next(SettleChoiceAty.class);
        waitUntil("the waybills", () -> list(choice).getAdapter().getCount() > 0);
        return choice;
    }

    /** Picks the pay date this many days from today in the date picker; gives it as the screen shows it. */
    private static String pickDate(SettleSheetActivity sheet, int days) {
        click(sheet, R.id.payDate);
        // Calendar.add rolls over month and year ends, so any offset gives a real date, and
        // negative days go into the past.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes Calendar's zero-based month, while the returned text adds 1 for the
        // one-based month the screen shows, padded to two digits.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Pressing the positive button is what delivers the date to the sheet.
        press(picker, DialogInterface.BUTTON_POSITIVE);
        return String.format("%d-%02d-%02d", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
    }

    private static void check(SettleChoiceAty choice, int position) {
        // rl_checkbox toggles the row, so calling this twice on the same row unchecks it.
        click(row(choice, position).findViewById(R.id.rl_checkbox));
    }

    private static void assertTotal(SettleChoiceAty choice, String total, String count) {
        // total_a holds the running sum and total_n the count of chosen waybills.
        assertEquals(total, text(choice, R.id.total_a));
        assertEquals(count, text(choice, R.id.total_n));
    }

    private static List<String> header(AsettlementActivity settlement) {
        return Arrays.asList(text(settlement, R.id.s_id), text(settlement, R.id.s_shipper), text(settlement, R.id.s_num),
                text(settlement, R.id.s_amount), text(settlement, R.id.s_date), text(settlement, R.id.s_status));
    }

    private static ListView list(Activity screen) {
        // The receivables, choice and records screens all use sChoiceList; only
        // AsettlementActivity has detail_list.
        return screen.findViewById(screen instanceof AsettlementActivity ? R.id.detail_list : R.id.sChoiceList);
    }

    private static View row(Activity screen, int position) {
        return shownRow(list(screen), position);
    }

    private static List<String> rowTexts(Activity screen, int position) {
        return visibleTexts(row(screen, position));
    }
}
