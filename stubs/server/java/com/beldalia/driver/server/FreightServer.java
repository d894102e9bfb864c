package com.beldalia.driver.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Stand-in for the freight platform's server, which can't be had here: the auth host, app-wl, position-wl, the image
 * hosts and the map geocoder, all on one HTTP server on 127.0.0.1. DriverHttpUtil sends every URL's path and query
 * here when the system property driver.server names this server (see url()).
 *
 * Requests to /index.php are routed by their POST field "action", or by the GET parameters "_a" and "f"
 * ("_a.f", or "_a" alone). Each answer is computed from the request and from the in-memory state, seeded from
 * server-data.json beside this class (and the data files that the API classes add with seed); every change the app posts stays in that state for later answers.
 * A request that carries a token which is not the one issued to its login is answered {"exp":"login_token_error"}.
 * Pictures are served by their file name on /show/, /view/ and /0-0/; /geocoder answers from the "places" table.
 * The raw query of every request is kept in queries, in order.
 */
public class FreightServer {

    public interface Handler {
        Object handle(Call call);
    }

    /** One request: its parameters (query and form) and the account that its login and token name, if any. */
    public static class Call {
        public final Map<String, String> params;
        public final JSONObject user;

        Call(Map<String, String> params, JSONObject user) {
            this.params = params;
            this.user = user;
        }

        public String param(String key) {
            return params.get(key);
        }

        public int intParam(String key, int def) {
            String value = params.get(key);
            return value == null || value.isEmpty() ? def : Integer.parseInt(value);
        }
    }

    public final JSONObject data;
    public final List<String> queries = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Random random = new Random();
    private HttpServer http;

    public FreightServer() {
        data = new JSONObject();
        seed("/server-data.json");
        AuthApi.register(this);
        DriverApi.register(this);
        CompanyApi.register(this);
        WaybillApi.register(this);
        HomeApi.register(this);
        MiscApi.register(this);
        FundApi.register(this);
        SettleApi.register(this);
        ClaimApi.register(this);
    }

    /**
     * Adds a data file's tables to the state: an array is appended to the table of that name, an object's
     * entries are added to it. "images" maps picture file names to their Base64 bytes.
     */
    public void seed(String resource) {
        JSONObject seed;
        try (InputStream in = FreightServer.class.getResourceAsStream(resource)) {
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (String key : seed.keySet()) {
            Object value = seed.get(key);
            if (key.equals("images")) {
                JSONObject pictures = (JSONObject) value;
                for (String name : pictures.keySet()) {
                    images.put(name, Base64.getDecoder().decode(pictures.getString(name)));
                }
            } else if (value instanceof JSONArray && data.get(key) instanceof JSONArray) {
                data.getJSONArray(key).addAll((JSONArray) value);
            } else if (value instanceof JSONObject && data.get(key) instanceof JSONObject) {
                data.getJSONObject(key).putAll((JSONObject) value);
            } else {
                data.put(key, value);
            }
        }
    }

    /** Starts the server on a free port of 127.0.0.1. */
    public static FreightServer start() throws IOException {
        FreightServer server = new FreightServer();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    /** The value for the driver.server setting. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Routes an action or "_a.f" key that needs a logged-in account. */
    public void on(String key, Handler handler) {
        routes.put(key, handler);
    }

    /** Routes a key that is answered before login as well. */
    public void onOpen(String key, Handler handler) {
        routes.put(key, handler);
        open.add(key);
    }

    // ---- state helpers shared by the API classes

    public JSONArray table(String name) {
        JSONArray rows = data.getJSONArray(name);
        if (rows == null) {
            rows = new JSONArray();
            data.put(name, rows);
        }
        return rows;
    }

    public JSONObject find(String table, String key, Object value) {
        for (Object row : table(table)) {
            if (String.valueOf(value).equals(String.valueOf(((JSONObject) row).get(key)))) {
                return (JSONObject) row;
            }
        }
        return null;
    }

    /** The next id of a table: one more than the largest numeric "id" in it. */
    public int nextId(String table) {
        int max = 0;
        for (Object row : table(table)) {
            max = Math.max(max, ((JSONObject) row).getIntValue("id"));
        }
        return max + 1;
    }

    /** Page p (from 1) of rows, size rows a page: {"pw_page_total": pages, "rows": [...]}. */
    public static JSONObject page(JSONArray rows, int p, int size) {
        JSONObject page = new JSONObject();
        page.put("pw_page_total", String.valueOf(Math.max(1, (rows.size() + size - 1) / size)));
        JSONArray part = new JSONArray();
        for (int i = (p - 1) * size; i < Math.min(rows.size(), p * size); i++) {
            part.add(rows.get(i));
        }
        page.put("rows", part);
        return page;
    }

    public static JSONObject exp(String exp) {
        JSONObject answer = new JSONObject();
        answer.put("exp", exp);
        return answer;
    }

    /** Issues a new token to a login; the previous one stops working. */
    String issueToken(String login) {
        tokens.values().remove(login);
        String token = Long.toHexString(random.nextLong());
        tokens.put(token, login);
        return token;
    }

    /** "Sends" an SMS code to a phone; the code is kept for checkSms and can be read with smsCode. */
    public String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    public boolean checkSms(String phone, String code) {
        return code != null && code.equals(smsCodes.get(phone));
    }

    /** The last SMS code sent to a phone, as the person would read it on that phone. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public void putImage(String name, byte[] bytes) {
        images.put(name, bytes);
    }

    public boolean hasImage(String name) {
        return images.containsKey(name);
    }

    // ---- HTTP

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        queries.add(String.valueOf(exchange.getRequestURI().getRawQuery()));
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith("/geocoder")) {
            reply(exchange, 200, JSON.toJSONString(geocode(params.get("address"))).getBytes(StandardCharsets.UTF_8));
        } else if (path.endsWith(".php")) {
            Object answer = answer(params); // a String answer is a web page, sent as it is
            reply(exchange, 200, (answer instanceof String ? (String) answer : JSON.toJSONString(answer)).getBytes(StandardCharsets.UTF_8));
        } else if (images.containsKey(name)) {
            reply(exchange, 200, images.get(name));
        } else {
            reply(exchange, 404, new byte[0]);
        }
    }

    private synchronized Object answer(Map<String, String> params) {
        String key = params.containsKey("action") ? params.get("action")
                : params.get("f") == null ? params.get("_a") : params.get("_a") + "." + params.get("f");
        Handler handler = routes.get(key);
        if (handler == null) {
            return exp("unknown_request");
        }
        JSONObject user = null;
        String login = params.get("login");
        String token = params.get("token");
        if (token != null && (login == null || !login.equals(tokens.get(token)))) {
            return exp("login_token_error");
        }
        if (login != null) {
            user = find("accounts", "login", login);
        }
        if (user == null && !open.contains(key)) {
            return exp("login_token_error");
        }
        return handler.handle(new Call(params, user));
    }

    private JSONObject geocode(String address) {
        JSONObject answer = new JSONObject();
        for (Object row : table("places")) {
            JSONObject place = (JSONObject) row;
            if (address != null && address.contains(place.getString("name"))) {
                JSONObject location = new JSONObject();
                location.put("lat", place.getDoubleValue("lat"));
                location.put("lng", place.getDoubleValue("lng"));
                JSONObject result = new JSONObject();
                result.put("location", location);
                answer.put("status", "OK");
                answer.put("result", result);
                return answer;
            }
        }
        answer.put("status", "ZERO_RESULTS");
        return answer;
    }

    private static void parse(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
