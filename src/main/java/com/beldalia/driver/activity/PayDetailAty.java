/*
 * Shows a static payment-detail layout, tinting the status bar with even_bg before base setup
 * runs; clicks reach only the base handler.
 */
package com.beldalia.driver.activity;

import android.os.Bundle;
import android.view.View;

import com.beldalia.driver.R;
import com.beldalia.driver.utils.ScreenUtils;

public class PayDetailAty extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.pay_detail_aty);
        ScreenUtils.setWindowStatusBarColor(this, R.color.even_bg);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

    }
}
