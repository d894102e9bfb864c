/*
 * Drives the claim screens end to end against FreightServer, building on WaybillTestCase, and
 * checks both what each screen shows and what the server's claim and fund tables hold afterwards.
 * claims() opens the list from the logged-in mine tab, and payScreen() goes on from it to the pay
 * order of claim 4002. The static helpers read rows through the list's wrapped adapter and open
 * them by data position. Tests that come back to the list wait for its reloaded row.
 */
package com.beldalia.driver;

import static com.beldalia.driver.FundTestCase.PAY_PASSWORD;
import static com.beldalia.driver.FundTestCase.giveFundPassword;
import static com.beldalia.driver.FundTestCase.returnTo;
import static com.beldalia.driver.FundTestCase.started;
import static com.beldalia.driver.FundTestCase.toastOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.activity.ClaimAty;
import com.beldalia.driver.activity.ClaimDetail1Aty;
import com.beldalia.driver.activity.ClaimDetail2Aty;
import com.beldalia.driver.activity.ClaimDetailAty;
import com.beldalia.driver.activity.DetailedYszOrClaimActivity;
import com.beldalia.driver.activity.PayAty;
import com.beldalia.driver.activity.SetPayPwdAty;
import com.beldalia.driver.server.FreightServer;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

/** The driver's claims (mine tab, "my claims"): the list, the answer to a claim, its pay order and its payment. */
public class ClaimTest extends WaybillTestCase {

    /**
     * Set by claims() and read afterwards by the tests and payScreen.
     */
    ClaimAty claims;
    /**
     * Set only by payScreen, for tests that return through the accepted-claim screen.
     */
    ClaimDetail1Aty accepted;

    ClaimAty claims() {
        View mine = mineTab(startLoggedIn());
        // The mine tab is tapped only once its progress bar is gone.
        waitUntil("the mine tab", () -> mine.findViewById(R.id.my_information_pb).getVisibility() == View.GONE);
        click(mine.findViewById(R.id.my_pf));
        claims = next(ClaimAty.class);
        // A nonempty list means the first page has arrived; the tests then read rows 0 to 2.
        waitUntil("the claims", () -> count(claims) > 0);
        return claims;
    }

    static PullToRefreshListView list(ClaimAty claims) {
        return claims.findViewById(R.id.commonList);
    }

    static int count(ClaimAty claims) {
        // Counts the wrapped adapter's items, leaving out the header rows that the pull-to-refresh
        // list adds around the data.
        return ((HeaderViewListAdapter) list(claims).getRefreshableView().getAdapter()).getWrappedAdapter().getCount();
    }

    /** A row's time, shipper, amount, status and action label. */
    static List<String> texts(ClaimAty claims, int position) {
        return visibleTexts(row(list(claims), position));
    }

    static void open(ClaimAty claims, int position) {
        // Positions passed to the ListView include the header row ahead of the data, so data row 0
        // is list position 1.
        list(claims).getRefreshableView().performItemClick(null, position + 1, position + 1);
    }

    /** Waits until the list, reloaded, shows that row with this status and label. */
    static void shows(ClaimAty claims, int position, String status, String label) {
        // Items 3 and 4 of a row's texts are status and action, e.g. [..., 300.00(元), 待确认, 确认]
        // gives [待确认, 确认].
        waitUntil("the row " + status, () -> texts(claims, position).subList(3, 5).equals(Arrays.asList(status, label)));
    }

    /** The accepted claim 4002's pay order, created from ClaimDetail1Aty, in PayAty. */
    PayAty payScreen() {
        open(claims(), 1);
        accepted = next(ClaimDetail1Aty.class);
        click(accepted, R.id.btn_submit);
        PayAty pay = next(PayAty.class);
        waitUntil("the pay order", () -> text(pay, R.id.tv_status).equals("待支付"));
        return pay;
    }

    JSONObject payOrder(String claim) {
        // The fund order whose origin_id is the claim's id, that is, the pay order made for that
        // claim.
        return server.find("fund_orders", "origin_id", claim);
    }

