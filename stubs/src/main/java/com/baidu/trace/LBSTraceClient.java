// Stand-in for the track SDK's LBSTraceClient (a client of a track-recording server that can't be
// had): it keeps the started trace and the gathering state, and reports through the listener
// what was asked, at once. No points are sent anywhere.
package com.baidu.trace;

import android.content.Context;

import com.baidu.trace.model.OnTraceListener;

public class LBSTraceClient {
    private static final int SUCCESS = 0;
    private static final int NOT_STARTED = 1;

    private Trace trace;
    private boolean gathering;
    private int gatherInterval;
    private int packInterval;

    public LBSTraceClient(Context context) {
    }

    /** Seconds between gathered points and between packs sent. */
    public void setInterval(int gatherInterval, int packInterval) {
        this.gatherInterval = gatherInterval;
        this.packInterval = packInterval;
    }

    public void startTrace(Trace trace, OnTraceListener listener) {
        this.trace = trace;
        listener.onStartTraceCallback(SUCCESS, "success");
    }

    public void stopTrace(Trace trace, OnTraceListener listener) {
        if (this.trace == null || this.trace != trace) {
            listener.onStopTraceCallback(NOT_STARTED, "trace not started");
            return;
        }
        this.trace = null;
        gathering = false;
        listener.onStopTraceCallback(SUCCESS, "success");
    }

    public void startGather(OnTraceListener listener) {
        if (trace == null) {
            listener.onStartGatherCallback(NOT_STARTED, "trace not started");
            return;
        }
        gathering = true;
        listener.onStartGatherCallback(SUCCESS, "success");
    }

    public void stopGather(OnTraceListener listener) {
        if (!gathering) {
            listener.onStopGatherCallback(NOT_STARTED, "gather not started");
            return;
        }
        gathering = false;
        listener.onStopGatherCallback(SUCCESS, "success");
    }
}
