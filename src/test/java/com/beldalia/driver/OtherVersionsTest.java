/*
 * Starts screens that the main flow does not open directly, each one through
 * Robolectric.buildActivity with the extras its code reads. startLoggedIn is called first where
 * the screen loads from the test server. Activities started by clicks are read from the
 * application's queue through startedIntent or next. The fund screens reuse FundTestCase's static
 * helpers for the confirm dialog, the password popup, started intents and returned results without
 * extending that class. Message files are written to external storage before MessageAty starts,
 * and extra cash records are seeded into fund_refunds before login.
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
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.activity.CarDetailedInfor;
import com.beldalia.driver.activity.CashOutActivity;
import com.beldalia.driver.activity.CashRecordActivity;
import com.beldalia.driver.activity.CommonAty1;
import com.beldalia.driver.activity.DetailClaimAty;
import com.beldalia.driver.activity.DetailedActivity;
import com.beldalia.driver.activity.DriverPhotoAty;
import com.beldalia.driver.activity.MainActivity;
import com.beldalia.driver.activity.MessageAty;
import com.beldalia.driver.activity.MyDispatchAty;
import com.beldalia.driver.activity.MyGrabAty;
import com.beldalia.driver.activity.PayDetailAty;
import com.beldalia.driver.activity.TransportAty1;
import com.beldalia.driver.bean.CarListBean;
import com.beldalia.driver.bean.DispatchListBean;
import com.beldalia.driver.bean.MessageBean;
import com.beldalia.driver.bean.WaybillBean;
import com.beldalia.driver.bean.RecordBean;
import com.beldalia.driver.common.contants.AppContants;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/** The screens from other versions, each started with the extras its own code reads. */
public class OtherVersionsTest extends AppTestCase {

    /**
     * setClass binds the intent to the screen, so callers pass only extras. setup() takes the
     * activity through create, start and resume before it is returned.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * Consumes the head of the application's started-activity queue; Robolectric returns null when
     * the queue is empty.
     */
    private static Intent startedIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The car is the server's row for the demo login, parsed into CarListBean. The card must show
     * each listed field. The dial link must start a tel: intent. Each photo link must start
     * DriverPhotoAty with BIGURL set to AppContants.URL plus the matching picture path. Finally,
     * the opened photo screen must end up with a bitmap drawable.
     */
    @Test
    public void carCardShowsTheCarAndOpensItsPhotosByAddress() {
        CarListBean car = JSON.parseObject(server.find("cars", "login", DEMO_LOGIN).toJSONString(), CarListBean.class);
        CarDetailedInfor card = start(CarDetailedInfor.class, new Intent().putExtra("CARINFOR", car));
        List<String> texts = visibleTexts(card.getWindow().getDecorView());
        for (String text : new String[] {"浙A12345", "厢式货车", "重型厢式货车", "9.6米", "18吨", "有效", "330100000601",
                "杭州顺达物流有限公司", "0571-80000001"}) {
            assertTrue(text, texts.contains(text));
        }
        click(card, R.id.link_dial);
        assertEquals("tel:0571-80000001", startedIntent().getDataString());
        int[] links = {R.id.link_head_photo, R.id.link_body_photo, R.id.link_tail_photo, R.id.link_tax_photo, R.id.link_trans_photo};
        String[] pictures = {car.getCar_pic1(), car.getCar_pic2(), car.getCar_pic3(), car.getCar_pic4(), car.getCar_pic5()};
        // links[i] pairs with pictures[i], so both arrays must stay in the same order: head, body,
        // tail, tax, trans.
        for (int i = 0; i < links.length; i++) {
            click(card, links[i]);
            Intent photo = startedIntent();
            assertEquals(DriverPhotoAty.class.getName(), photo.getComponent().getClassName());
            assertEquals(AppContants.URL + pictures[i], photo.getStringExtra("BIGURL"));
        }
        click(card, R.id.link_head_photo);
        ImageView shown = next(DriverPhotoAty.class).findViewById(R.id.showPhoto);
        waitUntil("the photo", () -> shown.getDrawable() instanceof BitmapDrawable);
    }

