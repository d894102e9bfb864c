package com.beldalia.driver.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import static com.beldalia.driver.server.FreightServer.exp;

/**
 * The main screen's other calls: the position upload on position-wl (table "positions") and the hook log (table
 * "hooks", rows of a login).
 */
class HomeApi {

    static void register(final FreightServer server) {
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
    }
}
