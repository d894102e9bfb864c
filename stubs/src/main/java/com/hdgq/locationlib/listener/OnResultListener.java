// Stand-in for the freight-tracking SDK's OnResultListener: the outcome of a LocationOpenApi call.
package com.hdgq.locationlib.listener;

public interface OnResultListener {
    void onSuccess();

    void onFailure(String errCode, String errMsg);
}
