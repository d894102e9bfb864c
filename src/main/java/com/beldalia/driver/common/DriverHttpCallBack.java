/*
 * Callback receiving one parsed fastjson JSONObject response through result.
 */
package com.beldalia.driver.common;

import com.alibaba.fastjson.JSONObject;

/**
 * 接口返回遍历类
 */
public interface DriverHttpCallBack {
    void result(JSONObject resObj);
}