    @Test
    public void theListShowsEachClaimWithItsActionAndPages() throws Exception {
        // Ten more claims cloned from 4003, with ids 4004 to 4013, make a second page: 10 rows at
        // first, 13 after loading more.
        for (int id = 4004; id <= 4013; id++) {
            JSONObject claim = (JSONObject) server.find("claims", "id", "4003").clone();
            claim.put("id", String.valueOf(id));
            server.table("claims").add(claim);
        }
        claims();
        assertEquals(Arrays.asList("2024-05-06 10:00:00", "上海宏达供应链有限公司", "300.00(元)", "待确认", "确认"), texts(claims, 0));
        assertEquals(Arrays.asList("已接受", "支付"), texts(claims, 1).subList(3, 5));
        assertEquals(Arrays.asList("已拒绝", "查看"), texts(claims, 2).subList(3, 5));
        assertEquals(10, count(claims));

        pull(list(claims), true);
        waitUntil("the second page", () -> count(claims) == 13);

        // Changing the claim on the server and then refreshing shows that the list reloads rather
        // than appends: row 0 turns to 已拒绝 and the count drops back to 10.
        server.find("claims", "id", "4001").put("status_claim", "00");
        pull(list(claims), false);
        shows(claims, 0, "已拒绝", "查看");
        assertEquals(10, count(claims));
    }

    @Test
    public void aClaimIsAcceptedWithARemarkAndPaid() {
        open(claims(), 0);
        ClaimDetailAty detail = next(ClaimDetailAty.class);
        waitUntil("the claim", () -> text(detail, R.id.tv_status).equals("待确认"));
        assertEquals("1041", text(detail, R.id.from_id));
        assertEquals("张师傅", text(detail, R.id.fk_name));
        assertEquals("上海宏达供应链有限公司", text(detail, R.id.sk_name));
        assertEquals("货物破损", text(detail, R.id.tv_remark));
        assertEquals("两箱配件外包装破损", text(detail, R.id.tv_remark1));

        // A remark with a space, & and # checks that it reaches the server and the later screens
        // unchanged.
        type(detail, R.id.remark, "同意 赔付&运费#2");
        click(detail, R.id.btn_accept);
        ClaimDetail1Aty accepted = next(ClaimDetail1Aty.class);
        assertEquals("同意 赔付&运费#2", server.find("claims", "id", "4001").getString("remark_payer"));
        assertEquals("张师傅", text(accepted, R.id.fk_name));
        assertEquals("上海宏达供应链有限公司", text(accepted, R.id.sk_name));
        assertEquals("300.00(元)", text(accepted, R.id.amount));
        assertEquals("同意 赔付&运费#2", text(accepted, R.id.remark));

        click(accepted, R.id.btn_submit);
        PayAty pay = next(PayAty.class);
        // The from extra marks the route: claimDetail when reached from the accepted claim, claim
        // when reopened from the list.
        assertEquals("claimDetail", pay.getIntent().getStringExtra("from"));
        waitUntil("the pay order", () -> text(pay, R.id.tv_status).equals("待支付"));
        // The order id shown matches the fund order that the server made for claim 4001.
        assertEquals(payOrder("4001").getString("id"), text(pay, R.id.tv_id));
        assertEquals("上海宏达供应链有限公司", text(pay, R.id.tv_sk_name));
        assertEquals("300.00(元)", text(pay, R.id.tv_amount));
        assertEquals("同意 赔付&运费#2", text(pay, R.id.tv_remark));

        // the order's id, kept from the order shown, names the order paid
        type(pay, R.id.et_pwd, PAY_PASSWORD);
        click(pay, R.id.btn_pay);
        waitUntil("the payment", pay::isFinishing);
        assertEquals("支付成功", latestToast());
        assertEquals("500.00", server.find("fund_accounts", "user_fundaccno", FundTestCase.B_ACCOUNT).getString("bal"));
        assertNoSecretInAnyUrl();
        returnTo(accepted, pay);
        returnTo(detail, accepted);
        // After returning, the claim detail screen is finishing too, so the list comes back next.
        assertTrue(detail.isFinishing());
        returnTo(claims, detail);
        shows(claims, 0, "已支付", "查看");
    }

