package com.beldalia.driver.server;

import com.alibaba.fastjson.JSONObject;

import static com.beldalia.driver.server.FreightServer.exp;

/** The auth host of the server stand-in: login, sign-up and the SMS codes. */
class AuthApi {

    static void register(final FreightServer server) {
        server.onOpen("login", call -> {
            JSONObject account = server.find("accounts", "login", call.param("login"));
            if (account == null || !account.getString("passwd").equals(call.param("passwd"))) {
                return exp("账号或密码错误");
            }
            JSONObject answer = exp("active");
            answer.put("status", account.getIntValue("status"));
            answer.put("login", account.getString("login"));
            answer.put("token", server.issueToken(account.getString("login")));
            return answer;
        });
        server.onOpen("registerCode", call -> sendCode(server, call.param("number")));
        server.onOpen("register", call -> {
            String phone = call.param("phone");
            if (server.find("accounts", "mobile", phone) != null) {
                return exp("mobile_exist");
            }
            if (!server.checkSms(phone, call.param("verification"))) {
                return exp("incorrect");
            }
            String passwd = call.param("passwd");
            if (passwd == null || !passwd.matches("(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{8,16}")) {
                return exp("passwd_not_standard");
            }
            JSONObject account = new JSONObject();
            account.put("login", phone);
            account.put("passwd", passwd);
            account.put("mobile", phone);
            account.put("status", 1);
            server.table("accounts").add(account);
            JSONObject driver = new JSONObject();
            driver.put("login", phone);
            driver.put("driver_mobile", phone);
            driver.put("status", "0");
            server.table("drivers").add(driver);
            return exp("successful");
        });
        server.on("code", call -> sendCode(server, call.param("phone")));
    }

    /** Sends an SMS code to a phone number that no account holds yet. */
    private static JSONObject sendCode(FreightServer server, String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return exp("mobile_error");
        }
        if (server.find("accounts", "mobile", phone) != null) {
            return exp("mobile_exist");
        }
        server.sendSms(phone);
        return exp("successful");
    }
}
