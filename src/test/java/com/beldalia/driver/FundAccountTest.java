/*
 * Drives the fund-account screens end to end under Robolectric, against a fake server whose tables
 * the tests edit before a screen opens and read back afterwards. Each test reaches a screen
 * through the FundTestCase helpers, types into and clicks views by id, waits for the asynchronous
 * replies, then checks view text, the next started intent or the server rows. Tests that need
 * another starting state change rows first, for example removing the pay password, setting a
 * card's state to 2 or clearing a table, so the edit must come before fundCentre or account opens
 * the screen. bindScreen and resetScreen chain the navigation that several tests share.
 */
package com.beldalia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.activity.BindCardActivity;
import com.beldalia.driver.activity.CapitalCenterAty;
import com.beldalia.driver.activity.CapitalDActivity;
import com.beldalia.driver.activity.CashOut1Activity;
import com.beldalia.driver.activity.CollectionActivity;
import com.beldalia.driver.activity.IntroduceAty;
import com.beldalia.driver.activity.MainActivity;
import com.beldalia.driver.activity.OpenBankAty;
import com.beldalia.driver.activity.PosterOrderActivity;
import com.beldalia.driver.activity.RechargeAty;
import com.beldalia.driver.activity.RechargeListAty;
import com.beldalia.driver.activity.ResetPwdActivity;
import com.beldalia.driver.activity.SetPayPwdAty;
import com.beldalia.driver.activity.ToResetPayPwdAty;
import com.beldalia.driver.activity.TransferActivity;
import com.beldalia.driver.activity.WebViewActivity;
import com.beldalia.driver.activity.WithdrawListAty;
import com.beldalia.driver.bankCard.ScanCamera;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/** The fund account, part 1: opening it, the fund centre, one account, binding a card, the pay password. */
public class FundAccountTest extends FundTestCase {

    // ---- 1. not yet opened

    @Test
    public void openingFormOpensTheAccount() {
        // With the member forgotten, fundEntry lands on the introduction screen rather than on the
        // centre.
        forgetMember();
        // Clearing fund_platform makes the same form open a new account. The next test keeps that
        // table, and there the form turns into a bind form instead.
        server.table("fund_platform").clear();
        IntroduceAty introduce = fundEntry(IntroduceAty.class);
        click(introduce, R.id.btn_open);
        CapitalCenterAty centre = next(CapitalCenterAty.class);
        waitUntil("the opening form", () -> centre.findViewById(R.id.capital1).getVisibility() == View.VISIBLE);
        // The ID field is already filled before anything is typed, so it comes from data the
        // screen loaded itself.
        assertEquals("330106198506121237", text(centre, R.id.capital1_idCard));
        click(centre, R.id.capital1_code);
        // The countdown label on the code button shows that the code request was answered. The
        // wait is needed because server.smsCode below can only return a code the server has
        // already issued.
        waitUntil("the countdown", () -> text(centre, R.id.capital1_code).endsWith("秒后重新获取"));
        type(centre, R.id.et_capital_code, server.smsCode(DEMO_LOGIN));
        type(centre, R.id.capital_password, "fund5678");
        click(centre, R.id.btn_create_account);
        // A successful opening finishes the centre. The toast is read only after that, so it is
        // the opening's own message.
        waitUntil("the opening", centre::isFinishing);
        assertEquals("开户成功", latestToast());

        // A fresh centre opened from main now shows the opened-account view capital2, with the
        // unactivated marker still visible.
        click(main, R.id.capital_center);
        CapitalCenterAty opened = next(CapitalCenterAty.class);
        waitUntil("the account", () -> opened.findViewById(R.id.capital2).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, opened.findViewById(R.id.unactivated).getVisibility());
        assertEquals("张师傅", text(opened, R.id.capital2_name));
    }

