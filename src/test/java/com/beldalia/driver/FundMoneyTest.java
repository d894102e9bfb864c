/*
 * Drives the money screens of the fund account under Robolectric: top-ups, withdrawals, transfers
 * between the two accounts, collections and pay orders. Tests seed or copy rows in the fake
 * server's tables, open a screen through the FundTestCase navigation, act on its views, then check
 * the screen and the balances stored in fund_accounts. Paged lists are RecyclerViews whose last
 * adapter item is a load-more footer. The static helpers leave that footer out of counts, read it
 * as text, scroll to it to fetch the next page, and call the swipe listener directly to reload.
 * The paging tests rely on pages of ten rows, shown by the counts 10 and then 11.
 */
package com.beldalia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.activity.AsettlementActivity;
import com.beldalia.driver.activity.CapitalCenterAty;
import com.beldalia.driver.activity.CapitalDActivity;
import com.beldalia.driver.activity.CashOut1Activity;
import com.beldalia.driver.activity.CollectionActivity;
import com.beldalia.driver.activity.PayAty;
import com.beldalia.driver.activity.PosterOrderActivity;
import com.beldalia.driver.activity.RechargeAty;
import com.beldalia.driver.activity.RechargeListAty;
import com.beldalia.driver.activity.SetPayPwdAty;
import com.beldalia.driver.activity.SuccessAty;
import com.beldalia.driver.activity.TransferActivity;
import com.beldalia.driver.activity.TransferDetailActivity;
import com.beldalia.driver.activity.TransferListActivity;
import com.beldalia.driver.activity.WithdrawListAty;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/** The fund account, part 2: top-ups, withdrawals, transfers, collections and pay orders. */
public class FundMoneyTest extends FundTestCase {

    /**
     * Every paged list screen here uses the same view id, so one lookup serves them all.
     */
    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    /** The rows of a list screen, the load-more footer left out. */
    static int count(Activity activity) {
        // Assumes the footer item is always present. For example, 10 rows plus the footer give
        // getItemCount 11, so count returns 10.
        return list(activity).getAdapter().getItemCount() - 1;
    }

