// Stand-in for the navigation SDK's route planner (the engine itself can't be had). It answers on
// the given Handler as the engine does: MSG_START, then MSG_SUCCESS when it has at least two
// nodes with coordinates, else MSG_FAILED. The route is the nodes themselves, kept for the guide
// screen.
package com.baidu.navisdk.adapter;

import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class BNRoutePlanManager {
    public static final int MSG_START = 1000;
    public static final int MSG_SUCCESS = 8000;
    public static final int MSG_FAILED = 1003;

    private List<BNRoutePlanNode> routePlanNodes;

    BNRoutePlanManager() {
    }

    public void routeplanToNavi(List<BNRoutePlanNode> nodes, int preference, Bundle bundle, Handler handler) {
        handler.sendEmptyMessage(MSG_START);
        boolean ok = nodes != null && nodes.size() >= 2;
        for (int i = 0; ok && i < nodes.size(); i++) {
            ok = nodes.get(i) != null && nodes.get(i).hasCoordinates();
        }
        if (ok) {
            routePlanNodes = new ArrayList<>(nodes);
            handler.sendEmptyMessage(MSG_SUCCESS);
        } else {
            handler.sendEmptyMessage(MSG_FAILED);
        }
    }

    /** Drops the answers not yet handled by that Handler. */
    public void removeRequestByHandler(Handler handler) {
        handler.removeMessages(MSG_START);
        handler.removeMessages(MSG_SUCCESS);
        handler.removeMessages(MSG_FAILED);
    }

    /** The nodes of the last route planned, start first; null before any. */
    public List<BNRoutePlanNode> getRoutePlanNodes() {
        return routePlanNodes;
    }
}
