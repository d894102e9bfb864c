package com.beldalia.driver.server;

import com.alibaba.fastjson.JSONObject;

import static com.beldalia.driver.server.FreightServer.exp;

/**
 * The main screen's other call: the position upload on position-wl (table "positions").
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
    }
}
