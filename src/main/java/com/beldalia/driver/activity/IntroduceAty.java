/*
 * Fills a title and body from the "flag" extra and, only in the fund-account case, shows a button
 * that opens CapitalCenterAty and closes this screen.
 */
package com.beldalia.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.beldalia.driver.R;

/**
 * 介绍页. The extra "flag" picks the text: "open" introduces the fund account before it is opened
 * (MyFragment) and leads on to CapitalCenterAty; "introduce" is the app introduction (AboutUsAty).
 */
public class IntroduceAty extends BaseActivity {

    private TextView introduce_title;
    private TextView introduce_text;
    private Button btn_open;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_introduce);
        super.onCreate(savedInstanceState);
        introduce_title = (TextView) findViewById(R.id.introduce_title);
        introduce_text = (TextView) findViewById(R.id.introduce_text);
        btn_open = (Button) findViewById(R.id.btn_open);
        // The activity itself is the listener; onClick below handles btn_open after passing the
        // click on to BaseActivity.
        btn_open.setOnClickListener(this);
        // The constant comes first so a missing extra gives false rather than a
        // NullPointerException; any flag but "open", an absent one included, shows the
        // introduction.
        if ("open".equals(getIntent().getStringExtra("flag"))) {
            introduce_title.setText("资金账户");
            introduce_text.setText("开通资金账户后，运费结算款将直接进入您的资金账户，可随时查看余额、提现到绑定的银行卡。");
            btn_open.setVisibility(View.VISIBLE);
        } else {
            introduce_title.setText("APP简介");
            introduce_text.setText(getResources().getString(R.string.app_name) + "是为货运司机提供的接单工具：在货源大厅抢单、接收物流公司的配单并报价，运输中上报位置和凭证，完成后在线结算。");
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.btn_open) {
            startActivity(new Intent(this, CapitalCenterAty.class));
            // Finishing means Back from CapitalCenterAty does not return to this introduction.
            finish();
        }
    }
}