    /**
     * Started with no extras, the common list must be empty. Back must start MainActivity with
     * backMain "back" and FLAG_ACTIVITY_CLEAR_TOP; in MainScreenTest that extra selects the mine
     * tab.
     */
    @Test
    public void commonListAloneIsEmptyAndBackReturnsToMain() {
        CommonAty1 common = start(CommonAty1.class, new Intent());
        assertEquals(0, ((ListView) common.findViewById(R.id.commonList)).getAdapter().getCount());
        click(common, R.id.back);
        Intent main = startedIntent();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("back", main.getStringExtra("backMain"));
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void transportListShowsTheOrdersInTransitAndARowOpensTheDetail() {
        startLoggedIn();
        // the unread lists of orders in transit, as TimeService's first pass leaves them
        MyApplication.setComfirmedPrivateId(new ArrayList<String>());
        MyApplication.setLastTcomfirmList(new ArrayList<String>());
        // Clicking the first row's ll must start DetailedActivity as comfirmPage for a waybill
        // with status 1.
        TransportAty1 transport = start(TransportAty1.class, new Intent());
        RecyclerView rows = transport.findViewById(R.id.recycler_view);
        waitUntil("the rows", () -> rows.getChildCount() > 0);
        click(rows.getChildAt(0).findViewById(R.id.ll));
        Intent detail = startedIntent();
        assertEquals(DetailedActivity.class.getName(), detail.getComponent().getClassName());
        Bundle passData = detail.getBundleExtra("passData");
        // rid is stored as an int and the waybill id as a String, so the int is turned into a
        // String before the comparison.
        assertEquals(((WaybillBean) passData.getSerializable("waybill")).getId(), String.valueOf(passData.getInt("rid")));
        assertEquals("1", ((WaybillBean) passData.getSerializable("waybill")).getStatus());
        assertEquals("comfirmPage", passData.getString("pageName"));
    }

    /**
     * Reads the adapter items, not child views, so rows that are not laid out still count. Every
     * item must be a DispatchListBean.
     */
    private static List<Integer> ids(ListView list) {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            ids.add(((DispatchListBean) list.getAdapter().getItem(i)).getId());
        }
        return ids;
    }

    /**
     * On the default tab the dispatch list must hold 8001 but not 8002 or 8003. The completed and
     * terminated tabs must hold only 8002 and only 8003. A terminated row opens as completePage.
     * In MyGrabAty the pending tab must end empty with its tips shown, and the doing, completed
     * and terminated tabs must hold only 8004, 8005 and 8006.
     */
    @Test
    public void dispatchListsFilterTheWaybillsByTabAndARowOpensTheDetail() {
        startLoggedIn();
        MyDispatchAty dispatch = start(MyDispatchAty.class, new Intent());
        ListView list = dispatch.findViewById(R.id.myDispatchList);
        waitUntil("the dispatch list", () -> list.getAdapter().getCount() > 0);
        // Only membership is checked, so the default tab may list other waybills besides 8001.
        assertTrue(ids(list).contains(8001) && !ids(list).contains(8002) && !ids(list).contains(8003));
        click(dispatch, R.id.rb_Dispatch_comp);
        waitUntil("the completed tab", () -> ids(list).equals(List.of(8002)));
        click(dispatch, R.id.rb_Dispatch_Term);
        waitUntil("the terminated tab", () -> ids(list).equals(List.of(8003)));
        list.performItemClick(null, 0, 0);
        Bundle passData = next(DetailedActivity.class).getIntent().getBundleExtra("passData");
        assertEquals("completePage", passData.getString("pageName"));
        assertEquals(8003, passData.getInt("rid"));
        assertEquals("化肥", ((WaybillBean) passData.getSerializable("waybill")).getProduct());

        MyGrabAty grab = start(MyGrabAty.class, new Intent());
        ListView grabs = grab.findViewById(R.id.myGrabList);
        // The pending tab is judged by its progress bar going away, because an empty result leaves
        // no rows to wait for.
        waitUntil("the pending tab", () -> grab.findViewById(R.id.ll_grab_pb).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, grab.findViewById(R.id.myGrabTips).getVisibility());
        click(grab, R.id.rb_grab_doing);
        waitUntil("the doing tab", () -> ids(grabs).equals(List.of(8004)));
        click(grab, R.id.rb_grab_comp);
        waitUntil("the completed tab", () -> ids(grabs).equals(List.of(8005)));
        click(grab, R.id.rb_grab_term);
        waitUntil("the terminated tab", () -> ids(grabs).equals(List.of(8006)));
        grabs.performItemClick(null, 0, 0);
        assertEquals("8006", ((WaybillBean) next(DetailedActivity.class).getIntent().getBundleExtra("passData").getSerializable("waybill")).getId());
    }

