// Stand-in for the freight-tracking SDK's LocationOpenApi (a client of a government freight
// server that can't be had): stop() records the waybills whose gathering ends and reports the
// result at once. A waybill without a number is refused.
package com.hdgq.locationlib;

import android.content.Context;
import android.text.TextUtils;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocationOpenApi {
    private static final List<ShippingNoteInfo> stopped = new ArrayList<>();

    private LocationOpenApi() {
    }

    public static void stop(Context context, ShippingNoteInfo[] infos, OnResultListener listener) {
        if (infos == null || infos.length == 0) {
            listener.onFailure("1", "运单为空");
            return;
        }
        for (ShippingNoteInfo info : infos) {
            if (info == null || TextUtils.isEmpty(info.getShippingNoteNumber())) {
                listener.onFailure("1", "运单号为空");
                return;
            }
        }
        synchronized (stopped) {
            Collections.addAll(stopped, infos);
        }
        listener.onSuccess();
    }

    /** The waybills stopped so far, oldest first. */
    public static List<ShippingNoteInfo> getStoppedShippingNotes() {
        synchronized (stopped) {
            return new ArrayList<>(stopped);
        }
    }
}