    static View item(Activity activity, int position) {
        // A view holder exists only for a row that has been laid out, so this waits for it. A row
        // scrolled far away must be scrolled back first, as the top-ups test does.
        waitUntil("row " + position, () -> list(activity).findViewHolderForAdapterPosition(position) != null);
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    static String itemText(Activity activity, int position, int id) {
        return ((TextView) item(activity, position).findViewById(id)).getText().toString();
    }

    /** Flings the list to its end; the app's scroll listener loads the next page there. */
    static void scrollToEnd(Activity activity) {
        // Targets the footer's index, and reaching it triggers the next page load.
        list(activity).smoothScrollToPosition(list(activity).getAdapter().getItemCount() - 1);
    }

    static String footer(Activity activity) {
        // The footer's item view is itself a TextView, so its text shows the load state.
        return ((TextView) item(activity, list(activity).getAdapter().getItemCount() - 1)).getText().toString();
    }

    static void swipe(Activity activity) {
        // The refresh listener is read from the support library's private mListener field and
        // called directly, which stands in for the pull gesture.
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
    }

    /** Adds n records of a table, copies of the row with that id under new ids. */
    void addRecords(String table, String id, int n) {
        for (int i = 0; i < n; i++) {
            // Each copy is cloned from the template row and given a fresh id from server.nextId,
            // so the copies never share an id.
            JSONObject copy = (JSONObject) row(table, "id", id).clone();
            copy.put("id", String.valueOf(server.nextId(table)));
            server.table(table).add(copy);
        }
    }

    /**
     * Balances are read as the strings stored in the row, so the comparisons are against
     * two-decimal text.
     */
    String balance(String account, String key) {
        return row("fund_accounts", "user_fundaccno", account).getString(key);
    }

    // ---- 1. top up

    RechargeAty rechargeScreen() {
        // Top-up is reached through the paying account's btn_records, which needs the seeded quick
        // card.
        CapitalDActivity account = account(B_ACCOUNT);
        click(account, R.id.btn_records);
        return next(RechargeAty.class);
    }

    @Test
    public void topUpWithFeeAndSmsCodeRaisesTheBalance() {
        RechargeAty recharge = rechargeScreen();
        assertEquals("622202******7890", text(recharge, R.id.et_card));
        EditText money = recharge.findViewById(R.id.et_money);
        money.setText("500");
        // The fee is computed when the amount field loses focus, so the listener is called by
        // hand. For 500, the fee is 1.00 and the amount credited is still 500.00.
        money.getOnFocusChangeListener().onFocusChange(money, false);
        waitUntil("the fee", () -> text(recharge, R.id.et_sxf).equals("1.00"));
        assertEquals("500.00", text(recharge, R.id.et_dz));
        click(recharge, R.id.btn_code);
        waitUntil("the countdown", () -> !recharge.findViewById(R.id.btn_code).isEnabled());
        type(recharge, R.id.et_code, server.smsCode(DEMO_LOGIN));
        click(recharge, R.id.btn_ok);
        SuccessAty success = next(SuccessAty.class);
        waitUntil("the top-up", () -> text(success, R.id.tv_je).length() > 0);
        assertEquals("500.00(元)", text(success, R.id.tv_je));
        assertEquals("充值成功", text(success, R.id.tv_status));
        // The paying account's balance goes from 800.00 to 1300.00, which is 800.00 + 500.00.
        assertEquals("1300.00", balance(B_ACCOUNT, "bal"));
        click(success, R.id.btn_ok);
        waitUntil("the return", success::isFinishing);
        // Returning from the success screen also finishes the top-up screen.
        returnTo(recharge, success);
        assertTrue(recharge.isFinishing());
    }

    @Test
    public void topUpRefusesAnEmptyAmountOrAPointTakesOneCentAndUnbindsTheQuickCard() {
        RechargeAty recharge = rechargeScreen();
        // Requesting a code checks the amount first, so an empty field refuses before any request
        // is made.
        click(recharge, R.id.btn_code);
        assertEquals("充值金额不能为空", latestToast());
        // the amount takes a decimal, so a lone point can be typed
        EditText money = recharge.findViewById(R.id.et_money);
        money.setText(".");
        money.getOnFocusChangeListener().onFocusChange(money, false);
        click(recharge, R.id.btn_code);
        // A lone point counts as zero and is refused. The next step shows that 0.01 is accepted.
        assertEquals("充值金额需大于0.01", latestToast());
        money.setText("0.01");
        click(recharge, R.id.btn_code);
        waitUntil("the countdown", () -> !recharge.findViewById(R.id.btn_code).isEnabled());
        // Removing the quick card needs a confirm. It finishes the screen and empties
        // fund_quick_cards.
        click(recharge, R.id.tv_remove_card);
        confirm();
        waitUntil("the unbinding", recharge::isFinishing);
        assertTrue(server.table("fund_quick_cards").isEmpty());
    }

    // ---- 2. the top-ups list

    @Test
    public void topUpsAreListedByPageAndReloadedBySwiping() {
        // Nine copies of row 7101 plus the seeded top-ups make 11 rows: ten on the first page and
        // one on the second, after which the footer reports the end.
        addRecords("fund_quicks", "7101", 9);
        CapitalCenterAty centre = fundCentre();
        click(centre, R.id.btn_cz);
        RechargeListAty topUps = next(RechargeListAty.class);
        waitUntil("the first page", () -> count(topUps) == 10);
        assertEquals("500.00(元)", itemText(topUps, 0, R.id.tv_je));
        scrollToEnd(topUps);
        waitUntil("the second page", () -> count(topUps) == 11);
        scrollToEnd(topUps);
        waitUntil("the end", () -> footer(topUps).equals("没有更多了"));

        // One more copy of 7102 is added. Swiping reloads just the first page, so the count falls
        // back to 10, and the new copy is listed first with 300.00.
        addRecords("fund_quicks", "7102", 1);
        swipe(topUps);
        waitUntil("the reload", () -> count(topUps) == 10);
        // After scrolling to the end, the holder for row 0 may not exist, so the list is moved
        // back to the top first.
        list(topUps).scrollToPosition(0);
        assertEquals("300.00(元)", itemText(topUps, 0, R.id.tv_je));
    }

    // ---- 3. withdraw

    CashOut1Activity cashOutScreen(CapitalCenterAty centre) {
        click(centre, R.id.btn_cash_out);
        CashOut1Activity cashOut = next(CashOut1Activity.class);
        // The card text comes in a later reply, so the screen is returned only once it is filled.
        waitUntil("the card", () -> text(cashOut, R.id.b_choice).length() > 0);
        return cashOut;
    }

    WithdrawListAty withdrawalsScreen(CapitalCenterAty centre) {
        click(centre, R.id.btn_tx);
        WithdrawListAty withdrawals = next(WithdrawListAty.class);
        waitUntil("the withdrawals", () -> count(withdrawals) > 0);
        return withdrawals;
    }

    @Test
    public void withdrawWithLiveFeeAndPayPasswordLowersTheBalance() {
        CapitalCenterAty centre = fundCentre();
        CashOut1Activity cashOut = cashOutScreen(centre);
        assertEquals("收款账户可提余额:", text(cashOut, R.id.tv_title1));
        assertEquals("622588******6789", text(cashOut, R.id.b_choice));
        type(cashOut, R.id.b_price, "1000");
        // The fee updates as the amount is typed: 1000 gives a charge of 2.00, and 998.0 arrives,
        // shown with one decimal.
        waitUntil("the fee", () -> text(cashOut, R.id.a_price).equals("998.0"));
        assertEquals("2.00", text(cashOut, R.id.b_charge));
        type(cashOut, R.id.b_pwd, PAY_PASSWORD);
        click(cashOut, R.id.btn_b_put);
        // After the fund login, the whole 1000 comes off both figures: bal 3000.00 becomes 2000.00
        // and bal_refund 2500.00 becomes 1500.00.
        giveFundPassword(PAY_PASSWORD);
        waitUntil("the withdrawal", cashOut::isFinishing);
        assertEquals("2000.00", balance(S_ACCOUNT, "bal"));
        assertEquals("1500.00", balance(S_ACCOUNT, "bal_refund"));

        WithdrawListAty withdrawals = withdrawalsScreen(centre);
        assertEquals("1000.00(元)", itemText(withdrawals, 0, R.id.tv_amount));
        assertEquals("等待审核", itemText(withdrawals, 0, R.id.tv_status));
    }

    @Test
    public void aWrongPayPasswordIsTypedAgainForTheSameWithdrawal() {
        CashOut1Activity cashOut = cashOutScreen(fundCentre());
        // The row count is taken first, to prove that the retry creates exactly one withdrawal.
        int withdrawals = server.table("fund_refunds").size();
        type(cashOut, R.id.b_price, "1000");
        type(cashOut, R.id.b_pwd, "wrong123");
        click(cashOut, R.id.btn_b_put);
        // The fund login succeeds but the pay password is wrong. The retry then goes through
        // without asking for the fund login again.
        giveFundPassword(PAY_PASSWORD);
        waitUntil("the refusal", () -> "支付密码错误".equals(latestToast()));
        type(cashOut, R.id.b_pwd, PAY_PASSWORD);
        click(cashOut, R.id.btn_b_put);
        waitUntil("the withdrawal", cashOut::isFinishing);
        assertEquals(withdrawals + 1, server.table("fund_refunds").size());
        // Only one deduction is made, so 2500.00 − 1000 = 1500.00.
        assertEquals("1500.00", balance(S_ACCOUNT, "bal_refund"));
    }

    @Test
    public void withdrawRefusesABadAmountAndOffersToSetAMissingPayPassword() {
        row("fund_members", "login", DEMO_LOGIN).remove("pay_passwd");
        CashOut1Activity cashOut = cashOutScreen(fundCentre());
        // A negative amount is refused on the screen with a toast.
        type(cashOut, R.id.b_price, "-5");
        type(cashOut, R.id.b_pwd, "any12345");
        click(cashOut, R.id.btn_b_put);
        assertEquals("平台暂不支持负数金额提现", latestToast());
        type(cashOut, R.id.b_price, "100");
        click(cashOut, R.id.btn_b_put);
        // With no pay password stored, a dialog offers to set one, and confirming opens
        // SetPayPwdAty. The balance is untouched.
        waitUntil("the dialog", () -> ShadowAlertDialog.getLatestDialog() != null);
        confirm();
        started(SetPayPwdAty.class);
        assertEquals("2500.00", balance(S_ACCOUNT, "bal_refund"));
    }

    // ---- 4. the withdrawals list

    @Test
    public void aWithdrawalIsCancelledAfterTheFundLogin() {
        WithdrawListAty withdrawals = withdrawalsScreen(fundCentre());
        // The seeded first withdrawal is still pending, so its row shows the cancel and continue
        // buttons inside ll_cash.
        assertEquals("等待提现", itemText(withdrawals, 0, R.id.tv_status));
        click(item(withdrawals, 0).findViewById(R.id.cancel_cashout));
        confirm();
        giveFundPassword(PAY_PASSWORD);
        // Once cancelled, the row's status changes and its button row is hidden.
        waitUntil("the cancel", () -> itemText(withdrawals, 0, R.id.tv_status).equals("提现取消"));
        assertEquals(View.GONE, item(withdrawals, 0).findViewById(R.id.ll_cash).getVisibility());
    }

    @Test
    public void aWithdrawalIsContinuedThenTheListReloads() {
        WithdrawListAty withdrawals = withdrawalsScreen(fundCentre());
        // Continuing opens cash-out already filled with the record's amount, 200.00, and the
        // receiving balance of 2500.00.
        click(item(withdrawals, 0).findViewById(R.id.continueCashout));
        CashOut1Activity cashOut = next(CashOut1Activity.class);
        assertEquals("收款账户可提余额:", text(cashOut, R.id.tv_title1));
        assertEquals("2500.00", text(cashOut, R.id.balance));
        assertEquals("200.00", text(cashOut, R.id.b_price));
        type(cashOut, R.id.b_pwd, PAY_PASSWORD);
        click(cashOut, R.id.btn_b_put);
        giveFundPassword(PAY_PASSWORD);
        waitUntil("the withdrawal", cashOut::isFinishing);
        returnTo(withdrawals, cashOut);
        waitUntil("the reload", () -> itemText(withdrawals, 0, R.id.tv_status).equals("等待审核"));
        // Only the continued 200.00 is deducted: 2500.00 − 200.00 = 2300.00.
        assertEquals("2300.00", balance(S_ACCOUNT, "bal_refund"));
    }

    @Test
    public void withdrawalsAreListedByPageWithTheLoadMoreFooter() {
        // Nine copies of row 7201 plus the seeded withdrawals make 11 rows, which again gives
        // pages of 10 and 1.
        addRecords("fund_refunds", "7201", 9);
        WithdrawListAty withdrawals = withdrawalsScreen(fundCentre());
        waitUntil("the first page", () -> count(withdrawals) == 10);
        scrollToEnd(withdrawals);
        waitUntil("the second page", () -> count(withdrawals) == 11);
        scrollToEnd(withdrawals);
        waitUntil("the end", () -> footer(withdrawals).equals("没有更多了"));
    }

    // ---- 5. transfers

    @Test
    public void transferMovesMoneyToTheOtherAccount() {
        CapitalDActivity account = account(S_ACCOUNT);
        click(account, R.id.btn_collection);
        TransferActivity transfer = next(TransferActivity.class);
        assertEquals("转入付款账户", text(transfer, R.id.tv_title));
        // tv_all1 fills in the receiving account's bal_refund (2500.00), and tv_all2 fills in its
        // bal (3000.00).
        click(transfer, R.id.tv_all1);
        assertEquals("2500.00", text(transfer, R.id.et_money));
        click(transfer, R.id.tv_all2);
        assertEquals("3000.00", text(transfer, R.id.et_money));
        type(transfer, R.id.et_money, "500");
        click(transfer, R.id.btn_code);
        waitUntil("the countdown", () -> !transfer.findViewById(R.id.btn_code).isEnabled());
        type(transfer, R.id.et_code, server.smsCode(DEMO_LOGIN));
        click(transfer, R.id.btn_ok);
        waitUntil("the transfer", transfer::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(transfer).getResultCode());
        // Both figures of each account move by 500. The receiving account's bal goes from 3000.00
        // to 2500.00 and its bal_refund from 2500.00 to 2000.00. The paying account's figures each
        // rise to 1300.00.
        assertEquals("2500.00", balance(S_ACCOUNT, "bal"));
        assertEquals("2000.00", balance(S_ACCOUNT, "bal_refund"));
        assertEquals("1300.00", balance(B_ACCOUNT, "bal"));
        assertEquals("1300.00", balance(B_ACCOUNT, "bal_refund"));
    }

    @Test
    public void transferRecordsAreListedByPageAndOpenTheirDetail() {
        // Ten copies of row 7301 plus the seeded record make 11 rows.
        addRecords("fund_trans", "7301", 10);
        CapitalDActivity account = account(S_ACCOUNT);
        click(account, R.id.btn_collection);
        TransferActivity transfer = next(TransferActivity.class);
        click(transfer, R.id.remove);
        TransferListActivity records = next(TransferListActivity.class);
        waitUntil("the first page", () -> count(records) == 10);
        scrollToEnd(records);
        waitUntil("the second page", () -> count(records) == 11);
        scrollToEnd(records);
        waitUntil("the end", () -> footer(records).equals("没有更多了"));

        // Row 10, the last one, is the seeded record 7301, because its copies have newer ids and
        // are listed before it. Its detail shows 200.00 and B_ACCOUNT as the other account.
        click(item(records, 10).findViewById(R.id.ll));
        TransferDetailActivity detail = next(TransferDetailActivity.class);
        assertEquals("7301", detail.getIntent().getStringExtra("id"));
        waitUntil("the detail", () -> text(detail, R.id.tv_amount).equals("200.00(元)"));
        assertEquals("转账成功", text(detail, R.id.tv_status));
        assertEquals(B_ACCOUNT, text(detail, R.id.tv_id));
        click(detail, R.id.back);
        assertTrue(detail.isFinishing());
    }

    // ---- 6. collections

    @Test
    public void collectionsOpenTheirSettlement() {
        CapitalCenterAty centre = fundCentre();
        click(centre, R.id.btn_sk);
        CollectionActivity collections = next(CollectionActivity.class);
        // The collections list is the ListView inside a PullToRefreshListView. Its adapter comes
        // wrapped in a HeaderViewListAdapter, so the count is taken from the wrapped adapter.
        ListView rows = ((PullToRefreshListView) collections.findViewById(R.id.cashList)).getRefreshableView();
        waitUntil("the collections", () -> ((HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter().getCount() == 2);
        rows.performItemClick(null, 1, 1);
        Intent settlement = started(AsettlementActivity.class);
        assertEquals("7502", settlement.getStringExtra("settleId"));
        // The fallback value is true, so a false result shows that the screen really sent
        // recordOrCollect as false.
        assertFalse(settlement.getBooleanExtra("recordOrCollect", true));
    }

    // ---- 7. pay orders

    PosterOrderActivity payOrdersScreen(CapitalCenterAty centre) {
        // tv_to_fk must switch the centre to the paying account before btn_fk is shown.
        click(centre, R.id.tv_to_fk);
        return payOrders(centre);
    }

    /** The pay orders, from the centre that already shows the paying account. */
    PosterOrderActivity payOrders(CapitalCenterAty centre) {
        click(centre, R.id.btn_fk);
        PosterOrderActivity orders = next(PosterOrderActivity.class);
        waitUntil("the orders", () -> count(orders) > 0);
        return orders;
    }

    @Test
    public void payOrderIsPaidWithThePayPassword() {
        CapitalCenterAty centre = fundCentre();
        PosterOrderActivity orders = payOrdersScreen(centre);
        assertEquals("待支付", itemText(orders, 0, R.id.tv_status));
        // Tapping the row's rl area opens the order in PayAty.
        click(item(orders, 0).findViewById(R.id.rl));
        PayAty pay = next(PayAty.class);
        assertEquals("150.00(元)", text(pay, R.id.tv_amount));
        assertEquals("待支付", text(pay, R.id.tv_status));
        type(pay, R.id.et_pwd, "wrong123");
        // A wrong password is refused with a toast, and the screen stays open for another try.
        assertEquals("支付密码错误", toastOf(() -> click(pay, R.id.btn_pay)));
        type(pay, R.id.et_pwd, PAY_PASSWORD);
        click(pay, R.id.btn_pay);
        waitUntil("the payment", pay::isFinishing);
        returnTo(orders, pay);
        assertTrue(orders.isFinishing());
        // The paying account's balance goes from 800.00 to 650.00, after the 150.00 order.
        assertEquals("650.00", balance(B_ACCOUNT, "bal"));

        // The centre still shows the paying account, so payOrders opens the list without toggling
        // again.
        PosterOrderActivity again = payOrders(centre);
        assertEquals("支付成功", itemText(again, 0, R.id.tv_status));
    }

    @Test
    public void aPaidOrderOffersNoPayControls() {
        PosterOrderActivity orders = payOrdersScreen(fundCentre());
        // The second seeded order is already paid, so its pay screen hides the password field and
        // the pay button.
        assertEquals("支付成功", itemText(orders, 1, R.id.tv_status));
        click(item(orders, 1).findViewById(R.id.rl));
        PayAty paid = next(PayAty.class);
        assertEquals("80.00(元)", text(paid, R.id.tv_amount));
        assertFalse(paid.findViewById(R.id.et_pwd).isShown());
        assertFalse(paid.findViewById(R.id.btn_pay).isShown());
        click(paid, R.id.back);
        assertTrue(paid.isFinishing());
    }

    @Test
    public void payOrdersLoadTheirPagesAndReloadBySwiping() {
        // Nine copies of row 7404 plus the seeded orders give 11 rows, shown once the list has
        // opened. One more copy and a swipe bring the count to 12.
        addRecords("fund_orders", "7404", 9);
        PosterOrderActivity orders = payOrdersScreen(fundCentre());
        waitUntil("both pages", () -> count(orders) == 11);
        scrollToEnd(orders);
        waitUntil("the end", () -> footer(orders).equals("没有更多了"));
        addRecords("fund_orders", "7403", 1);
        swipe(orders);
        waitUntil("the reload", () -> count(orders) == 12);
    }
}
