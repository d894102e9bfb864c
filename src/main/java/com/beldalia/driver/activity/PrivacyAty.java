/*
 * Shows either the privacy policy or the user agreement, chosen by the name extra: ys gives the
 * privacy title and its scroll view, and xy gives the agreement ones.
 */
package com.beldalia.driver.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beldalia.driver.R;

public class PrivacyAty extends BaseActivity {

    private TextView tv_title;

    private ScrollView scroll_ys, scroll_xy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_privacy_aty);
        super.onCreate(savedInstanceState);
        String str_name = getIntent().getStringExtra("name");
        tv_title = findViewById(R.id.tv_title);
        // Any value other than ys gives the agreement title, but each scroll view is shown only
        // for its exact value, so any other value leaves both hidden.
        tv_title.setText(str_name.equals("ys")?"隐私政策":"用户协议");
        scroll_ys = findViewById(R.id.scroll_ys);
        scroll_xy = findViewById(R.id.scroll_xy);
        scroll_ys.setVisibility(str_name.equals("ys")?View.VISIBLE:View.GONE);
        scroll_xy.setVisibility(str_name.equals("xy")?View.VISIBLE:View.GONE);


    }
}
