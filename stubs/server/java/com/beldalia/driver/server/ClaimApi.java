package com.beldalia.driver.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import static com.beldalia.driver.server.FreightServer.exp;

/**
 * The claims that shippers make on a driver's waybills ("claims", seeded from server-data-claims.json): the poster
 * and their name come from the waybill, the payer's name from the driver. status_claim is "01" while the claim waits
 * for the driver, "11" once accepted and "00" once refused (p_status and l_status are its two digits). An accepted
 * claim is paid through a pay order of FundApi (origin_type order_claim_apply, origin_id the claim's id), and its
 * status follows that order: "0" none yet, "3" awaiting payment, "1" paid, "2" failed.
 */
class ClaimApi {

    static final int PAGE_SIZE = 10;

    static void register(final FreightServer server) {
        server.seed("/server-data-claims.json");
        server.on("driver_info.list_claim_order", call -> {
            JSONArray rows = new JSONArray();
            for (Object row : server.table("claims")) {
                if (call.user.getString("login").equals(((JSONObject) row).getString("login"))) {
                    rows.add(view(server, (JSONObject) row));
                }
            }
            JSONObject page = FreightServer.page(rows, call.intParam("p", 1), PAGE_SIZE);
            JSONObject answer = exp("active");
            answer.put("list", page.remove("rows"));
            answer.put("result", page);
            return answer;
        });
        server.on("driver_info.detail_claim_order", call -> {
            JSONObject claim = claim(server, call, "xid");
            if (claim == null) {
                return exp("赔付单不存在");
            }
            JSONObject answer = view(server, claim);
            answer.put("exp", "active");
            return answer;
        });
        server.on("driver_info.accept_claim_order", call -> answer(server, call, "11"));
        server.on("driver_info.refuse_claim_order", call -> answer(server, call, "00"));
    }

    /** The driver's answer to a claim that waits for it, with the remark_payer. */
    static JSONObject answer(FreightServer server, FreightServer.Call call, String state) {
        JSONObject claim = claim(server, call, "id");
        if (claim == null) {
            return exp("赔付单不存在");
        }
        if (!"01".equals(claim.getString("status_claim"))) {
            return exp("赔付单已处理");
        }
        claim.put("status_claim", state);
        claim.put("remark_payer", call.param("remark_payer"));
        return exp("active");
    }

    /** The login's claim whose key (id, or xid for its waybill) the call names. */
    static JSONObject claim(FreightServer server, FreightServer.Call call, String key) {
        for (Object row : server.table("claims")) {
            JSONObject claim = (JSONObject) row;
            if (claim.getString(key).equals(call.param(key)) && call.user.getString("login").equals(claim.getString("login"))) {
                return claim;
            }
        }
        return null;
    }

    /** A claim as the app reads it, with the names and the status of the moment. */
    static JSONObject view(FreightServer server, JSONObject claim) {
        JSONObject view = (JSONObject) claim.clone();
        JSONObject waybill = server.find("waybills", "id", claim.getString("xid"));
        JSONObject driver = server.find("drivers", "login", claim.getString("login"));
        view.put("poster", waybill.getString("poster"));
        view.put("poster_name", waybill.getString("owner_name"));
        view.put("payer_name", driver.getString("driver_name"));
        String state = claim.getString("status_claim");
        view.put("p_status", state.substring(0, 1));
        view.put("l_status", state.substring(1));
        String status = "0";
        if (state.equals("11")) {
            JSONObject order = null;
            for (Object row : server.table("fund_orders")) {
                JSONObject o = (JSONObject) row;
                if ("order_claim_apply".equals(o.getString("origin_type")) && claim.getString("id").equals(o.getString("origin_id"))) {
                    order = o;
                }
            }
            String paid = order == null ? null : order.getString("status");
            status = paid == null ? "0" : paid.equals("5") ? "1" : paid.equals("6") ? "2" : "3";
        }
        view.put("status", status);
        view.put("status_name", state.equals("01") ? "待确认" : state.equals("00") ? "已拒绝"
                : status.equals("0") ? "已接受" : status.equals("1") ? "已支付" : status.equals("2") ? "支付失败" : "待支付");
        if (view.getString("remark_payer") == null) {
            view.put("remark_payer", "");
        }
        return view;
    }
}
