package com.beldalia.driver.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import static com.beldalia.driver.server.FreightServer.exp;

/**
 * The fund account on app-wl (_a=logistic_fund and its POST actions), seeded from server-data-fund.json: the member
 * ("fund_members", with its pay password), its account on the payment platform ("fund_platform", which opening
 * creates and an existing one of the same mobile or id card is bound instead), its two fund accounts
 * ("fund_accounts": type "S" receives, type "B" pays) with their balances, the bound withdrawal card
 * ("fund_cards", one a member, used by both accounts), the quick-pay cards for top-ups ("fund_quick_cards"), the
 * banks and branches, and the records: top-ups ("fund_quicks"), withdrawals ("fund_refunds"), transfers
 * ("fund_trans") and orders ("fund_orders": a collection when an account of the member is the seller's
 * s_user_fundaccno, a pay order when it is the buyer's b_user_fundaccno). Amounts are yuan with two decimals.
 *
 * The fund session: the actions that move money or change cards and whose callers answer login_token_error with
 * the pay-password popup (cardCode, bindCard, unbind, apply, cashCode, applyComfirm, cashCancel) answer
 * login_token_error until the app's token has given the member's pay password to logistic_fund login. A member
 * without a pay password has no session to open, so they are not held back then.
 */
class FundApi {

    static final int PAGE_SIZE = 10;

