/*
 * Restores the activity's background when a popup closes. Each dismissal builds a new
 * PopupWindowBackground for the stored activity and sets its alpha to 1.0.
 */
package com.beldalia.driver.popup;

import android.app.Activity;
import android.util.Log;
import android.widget.PopupWindow;

public class PopupDismissListener implements PopupWindow.OnDismissListener {

    Activity context;

    public PopupDismissListener(Activity context){
        this.context = context;
        Log.i("-------弹窗", "PopupDismissListener: "+context);
    }

    @Override
    public void onDismiss() {
        PopupWindowBackground backGround = new PopupWindowBackground(context);
        Log.i("-------弹窗", "onDismiss: ");
        backGround.backgroundAlpha(1.0f);
    }
}
