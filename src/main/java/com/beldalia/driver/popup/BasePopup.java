/*
 * Sets up the popup window that every popup here builds on, and styles wheel pickers for
 * subclasses. Subclasses call this constructor first and then set their own content view. Each
 * dismissal runs PopupDismissListener, which sets the host activity's background alpha back to
 * 1.0.
 */
package com.beldalia.driver.popup;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.beldalia.driver.R;
import com.beldalia.driver.wheelview.adapter.ArrayWheelAdapter;
import com.beldalia.driver.wheelview.widget.WheelView;

public class BasePopup extends PopupWindow {

    private Activity context;


    /**
     * Full width and content height; focusable, so the popup takes touch and key input.
     */
    public BasePopup(Activity context) {
        this.context = context;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.AnimationPreview);
        setOnDismissListener(new PopupDismissListener(context));
    }

    /**
     * Gives the wheel a fresh string adapter and the Holo skin, then returns the same wheel so
     * callers can chain setWheelData.
     */
    protected WheelView setWstyle(WheelView wheelView){
        ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<>(context);
        wheelView.setWheelAdapter(adapter);
        wheelView.setSkin(WheelView.Skin.Holo);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextColor = R.color.black_color;
        style.selectedTextSize = 18;
        style.textColor = R.color.hintGrey;
        style.textSize = 14;
        style.textAlpha = 0.5f;
        style.holoBorderWidth = 3;
        style.selectedTextBold = true;
        wheelView.setStyle(style);
        return wheelView;
    }
}
