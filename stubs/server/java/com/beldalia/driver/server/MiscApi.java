package com.beldalia.driver.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import static com.beldalia.driver.server.FreightServer.exp;

/**
 * The rest of the server stand-in: the change of bound mobile, the newest app version, the FAQ and agreement pages, and
 * what the screens of other versions ask: the older dispatch lists and the claim-order detail, over the "waybills" table.
 */
class MiscApi {

    static void register(final FreightServer server) {
        server.seed("/server-data-misc.json");
        server.on("bindmobile", call -> {
            String phone = call.param("phone");
            if (server.find("accounts", "mobile", phone) != null) {
                return exp("mobile_exist");
            }
            if (!server.checkSms(phone, call.param("code"))) {
                return exp("incorrect");
            }
            call.user.put("mobile", phone);
            JSONObject driver = server.find("drivers", "login", call.user.getString("login"));
            if (driver != null) {
                driver.put("driver_mobile", phone);
            }
            return exp("successful");
        });
        // the newest version ("v") and its download address ("url")
        server.onOpen("apk", call -> {
            JSONObject answer = (JSONObject) server.data.getJSONObject("apk").clone();
            answer.put("exp", "active");
            return answer;
        });
        // the FAQ is a web page: one section a category ("cate1"...), its questions and answers
        server.onOpen("driver.get_faq", call -> {
            StringBuilder page = new StringBuilder("<html><head><title>常见问题</title></head><body>");
            String cate = null;
            for (Object row : server.table("faq")) {
                JSONObject faq = (JSONObject) row;
                if (!faq.getString("cate").equals(cate)) {
                    cate = faq.getString("cate");
                    page.append("<h2 id=\"").append(cate).append("\">").append(faq.getString("cate_name")).append("</h2>");
                }
                page.append("<h3>").append(faq.getString("q")).append("</h3><p>").append(faq.getString("a")).append("</p>");
            }
            return page.append("</body></html>").toString();
        });
        // the agreements that WebViewActivity opens ("agreements": the f of each page, its title and text), as plain pages
        for (Object row : server.table("agreements")) {
            JSONObject agreement = (JSONObject) row;
            server.onOpen("driver." + agreement.getString("f"), call -> "<html><head><title>" + agreement.getString("title")
                    + "</title></head><body><h2>" + agreement.getString("title") + "</h2><p>" + agreement.getString("text") + "</p></body></html>");
        }
        // mode 0: the private waybills dispatched to the caller; mode 1: the public ones that drivers took, the
        // caller's among them; "name" and "num" are the goods and the tons. The seed's rows 8001-8007 carry the older
        // statuses 6-12, which no list of this version asks for
        server.on("dispatch.get_dispatch_list", call -> {
            boolean grab = "1".equals(call.param("mode"));
            JSONArray orders = new JSONArray();
            for (Object row : server.table("waybills")) {
                JSONObject waybill = (JSONObject) row;
                String driver = waybill.getString("driver");
                if (grab ? "0".equals(waybill.getString("mold")) && driver != null && !driver.isEmpty()
                        : "1".equals(waybill.getString("mold")) && call.user.getString("login").equals(driver)) {
                    JSONObject order = (JSONObject) waybill.clone();
                    order.put("name", waybill.getString("product"));
                    order.put("num", waybill.getString("num1"));
                    orders.add(order);
                }
            }
            JSONObject answer = exp("active");
            answer.put("order", orders);
            return answer;
        });
        server.on("driver_info.detail_claim_order_ty", call -> {
            JSONObject waybill = server.find("waybills", "id", call.param("xid"));
            if (waybill == null || !call.user.getString("login").equals(waybill.getString("driver"))) {
                return exp("运单不存在");
            }
            JSONObject answer = (JSONObject) waybill.clone();
            answer.put("exp", "active");
            return answer;
        });
    }
}