    @Test
    public void anExistingPlatformAccountIsBoundInstead() {
        // fund_platform is left seeded here, so the create button meets an existing platform
        // account and the screen switches to binding it.
        forgetMember();
        IntroduceAty introduce = fundEntry(IntroduceAty.class);
        click(introduce, R.id.btn_open);
        CapitalCenterAty centre = next(CapitalCenterAty.class);
        waitUntil("the opening form", () -> centre.findViewById(R.id.capital1).getVisibility() == View.VISIBLE);
        click(centre, R.id.capital1_code);
        // A disabled code button is taken as the countdown here, instead of reading the label as
        // the first test does.
        waitUntil("the countdown", () -> !centre.findViewById(R.id.capital1_code).isEnabled());
        type(centre, R.id.et_capital_code, server.smsCode(DEMO_LOGIN));
        type(centre, R.id.capital_password, "fund5678");
        click(centre, R.id.btn_create_account);
        // The button is relabelled for binding, and the password field is emptied, so the platform
        // account's own password has to be typed in.
        waitUntil("the bind form", () -> text(centre, R.id.btn_create_account).equals("绑定"));
        assertTrue(text(centre, R.id.bind_tip).contains("账号为sp13800000001"));
        assertEquals("", text(centre, R.id.capital_password));

        type(centre, R.id.capital_password, "fund0000");
        // toastOf captures the toast raised by the click. A wrong password leaves the form open
        // and writes nothing.
        assertEquals("资金密码错误", toastOf(() -> click(centre, R.id.btn_create_account)));
        type(centre, R.id.capital_password, "fund1234");
        click(centre, R.id.btn_create_account);
        waitUntil("the binding", centre::isFinishing);
        // After a successful bind, the member row for the login holds status "2".
        assertEquals("2", row("fund_members", "login", DEMO_LOGIN).getString("status"));
    }

    @Test
    public void openingFormChecksTheCodeAndThePasswordRule() {
        forgetMember();
        IntroduceAty introduce = fundEntry(IntroduceAty.class);
        click(introduce, R.id.btn_open);
        CapitalCenterAty centre = next(CapitalCenterAty.class);
        waitUntil("the opening form", () -> centre.findViewById(R.id.capital1).getVisibility() == View.VISIBLE);
        // A valid password with no code shows that the code is checked before the password rule.
        type(centre, R.id.capital_password, "fund5678");
        click(centre, R.id.btn_create_account);
        assertEquals("请输入验证码", latestToast());
        type(centre, R.id.et_capital_code, "123456");
        // An all-digit password is refused, while "fund5678" was accepted by the rule above.
        type(centre, R.id.capital_password, "12345678");
        click(centre, R.id.btn_create_account);
        assertEquals("请输入正确的资金密码", latestToast());
        // Neither refusal reaches the server, so no member row exists for the login.
        assertNull(row("fund_members", "login", DEMO_LOGIN));
    }

    // ---- 2. the fund centre

    @Test
    public void fundCentreShowsBothAccountsAndLeadsToTheirScreens() {
        // The seeded centre shows the receiving account's bal (3000.00) and bal_refund (2500.00),
        // and the paying account's balance (800.00), each with the unit appended.
        CapitalCenterAty centre = fundCentre();
        assertEquals("3000.00 元", text(centre, R.id.bal));
        assertEquals("2500.00 元", text(centre, R.id.bal_refund));
        assertEquals("800.00 元", text(centre, R.id.bal1));
        click(centre, R.id.btn_cash_out);
        Intent cashOut = started(CashOut1Activity.class);
        // Before the toggle, cash-out targets the receiving account S_ACCOUNT and is marked from
        // "sk".
        assertEquals(S_ACCOUNT, cashOut.getStringExtra("capitalAccount"));
        assertEquals("sk", cashOut.getStringExtra("from"));
        click(centre, R.id.btn_sk);
        started(CollectionActivity.class);
        click(centre, R.id.btn_cz);
        started(RechargeListAty.class);
        click(centre, R.id.btn_tx);
        Intent withdrawals = started(WithdrawListAty.class);
        // The withdrawals list gets both refundable amounts as plain strings, without the unit.
        assertEquals("2500.00", withdrawals.getStringExtra("refund"));
        assertEquals("800.00", withdrawals.getStringExtra("refund1"));

        // tv_to_fk switches the centre to the paying account. From then on btn_cash_out and
        // btn_look target B_ACCOUNT instead of S_ACCOUNT.
        click(centre, R.id.tv_to_fk);
        assertEquals(View.VISIBLE, centre.findViewById(R.id.ll_fk).getVisibility());
        click(centre, R.id.btn_fk);
        started(PosterOrderActivity.class);
        click(centre, R.id.btn_cash_out);
        cashOut = started(CashOut1Activity.class);
        assertEquals(B_ACCOUNT, cashOut.getStringExtra("capitalAccount"));
        assertEquals("800.00", cashOut.getStringExtra("bal"));
        click(centre, R.id.btn_look);
        assertEquals(B_ACCOUNT, started(CapitalDActivity.class).getStringExtra("capitalAccount"));
    }

