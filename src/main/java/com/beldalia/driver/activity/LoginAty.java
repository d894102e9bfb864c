/*
 * Checks the two fields and posts them to the "login" action with the app version. On success it
 * stores the session in MyApplication and the trimmed credentials in preferences, then runs
 * autoLogin and closes this screen. RegisterAty is started for a result so that a new account's
 * phone number comes back into the account field.
 */
package com.beldalia.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.utils.VersionUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录页面. Logs in as SplashActivity.logining does, saves ACCOUNT, PASSWORD and VERSION for the
 * next auto login, and opens RegisterAty for a new account.
 */
public class LoginAty extends BaseActivity {

    /**
     * Matched only in onActivityResult, to tell RegisterAty's result apart from any other.
     */
    private static final int REQUEST_REGISTER = 1;

    private EditText login_account, login_password;
    private Button btn_login;
    private TextView tv_register;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login);
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        login_account = (EditText) findViewById(R.id.login_account);
        login_password = (EditText) findViewById(R.id.login_password);
        btn_login = (Button) findViewById(R.id.btn_login);
        tv_register = (TextView) findViewById(R.id.tv_register);
        btn_login.setOnClickListener(this);
        tv_register.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_login) {
            // Focus and keyboard are dropped from both fields, as either may hold focus when the
            // button is tapped.
            loseFocus();
            hideKeyboardFrom(login_account);
            hideKeyboardFrom(login_password);
            login();
        } else if (v.getId() == R.id.tv_register) {
            startActivityForResult(new Intent(this, RegisterAty.class), REQUEST_REGISTER);
        }
    }

    private void login() {
        // Both values are trimmed, so input of only spaces counts as empty, and the trimmed
        // password is what gets saved for the next start.
        final String account = login_account.getText().toString().trim();
        final String password = login_password.getText().toString().trim();
        if (account.isEmpty()) {
            toast("请输入账号");
            return;
        }
        if (password.isEmpty()) {
            toast("请输入密码");
            return;
        }
        // DriverHttpUtil calls back on every outcome, network failure included, so the callback
        // always hides this again.
        cap_progress.setVisibility(View.VISIBLE);
        Map<String, Object> map = new HashMap<>();
        // Because the map holds "login", DriverHttpUtil adds no stored account or token to this
        // request.
        map.put("login", account);
        map.put("passwd", password);
        map.put("cuversion", VersionUtils.getVersion(this));
        DriverHttpUtil.httpPost(AppContants.URLSTR, "login", map, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject object) {
                cap_progress.setVisibility(View.GONE);
                String exp = object.getString("exp");
                // Success needs exp "active" and status 1. The null check keeps a missing status
                // from failing on unboxing, and "active" with any other status shows 登录失败.
                if ("active".equals(exp) && object.getInteger("status") != null && object.getInteger("status") == 1) {
                    // 保存token
                    MyApplication.setAccount(object.getString("login"));
                    MyApplication.setToken(object.getString("token"));
                    MyApplication.setMobile(account);
                    // 下次启动时自动登录
                    MyApplication.getPreferenceUtils().saveParam("ACCOUNT", account);
                    MyApplication.getPreferenceUtils().saveParam("PASSWORD", password);
                    MyApplication.getPreferenceUtils().saveParam("VERSION", VersionUtils.getVersion(LoginAty.this));
                    autoLogin("login");
                    // Finishing removes the login screen from the back stack.
                    finish();
                } else if ("active".equals(exp)) {
                    toast("登录失败");
                } else {
                    // "网络连接失败" or the server's message
                    toast(exp);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 注册成功后带回手机号
        if (requestCode == REQUEST_REGISTER && resultCode == RESULT_OK && data != null) {
            // The returned number is filled in and the password field emptied, ready for the new
            // account's password.
            login_account.setText(data.getStringExtra("phoneNumber"));
            login_password.setText("");
        }
    }
}
