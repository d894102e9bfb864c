/*
 * Builds a centered dialog that shows a text in popup_permision. The text comes from the
 * constructor or from setText and is read once in onCreate, so setText only takes effect if it is
 * called before the dialog is first shown. The context must be an Activity, because init casts it
 * to get the window manager.
 */
package com.beldalia.driver.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.beldalia.driver.R;

public class PermissionDialog extends Dialog {
    private Context context;
    TextView tv_permission_string, tv_ok;
    private String text;

    public PermissionDialog(Context context) {
        super(context);
        this.context = context;
    }

    public PermissionDialog(Context context, String text) {
        super(context);
        this.context = context;
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs here, when the dialog is first created, not in the constructors.
        init();
    }

    public void setText(String text){
        this.text = text;
    }

    private void init() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_permision, null);
        setContentView(contentView);
        tv_permission_string = contentView.findViewById(R.id.tv_permission_string);
        tv_permission_string.setText(text);
        tv_ok = contentView.findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("----**************", "onClick: ");
            }
        });
        // Window attributes are set after setContentView. The width is fixed at 930 pixels, the
        // height is taken from the display's width, and the whole dialog is drawn at 70% opacity.
        Window window = getWindow();
        WindowManager windowManager = ((Activity) context).getWindowManager();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.CENTER);

        Display display = windowManager.getDefaultDisplay();
        layoutParams.width = 930;
        layoutParams.height = display.getWidth();
        layoutParams.alpha = 0.7f;//透明度
        window.setAttributes(layoutParams);

    }

}
