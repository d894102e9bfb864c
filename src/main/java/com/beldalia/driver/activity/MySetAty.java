package com.beldalia.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;

/**
 * 安全设置: the change of the bound mobile (BindMobileAty) and the hook reminder. The reminder is
 * kept as the text "TRUE"/"FALSE" in the REMIND preference, which AutoLoginAty reads at login, and
 * in MyApplication.remind, which MyFragment's reminder dialog checks.
 */
public class MySetAty extends BaseActivity {

    private TextView tv_bind_mobile;
    private CheckBox cb_remind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_security_set);
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        tv_bind_mobile = (TextView) findViewById(R.id.tv_bind_mobile);
        cb_remind = (CheckBox) findViewById(R.id.cb_remind);
        tv_bind_mobile.setOnClickListener(this);
        cb_remind.setChecked("TRUE".equals(MyApplication.getRemind()));
        cb_remind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String remind = isChecked ? "TRUE" : "FALSE";
                MyApplication.getPreferenceUtils().saveParam("REMIND", remind);
                MyApplication.setRemind(remind);
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_bind_mobile) {
            startActivity(new Intent(this, BindMobileAty.class));
        }
    }
}