    @Test
    public void aMissingPayingAccountIsOpenedOnRequest() {
        // With the B_ACCOUNT row removed, the toggle does not show ll_fk and asks to open the
        // account instead.
        server.table("fund_accounts").remove(row("fund_accounts", "user_fundaccno", B_ACCOUNT));
        CapitalCenterAty centre = fundCentre();
        click(centre, R.id.tv_to_fk);
        assertEquals(View.GONE, centre.findViewById(R.id.ll_fk).getVisibility());
        // Confirming opens the paying account, which starts at 0.00, and a second tap then shows
        // its section.
        confirm();
        waitUntil("the paying account", () -> text(centre, R.id.bal1).equals("0.00 元"));
        click(centre, R.id.tv_to_fk);
        assertEquals(View.VISIBLE, centre.findViewById(R.id.ll_fk).getVisibility());
    }

    @Test
    public void withoutABoundCardTheCentreOffersBinding() {
        // Setting card 7021 to state 2 makes the account count as having no bound card, the same
        // state the unbinding test ends in.
        row("fund_cards", "id", "7021").put("state", "2");
        CapitalCenterAty centre = fundCentre();
        // With no bound card, the cash-out button becomes the bind entry and the pay-password
        // entry is hidden.
        assertEquals("绑卡", text(centre, R.id.btn_cash_out));
        assertEquals(View.GONE, centre.findViewById(R.id.tv_pay_pwd).getVisibility());
        click(centre, R.id.btn_cash_out);
        assertEquals(S_ACCOUNT, started(BindCardActivity.class).getStringExtra("capitalAccount"));
    }

    /** The first tap on the pay-password entry only asks whether a password is set. */
    static void askPayPassword(CapitalCenterAty centre) {
        click(centre, R.id.tv_pay_pwd);
        // Reads the private field hasPwd by reflection. Zero means the answer has not arrived yet,
        // and only after it arrives does a second tap open a screen.
        waitUntil("the answer", () -> (int) ReflectionHelpers.getField(centre, "hasPwd") != 0);
    }

    @Test
    public void payPasswordEntryOpensResetWhenSetAndCreationWhenNot() {
        CapitalCenterAty centre = fundCentre();
        askPayPassword(centre);
        // With a password set, the second tap opens the reset menu.
        click(centre, R.id.tv_pay_pwd);
        started(ToResetPayPwdAty.class);

        // A fresh centre is needed because hasPwd belongs to each activity instance. With the
        // password removed, one tap on the new centre leads to creation.
        row("fund_members", "login", DEMO_LOGIN).remove("pay_passwd");
        CapitalCenterAty again = fundCentre();
        click(again, R.id.tv_pay_pwd);
        started(SetPayPwdAty.class);
    }

    // ---- 3. one account

    @Test
    public void accountShowsHolderBalancesAndMaskedCardAndRefreshes() {
        // account opens the detail screen of one account, here the receiving one.
        CapitalDActivity account = account(S_ACCOUNT);
        assertEquals("收款账户", text(account, R.id.type));
        assertEquals("张师傅", text(account, R.id.account));
        assertEquals("2500.00 元", text(account, R.id.mentioning_b));
        // The card arrives in a later reply than the balances, so it is waited for separately. It
        // is masked to its first six and last four digits, for example 622588******6789.
        waitUntil("the card", () -> text(account, R.id.d_account).length() > 0);
        assertEquals("622588******6789", text(account, R.id.d_account));
        // The server row is edited in place, so btn_change must fetch it again for 2600.00 to
        // appear.
        row("fund_accounts", "user_fundaccno", S_ACCOUNT).put("bal_refund", "2600.00");
        click(account, R.id.btn_change);
        waitUntil("the refresh", () -> text(account, R.id.mentioning_b).equals("2600.00 元"));
    }