    @Test
    public void payDetailIsAnEmptyPageWhoseBackFinishesIt() {
        PayDetailAty pay = start(PayDetailAty.class, new Intent());
        click(pay, R.id.back);
        assertTrue(pay.isFinishing());
    }

    /**
     * Waybill 8002 must load without any toast. Each header must fold its section to GONE and then
     * open it again, and back must finish the screen. A second screen for 8007 must be refused
     * with the 运单不存在 toast.
     */
    @Test
    public void claimDetailLoadsAndItsSectionsFold() {
        startLoggedIn();
        DetailClaimAty claim = start(DetailClaimAty.class, new Intent().putExtra("xid", "8002"));
        waitUntil("the detail", () -> claim.findViewById(R.id.ll_detailed_pb).getVisibility() == View.GONE);
        assertNull(latestToast());
        int[] headers = {R.id.ll_downOrUp1, R.id.ll_downOrUp2, R.id.ll_downOrUp3, R.id.ll_downOrUp4, R.id.ll_downOrUp5};
        int[] sections = {R.id.transport_infor, R.id.goods_infor, R.id.sender_infor, R.id.receiver_infor, R.id.price_infor};
        for (int i = 0; i < headers.length; i++) {
            click(claim, headers[i]);
            assertEquals(View.GONE, claim.findViewById(sections[i]).getVisibility());
            click(claim, headers[i]);
            assertEquals(View.VISIBLE, claim.findViewById(sections[i]).getVisibility());
        }
        click(claim, R.id.back);
        assertTrue(claim.isFinishing());
        DetailClaimAty other = start(DetailClaimAty.class, new Intent().putExtra("xid", "8007"));
        waitUntil("the refusal", () -> "运单不存在".equals(latestToast()));
    }

