package com.beldalia.driver.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static com.beldalia.driver.server.FreightServer.exp;

/**
 * The waybills on app-wl: the source hall, the private orders and the quotes (table "quotes": one row per driver and
 * waybill, {id, xid = waybill id, login, mold, status "0" sent / "2" quoted / "-2" refused / "1" accepted, price,
 * remark}), the driver's confirmed and completed waybills, transport, reports and voucher photos (table "pics").
 * A waybill row ("waybills") is the "order" object the app reads, plus "driver" (the login it is confirmed to) and
 * "finish" (the transport report).
 */
class WaybillApi {
    static final int PAGE = 10;

    static void register(final FreightServer server) {
        server.seed("/server-data-waybills.json");
        server.on("driver_info.get_public_info", call -> listed(call, hall(server, null)));
        server.on("driver_info.search_area", call -> hall(server, call.param("from_area")));
        server.on("driver_info.get_private_info", call -> {
            JSONArray records = new JSONArray();
            String status = call.param("status");
            for (JSONObject quote : newestFirst(server.table("quotes"))) {
                String state = quote.getString("status");
                boolean wanted = "2".equals(status) ? state.equals("2") : state.equals("0") || state.equals("-2");
                if (quote.getString("login").equals(call.user.getString("login")) && wanted
                        && (call.param("mold") == null || call.param("mold").equals(quote.getString("mold")))) {
                    JSONObject record = (JSONObject) quote.clone();
                    record.put("order", server.find("waybills", "id", quote.getString("xid")));
                    records.add(record);
                }
            }
            return listed(call, records);
        });
        server.on("driver_info.driver_order_list", call -> {
            JSONArray orders = new JSONArray();
            boolean done = "9".equals(call.param("status"));
            for (JSONObject waybill : newestFirst(server.table("waybills"))) {
                String status = waybill.getString("status");
                if (call.user.getString("login").equals(waybill.getString("driver"))
                        && (done ? status.matches("[234]") : status.equals("1"))) {
                    orders.add(orderInfo(server, waybill, call.user));
                }
            }
            return listed(call, orders);
        });
        server.on("driver_info.driver_order_info", call -> {
            JSONObject waybill = server.find("waybills", "id", call.param("xid"));
            if (waybill == null) {
                return exp("error");
            }
            JSONObject answer = orderInfo(server, waybill, call.user);
            answer.put("exp", "active");
            return answer;
        });
        server.on("publicPrice", call -> {
            JSONObject waybill = server.find("waybills", "id", call.param("publicId"));
            if (waybill == null || !waybill.getString("mold").equals("0") || !waybill.getString("status").equals("0")) {
                return exp("该运单已失效");
            }
            if (quote(server, call.user, waybill.getString("id")) != null) {
                return exp("您已报过价");
            }
            JSONObject quote = new JSONObject();
            quote.put("id", String.valueOf(server.nextId("quotes")));
            quote.put("xid", waybill.getString("id"));
            quote.put("login", call.user.getString("login"));
            quote.put("mold", "0");
            quote.put("status", "2");
            quote.put("price", call.param("price"));
            quote.put("remark", call.param("remark"));
            server.table("quotes").add(quote);
            return exp("active");
        });
        server.on("privatePrice", call -> {
            JSONObject quote = server.find("quotes", "id", call.param("privateId"));
            String status = call.param("status");
            if (quote == null || !quote.getString("login").equals(call.user.getString("login"))
                    || !quote.getString("status").equals("0") || !("2".equals(status) || "-2".equals(status))) {
                return exp("error");
            }
            quote.put("status", status);
            quote.put("price", call.param("price"));
            quote.put("remark", call.param("remark"));
            return exp("active");
        });
        server.on("cancelOrder", call -> {
            JSONObject quote = server.find("quotes", "id", call.param("id"));
            if (quote == null || !quote.getString("login").equals(call.user.getString("login"))
                    || !quote.getString("status").equals("2")
                    || !server.find("waybills", "id", quote.getString("xid")).getString("status").equals("0")) {
                return exp("该报价无法取消");
            }
            if (quote.getString("mold").equals("0")) {
                server.table("quotes").remove(quote);
            } else {
                quote.put("status", "0");
                quote.put("price", "");
                quote.put("remark", "");
            }
            return exp("active");
        });
        server.on("driver_info.order_position", call -> {
            JSONObject waybill = mine(server, call);
            if (waybill == null || waybill.get("finish") != null || !waybill.getString("status_position").equals("0")) {
                return exp("error");
            }
            waybill.put("status_position", "1");
            waybill.put("status_new", "20");
            waybill.put("start_x", call.param("x"));
            waybill.put("start_y", call.param("y"));
            return exp("active");
        });
        server.onOpen("shipper_info.check_blacklist", call -> {
            JSONObject waybill = server.find("waybills", "id", call.param("id"));
            if (waybill == null) {
                return exp("error");
            }
            return exp(server.find("blacklist", "poster", waybill.getString("poster")) != null ? "已列入黑名单" : "active");
        });
        server.on("report", call -> {
            JSONObject waybill = mine(server, call);
            if (waybill == null || !waybill.getString("status").equals("1")) {
                return exp("error");
            }
            JSONObject old = waybill.getJSONObject("finish");
            JSONObject finish = new JSONObject();
            for (String key : new String[]{"type", "cause", "view", "price", "amount"}) {
                finish.put(key, call.param(key));
            }
            finish.put("l_status", "1");
            waybill.put("finish", finish);
            waybill.put("status_new", "21");
            return exp(old == null ? "create_successful" : "change_successful");
        });
        server.on("driver_info.show_pic", call -> {
            JSONArray pics = new JSONArray();
            for (Object row : server.table("pics")) {
                if (((JSONObject) row).getString("xid").equals(call.param("xid"))) {
                    pics.add(row);
                }
            }
            return pics;
        });
        server.on("uploadPhoto", call -> {
            JSONObject waybill = mine(server, call);
            if (waybill == null || call.param("photoFile") == null) {
                return exp("error");
            }
            int n = 1;
            while (server.hasImage("voucher_" + waybill.getString("id") + "_" + n + ".png")) {
                n++;
            }
            JSONObject pic = new JSONObject();
            pic.put("xid", waybill.getString("id"));
            pic.put("pic_name", "voucher_" + waybill.getString("id") + "_" + n + ".png");
            server.putImage(pic.getString("pic_name"), Base64.getDecoder().decode(call.param("photoFile")));
            server.table("pics").add(pic);
            return exp("create_successful");
        });
    }