    @Test
    public void unbindingAsksTheFundLoginThenRepeats() {
        CapitalDActivity account = account(S_ACCOUNT);
        waitUntil("the card", () -> text(account, R.id.d_account).length() > 0);
        click(account, R.id.btn_unbind);
        // After the confirm dialog the fund login password is asked for. A wrong one shows a
        // toast, and card 7021 stays in state 1.
        confirm();
        assertEquals("支付密码错误", toastOf(() -> giveFundPassword("wrong123")));
        assertEquals("1", row("fund_cards", "id", "7021").getString("state"));
        giveFundPassword(PAY_PASSWORD);
        // A successful unbind goes back to MainActivity with backMain set to "back", and the card
        // row moves to state 2.
        Intent back = started(MainActivity.class);
        assertEquals("back", back.getStringExtra("backMain"));
        assertEquals("2", row("fund_cards", "id", "7021").getString("state"));
        assertNoSecretInAnyUrl();
    }

    @Test
    public void rechargeNeedsAQuickCardAndTransferGoesToTheOtherAccount() {
        // B_ACCOUNT is labelled as the paying account. Its btn_records opens the top-up screen and
        // passes the quick card id 7031 as bind_id.
        CapitalDActivity account = account(B_ACCOUNT);
        assertEquals("付款账户", text(account, R.id.type));
        click(account, R.id.btn_records);
        Intent recharge = started(RechargeAty.class);
        assertEquals(B_ACCOUNT, recharge.getStringExtra("user_fundaccno"));
        assertEquals("7031", recharge.getStringExtra("bind_id"));
        click(account, R.id.btn_collection);
        // btn_collection opens the transfer from "sk", with the receiving account passed as
        // user_fundaccno1.
        Intent transfer = started(TransferActivity.class);
        assertEquals("sk", transfer.getStringExtra("from"));
        assertEquals(S_ACCOUNT, transfer.getStringExtra("user_fundaccno1"));

        // With no quick card left, the same button opens a WebViewActivity whose url extra is just
        // "3".
        server.table("fund_quick_cards").clear();
        click(account, R.id.btn_records);
        assertEquals("3", started(WebViewActivity.class).getStringExtra("url"));
    }

    // ---- 4. binding a bank card