    static void register(final FreightServer server) {
        server.seed("/server-data-fund.json");
        final JSONArray fundLogins = server.table("fund_logins"); // the tokens whose fund session is open

        // ---- the member and opening
        server.on("logistic_fund.member_detail", call -> {
            JSONObject member = member(server, call);
            JSONObject info = new JSONObject();
            if (member != null) {
                info.putAll(member);
                info.remove("pay_passwd");
                JSONArray funds = new JSONArray();
                boolean bound = boundCard(server, call) != null;
                for (JSONObject account : accounts(server, call)) {
                    JSONObject fund = (JSONObject) account.clone();
                    fund.put("is_bind", bound ? 1 : 0);
                    funds.add(fund);
                }
                info.put("list_user_account_funds", funds);
            }
            JSONObject answer = exp("success");
            answer.put("info", info);
            return answer;
        });
        server.on("logistic_fund.get_mobile_validate", call -> sms(server, call.user.getString("mobile")));
        server.on("open", call -> {
            if (member(server, call) != null) {
                return exp("已开户");
            }
            String mobile = call.user.getString("mobile");
            JSONObject driver = server.find("drivers", "login", call.user.getString("login"));
            String idCard = driver == null ? null : driver.getString("driver_idcard");
            if (!server.checkSms(mobile, call.param("code"))) {
                return exp("验证码错误");
            }
            for (Object row : server.table("fund_platform")) {
                JSONObject platform = (JSONObject) row;
                if (mobile.equals(platform.getString("mobile")) || idCard != null && idCard.equals(platform.getString("reg_no"))) {
                    JSONObject answer = exp("exists");
                    answer.put("status", mobile.equals(platform.getString("mobile")) ? "mobile_exists" : "reg_no_exists");
                    answer.put("sinopay_login", platform.getString("sinopay_login"));
                    return answer;
                }
            }
            if (!isPassword(call.param("passwd"))) {
                return exp("资金密码须为6-16位字母和数字的组合");
            }
            JSONObject platform = new JSONObject();
            platform.put("sinopay_login", "sp" + mobile);
            platform.put("passwd", call.param("passwd"));
            platform.put("mobile", mobile);
            platform.put("reg_no", idCard);
            server.table("fund_platform").add(platform);
            openMember(server, call, driver);
            return exp("success");
        });
        server.on("bindAccount", call -> {
            JSONObject platform = server.find("fund_platform", "sinopay_login", call.param("sinopayLogin"));
            if (platform == null || !platform.getString("passwd").equals(call.param("passwd"))) {
                return exp("资金密码错误");
            }
            if (member(server, call) != null) {
                return exp("已开户");
            }
            openMember(server, call, server.find("drivers", "login", call.user.getString("login")));
            return exp("success");
        });
        server.on("logistic_fund.create_relate", call -> {
            JSONObject primary = account(server, call, call.param("user_fundaccno"));
            if (primary == null) {
                return exp("账户不存在");
            }
            for (JSONObject account : accounts(server, call)) {
                if (!"S".equals(account.getString("type"))) {
                    return exp("付款账户已开通");
                }
            }
            addAccount(server, call, "B");
            return exp("success");
        });
        server.on("logistic_fund.detail_user_account_fund", call -> {
            JSONObject account = account(server, call, call.param("user_fundaccno"));
            if (account == null) {
                return exp("账户不存在");
            }
            JSONObject answer = exp("success");
            answer.putAll(account);
            return answer;
        });

        // ---- the bound card, the banks and the quick-pay card
        server.on("logistic_fund.bind_list", call -> {
            JSONArray binds = new JSONArray();
            for (Object row : server.table("fund_cards")) {
                JSONObject card = (JSONObject) row;
                if (mine(card, call) && card.getString("state").equals(call.param("state"))) {
                    binds.add(card);
                }
            }
            JSONObject answer = exp("success");
            answer.put("list_binds", binds);
            return answer;
        });
        server.on("cardCode", call -> {
            if (fundLocked(server, call, fundLogins)) {
                return exp("login_token_error");
            }
            if (account(server, call, call.param("account")) == null) {
                return exp("账户不存在");
            }
            if (boundCard(server, call) != null) {
                return exp("已绑定银行卡，请先解绑");
            }
            String card = call.param("bank_accno");
            if (card == null || !card.matches("\\d{12,19}")) {
                return exp("银行卡号不正确");
            }
            String mobile = call.param("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) {
                return exp("手机号不正确");
            }
            JSONObject row = record(server, call, "fund_cards");
            row.put("user_fundaccno", call.param("account"));
            row.put("bank_name", call.param("bank_name"));
            row.put("bank_code", call.param("bank_code"));
            row.put("bank_accno", card);
            row.put("mobile", mobile);
            row.put("state", "0");
            server.sendSms(mobile);
            JSONObject answer = exp("success");
            answer.put("bind_id", row.getString("id"));
            return answer;
        });
        server.on("bindCard", call -> {
            if (fundLocked(server, call, fundLogins)) {
                return exp("login_token_error");
            }
            JSONObject card = server.find("fund_cards", "id", call.param("id"));
            if (card == null || !mine(card, call) || !"0".equals(card.getString("state"))) {
                return exp("绑卡申请不存在");
            }
            if (!server.checkSms(card.getString("mobile"), call.param("code"))) {
                return exp("验证码错误");
            }
            card.put("state", "1");
            // binding the first card activates the member
            member(server, call).put("status", "3");
            return exp("success");
        });
        server.on("unbind", call -> {
            if (fundLocked(server, call, fundLogins)) {
                return exp("login_token_error");
            }
            JSONObject card = server.find("fund_cards", "id", call.param("bind_id"));
            if (card == null || !mine(card, call) || !"1".equals(card.getString("state"))) {
                return exp("银行卡未绑定");
            }
            card.put("state", "2");
            return exp("success");
        });
        server.on("logistic_fund.search_bank", call -> {
            JSONArray banks = new JSONArray();
            String terms = call.param("terms") == null ? "" : call.param("terms");
            for (Object row : server.table("fund_banks")) {
                if (((JSONObject) row).getString("name").contains(terms)) {
                    banks.add(row);
                }
            }
            JSONObject answer = exp("success");
            answer.put("list_bank_fls", banks);
            return answer;
        });
        server.on("OpenBank", call -> {
            JSONArray branches = new JSONArray();
            for (Object row : server.table("fund_branches")) {
                String name = ((JSONObject) row).getString("bank_name");
                boolean all = true;
                for (String word : call.param("bank_name").trim().split("\\s+")) {
                    all &= name.contains(word);
                }
                if (all) {
                    branches.add(row);
                }
            }
            JSONObject page = FreightServer.page(branches, call.intParam("p", 1), PAGE_SIZE);
            JSONObject answer = exp("success");
            answer.put("pw_page_total", page.getString("pw_page_total"));
            answer.put("pw_rec_list", page.get("rows"));
            return answer;
        });
        server.on("logistic_fund.list_quick_bind", call -> {
            JSONObject answer = exp("success");
            answer.put("list_binds", rows(server, "fund_quick_cards", call));
            return answer;
        });
        // the bank's page that WebViewActivity opens to bind a quick-pay card: a plain form for the card number and
        // its mobile, sent back here with the login and token; a card and mobile sent with it bind that card
        server.on("logistic_fund.quick_bind", call -> {
            String card = call.param("accNo");
            String mobile = call.param("mobile");
            if (card == null || !card.matches("\\d{12,19}") || mobile == null || !mobile.matches("1\\d{10}")) {
                return "<html><head><title>绑定充值银行卡</title></head><body><form action=\"index.php\" method=\"get\">"
                        + "<input type=\"hidden\" name=\"_a\" value=\"logistic_fund\"><input type=\"hidden\" name=\"f\" value=\"quick_bind\">"
                        + "<input type=\"hidden\" name=\"login\" value=\"" + call.param("login") + "\">"
                        + "<input type=\"hidden\" name=\"token\" value=\"" + call.param("token") + "\">"
                        + "<p>银行卡号 <input name=\"accNo\"></p><p>预留手机号 <input name=\"mobile\"></p>"
                        + "<input type=\"submit\" value=\"绑定\"></form></body></html>";
            }
            JSONObject row = record(server, call, "fund_quick_cards");
            row.put("accNo1", card.substring(0, 6) + "*".repeat(card.length() - 10) + card.substring(card.length() - 4));
            row.put("OpenId", "QB" + row.getString("id"));
            row.put("mobile", mobile);
            row.put("status", "1");
            return "<html><head><title>绑定充值银行卡</title></head><body><p>已绑定 " + row.getString("accNo1") + "</p></body></html>";
        });
        server.on("logistic_fund.quick_bind_detail", call -> {
            JSONObject card = server.find("fund_quick_cards", "id", call.param("id"));
            if (card == null || !mine(card, call)) {
                return exp("快捷卡不存在");
            }
            if ("1".equals(call.param("unbind"))) {
                server.table("fund_quick_cards").remove(card);
            }
            return exp("success");
        });

        // ---- the pay password and the fund login
        server.on("logistic_fund.query_pay_passwd", call -> {
            JSONObject member = member(server, call);
            return exp(member != null && member.getString("pay_passwd") != null ? "success" : "支付密码未设置");
        });
        server.on("logistic_fund.get_mobile_validate_passwd", call -> sms(server, call.user.getString("mobile")));
        server.on("logistic_fund.create_pay_passwd", call -> {
            JSONObject member = member(server, call);
            if (member == null) {
                return exp("未开户");
            }
            if (member.getString("pay_passwd") != null) {
                return exp("支付密码已设置");
            }
            return setPassword(server, call, member, call.param("mobile_code"));
        });
        server.on("logistic_fund.reset_pay_passwd", call -> {
            JSONObject member = member(server, call);
            if (member == null) {
                return exp("未开户");
            }
            if ("1".equals(call.param("flag"))) {
                return sms(server, call.user.getString("mobile"));
            }
            return setPassword(server, call, member, call.param("code"));
        });
        server.on("logistic_fund.change_pay_passwd", call -> {
            JSONObject member = member(server, call);
            if (member == null || member.getString("pay_passwd") == null) {
                return exp("支付密码未设置");
            }
            if (!member.getString("pay_passwd").equals(call.param("opay_passwd"))) {
                return exp("原支付密码错误");
            }
            return setPassword(server, call, member, call.param("mobile_code"));
        });
        server.on("logistic_fund.login", call -> {
            JSONObject member = member(server, call);
            if (member == null || member.getString("pay_passwd") == null) {
                return exp("支付密码未设置");
            }
            if (!member.getString("pay_passwd").equals(call.param("passwd"))) {
                return exp("支付密码错误");
            }
            fundLogins.add(call.param("token"));
            return exp("success");
        });

        // ---- top-ups through the quick-pay card
        server.on("logistic_fund.quick_fee_query", call -> {
            BigDecimal amount = amount(call.param("amount"));
            if (amount == null) {
                return exp("金额不正确");
            }
            JSONObject answer = exp("success");
            answer.put("fee", text(quickFee(amount)));
            answer.put("real_amt", text(amount));
            return answer;
        });
        server.on("logistic_fund.quick_apply", call -> {
            JSONObject account = account(server, call, call.param("user_fundaccno"));
            JSONObject card = server.find("fund_quick_cards", "id", call.param("bind_id"));
            BigDecimal amount = amount(call.param("amount"));
            if (account == null || card == null || !mine(card, call)) {
                return exp("账户或快捷卡不存在");
            }
            if (amount == null) {
                return exp("金额不正确");
            }
            JSONObject row = record(server, call, "fund_quicks");
            row.put("user_fundaccno", account.getString("user_fundaccno"));
            row.put("accNo1", card.getString("accNo1"));
            row.put("amount", text(amount));
            row.put("fee", text(quickFee(amount)));
            row.put("status", "0");
            server.sendSms(card.getString("mobile"));
            JSONObject answer = exp("success");
            answer.put("id", row.getString("id"));
            return answer;
        });
        server.on("logistic_fund.quick_check", call -> {
            JSONObject row = server.find("fund_quicks", "id", call.param("id"));
            if (row == null || !mine(row, call)) {
                return exp("充值记录不存在");
            }
            JSONObject card = server.find("fund_quick_cards", "accNo1", row.getString("accNo1"));
            if ("0".equals(row.getString("status"))) {
                if (card == null || !server.checkSms(card.getString("mobile"), call.param("verifyCode"))) {
                    return exp("验证码错误");
                }
                JSONObject account = account(server, call, row.getString("user_fundaccno"));
                BigDecimal amount = amount(row.getString("amount"));
                put(account, "bal", amount(account.getString("bal")).add(amount));
                put(account, "bal_refund", amount(account.getString("bal_refund")).add(amount));
                row.put("status", "1");
            }
            JSONObject answer = exp("success");
            answer.put("status", row.getString("status"));
            answer.put("id", row.getString("id"));
            return answer;
        });
        server.on("logistic_fund.quick_detail", call -> {
            JSONObject row = server.find("fund_quicks", "id", call.param("id"));
            if (row == null || !mine(row, call)) {
                return exp("充值记录不存在");
            }
            JSONObject answer = exp("success");
            answer.put("ctime", row.getString("ctime"));
            // in fen
            answer.put("amount", amount(row.getString("amount")).movePointRight(2).toBigInteger().toString());
            return answer;
        });
        server.on("logistic_fund.list_quick", call -> list(server.table("fund_quicks"), call, "list_quicks"));

        // ---- withdrawals to the bound card
        server.on("logistic_fund.refund_fee_query", call -> {
            BigDecimal amount = amount(call.param("amt"));
            if (amount == null) {
                return exp("金额不正确");
            }
            JSONObject answer = exp("success");
            answer.put("fee", text(refundFee(amount)));
            return answer;
        });
        server.on("apply", call -> {
            if (fundLocked(server, call, fundLogins)) {
                return exp("login_token_error");
            }
            JSONObject account = account(server, call, call.param("user_fundaccno"));
            JSONObject card = boundCard(server, call);
            BigDecimal amount = amount(call.param("amt"));
            if (account == null) {
                return exp("账户不存在");
            }
            if (card == null || !card.getString("bank_accno").equals(call.param("bank_accno"))) {
                return exp("请先绑定银行卡");
            }
            if (amount == null) {
                return exp("金额不正确");
            }
            if (amount.compareTo(amount(account.getString("bal_refund"))) > 0) {
                return exp("可提现余额不足");
            }
            JSONObject row = record(server, call, "fund_refunds");
            row.put("user_fundaccno", account.getString("user_fundaccno"));
            row.put("type", account.getString("type"));
            row.put("bank_accno", card.getString("bank_accno"));
            row.put("amt", text(amount));
            row.put("fee", text(refundFee(amount)));
            row.put("real_amt", text(amount.subtract(refundFee(amount))));
            row.put("state", "0");
            row.put("post_time", row.getString("ctime"));
            JSONObject answer = exp("success");
            answer.put("refund_id", row.getString("id"));
            return answer;
        });
        // the older withdrawal confirms with an SMS code instead of the pay password
        server.on("cashCode", call -> {
            if (fundLocked(server, call, fundLogins)) {
                return exp("login_token_error");
            }
            JSONObject row = server.find("fund_refunds", "id", call.param("refund_id"));
            if (row == null || !mine(row, call) || !"0".equals(row.getString("state"))) {
                return exp("提现申请不存在");
            }
            return sms(server, call.user.getString("mobile"));
        });
        server.on("applyComfirm", call -> {
            if (fundLocked(server, call, fundLogins)) {
                return exp("login_token_error");
            }
            JSONObject row = server.find("fund_refunds", "id", call.param("refund_id"));
            if (row == null || !mine(row, call) || !"0".equals(row.getString("state"))) {
                return exp("提现申请不存在");
            }
            JSONObject checked = call.param("code") == null ? checkPayPassword(server, call, call.param("pay_passwd"))
                    : server.checkSms(call.user.getString("mobile"), call.param("code")) ? null : exp("验证码错误");
            if (checked != null) {
                return checked;
            }
            JSONObject account = account(server, call, row.getString("user_fundaccno"));
            BigDecimal amount = amount(row.getString("amt"));
            if (amount.compareTo(amount(account.getString("bal_refund"))) > 0) {
                return exp("可提现余额不足");
            }
            debit(account, amount);
            row.put("state", "9");
            return exp("success");
        });
        server.on("cashCancel", call -> {
            if (fundLocked(server, call, fundLogins)) {
                return exp("login_token_error");
            }
            JSONObject row = server.find("fund_refunds", "id", call.param("refund_id"));
            if (row == null || !mine(row, call) || !"0".equals(row.getString("state"))) {
                return exp("该提现不能取消");
            }
            row.put("state", "4");
            return exp("success");
        });
        server.on("logistic_fund.refund_list", call -> {
            // the older list asks for one account's withdrawals
            JSONArray rows = new JSONArray();
            for (Object row : server.table("fund_refunds")) {
                String number = call.param("user_fundaccno");
                if (number == null || number.equals(((JSONObject) row).getString("user_fundaccno"))) {
                    rows.add(row);
                }
            }
            return list(rows, call, "list_refund");
        });

        // ---- transfers between the two accounts
        server.on("logistic_fund.create_tran", call -> {
            JSONObject out = account(server, call, call.param("out_user_fundaccno"));
            JSONObject in = account(server, call, call.param("in_user_fundaccno"));
            BigDecimal amount = amount(call.param("amt"));
            if (out == null || in == null || out == in) {
                return exp("账户不存在");
            }
            if (amount == null) {
                return exp("金额不正确");
            }
            if (amount.compareTo(amount(out.getString("bal"))) > 0) {
                return exp("余额不足");
            }
            JSONObject row = record(server, call, "fund_trans");
            row.put("out_user_fundaccno", out.getString("user_fundaccno"));
            row.put("in_user_fundaccno", in.getString("user_fundaccno"));
            row.put("amount", text(amount));
            row.put("status", "0");
            JSONObject answer = exp("success");
            answer.put("id", row.getString("id"));
            return answer;
        });
        server.on("logistic_fund.tran_get_mobile_validate", call -> {
            JSONObject row = server.find("fund_trans", "id", call.param("id"));
            if (row == null || !mine(row, call)) {
                return exp("转账记录不存在");
            }
            return sms(server, call.user.getString("mobile"));
        });
        server.on("logistic_fund.tranpay", call -> {
            JSONObject row = server.find("fund_trans", "id", call.param("id"));
            if (row == null || !mine(row, call) || !"0".equals(row.getString("status"))) {
                return exp("转账记录不存在");
            }
            if (!server.checkSms(call.user.getString("mobile"), call.param("mobile_code"))) {
                return exp("验证码错误");
            }
            JSONObject out = account(server, call, row.getString("out_user_fundaccno"));
            BigDecimal amount = amount(row.getString("amount"));
            if (amount.compareTo(amount(out.getString("bal"))) > 0) {
                row.put("status", "3");
                return exp("余额不足");
            }
            // the part that could be withdrawn stays withdrawable in the other account
            BigDecimal refundable = debit(out, amount);
            JSONObject in = account(server, call, row.getString("in_user_fundaccno"));
            put(in, "bal", amount(in.getString("bal")).add(amount));
            put(in, "bal_refund", amount(in.getString("bal_refund")).add(refundable));
            row.put("status", "2");
            return exp("success");
        });
        server.on("logistic_fund.tran_list", call -> {
            JSONArray rows = new JSONArray();
            for (Object row : server.table("fund_trans")) {
                if (((JSONObject) row).getString("out_user_fundaccno").equals(call.param("user_fundaccno"))) {
                    rows.add(row);
                }
            }
            return list(rows, call, "list_refund");
        });
        server.on("logistic_fund.tran_detail", call -> {
            JSONObject row = server.find("fund_trans", "id", call.param("id"));
            if (row == null || !mine(row, call)) {
                return exp("转账记录不存在");
            }
            JSONObject answer = exp("success");
            answer.put("result", row);
            return answer;
        });

        // ---- orders: collections (the member sells) and pay orders (the member pays)
        server.on("logistic_fund.seller_order_list", call -> list(orders(server, call, "s_user_fundaccno"), call, "list_order"));
        server.on("logistic_fund.poster_order_list", call -> list(orders(server, call, "b_user_fundaccno"), call, "list_order"));
        server.on("logistic_fund.create_order_pwd", call -> {
            JSONObject order = order(server, call);
            if (order == null) {
                JSONObject payer = null;
                for (JSONObject account : accounts(server, call)) {
                    if (!"S".equals(account.getString("type"))) {
                        payer = account;
                    }
                }
                BigDecimal amount = amount(call.param("amount"));
                if (payer == null) {
                    return exp("付款账户未开通");
                }
                if (amount == null) {
                    return exp("金额不正确");
                }
                JSONObject shipper = server.find("waybills", "poster", call.param("seller")); // the payee, named by its waybills
                if (shipper == null) {
                    return exp("收款方不存在");
                }
                order = record(server, call, "fund_orders");
                order.remove("login");
                order.put("origin_id", call.param("origin_id"));
                order.put("origin_type", call.param("origin_type"));
                order.put("seller", call.param("seller"));
                order.put("s_name", shipper.getString("owner_name"));
                order.put("s_user_fundaccno", "");
                order.put("poster", call.user.getString("login"));
                JSONObject member = member(server, call);
                order.put("b_name", member.getString("name"));
                order.put("b_user_fundaccno", payer.getString("user_fundaccno"));
                order.put("amt", text(amount));
                order.put("fee", "0.00");
                order.put("real_amt", text(amount));
                order.put("status", "12");
                order.put("remark", call.param("remark"));
                order.put("post_time", order.getString("ctime"));
            }
            JSONObject answer = exp("success");
            answer.put("id", order.getString("id"));
            return answer;
        });
        server.on("logistic_fund.order_pay", call -> {
            JSONObject order = order(server, call);
            if (order == null) {
                return exp("订单不存在");
            }
            if (!"1".equals(call.param("flag"))) {
                JSONObject answer = exp("success");
                answer.put("order_info", order);
                return answer;
            }
            if (!"12".equals(order.getString("status"))) {
                return exp("订单不是待支付状态");
            }
            JSONObject checked = checkPayPassword(server, call, call.param("pay_passwd"));
            if (checked != null) {
                return checked;
            }
            JSONObject payer = account(server, call, order.getString("b_user_fundaccno"));
            BigDecimal amount = amount(order.getString("amt"));
            if (amount.compareTo(amount(payer.getString("bal"))) > 0) {
                return exp("付款账户余额不足");
            }
            debit(payer, amount);
            order.put("status", "5");
            return exp("success");
        });
    }

