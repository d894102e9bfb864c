/*
 * Holds one Baidu LocationClient built on the application context, with a lazily made default
 * option applied when it is created. Callers register listeners and then call start. start and
 * stop check isStarted, so repeated calls do nothing. A changed option must be passed in through
 * setLocationOption.
 */
package com.beldalia.driver.service;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 定位服务：包装LocationClient
 */
public class LocationService {

    private LocationClient client;
    private LocationClientOption defaultOption;

    public LocationService(Context context) {
        // The application context means the client does not hold on to the caller's activity.
        client = new LocationClient(context.getApplicationContext());
        client.setLocOption(getDefaultLocationClientOption());
    }

    /**
     * 默认参数：高精度、bd09ll坐标、3秒定位一次。调用方改过后用setLocationOption设入
     */
    public LocationClientOption getDefaultLocationClientOption() {
        // Built once and cached. Every call returns the same object, so a caller's edits change
        // the cached default as well.
        if (defaultOption == null) {
            defaultOption = new LocationClientOption();
            defaultOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            defaultOption.setCoorType("bd09ll");
            // Takes a fix every 3000 ms.
            defaultOption.setScanSpan(3000);
        }
        return defaultOption;
    }

    public void setLocationOption(LocationClientOption option) {
        client.setLocOption(option);
    }

    public void registerListener(BDLocationListener listener) {
        client.registerLocationListener(listener);
    }

    public void unregisterListener(BDLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    public void start() {
        if (!client.isStarted()) {
            client.start();
        }
    }

    public void stop() {
        if (client.isStarted()) {
            client.stop();
        }
    }
}
