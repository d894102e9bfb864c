package com.beldalia.driver.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import static com.beldalia.driver.server.FreightServer.exp;

/**
 * The main screen's other calls: the update check ("apk", the seed's object {v, url}), the position upload on
 * position-wl (table "positions"), the hook log (table "hooks", rows of a login) and the fund member (table "members").
 */
class HomeApi {

    static void register(final FreightServer server) {
        server.onOpen("apk", call -> {
            JSONObject answer = exp("active");
            answer.putAll(server.data.getJSONObject("apk"));
            return answer;
        });
        server.on("position.get_location_new", call -> {
            JSONObject position = new JSONObject();
            position.put("login", call.user.getString("login"));
            position.put("x", call.param("x"));
            position.put("y", call.param("y"));
            position.put("flag", call.param("flag"));
            server.table("positions").add(position);
            return exp("active");
        });
        server.on("driver.get_hook_log", call -> {
            JSONArray hooks = new JSONArray();
            for (Object row : server.table("hooks")) {
                if (call.user.getString("login").equals(((JSONObject) row).getString("login"))) {
                    hooks.add(row);
                }
            }
            return hooks;
        });
        server.on("logistic_fund.member_detail", call -> {
            JSONObject member = server.find("members", "login", call.user.getString("login"));
            JSONObject answer = exp("success");
            answer.put("info", member == null ? new JSONObject() : member);
            return answer;
        });
    }
}