    // ---- the state of a login

    static JSONObject member(FreightServer server, FreightServer.Call call) {
        return server.find("fund_members", "login", call.user.getString("login"));
    }

    static boolean mine(JSONObject row, FreightServer.Call call) {
        return call.user.getString("login").equals(row.getString("login"));
    }

    /** The rows of a table that belong to the login. */
    static JSONArray rows(FreightServer server, String table, FreightServer.Call call) {
        JSONArray rows = new JSONArray();
        for (Object row : server.table(table)) {
            if (mine((JSONObject) row, call)) {
                rows.add(row);
            }
        }
        return rows;
    }

    static List<JSONObject> accounts(FreightServer server, FreightServer.Call call) {
        List<JSONObject> accounts = new ArrayList<>();
        for (Object row : rows(server, "fund_accounts", call)) {
            accounts.add((JSONObject) row);
        }
        return accounts;
    }

    /** The login's fund account of that number, or null. */
    static JSONObject account(FreightServer server, FreightServer.Call call, String number) {
        JSONObject account = server.find("fund_accounts", "user_fundaccno", number);
        return account != null && mine(account, call) ? account : null;
    }

    static JSONObject boundCard(FreightServer server, FreightServer.Call call) {
        for (Object row : rows(server, "fund_cards", call)) {
            if ("1".equals(((JSONObject) row).getString("state"))) {
                return (JSONObject) row;
            }
        }
        return null;
    }

