/*
 * Lets the driver replace the account's bound mobile number. The screen shows the current number
 * from MyApplication. It first posts the new number with action "code" to ask for an SMS code,
 * then posts the number and code with action "bindmobile". Both requests go through
 * DriverHttpUtil.httpPost to AppContants.URLSTR and pick a toast by the reply's "exp" string. Only
 * a successful bind stores the new number and closes the screen. Focus and text listeners keep
 * each clear icon in step with its field.
 */
package com.beldalia.driver.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.common.CountDownTimerUtils;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;

import java.util.HashMap;
import java.util.Map;

public class BindMobileAty extends BaseActivity implements View.OnClickListener{
    private TextView tv_binded_phone;
    private ImageView phoneClear, imgCodeClear;
    private EditText mobileNumber, code;
    private Button sendCode, bindPut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the views already exist when the base
        // class's onCreate runs.
        setContentView(R.layout.activity_bind);
        super.onCreate(savedInstanceState);
        // initData runs after setContentView because its findViewById calls need the inflated
        // layout.
        initData();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no child view consumes, such as taps on empty areas, hide the keyboard for
        // both fields before default handling.
        InputMethodManager imm = (InputMethodManager) BindMobileAty.this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mobileNumber.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(code.getWindowToken(), 0);
        return super.onTouchEvent(event);
    }

    /**
     * Binds every view, routes all four buttons to onClick, fills the current number, and attaches
     * the clear-icon listeners.
     */
    private void initData() {
        tv_binded_phone = (TextView) findViewById(R.id.tv_binded_phone);

        phoneClear = (ImageView) findViewById(R.id.phoneClear);
        imgCodeClear = (ImageView) findViewById(R.id.imgCodeClear);

        mobileNumber = (EditText) findViewById(R.id.mobileNumber);
        code = (EditText) findViewById(R.id.code);
        sendCode = (Button) findViewById(R.id.sendCode);
        bindPut = (Button) findViewById(R.id.bindPut);

        sendCode.setOnClickListener(this);
        bindPut.setOnClickListener(this);
        phoneClear.setOnClickListener(this);
        imgCodeClear.setOnClickListener(this);

        tv_binded_phone.setText(MyApplication.getMobile());
        // A clear icon shows only while its field has focus and holds text. Losing focus hides it
        // whatever the content.
        mobileNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (mobileNumber.length() > 0) {
                        phoneClear.setVisibility(View.VISIBLE);
                    } else {
                        phoneClear.setVisibility(View.GONE);
                    }
                } else {
                    phoneClear.setVisibility(View.GONE);
                }
            }
        });
        code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (code.length() > 0) {
                        imgCodeClear.setVisibility(View.VISIBLE);
                    } else {
                        imgCodeClear.setVisibility(View.GONE);
                    }
                } else {
                    imgCodeClear.setVisibility(View.GONE);
                }
            }
        });
        // This watcher checks only length, not focus. Typing shows the icon, and emptying the
        // field, including through phoneClear, hides it.
        mobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    phoneClear.setVisibility(View.VISIBLE);
                } else {
                    phoneClear.setVisibility(View.GONE);
                }
            }
        });
        code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    imgCodeClear.setVisibility(View.VISIBLE);
                } else {
                    imgCodeClear.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.sendCode) {
            // Clearing focus first fires the focus listeners, which hide both clear icons before
            // the keyboard is dismissed and the request starts.
            mobileNumber.clearFocus();
            code.clearFocus();
            lostSoftWindow();
            readCode();
        } else if (view.getId() == R.id.bindPut) {
            mobileNumber.clearFocus();
            code.clearFocus();
            lostSoftWindow();
            bindMobile();
        }else if(view.getId() == R.id.phoneClear ){
            // setText("") fires afterTextChanged with an empty Editable, which hides phoneClear
            // again.
            mobileNumber.setText("");
        }else if(view.getId() == R.id.imgCodeClear ){
            code.setText("");
        }
    }

    /**
     * Validates locally, then sends the bind request. Nothing is sent unless both checks pass.
     */
    private void bindMobile() {
        // The only phone check is a trimmed length of exactly 11. A trimmed "1380000000" (10
        // characters) shows the wrong-number toast, while any 11 characters pass.
        if (!mobileNumber.getText().toString().trim().equals("")&&mobileNumber.getText().toString().trim().length() == 11) {
            // A code that is empty after trimming stops here with a prompt, and no request is
            // made.
            if (code.getText().toString().trim().equals("") || code.getText().toString().trim().length() == 0) {
                Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                return;
            } else {
                final String phone = mobileNumber.getText().toString().trim();
                Map<String, Object> param = new HashMap<String, Object>();
                param.put("phone", phone);
                param.put("code", code.getText().toString().trim());
                // The callback maps "exp": the connection-failure text means retry, "successful"
                // saves and closes, "incorrect" and "time_error" both mean wrong code, "invalid"
                // means expired code, and anything else is a generic failure.
                DriverHttpUtil.httpPost(AppContants.URLSTR, "bindmobile", param, new DriverHttpCallBack() {
                    @Override
                    public void result(JSONObject jsonObject) {
                        if (jsonObject.getString("exp").equals("网络连接失败")) {
                            BindMobileAty.this.toast("网络异常,请重试");
                        } else if (jsonObject.getString("exp").equals("successful")) {
                            // This stores the phone as it was when the request was sent, so an
                            // edit made in between does not change what gets stored.
                            MyApplication.setMobile(phone);
                            BindMobileAty.this.toast("更新手机号成功");
                            // The screen closes only on success. Every other branch leaves it open
                            // so the user can correct the input and retry.
                            BindMobileAty.this.finish();
                        } else if (jsonObject.getString("exp").equals("incorrect") || jsonObject.getString("exp").equals("time_error")) {
                            BindMobileAty.this.toast("验证码错误");
                        } else if (jsonObject.getString("exp").equals("invalid")) {
                            BindMobileAty.this.toast("验证码已失效");
                        } else {
                            BindMobileAty.this.toast("更新手机号失败");
                        }
                    }
                });
            }
        } else {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
    }


    /**
     * Requests an SMS code for the entered number. It uses the same 11-character check as
     * bindMobile and sends only the phone.
     */
    private void readCode() {
        if (!mobileNumber.getText().toString().trim().equals("") && mobileNumber.getText().toString().trim().length() == 11) {
            Map<String, Object> param = new HashMap<String, Object>();
            param.put("phone", mobileNumber.getText().toString().trim());
            DriverHttpUtil.httpPost(AppContants.URLSTR, "code", param, new DriverHttpCallBack() {
                @Override
                public void result(JSONObject jsonObject) {
                    // Logs the reply twice, once through string concatenation and once through an
                    // explicit toString, before branching.
                    Log.i("---------", "result: " + jsonObject);
                    Log.i("---------", "result: " + jsonObject.toString());
                    if (jsonObject.getString("exp").equals("网络连接失败")) {
                        BindMobileAty.this.toast("网络异常,请重试");
                    } else if (jsonObject.getString("exp").equals("successful")) {
                        // The timer is given the sendCode button and runs 60000 ms in 1000 ms
                        // ticks, 60 steps. It starts only after a successful reply, so failed
                        // requests leave the button untouched.
                        CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(sendCode, 60000, 1000);
                        countDownTimerUtils.start();
                        BindMobileAty.this.toast("验证码已发送,请查收短信");
                    } else if (jsonObject.getString("exp").equals("ckd_time")) {
                        toast("两次获取时间太短");
                    } else if (jsonObject.getString("exp").equals("mobile_exist")) {
                        // "mobile_exist" means the new number is already bound to an account, so
                        // the update is refused.
                        toast("该手机号已存在绑定账户,不能更新");
                    } else if (jsonObject.getString("exp").equals("mobile_error")) {
                        toast("不是正确的手机号码");
                    } else {
                        toast("获取验证码失败");
                    }
                }
            });
        } else {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    /**
     * 隐藏软键盘
     */
    private void lostSoftWindow(){
        // Both fields are passed because either one may have held focus when the button was
        // tapped.
        hideKeyboardFrom(mobileNumber);
        hideKeyboardFrom(code);
    }
}