    @Test
    public void aRefusedClaimShowsAsRefused() {
        open(claims(), 0);
        ClaimDetailAty detail = next(ClaimDetailAty.class);
        waitUntil("the claim", () -> text(detail, R.id.tv_status).equals("待确认"));
        type(detail, R.id.remark, "货损与运输无关");
        click(detail, R.id.btn_refuse);
        // Refusing asks for confirmation first, and the answer goes out only after the positive
        // button.
        press(dialog("确定要拒绝赔付吗？"), DialogInterface.BUTTON_POSITIVE);
        waitUntil("the answer", detail::isFinishing);
        returnTo(claims, detail);
        shows(claims, 0, "已拒绝", "查看");
        assertEquals("货损与运输无关", server.find("claims", "id", "4001").getString("remark_payer"));
    }

    @Test
    public void aPayOrderLeftUnpaidIsPaidLaterFromTheList() {
        PayAty pay = payScreen();
        String order = text(pay, R.id.tv_id);
        // The pay section is shown while the order is unpaid.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.rl_pay).getVisibility());
        click(pay, R.id.back);
        returnTo(accepted, pay);
        returnTo(claims, accepted);
        // Leaving by the back button keeps the order, and the row now offers 继续支付.
        shows(claims, 1, "待支付", "继续支付");

        open(claims, 1);
        // started takes the Intent without creating the screen, so its from extra is checked
        // before the screen is built.
        Intent again = started(PayAty.class);
        assertEquals("claim", again.getStringExtra("from"));
        PayAty later = Robolectric.buildActivity(PayAty.class, again).setup().get();
        waitUntil("the pay order", () -> text(later, R.id.tv_status).equals("待支付"));
        // The same order id, so reopening did not create a second pay order.
        assertEquals(order, text(later, R.id.tv_id));
    }

    @Test
    public void payNeedsAPasswordAndOffersToSetOne() {
        PayAty pay = payScreen();
        // An empty password is refused on the screen with a toast.
        assertEquals("请输入支付密码", toastOf(() -> click(pay, R.id.btn_pay)));

        // With no pay password on the member, paying offers to set one instead.
        server.find("fund_members", "login", DEMO_LOGIN).remove("pay_passwd");
        click(pay, R.id.btn_pay);
        waitUntil("the dialog", () -> dialog("去设置支付密码") != null);
        press(dialog("去设置支付密码"), DialogInterface.BUTTON_POSITIVE);
        started(SetPayPwdAty.class);
        // Nothing was paid: the order keeps status 12, the value it also has before the successful
        // payment in the lapsed-session test.
        assertEquals("12", payOrder("4002").getString("status"));
    }

    @Test
    public void aLapsedFundSessionIsOpenedWithThePayPasswordFirst() {
        PayAty pay = payScreen();
        // a platform whose fund session has lapsed: the query answers login_token_error until the fund login
        server.on("logistic_fund.query_pay_passwd", call -> FreightServer.exp(
                server.table("fund_logins").contains(call.param("token")) ? "success" : "login_token_error"));
        type(pay, R.id.et_pwd, PAY_PASSWORD);
        click(pay, R.id.btn_pay);
        // The first attempt stops at the error without paying.
        assertEquals("12", payOrder("4002").getString("status"));
        giveFundPassword(PAY_PASSWORD);
        waitUntil("the payment, repeated after the fund login", pay::isFinishing);
        // The payment went through after the fund login, without a second tap.
        assertEquals("5", payOrder("4002").getString("status"));
        assertNoSecretInAnyUrl();
    }

    @Test
    public void aClosedClaimIsReadOnlyAndItsNumberOpensTheWaybill() {
        open(claims(), 2);
        ClaimDetail2Aty closed = next(ClaimDetail2Aty.class);
        waitUntil("the claim", () -> text(closed, R.id.tv_status).equals("已拒绝"));
        assertEquals("张师傅", text(closed, R.id.fk_name));
        assertEquals("苏州吴越建材有限公司", text(closed, R.id.sk_name));
        assertEquals("150.00(元)", text(closed, R.id.amount));
        assertEquals("签收时数量无误", text(closed, R.id.tv_remarks));

        TextView number = closed.findViewById(R.id.from_id);
        ((Spanned) number.getText()).getSpans(0, number.length(), ClickableSpan.class)[0].onClick(number);
        Intent waybill = started(DetailedYszOrClaimActivity.class);
        // The waybill screen gets waybill 1043 as rid and claim as pageName.
        assertEquals(1043, waybill.getBundleExtra("passData").getInt("rid"));
        assertEquals("claim", waybill.getBundleExtra("passData").getString("pageName"));
    }
}