    /** The orders in which one of the login's accounts is on that side, newest first. */
    static JSONArray orders(FreightServer server, FreightServer.Call call, String side) {
        JSONArray rows = new JSONArray();
        for (Object row : server.table("fund_orders")) {
            String number = ((JSONObject) row).getString(side);
            if (number != null && !number.isEmpty() && account(server, call, number) != null) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The pay order that a call names: by order_id if it names one, else by origin_type and origin_id; one the login pays. */
    static JSONObject order(FreightServer server, FreightServer.Call call) {
        JSONObject found = server.find("fund_orders", "id", call.param("order_id"));
        if (call.param("order_id") == null) {
            for (Object row : server.table("fund_orders")) {
                JSONObject order = (JSONObject) row;
                if (Objects.equals(order.getString("origin_id"), call.param("origin_id"))
                        && Objects.equals(order.getString("origin_type"), call.param("origin_type"))) {
                    found = order;
                }
            }
        }
        return found != null && account(server, call, found.getString("b_user_fundaccno")) != null ? found : null;
    }

    /** A new row of a table for the login, with its id and time, added to the table. */
    static JSONObject record(FreightServer server, FreightServer.Call call, String table) {
        JSONObject row = new JSONObject();
        row.put("id", String.valueOf(server.nextId(table)));
        row.put("login", call.user.getString("login"));
        row.put("ctime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        server.table(table).add(row);
        return row;
    }

    static void openMember(FreightServer server, FreightServer.Call call, JSONObject driver) {
        JSONObject member = record(server, call, "fund_members");
        member.put("name", driver == null ? null : driver.getString("driver_name"));
        member.put("custom_mobile", call.user.getString("mobile"));
        member.put("status", "2");
        addAccount(server, call, "S");
    }

    static void addAccount(FreightServer server, FreightServer.Call call, String type) {
        JSONObject account = record(server, call, "fund_accounts");
        account.remove("ctime");
        account.put("type", type);
        account.put("user_fundaccno", "68000" + account.getString("id") + "0001");
        account.put("bal", "0.00");
        account.put("bal_refund", "0.00");
        account.put("bal_freeze", "0.00");
    }

    /** Page p of the login's rows, newest first: {"result": {"pw_page_total"}, key: [...]}. */
    static JSONObject list(JSONArray rows, FreightServer.Call call, String key) {
        JSONArray newest = new JSONArray();
        for (Object row : rows) {
            if (!((JSONObject) row).containsKey("login") || mine((JSONObject) row, call)) {
                newest.add(0, row);
            }
        }
        JSONObject page = FreightServer.page(newest, call.intParam("p", 1), PAGE_SIZE);
        JSONObject result = new JSONObject();
        result.put("pw_page_total", page.getString("pw_page_total"));
        JSONObject answer = exp("success");
        answer.put("result", result);
        answer.put(key, page.get("rows"));
        return answer;
    }

    // ---- passwords and codes

    static JSONObject sms(FreightServer server, String mobile) {
        server.sendSms(mobile);
        JSONObject answer = exp("success");
        answer.put("txt", "验证码已发送至" + mobile.substring(0, 3) + "****" + mobile.substring(7));
        return answer;
    }

    static boolean isPassword(String passwd) {
        return passwd != null && passwd.matches("(?=.*\\d)(?=.*[A-Za-z])[A-Za-z0-9]{6,16}");
    }

    /** Sets the member's pay password from npay_passwd and cpay_passwd after checking the SMS code. */
    static JSONObject setPassword(FreightServer server, FreightServer.Call call, JSONObject member, String code) {
        String passwd = call.param("npay_passwd");
        if (!server.checkSms(call.user.getString("mobile"), code)) {
            return exp("验证码错误");
        }
        if (passwd == null || !passwd.equals(call.param("cpay_passwd"))) {
            return exp("两次密码不一致");
        }
        if (!isPassword(passwd)) {
            return exp("支付密码须为6-16位字母和数字的组合");
        }
        member.put("pay_passwd", passwd);
        return exp("success");
    }

    /** Null when the pay password is right, else the answer. */
    static JSONObject checkPayPassword(FreightServer server, FreightServer.Call call, String passwd) {
        String payPasswd = member(server, call).getString("pay_passwd");
        if (payPasswd == null) {
            return exp("支付密码未设置");
        }
        return payPasswd.equals(passwd) ? null : exp("支付密码错误");
    }

    static boolean fundLocked(FreightServer server, FreightServer.Call call, JSONArray fundLogins) {
        JSONObject member = member(server, call);
        return member != null && member.getString("pay_passwd") != null && !fundLogins.contains(call.param("token"));
    }

    // ---- money

    static BigDecimal amount(String text) {
        if (text == null || !text.trim().matches("\\d+(\\.\\d{1,2})?")) {
            return null;
        }
        BigDecimal amount = new BigDecimal(text.trim());
        return amount.signum() > 0 ? amount : null;
    }

    static String text(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static void put(JSONObject row, String key, BigDecimal amount) {
        row.put(key, text(amount));
    }

    /** Takes an amount off the balance, first from its withdrawable part; returns that part. */
    static BigDecimal debit(JSONObject account, BigDecimal amount) {
        BigDecimal refundable = amount.min(new BigDecimal(account.getString("bal_refund")));
        put(account, "bal", new BigDecimal(account.getString("bal")).subtract(amount));
        put(account, "bal_refund", new BigDecimal(account.getString("bal_refund")).subtract(refundable));
        return refundable;
    }

    /** The quick-pay fee, 0.2% and at least 0.01, paid by the card on top of the amount. */
    static BigDecimal quickFee(BigDecimal amount) {
        return amount.multiply(new BigDecimal("0.002")).setScale(2, RoundingMode.HALF_UP).max(new BigDecimal("0.01"));
    }

    /** The withdrawal fee, 0.1% and at least 2.00, taken from the amount. */
    static BigDecimal refundFee(BigDecimal amount) {
        return amount.multiply(new BigDecimal("0.001")).setScale(2, RoundingMode.HALF_UP).max(new BigDecimal("2.00"));
    }
}