    @Test
    public void bindACardWithBankBranchAndSmsCode() {
        // The card must be unbound first, so the centre's cash-out button leads to binding.
        row("fund_cards", "id", "7021").put("state", "2");
        BindCardActivity bind = bindScreen();
        click(bind, R.id.bank);
        OpenBankAty banks = next(OpenBankAty.class);
        ListView bankList = banks.findViewById(R.id.bankListView);
        // Waits for all six banks before picking position 5. Position and id are passed as the
        // same value.
        waitUntil("the banks", () -> bankList.getAdapter().getCount() == 6);
        bankList.performItemClick(null, 5, 5);
        // returnTo hands the picker's result back to the bind screen, which then shows the chosen
        // bank.
        returnTo(bind, banks);
        assertEquals("招商银行", text(bind, R.id.bank));

        click(bind, R.id.open_bank);
        OpenBankAty branches = next(OpenBankAty.class);
        type(branches, R.id.et_search, "城西");
        click(branches, R.id.search_open);
        // The branch list sits inside a PullToRefreshListView, and getRefreshableView gives the
        // inner ListView whose adapter is checked and clicked.
        ListView branchList = ((PullToRefreshListView) branches.findViewById(R.id.putoList)).getRefreshableView();
        waitUntil("the branches", () -> branchList.getAdapter().getCount() > 2);
        branchList.performItemClick(null, 1, 1);
        returnTo(bind, branches);
        assertEquals("招商银行杭州城西支行", text(bind, R.id.open_bank));

        Bundle scanned = new Bundle();
        // The scanner's result is built by hand, with the number grouped by spaces. The screen
        // stores it without spaces: "6225 8801 2345 0000" becomes "6225880123450000".
        scanned.putString("cardNumber", "6225 8801 2345 0000");
        click(bind, R.id.img_card);
        // started returns the intent sent to ScanCamera, and receiveResult answers that request
        // with RESULT_OK and the bundle.
        shadowOf(bind).receiveResult(started(ScanCamera.class), Activity.RESULT_OK, new Intent().putExtras(scanned));
        assertEquals("6225880123450000", text(bind, R.id.cardNum));
        type(bind, R.id.et_mobile, "13900000009");
        click(bind, R.id.get_code);
        // Requesting a code on this screen first asks for the fund login password, and the
        // countdown starts only after it is given.
        giveFundPassword(PAY_PASSWORD);
        waitUntil("the countdown", () -> text(bind, R.id.get_code).endsWith("秒后重新获取"));
        type(bind, R.id.bind_code, server.smsCode("13900000009"));
        ((CheckBox) bind.findViewById(R.id.cb_privacy)).setChecked(true);
        // The agreement box is checked above. Without it the bind is refused, as the next test
        // shows.
        click(bind, R.id.bind_card);
        waitUntil("the binding", bind::isFinishing);
        // The new card is the second row of fund_cards, stored with bank code "308" for the chosen
        // bank and state "1".
        JSONObject card = server.table("fund_cards").getJSONObject(1);
        assertEquals("308", card.getString("bank_code"));
        assertEquals("1", card.getString("state"));

        CapitalDActivity account = account(S_ACCOUNT);
        // The account screen now masks the new card the same way: 622588******0000.
        waitUntil("the card", () -> text(account, R.id.d_account).equals("622588******0000"));
        assertEquals("招商银行杭州城西支行", text(account, R.id.d_open_bank));
    }

    /**
     * Requires the account to have no bound card, or btn_cash_out opens cash-out instead of
     * binding.
     */
    BindCardActivity bindScreen() {
        CapitalCenterAty centre = fundCentre();
        click(centre, R.id.btn_cash_out);
        return next(BindCardActivity.class);
    }

    @Test
    public void bindingNeedsTheAgreementWhoseLinksOpenTheTexts() {
        row("fund_cards", "id", "7021").put("state", "2");
        BindCardActivity bind = bindScreen();
        // The agreement text is a Spanned whose ClickableSpans come in text order. The first opens
        // url "1" and the second opens url "2".
        Spanned agreement = (Spanned) ((TextView) bind.findViewById(R.id.tv_privacy)).getText();
        ClickableSpan[] links = agreement.getSpans(0, agreement.length(), ClickableSpan.class);
        links[0].onClick(bind.findViewById(R.id.tv_privacy));
        assertEquals("1", started(WebViewActivity.class).getStringExtra("url"));
        links[1].onClick(bind.findViewById(R.id.tv_privacy));
        assertEquals("2", started(WebViewActivity.class).getStringExtra("url"));

        // The branch is typed straight into the field. Every input is filled but cb_privacy stays
        // unchecked, so the refusal comes from the agreement check.
        type(bind, R.id.open_bank, "招商银行杭州城西支行");
        type(bind, R.id.cardNum, "6225880123450000");
        type(bind, R.id.et_mobile, "13900000009");
        click(bind, R.id.get_code);
        giveFundPassword(PAY_PASSWORD);
        waitUntil("the countdown", () -> !bind.findViewById(R.id.get_code).isEnabled());
        type(bind, R.id.bind_code, server.smsCode("13900000009"));
        click(bind, R.id.bind_card);
        assertTrue(latestToast().startsWith("您需要同意"));
        assertFalse(bind.isFinishing());
    }

    // ---- 5. the pay password

