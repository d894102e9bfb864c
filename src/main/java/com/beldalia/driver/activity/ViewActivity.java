package com.beldalia.driver.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.beldalia.driver.R;

/**
 * 引导页. Shown by SplashActivity on the first run or after an update; it goes on to LoginAty,
 * which saves the new VERSION after a successful login.
 */
public class ViewActivity extends Activity {

    private TextView view_text;
    private Button btn_view_start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view);
        view_text = (TextView) findViewById(R.id.view_text);
        btn_view_start = (Button) findViewById(R.id.btn_view_start);
        view_text.setText("欢迎使用" + getResources().getString(R.string.app_name) + "\n抢单、配单、运输、结算，一个APP全搞定");
        btn_view_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ViewActivity.this, LoginAty.class));
                ViewActivity.this.finish();
            }
        });
    }
}