    /** The open public waybills, newest first; with an area code, those leaving from that area. */
    private static JSONArray hall(FreightServer server, String area) {
        JSONArray rows = new JSONArray();
        for (JSONObject waybill : newestFirst(server.table("waybills"))) {
            if (waybill.getString("mold").equals("0") && waybill.getString("status").equals("0")
                    && (area == null || waybill.getString("from_area").startsWith(area))) {
                rows.add(waybill);
            }
        }
        return rows;
    }

    /** {exp, result.pw_page_total, list}: page p when asked, else all rows. */
    private static JSONObject listed(FreightServer.Call call, JSONArray rows) {
        JSONObject page = FreightServer.page(rows, call.intParam("p", 1), call.param("p") == null ? Math.max(1, rows.size()) : PAGE);
        JSONObject answer = exp("active");
        JSONObject result = new JSONObject();
        result.put("pw_page_total", page.getString("pw_page_total"));
        answer.put("result", result);
        answer.put("list", page.getJSONArray("rows"));
        return answer;
    }

    /** A waybill as driver_order_list and driver_order_info give it: {order, remark of the driver's quote}. */
    private static JSONObject orderInfo(FreightServer server, JSONObject waybill, JSONObject user) {
        JSONObject info = new JSONObject();
        info.put("order", waybill);
        JSONObject quote = quote(server, user, waybill.getString("id"));
        info.put("remark", quote == null ? "" : quote.getString("remark"));
        return info;
    }

    private static JSONObject quote(FreightServer server, JSONObject user, String xid) {
        for (Object row : server.table("quotes")) {
            JSONObject quote = (JSONObject) row;
            if (quote.getString("xid").equals(xid) && quote.getString("login").equals(user.getString("login"))) {
                return quote;
            }
        }
        return null;
    }

    /** The waybill named by "xid" when it is confirmed to the caller. */
    private static JSONObject mine(FreightServer server, FreightServer.Call call) {
        JSONObject waybill = server.find("waybills", "id", call.param("xid"));
        return waybill != null && call.user.getString("login").equals(waybill.getString("driver")) ? waybill : null;
    }

    private static List<JSONObject> newestFirst(JSONArray rows) {
        List<JSONObject> sorted = new ArrayList<>();
        for (Object row : rows) {
            sorted.add((JSONObject) row);
        }
        sorted.sort((a, b) -> Integer.compare(b.getIntValue("id"), a.getIntValue("id")));
        return sorted;
    }
}
