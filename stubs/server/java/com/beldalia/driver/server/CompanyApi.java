/*
 * Seeds the companies table and registers a company search, which matches a substring of the name
 * and pages ten to a page, plus profile, hook and unhook handlers. rows lists a login's rows in
 * reverse table order by inserting each at the front, so lastHook returns the latest hook for a
 * company. A new hook, status "0", is refused while any of the driver's hooks is "0" or "1", and
 * unhooking sets the latest one to "4". onDriver copies each change onto the driver's row.
 */
package com.beldalia.driver.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.beldalia.driver.server.FreightServer.exp;

/**
 * The logistics companies on app-wl: the search, a company's profile, the driver's hooks to companies (hook, unhook,
 * the hook log) and the waybills the driver did for a company. Seeded from server-data-companies.json.
 */
class CompanyApi {

    static void register(final FreightServer server) {
        server.seed("/server-data-companies.json");
        server.on("company.list_company_logistic_new", call -> {
            String name = call.param("company") == null ? "" : call.param("company");
            JSONArray found = new JSONArray();
            for (Object row : server.table("companies")) {
                JSONObject company = (JSONObject) row;
                if (company.getString("company").contains(name)) {
                    JSONObject item = new JSONObject();
                    item.put("poster", company.getString("poster"));
                    item.put("company", company.getString("company"));
                    found.add(item);
                }
            }
            JSONObject page = FreightServer.page(found, call.intParam("p", 1), 10);
            JSONObject answer = exp("active");
            answer.put("page_total", page.getString("pw_page_total"));
            answer.put("data", page.getJSONArray("rows"));
            return answer;
        });
        server.on("company.get_company_profile", call -> {
            JSONObject company = server.find("companies", "poster", call.param("poster"));
            if (company == null) {
                return exp("error");
            }
            JSONObject answer = (JSONObject) company.clone();
            answer.put("exp", "active");
            JSONObject hook = lastHook(server, call.user, call.param("poster"));
            if (hook != null) {
                JSONObject bang = new JSONObject();
                bang.put("status", hook.getString("status"));
                bang.put("status_yg", hook.getString("status_yg"));
                answer.put("bang", bang);
            }
            return answer;
        });
        server.on("driver.get_hook_log", call -> rows(server, "hooks", call.user, null));
        server.on("bindLogisticCompany", call -> {
            JSONObject company = server.find("companies", "poster", call.param("poster"));
            if (company == null) {
                return exp("error");
            }
            // A driver has one pending or accepted hook at a time.
            for (Object row : rows(server, "hooks", call.user, null)) {
                if (live((JSONObject) row)) {
                    return exp("hook_exists");
                }
            }
            JSONObject hook = new JSONObject();
            hook.put("id", server.nextId("hooks"));
            hook.put("login", call.user.getString("login"));
            hook.put("b_poster", company.getString("poster"));
            hook.put("logistic_name", company.getString("company"));
            hook.put("status", "0");
            hook.put("status_yg", call.param("status_yg"));
            hook.put("post_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            server.table("hooks").add(hook);
            onDriver(server, call.user, hook);
            return exp("active");
        });
        server.on("cancleBind", call -> {
            JSONObject hook = lastHook(server, call.user, call.param("poster"));
            if (hook == null || !live(hook)) {
                return exp("error");
            }
            hook.put("status", "4");
            onDriver(server, call.user, hook);
            return exp("active");
        });
        server.on("driver.driver_hook_order", call -> rows(server, "hookOrders", call.user, call.param("logistic")));
    }

    /** The account's rows of a table, newest first; with a poster, only those of that company ("logistic"). */
    private static JSONArray rows(FreightServer server, String table, JSONObject user, String logistic) {
        JSONArray rows = new JSONArray();
        for (Object row : server.table(table)) {
            JSONObject item = (JSONObject) row;
            if (user.getString("login").equals(item.getString("login"))
                    && (logistic == null || logistic.equals(item.getString("logistic")))) {
                rows.add(0, item);
            }
        }
        return rows;
    }

    private static JSONObject lastHook(FreightServer server, JSONObject user, String poster) {
        for (Object row : rows(server, "hooks", user, null)) {
            if (((JSONObject) row).getString("b_poster").equals(poster)) {
                return (JSONObject) row;
            }
        }
        return null;
    }

    /** Pending ("0") or accepted ("1"). */
    private static boolean live(JSONObject hook) {
        return "0".equals(hook.getString("status")) || "1".equals(hook.getString("status"));
    }

    /** The driver's profile names the hook last made or changed, and its company while it is live. */
    private static void onDriver(FreightServer server, JSONObject user, JSONObject hook) {
        JSONObject driver = server.find("drivers", "login", user.getString("login"));
        if (driver == null) {
            return;
        }
        JSONObject bang = new JSONObject();
        bang.put("status", hook.getString("status"));
        driver.put("bang", bang);
        driver.put("bId", hook.getString("id"));
        driver.put("b_poster", hook.getString("b_poster"));
        if (!live(hook)) {
            driver.remove("logistic");
            driver.remove("logistic_name");
            driver.remove("logistic_tel");
        }
    }
}
