package com.beldalia.driver.server;

import com.alibaba.fastjson.JSONObject;

import static com.beldalia.driver.server.FreightServer.exp;

/** The rest of the server stand-in: the change of bound mobile, the newest app version and the FAQ page. */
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
    }
}
