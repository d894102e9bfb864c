/*
 * Lets the driver create a payment password from two masked fields, eye icons that show or hide
 * them, an SMS code field, a send-code button and a submit button. initView runs after
 * setContentView so the views exist, and onClick routes each tap. getCode asks the server to send
 * a code and starts a countdown on the code button. createPwd checks the inputs locally, then
 * posts password and code. On success the activity returns a result to its caller and closes.
 */
package com.beldalia.driver.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.common.CountDownTimerUtils;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.utils.RegularUtil;

import java.util.HashMap;
import java.util.Map;

//创建支付密码
public class SetPayPwdAty extends BaseActivity {
    /**
     * img_eye toggles et_pwd, img_eye1 toggles et_pwd1; et_code holds the SMS code typed by the
     * driver.
     */
    private Button btn_code, btn_ok;
    private ImageView img_eye, img_eye1;
    private EditText et_pwd, et_pwd1, et_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.create_pwd_activity);
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Registers this activity as click listener for both icons and both buttons; the submit label
     * is set here over whatever the layout holds.
     */
    private void initView() {
        img_eye = (ImageView) findViewById(R.id.img_eye);
        img_eye.setOnClickListener(this);
        img_eye1 = (ImageView) findViewById(R.id.img_eye1);
        img_eye1.setOnClickListener(this);
        et_pwd = (EditText) findViewById(R.id.et_pwd);
        et_pwd1 = (EditText) findViewById(R.id.et_pwd1);
        et_code = (EditText) findViewById(R.id.et_code);
        btn_code = (Button) findViewById(R.id.btn_code);
        btn_code.setOnClickListener(this);
        btn_ok = (Button) findViewById(R.id.btn_ok);
        btn_ok.setText("提 交");
        btn_ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.img_eye:
                Drawable.ConstantState curDrawable = getResources().getDrawable(R.mipmap.eye_no).getConstantState();
                Log.i("-------", "state: " + curDrawable);
                // The icon itself holds the state: if it shows eye_no (text hidden), switch to eye
                // and a visible-password type, otherwise back to eye_no and a masked type.
                if (img_eye.getDrawable().getConstantState() == curDrawable) {
                    img_eye.setImageResource(R.mipmap.eye);
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    Log.i("---------", "onClick: 1");
                } else {
                    img_eye.setImageResource(R.mipmap.eye_no);
                    et_pwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    Log.i("---------", "onClick: 2");
                }
                // Puts the cursor after the last character once the input type changes; a field of
                // only spaces fails the trimmed check and is left as is.
                if (!et_pwd.getText().toString().trim().isEmpty()) {
                    et_pwd.setSelection(et_pwd.length());
                }
                break;
            case R.id.img_eye1:
                // Same toggle as above, for the confirmation field and its own icon.
                Drawable.ConstantState curDrawable1 = getResources().getDrawable(R.mipmap.eye_no).getConstantState();
                Log.i("-------", "state: " + curDrawable1);
                if (img_eye1.getDrawable().getConstantState() == curDrawable1) {
                    img_eye1.setImageResource(R.mipmap.eye);
                    et_pwd1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    Log.i("---------", "onClick: 1");
                } else {
                    img_eye1.setImageResource(R.mipmap.eye_no);
                    et_pwd1.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    Log.i("---------", "onClick: 2");
                }
                if (!et_pwd1.getText().toString().trim().isEmpty()) {
                    et_pwd1.setSelection(et_pwd1.length());
                }
                break;
            case R.id.btn_code:
                getCode();
                break;
            case R.id.btn_ok:
                createPwd();
                break;
        }
    }

    private void getCode() {
        // Account and token go in the query string; the reply's exp field equals "success" when
        // the code was sent.
        String url = AppContants.URL_WL_APP + "?_a=logistic_fund&f=get_mobile_validate_passwd&login=" + MyApplication.getAccount() + "&token=" + MyApplication.getToken();
        DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
            @Override
            public void result(final JSONObject resData) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (resData.getString("exp").equals("success")) {
                            // 60000 ms in 1000 ms steps: the code button counts down for 60
                            // seconds, one tick a second.
                            CountDownTimerUtils timerUtils = new CountDownTimerUtils(btn_code, 60000L, 1000L);
                            timerUtils.start();
                            toast("验证码发送成功");
                        } else {
                            // On failure the server's exp text is shown as the message.
                            toast(resData.getString("exp"));
                        }
                    }
                });
            }
        });
    }

    /**
     * Checks run in order password, format, confirmation, match, code; the first one that fails
     * shows a toast and returns before any request is made.
     */
    private void createPwd() {
        String pwd = et_pwd.getText().toString().trim();
        if (pwd.equals("")) {
            toast("请输入密码");
            return;
        } else {
            // Non-empty text must also pass RegularUtil.isPassword before the confirmation is
            // looked at.
            if (!RegularUtil.isPassword(pwd)) {
                toast("请设置6-16位字母+数字的组合");
                return;
            }
        }
        String confirmPwd = et_pwd1.getText().toString().trim();
        if (confirmPwd.equals("")) {
            toast("请确认密码");
            return;
        }
        // Both values are trimmed, so "abc123 " and "abc123" count as equal.
        if (!confirmPwd.equals(pwd)) {
            toast("确认密码与密码不一致");
            return;
        }
        String code = et_code.getText().toString().trim();
        if (code.equals("")) {
            toast("请输入短信验证码");
            return;
        }

        String url = AppContants.URL_WL_APP + "?_a=logistic_fund&f=create_pay_passwd&login=" + MyApplication.getAccount();
        // 密码和验证码放在POST的表单里，不进URL
        Map<String, Object> map = new HashMap<>();
        map.put("npay_passwd", pwd);
        // Both password keys carry pwd, which the confirmation already matched above.
        map.put("cpay_passwd", pwd);
        map.put("mobile_code", code);
        DriverHttpUtil.httpPost(url, null, map, new DriverHttpCallBack() {
            @Override
            public void result(final JSONObject resData) {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (resData.getString("exp").equals("success")) {
                                toast("创建密码成功");
                                // -1 is Activity.RESULT_OK, so the caller sees success before this
                                // screen finishes.
                                setResult(-1);
                                finish();
                            } else {
                                toast(resData.getString("exp"));
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void toast(String msg) {
        // Long-duration toast used for every message on this screen.
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

}
