/*
 * Shows a permission message in a BasePopup, with an OK button that calls PermissionListener. Both
 * constructors inflate popup_permision and bind the views before anything else. Text given at
 * construction shows at once, and setText changes it later. OK does not dismiss the popup, so the
 * listener decides what happens next.
 */
package com.beldalia.driver.popup;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.beldalia.driver.R;

public class PermissionPopup extends BasePopup implements View.OnClickListener {

    private Activity context;
    private View contentView;
    private TextView tv_ok, tv_permission_string;
    private String text;
    PermissionListener permissionListener;


    public PermissionPopup(Activity context) {
        super(context);
        this.context = context;
        contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.popup_permision, null);

        setContentView(contentView);
        initView();
        setView();
    }

    public PermissionPopup(Activity context, String text) {
        super(context);
        this.context = context;
        this.text = text;
        contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.popup_permision, null);

        setContentView(contentView);
        initView();
        setView();
    }

    /**
     * Works any time after construction, because initView has already bound the TextView.
     */
    public void setText(String text) {
        this.text = text;
        tv_permission_string.setText(text);
    }

    private void setView() {
        tv_ok.setOnClickListener(this);
    }

    private void initView() {
        tv_permission_string =contentView.findViewById(R.id.tv_permission_string);
        tv_ok = contentView.findViewById(R.id.tv_ok);
        tv_permission_string.setText(text);
    }

    /**
     * Dims or restores the host activity's whole window, not the popup itself. BasePopup's dismiss
     * listener sets the alpha back to 1.0 when the popup closes.
     */
    public void setPopupBackGround(float alpha) {
        Window window = context.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        context.getWindow().setAttributes(lp);
    }

    public void setPermissionPopup(PermissionListener permissionListener) {
        this.permissionListener = permissionListener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_ok) {
            // setPermissionPopup must have been called first; the popup stays open after this
            // call.
            permissionListener.toSetPermission();
        }
    }

    public interface PermissionListener {
        void toSetPermission();
    }
}
