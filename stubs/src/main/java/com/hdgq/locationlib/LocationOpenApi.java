// Stand-in for the freight-tracking SDK's LocationOpenApi (a client of a government freight
// server that can't be had): start() records the waybills whose gathering begins, stop() records
// the waybills whose gathering ends; each reports the result at once. A waybill without a number
// is refused, and so is the stop of a waybill that was never started.
package com.hdgq.locationlib;

import android.content.Context;
import android.text.TextUtils;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LocationOpenApi {
    private static final Set<String> started = new HashSet<>();
    private static final List<ShippingNoteInfo> stopped = new ArrayList<>();

    private LocationOpenApi() {
    }

    public static void start(Context context, ShippingNoteInfo[] infos, OnResultListener listener) {
        if (refused(infos, listener)) {
            return;
        }
        synchronized (stopped) {
            for (ShippingNoteInfo info : infos) {
                started.add(info.getShippingNoteNumber());
            }
        }
        listener.onSuccess();
    }

    public static void stop(Context context, ShippingNoteInfo[] infos, OnResultListener listener) {
        if (refused(infos, listener)) {
            return;
        }
        synchronized (stopped) {
            for (ShippingNoteInfo info : infos) {
                if (!started.contains(info.getShippingNoteNumber())) {
                    listener.onFailure("2", "运单未开始");
                    return;
                }
            }
            Collections.addAll(stopped, infos);
        }
        listener.onSuccess();
    }

    /** Answers the failure of an empty call or of a waybill without a number. */
    private static boolean refused(ShippingNoteInfo[] infos, OnResultListener listener) {
        if (infos == null || infos.length == 0) {
            listener.onFailure("1", "运单为空");
            return true;
        }
        for (ShippingNoteInfo info : infos) {
            if (info == null || TextUtils.isEmpty(info.getShippingNoteNumber())) {
                listener.onFailure("1", "运单号为空");
                return true;
            }
        }
        return false;
    }

    /** The waybills stopped so far, oldest first. */
    public static List<ShippingNoteInfo> getStoppedShippingNotes() {
        synchronized (stopped) {
            return new ArrayList<>(stopped);
        }
    }
}