    @Test
    public void createThePayPassword() {
        // With the password removed, the pay-password entry leads to creation.
        row("fund_members", "login", DEMO_LOGIN).remove("pay_passwd");
        CapitalCenterAty centre = fundCentre();
        click(centre, R.id.tv_pay_pwd);
        SetPayPwdAty create = next(SetPayPwdAty.class);
        click(create, R.id.btn_code);
        waitUntil("the countdown", () -> text(create, R.id.btn_code).endsWith("秒后重新获取"));
        type(create, R.id.et_pwd, "new12345");
        // The confirmation differs by one digit, so the first refusal is the mismatch toast.
        type(create, R.id.et_pwd1, "new12346");
        type(create, R.id.et_code, server.smsCode(DEMO_LOGIN));
        click(create, R.id.btn_ok);
        assertEquals("确认密码与密码不一致", latestToast());
        // "newpassword" still differs from the confirmation, yet the format toast shows, so the
        // format rule is checked before the match.
        type(create, R.id.et_pwd, "newpassword");
        click(create, R.id.btn_ok);
        assertEquals("请设置6-16位字母+数字的组合", latestToast());
        type(create, R.id.et_pwd, "new12346");
        click(create, R.id.btn_ok);
        waitUntil("the creation", create::isFinishing);
        // Creation returns RESULT_OK to its caller, and the server row holds the new password.
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        assertEquals("new12346", row("fund_members", "login", DEMO_LOGIN).getString("pay_passwd"));
        assertNoSecretInAnyUrl();
    }

    @Test
    public void setPayPasswordBackArrowCloses() {
        // Built on its own, without the centre, because only the back arrow is tested.
        SetPayPwdAty create = Robolectric.buildActivity(SetPayPwdAty.class).setup().get();
        click(create, R.id.back);
        assertTrue(create.isFinishing());
    }

    /**
     * Item 0 of the menu opens reset and item 1 opens change. askPayPassword must come first so
     * that the second tap opens the menu.
     */
    ResetPwdActivity resetScreen(int item) {
        CapitalCenterAty centre = fundCentre();
        askPayPassword(centre);
        click(centre, R.id.tv_pay_pwd);
        ToResetPayPwdAty menu = next(ToResetPayPwdAty.class);
        ListView list = menu.findViewById(R.id.mySetList);
        list.performItemClick(null, item, item);
        return next(ResetPwdActivity.class);
    }

    @Test
    public void resetThePayPassword() {
        ResetPwdActivity reset = resetScreen(0);
        assertEquals("重置支付密码", text(reset, R.id.tv_title));
        click(reset, R.id.btn_code1);
        waitUntil("the countdown", () -> text(reset, R.id.btn_code1).endsWith("秒后重新获取"));
        // The two new passwords differ in their last digit, which gives the mismatch toast.
        type(reset, R.id.et_new_pwd1, "reset123");
        type(reset, R.id.et_new_pwd2, "reset124");
        type(reset, R.id.et_code1, server.smsCode(DEMO_LOGIN));
        click(reset, R.id.btn_ok);
        assertEquals("密码不一致", latestToast());
        type(reset, R.id.et_new_pwd2, "reset123");
        click(reset, R.id.btn_ok);
        waitUntil("the reset", reset::isFinishing);
        assertEquals("reset123", row("fund_members", "login", DEMO_LOGIN).getString("pay_passwd"));
        assertNoSecretInAnyUrl();
    }

    @Test
    public void changeThePayPassword() {
        // The change form takes the old password, a code and a single new password, with no
        // confirmation field.
        ResetPwdActivity change = resetScreen(1);
        assertEquals("修改支付密码", text(change, R.id.tv_title));
        click(change, R.id.btn_code);
        waitUntil("the countdown", () -> !change.findViewById(R.id.btn_code).isEnabled());
        type(change, R.id.et_old_pwd, PAY_PASSWORD);
        type(change, R.id.et_code, server.smsCode(DEMO_LOGIN));
        type(change, R.id.et_new_pwd, "change12");
        click(change, R.id.btn_ok);
        waitUntil("the change", change::isFinishing);
        assertEquals("change12", row("fund_members", "login", DEMO_LOGIN).getString("pay_passwd"));
        assertNoSecretInAnyUrl();
    }
}
