package com.beldalia.driver.common;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 网络请求工具类。每个请求在子线程执行，回调在主线程执行（回调里直接操作控件）。
 * Any failure to fetch or parse the reply counts as a network failure: httpGet and httpPost then
 * call back with {"exp":"网络连接失败"}, httpGetArray with null.
 *
 * httpPost sends an application/x-www-form-urlencoded UTF-8 body:
 * - "action": the action name (the server function), or null, and then left out, for a URL
 *   whose _a and f name the function (a password sent in the body rather than the query);
 * - "login" and "token": MyApplication.getAccount()/getToken(), unless the map holds "login"
 *   itself (the login call); a null one is left out (before login);
 * - every map entry: String, Number and Boolean as text, but "photoFile" (uploadPhoto's picture
 *   path) as the Base64 (NO_WRAP) of the file's bytes; any other object (a bean) as fastjson
 *   JSON; null values are left out.
 *
 * The system property driver.server (e.g. http://127.0.0.1:8080) sends each URL's path and query
 * to that server instead of the host written in the URL (see redirect).
 */
public class DriverHttpUtil {

    private static final String NET_FAIL = "网络连接失败";
    private static final int CONNECT_TIMEOUT = 10000;
    private static final int READ_TIMEOUT = 20000;

    /**
     * 数组结果回调，失败时为null
     */
    public interface DriverArrayCallBack {
        void resultBack(JSONArray array);
    }

    /**
     * Rewrites the URL to the driver.server setting: its scheme and host (and port) are replaced,
     * the path and query stay. Unset, the URL is returned as written.
     */
    public static String redirect(String url) {
        String server = System.getProperty("driver.server");
        if (server == null || server.length() == 0 || url == null) {
            return url;
        }
        int host = url.indexOf("://");
        if (host < 0) {
            return url;
        }
        int rest = url.length();
        for (int i = host + 3; i < url.length(); i++) {
            char c = url.charAt(i);
            if (c == '/' || c == '?' || c == '#') {
                rest = i;
                break;
            }
        }
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        return server + url.substring(rest);
    }

    public static void httpGet(final String url, final DriverHttpCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject object = null;
                try {
                    object = JSON.parseObject(request(url, null));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                backResult(object, callBack);
            }
        }).start();
    }

    /**
     * The reply is handed over if it is a JSON array, or else the "list" array of a JSON object.
     */
    public static void httpGetArray(final String url, final DriverArrayCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONArray array = null;
                try {
                    Object data = JSON.parse(request(url, null));
                    if (data instanceof JSONArray) {
                        array = (JSONArray) data;
                    } else if (data instanceof JSONObject) {
                        array = ((JSONObject) data).getJSONArray("list");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final JSONArray result = array;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.resultBack(result);
                    }
                });
            }
        }).start();
    }

    public static void httpPost(final String url, final String action, final Map<String, Object> params, final DriverHttpCallBack callBack) {
        // The fields are read on the calling thread, so later changes to the map or the session
        // do not affect this request.
        final Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("action", action);
        if (params == null || !params.containsKey("login")) {
            fields.put("login", MyApplication.getAccount());
            fields.put("token", MyApplication.getToken());
        }
        if (params != null) {
            fields.putAll(params);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject object = null;
                try {
                    object = JSON.parseObject(request(url, formBody(fields)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                backResult(object, callBack);
            }
        }).start();
    }

    //主线程回调，null即网络失败
    private static void backResult(JSONObject object, final DriverHttpCallBack callBack) {
        if (object == null) {
            object = new JSONObject();
            object.put("exp", NET_FAIL);
        }
        final JSONObject result = object;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.result(result);
            }
        });
    }

    private static String formBody(Map<String, Object> fields) throws IOException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            Object value = field.getValue();
            if (value == null) {
                continue;
            }
            String text;
            if (field.getKey().equals("photoFile")) {
                text = Base64.encodeToString(readBytes(new FileInputStream((String) value)), Base64.NO_WRAP);
            } else if (value instanceof String) {
                text = (String) value;
            } else if (value instanceof Number || value instanceof Boolean) {
                text = String.valueOf(value);
            } else {
                text = JSON.toJSONString(value);
            }
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(text, "UTF-8"));
        }
        return body.toString();
    }

    /**
     * GET when body is null, else a form POST. Returns the reply text; a status other than 2xx
     * throws.
     */
    private static String request(String url, String body) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(escape(redirect(url))).openConnection();
        try {
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setReadTimeout(READ_TIMEOUT);
            if (body != null) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                OutputStream out = conn.getOutputStream();
                out.write(body.getBytes("UTF-8"));
                out.close();
            }
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " " + url);
            }
            return new String(readBytes(conn.getInputStream()), "UTF-8");
        } finally {
            conn.disconnect();
        }
    }

    //URL里的中文和空格按UTF-8转义
    private static String escape(String url) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < url.length(); ) {
            int cp = url.codePointAt(i);
            if (cp > 0x20 && cp < 0x7f) {
                sb.append((char) cp);
            } else {
                for (byte b : new String(Character.toChars(cp)).getBytes("UTF-8")) {
                    sb.append('%').append(String.format("%02X", b & 0xff));
                }
            }
            i += Character.charCount(cp);
        }
        return sb.toString();
    }

    private static byte[] readBytes(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