    /**
     * Creates the folder sdDir/driverApp/<login>/<id> and writes two files into it. id.txt holds
     * the MessageBean as JSON, and id.png holds the decoded image bytes. The folder is returned so
     * the caller can check whether a delete removed it.
     */
    private static File writeMessage(String id, String postTime, String content) throws Exception {
        File folder = new File(MyApplication.getSdDir() + "/driverApp/" + DEMO_LOGIN + "/" + id);
        folder.mkdirs();
        MessageBean message = new MessageBean();
        message.setId(id);
        message.setPost_time(postTime);
        message.setContent(content);
        Files.write(new File(folder, id + ".txt").toPath(), JSON.toJSONString(message).getBytes(StandardCharsets.UTF_8));
        Files.write(new File(folder, id + ".png").toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAYAAADED76LAAAAEUlEQVR42mNgmNbxHy8eGQoAZDOHQa9KElMAAAAASUVORK5CYII="));
        return folder;
    }

    /**
     * External storage is marked mounted before any message is written. The box must list message
     * 12 before 11 by post time, and each item's image path must point at the png in its own
     * folder. Deleting the selected first row must remove only its folder and leave one row;
     * allChoice must then check that row.
     */
    @Test
    public void messageBoxListsNewestFirstAndDeletesTheSelected() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        startLoggedIn();
        File older = writeMessage("11", "2026-11-01 08:00:00", "运单8001已派给您");
        File newer = writeMessage("12", "2026-11-02 09:30:00", "运单8002已完成");
        MessageAty box = start(MessageAty.class, new Intent());
        ListView list = box.findViewById(R.id.messageList);
        assertEquals(2, list.getAdapter().getCount());
        MessageBean first = (MessageBean) list.getAdapter().getItem(0);
        assertEquals("12", first.getId());
        assertEquals(new File(newer, "12.png").getPath(), first.getImgPath());
        assertEquals(new File(older, "11.png").getPath(), ((MessageBean) list.getAdapter().getItem(1)).getImgPath());

        click(shownRow(list, 0));
        click(box, R.id.deleteMessage);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Runs the main-thread work queued by the positive button before the files and the adapter
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(newer.exists());
        assertTrue(older.exists());
        assertEquals(1, list.getAdapter().getCount());

        click(box, R.id.allChoice);
        assertTrue(((MessageBean) list.getAdapter().getItem(0)).getIsChecked());
    }

    private static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The cloned rows are added before startLoggedIn, so no lock is taken. The first page holds
     * ten of the eleven records, and a pull-up brings the eleventh. Cancelling the open row 0
     * needs the confirm dialog and the fund password, then reloads back to ten rows with that
     * record in state 4. Continuing row 2 opens CashOutActivity with that record. Finishing that
     * withdrawal with an SMS code and returning its result must reload with row 2 in state 9.
     */
    @Test
    public void cashRecordsArePagedCancelledAfterTheFundLoginAndContinuedWithACode() {
        // nine older open withdrawals before the seeded two: eleven, two pages
        for (int i = 0; i < 9; i++) {
            JSONObject copy = (JSONObject) server.find("fund_refunds", "id", "7202").clone();
            copy.put("id", String.valueOf(server.nextId("fund_refunds")));
            // Inserting at index 0 puts the clones ahead of the seeded records in the table, and
            // nextId gives each clone a distinct id.
            server.table("fund_refunds").add(0, copy);
        }
        startLoggedIn();
        CashRecordActivity records = start(CashRecordActivity.class,
                new Intent().putExtra("refund", "2500.00").putExtra("capitalAccount", FundTestCase.S_ACCOUNT));
        PullToRefreshListView view = records.findViewById(R.id.cashList);
        ListView list = view.getRefreshableView();
        ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        waitUntil("the first page", () -> rows.getCount() == 10);
        View open = rows.getView(0, null, list);
        assertEquals("2024-04-28 08:20:00 622588******6789 200.00 元 2.00 元 198.00 元 等待提现", rowText(open, R.id.tvTime) + " "
                + rowText(open, R.id.cardNumber) + " " + rowText(open, R.id.price) + " " + rowText(open, R.id.tv_fee) + " "
                + rowText(open, R.id.actual_price) + " " + rowText(open, R.id.cash_status));
        // Row 1 hides ll_cash, where the cancel and continue buttons sit, while the open row 0
        // shows them.
        assertEquals(View.GONE, rows.getView(1, null, list).findViewById(R.id.ll_cash).getVisibility());
        ((PullToRefreshBase.OnRefreshListener2<ListView>) ReflectionHelpers.getField(view, "mOnRefreshListener2")).onPullUpToRefresh(view);
        waitUntil("the second page", () -> rows.getCount() == 11);

        click(shownRow(list, 0).findViewById(R.id.cancel_cashout));
        FundTestCase.confirm();
        FundTestCase.giveFundPassword(FundTestCase.PAY_PASSWORD);
        waitUntil("the reload", () -> rows.getCount() == 10 && "4".equals(((RecordBean) rows.getItem(0)).getState()));
        assertEquals(View.GONE, rows.getView(0, null, list).findViewById(R.id.ll_cash).getVisibility());

        click(shownRow(list, 2).findViewById(R.id.continueCashout));
        Intent continued = FundTestCase.started(CashOutActivity.class);
        assertEquals("cashRecord", continued.getStringExtra("origin"));
        String id = ((RecordBean) continued.getSerializableExtra("record")).getId();
        CashOutActivity cashOut = Robolectric.buildActivity(CashOutActivity.class, continued).setup().get();
        // When the screen comes from a cash record, the record's net amount is shown and the
        // amount field is locked.
        assertEquals("198.0", text(cashOut, R.id.a_price));
        assertFalse(cashOut.findViewById(R.id.b_price).isEnabled());
        waitUntil("the balance", () -> cashOut.findViewById(R.id.cap_progress).getVisibility() == View.GONE);
        click(cashOut, R.id.b_put);
        waitUntil("the code", () -> "发送短信成功".equals(latestToast()));
        type(cashOut, R.id.b_code, server.smsCode(DEMO_LOGIN));
        click(cashOut, R.id.btn_b_put);
        waitUntil("the withdrawal", cashOut::isFinishing);
        // Hands the finished screen's result back to the record list, which must then reload.
        FundTestCase.returnTo(records, cashOut);
        waitUntil("the reload", () -> rows.getCount() == 10 && "9".equals(((RecordBean) rows.getItem(2)).getState()));
        assertEquals(id, ((RecordBean) rows.getItem(2)).getId());
        assertEquals("2300.00", server.find("fund_accounts", "user_fundaccno", FundTestCase.S_ACCOUNT).getString("bal_refund"));
    }

