/*
 * Starts location tracking for the given context on the best enabled provider, preferring GPS over
 * network. getLocation shows the last known fix, then requests updates through the shared
 * listener. When the context is an Activity, it registers a lifecycle callback so the updates are
 * removed when that Activity is destroyed.
 */
package com.beldalia.driver.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.widget.Toast;

import java.util.List;

public class  LocalUtils {
    Context context;
    LocationManager locationManager;
    public LocalUtils(Context context) {
        this.context = context;
    }

    /**
     * Must be called with location permission already granted, because it returns silently when
     * neither fine nor coarse permission is held; if no provider is enabled it shows a toast
     * instead.
     */
    public void  getLocation(){//地址
        //获取Location的服务
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        //获取可用的位置提供器
        List<String> providers = locationManager.getProviders(true);
        System.out.println(providers);
        String provider;
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            //如果是GPS定位
            provider = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //如果是Network定位
            provider = LocationManager.NETWORK_PROVIDER;
        } else {
            //不可用就返回
            Toast.makeText(context, "没有可用的位置提供器", Toast.LENGTH_SHORT).show();
            return;
        }
        //检查权限
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        //获取上一次的位置，可能为null
        Location location = locationManager.getLastKnownLocation(provider);
        if (location != null) {
            showLocation(location);
        }
        //监视地理位置变化
        locationManager.requestLocationUpdates(provider, 5000, 1, listener);
        releaseOnDestroy();
    }

    /**
     * Keeps the lifecycle callback registered at most once per instance, even when getLocation
     * runs repeatedly.
     */
    private boolean releaseRegistered;

    /**
     * For non-Activity contexts no callback is registered, so removing updates is left to the
     * caller.
     */
    private void releaseOnDestroy() {
        if (releaseRegistered || !(context instanceof Activity)) {
            return;
        }
        releaseRegistered = true;
        final Activity activity = (Activity) context;
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle b) {}
            @Override
            public void onActivityStarted(Activity a) {}
            @Override
            public void onActivityResumed(Activity a) {}
            @Override
            public void onActivityPaused(Activity a) {}
            @Override
            public void onActivityStopped(Activity a) {}
            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override
            public void onActivityDestroyed(Activity a) {
                // Callbacks fire for every Activity in the application, so only the Activity that
                // owns this instance triggers cleanup; the flag is then reset so a later
                // getLocation can register again.
                if (a == activity) {
                    locationManager.removeUpdates(listener);
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                    releaseRegistered = false;
                }
            }
        });
    }
    /**
     * Receives provider updates; only position changes are passed on to showLocation, while status
     * and provider events are just printed.
     */
    LocationListener listener = new LocationListener() {
        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {
            System.out.println("状态改变");
        }

        @Override
        public void onProviderEnabled(String s) {
            System.out.println("提供器启动");
        }

        @Override
        public void onProviderDisabled(String s) {
            System.out.println("提供器关闭");
        }

        @Override
        public void onLocationChanged(Location location) {
            System.out.println("位置改变");

            showLocation(location);
        }
    };
    private void showLocation(Location location) {
        String locationStr = "纬度：" + location.getLatitude() + "\n" + "经度："
                + location.getLongitude();
    }
}
