package com.beldalia.driver.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.beldalia.driver.server.FreightServer.exp;

/**
 * The settlements on app-wl. The receivables come from the driver's finished waybills (status 2, 3 or 4, with their
 * report "finish"), per shipper (poster) and flag (the waybill's origin), less those that an open or agreed
 * settlement holds. A waybill counts its report's price, negative when the carrier pays (view "2").
 * Table "settlements" (server-data-settle.json): {id, login, poster, poster_name, logistic_name, flag, did = the
 * waybill ids "id1,id2", record, amount, js_price, agree_date, remark, status_ok "01" open / "11" agreed / "00"
 * refused, status "1" paid / "3" paying, post_time}.
 */
class SettleApi {

    static void register(final FreightServer server) {
        server.seed("/server-data-settle.json");
        server.on("driver_info.order_total", call -> {
            Map<String, JSONObject> shippers = new LinkedHashMap<>();
            for (JSONObject waybill : finished(server, call.user, null, null)) {
                String key = waybill.getString("poster") + "/" + waybill.getString("origin");
                JSONObject row = shippers.get(key);
                if (row == null) {
                    row = settlement(server, call.user, waybill);
                    row.put("id", waybill.getString("poster"));
                    row.put("record", "0");
                    row.put("amount", "0.00");
                    shippers.put(key, row);
                }
                if (holder(server, waybill.getString("id")) == null) {
                    row.put("record", String.valueOf(row.getIntValue("record") + 1));
                    row.put("amount", row.getBigDecimal("amount").add(price(waybill)).toPlainString());
                }
            }
            return new JSONArray(new ArrayList<Object>(shippers.values()));
        });
        server.on("driver_info.order_finish_list", call -> {
            JSONArray rows = new JSONArray();
            for (JSONObject waybill : finished(server, call.user, call.param("poster"), call.param("flag"))) {
                if (holder(server, waybill.getString("id")) == null) {
                    rows.add(choice(waybill));
                }
            }
            return rows;
        });
        server.on("settle", call -> {
            JSONObject choice = JSON.parseObject(call.param("choice"));
            BigDecimal total = BigDecimal.ZERO.setScale(2);
            List<String> ids = new ArrayList<>();
            JSONObject first = null;
            for (String id : String.valueOf(choice.getString("did")).split(",")) {
                JSONObject waybill = server.find("waybills", "id", id);
                if (waybill == null || finished(server, call.user, choice.getString("poster"), choice.getString("flag")).indexOf(waybill) < 0
                        || holder(server, id) != null || ids.contains(id)) {
                    return exp("所选运单不能结算");
                }
                first = first == null ? waybill : first;
                ids.add(id);
                total = total.add(price(waybill));
            }
            String price = call.param("js_price");
            if (price == null || !price.matches("\\d+(\\.\\d{1,2})?") || new BigDecimal(price).signum() <= 0) {
                return exp("结算额不正确");
            }
            SimpleDateFormat day = new SimpleDateFormat("yyyy-M-d");
            day.setLenient(false);
            Date agreed;
            try {
                agreed = day.parse(String.valueOf(call.param("agree_date")));
            } catch (ParseException e) {
                return exp("time_erro");
            }
            if (agreed.before(today())) {
                return exp("time_erro");
            }
            JSONObject settlement = settlement(server, call.user, first);
            settlement.put("id", String.valueOf(server.nextId("settlements")));
            settlement.put("login", call.user.getString("login"));
            settlement.put("did", String.join(",", ids));
            settlement.put("record", String.valueOf(ids.size()));
            settlement.put("amount", total.toPlainString());
            settlement.put("js_price", new BigDecimal(price).setScale(2).toPlainString());
            settlement.put("agree_date", new SimpleDateFormat("yyyy-MM-dd").format(agreed));
            settlement.put("remark", call.param("remark"));
            settlement.put("status_ok", "01");
            settlement.put("status", "0");
            settlement.put("post_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            server.table("settlements").add(settlement);
            return exp("active");
        });
        server.on("driver_info.settle_account_cy", call -> {
            List<JSONObject> mine = new ArrayList<>();
            for (Object row : server.table("settlements")) {
                if (((JSONObject) row).getString("login").equals(call.user.getString("login"))) {
                    mine.add((JSONObject) row);
                }
            }
            mine.sort((a, b) -> Integer.compare(b.getIntValue("id"), a.getIntValue("id")));
            return new JSONArray(new ArrayList<Object>(mine));
        });
        server.on("driver_info.settle_account_order_list", call -> {
            JSONObject settlement = mine(server, call);
            JSONArray rows = new JSONArray();
            if (settlement != null) {
                for (String id : settlement.getString("did").split(",")) {
                    JSONObject row = choice(server.find("waybills", "id", id));
                    row.put("account", settlement);
                    rows.add(row);
                }
            }
            return rows;
        });
        // An open settlement is called off, a refused one's record deleted; their waybills are receivable again.
        server.on("deleteCancel", call -> remove(server, call, "01"));
        server.on("deleteR", call -> remove(server, call, "00"));
    }

    /** The caller's finished waybills, oldest first; of one shipper and flag when they are given. */
    private static List<JSONObject> finished(FreightServer server, JSONObject user, String poster, String flag) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object row : server.table("waybills")) {
            JSONObject waybill = (JSONObject) row;
            if (user.getString("login").equals(waybill.getString("driver")) && waybill.getString("status").matches("[234]")
                    && waybill.get("finish") != null && (poster == null || poster.equals(waybill.getString("poster")))
                    && (flag == null || flag.equals(waybill.getString("origin")))) {
                rows.add(waybill);
            }
        }
        return rows;
    }

    /** The open or agreed settlement that holds a waybill. */
    private static JSONObject holder(FreightServer server, String id) {
        for (Object row : server.table("settlements")) {
            JSONObject settlement = (JSONObject) row;
            if (!settlement.getString("status_ok").equals("00") && ("," + settlement.getString("did") + ",").contains("," + id + ",")) {
                return settlement;
            }
        }
        return null;
    }

    private static BigDecimal price(JSONObject waybill) {
        JSONObject finish = waybill.getJSONObject("finish");
        BigDecimal price = new BigDecimal(finish.getString("price")).setScale(2);
        return "2".equals(finish.getString("view")) ? price.negate() : price;
    }

    /** A waybill as the choice lists give it: the price as the report has it, its sign by view. */
    private static JSONObject choice(JSONObject waybill) {
        JSONObject finish = waybill.getJSONObject("finish");
        JSONObject row = new JSONObject();
        row.put("id", waybill.getString("id"));
        row.put("xid", waybill.getString("id"));
        row.put("price", finish.getString("price"));
        row.put("view", finish.getString("view"));
        row.put("type", finish.getString("type"));
        row.put("from_area_name", waybill.getString("from_area_name"));
        row.put("to_area_name", waybill.getString("to_area_name"));
        row.put("post_time", waybill.getString("ctime"));
        return row;
    }

    /** The parties of a settlement with a waybill's shipper: the shipper and the driver's carrier. */
    private static JSONObject settlement(FreightServer server, JSONObject user, JSONObject waybill) {
        JSONObject row = new JSONObject();
        row.put("poster", waybill.getString("poster"));
        row.put("poster_name", waybill.getString("owner_name"));
        row.put("logistic_name", server.find("drivers", "login", user.getString("login")).getString("logistic_name"));
        row.put("flag", waybill.getString("origin"));
        return row;
    }

    private static JSONObject mine(FreightServer server, FreightServer.Call call) {
        JSONObject settlement = server.find("settlements", "id", call.param("id"));
        return settlement != null && settlement.getString("login").equals(call.user.getString("login")) ? settlement : null;
    }

    private static Object remove(FreightServer server, FreightServer.Call call, String status) {
        JSONObject settlement = mine(server, call);
        if (settlement == null || !settlement.getString("status_ok").equals(status)) {
            return exp("error");
        }
        server.table("settlements").remove(settlement);
        return exp("active");
    }

    private static Date today() {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return day.parse(day.format(new Date()));
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }
}