    /**
     * Opened from the balance, the screen must show the masked card. An amount of 1000 must give a
     * net of 998.0 once the fee request settles. Requesting the code asks for the fund password
     * first. After the code is sent, the countdown text must show, and both the button and the
     * amount field must be disabled. A wrong code, made by appending a digit, must be refused. The
     * right code must finish the screen and change bal and bal_refund on the server.
     */
    @Test
    public void cashOutAppliesSendsACodeWithItsCountdownAndConfirmsWithTheCode() {
        startLoggedIn();
        CashOutActivity cashOut = start(CashOutActivity.class, new Intent().putExtra("origin", "cashout")
                .putExtra("bal", "2500.00").putExtra("capitalAccount", FundTestCase.S_ACCOUNT));
        waitUntil("the card", () -> text(cashOut, R.id.b_choice).equals("622588******6789"));
        type(cashOut, R.id.b_price, "1000");
        waitUntil("the fee", () -> text(cashOut, R.id.a_price).equals("998.0")
                && cashOut.findViewById(R.id.cap_progress).getVisibility() == View.GONE);
        click(cashOut, R.id.b_put);
        FundTestCase.giveFundPassword(FundTestCase.PAY_PASSWORD);
        waitUntil("the code", () -> "发送短信成功".equals(latestToast()));
        assertTrue(text(cashOut, R.id.b_put).endsWith("秒后重新获取"));
        assertFalse(cashOut.findViewById(R.id.b_put).isEnabled());
        assertFalse(cashOut.findViewById(R.id.b_price).isEnabled());
        type(cashOut, R.id.b_code, server.smsCode(DEMO_LOGIN) + "9");
        click(cashOut, R.id.btn_b_put);
        waitUntil("the refusal", () -> "验证码错误".equals(latestToast()));
        type(cashOut, R.id.b_code, server.smsCode(DEMO_LOGIN));
        click(cashOut, R.id.btn_b_put);
        waitUntil("the withdrawal", cashOut::isFinishing);
        JSONObject account = server.find("fund_accounts", "user_fundaccno", FundTestCase.S_ACCOUNT);
        assertEquals("2000.00 1500.00", account.getString("bal") + " " + account.getString("bal_refund"));
    }
}
