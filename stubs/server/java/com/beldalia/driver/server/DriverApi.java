package com.beldalia.driver.server;

import com.alibaba.fastjson.JSONObject;

import static com.beldalia.driver.server.FreightServer.exp;

/** The driver's and the car's profile on app-wl. */
class DriverApi {

    static void register(final FreightServer server) {
        server.on("driver.get_profile", call -> profile(server, "drivers", call.user));
        server.on("driver.get_car_profile", call -> profile(server, "cars", call.user));
    }

    /** The account's row of a table with exp "active", or exp "error" when it has none. */
    static JSONObject profile(FreightServer server, String table, JSONObject user) {
        JSONObject row = server.find(table, "login", user.getString("login"));
        if (row == null) {
            return exp("error");
        }
        JSONObject answer = (JSONObject) row.clone();
        answer.put("exp", "active");
        return answer;
    }
}
