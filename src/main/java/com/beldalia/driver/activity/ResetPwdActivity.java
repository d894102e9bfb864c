/*
 * An Activity that either changes or resets the payment password, chosen by the "from" intent
 * extra: "reset" uses the new, confirm and code fields read by resetPwd, and any other value uses
 * the old, new and code fields read by changePwd. onClick routes eye-icon taps to show/hide
 * toggles, code buttons to getCode or getCode1, and the confirm button to the flow picked by from.
 * Each request puts account and token in the URL through DriverHttpUtil and wraps its UI work in
 * runOnUiThread. The reply's "exp" field decides the outcome: "success" shows a message (and
 * closes the screen after a submit), and any other value is shown to the user as it is.
 */
package com.beldalia.driver.activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.common.CountDownTimerUtils;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.utils.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

public class ResetPwdActivity extends Activity  implements View.OnClickListener{

    /**
     * Fields ending in 1 or 2 (et_new_pwd1, et_new_pwd2, et_code1) are read by resetPwd;
     * et_old_pwd, et_new_pwd and et_code are read by changePwd.
     */
    private EditText et_old_pwd,et_new_pwd,et_new_pwd1, et_new_pwd2, et_code,et_code1, et_mobile,et_mobile1;
    private Button  btn_code, btn_code1,btn_ok;
    private LinearLayout back;
    private TextView tv_title;
    private ImageView img_eye,img_eye1,img_eye2,img_eye3,img_eye4;
    private RelativeLayout rl1,rl2;
    /**
     * Read again in onClick, so the flow chosen when the UI is built is also the flow used on
     * submit.
     */
    private String from;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.resrt_pwd_activity);
        ScreenUtils.setWindowStatusBarColor(ResetPwdActivity.this, R.color.even_bg);
        // Must be read before initVeiw, which calls from.equals, so the extra has to be present
        // when the Activity starts.
        from = getIntent().getStringExtra("from");
        initVeiw();
    }
    private void initVeiw() {
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        rl1 = (RelativeLayout) findViewById(R.id.rl1);
        rl2 = (RelativeLayout) findViewById(R.id.rl2);
        // Both panels exist in the layout, and exactly one of them is made visible.
        if (from.equals("reset")){
            tv_title.setText("重置支付密码");
            rl2.setVisibility(View.VISIBLE);
            rl1.setVisibility(View.GONE);
        }else {
            tv_title.setText("修改支付密码");
            rl1.setVisibility(View.VISIBLE);
            rl2.setVisibility(View.GONE);
        }
        // Every input is looked up in both modes, so each submit method can read its own fields.
        et_old_pwd = (EditText) findViewById(R.id.et_old_pwd);
        et_new_pwd = (EditText) findViewById(R.id.et_new_pwd);
        et_code = (EditText) findViewById(R.id.et_code);
        et_new_pwd1 = (EditText) findViewById(R.id.et_new_pwd1);
        et_new_pwd2 = (EditText) findViewById(R.id.et_new_pwd2);
        et_code1 = (EditText) findViewById(R.id.et_code1);

        img_eye = (ImageView) findViewById(R.id.img_eye);
        img_eye1 = (ImageView) findViewById(R.id.img_eye1);
        img_eye.setOnClickListener(this);
        img_eye1.setOnClickListener(this);
        img_eye3 = (ImageView) findViewById(R.id.img_eye3);
        img_eye3.setOnClickListener(this);
        img_eye4 = (ImageView) findViewById(R.id.img_eye4);
        img_eye4.setOnClickListener(this);

        btn_code = (Button) findViewById(R.id.btn_code);
        btn_code.setOnClickListener(this);
        btn_code1 = (Button) findViewById(R.id.btn_code1);
        btn_code1.setOnClickListener(this);
        btn_ok = (Button) findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.img_eye:
                // The toggle compares the current icon's ConstantState with that of a freshly
                // loaded eye_no drawable, which relies on drawables from the same resource sharing
                // one state; a match means the field is masked, so it becomes visible with the eye
                // icon, and otherwise it goes back to masked.
                Drawable drawable = getResources().getDrawable(R.mipmap.eye_no);
                Drawable.ConstantState state = drawable.getConstantState();
                if (img_eye.getDrawable().getConstantState() == state) {
                    img_eye.setImageResource(R.mipmap.eye);
                    et_old_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }else {
                    img_eye.setImageResource(R.mipmap.eye_no);
                    et_old_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Changing the input type can move the cursor, so when there is text the cursor is
                // put back at the end.
                if (!et_old_pwd.getText().toString().trim().isEmpty())
                    et_old_pwd.setSelection(et_old_pwd.length());
                break;
            // Same toggle as above, applied to the new-password field of the change flow.
            case R.id.img_eye1:
                Drawable drawable1 = getResources().getDrawable(R.mipmap.eye_no);
                Drawable.ConstantState state1 = drawable1.getConstantState();
                Log.i("-------", "state: "+state1);
                if (img_eye1.getDrawable().getConstantState() == state1){
                    img_eye1.setImageResource(R.mipmap.eye);
                    et_new_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    Log.i("---------", "onClick: 1");
                }else {
                    img_eye1.setImageResource(R.mipmap.eye_no);
                    et_new_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    Log.i("---------", "onClick: 2");
                }
                if (!et_new_pwd.getText().toString().trim().isEmpty())
                    et_new_pwd.setSelection(et_new_pwd.length());
                break;
            // Same toggle, applied to the new-password field of the reset flow.
            case R.id.img_eye3:
                Drawable drawable3 = getResources().getDrawable(R.mipmap.eye_no);
                Drawable.ConstantState state3 = drawable3.getConstantState();
                Log.i("-------", "state: "+state3);
                if (img_eye3.getDrawable().getConstantState() == state3){
                    img_eye3.setImageResource(R.mipmap.eye);
                    et_new_pwd1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    Log.i("---------", "onClick: 1");
                }else {
                    img_eye3.setImageResource(R.mipmap.eye_no);
                    et_new_pwd1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    Log.i("---------", "onClick: 2");
                }
                if (!et_new_pwd1.getText().toString().trim().isEmpty())
                    et_new_pwd1.setSelection(et_new_pwd1.length());
                break;
            // Same toggle, applied to the confirm field of the reset flow.
            case R.id.img_eye4:
                Drawable drawable4 = getResources().getDrawable(R.mipmap.eye_no);
                Drawable.ConstantState state4 = drawable4.getConstantState();
                Log.i("-------", "state: "+state4);
                if (img_eye4.getDrawable().getConstantState() == state4){
                    img_eye4.setImageResource(R.mipmap.eye);
                    et_new_pwd2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    Log.i("---------", "onClick: 1");
                }else {
                    img_eye4.setImageResource(R.mipmap.eye_no);
                    et_new_pwd2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    Log.i("---------", "onClick: 2");
                }
                if (!et_new_pwd2.getText().toString().trim().isEmpty())
                    et_new_pwd2.setSelection(et_new_pwd2.length());
                break;
            // btn_code requests the code for the change flow, and btn_code1 requests it for the
            // reset flow.
            case R.id.btn_code:
                getCode();
                break;
            case R.id.btn_code1:
                getCode1();
                break;
            case R.id.btn_ok:
                if (from.equals("reset")){
                    resetPwd();
                }else
                    changePwd();
                break;

        }
    }
    //忘记支付密码

    private void resetPwd() {
        String newPassword = et_new_pwd1.getText().toString().trim();
        if (newPassword.equals("")) {
            toast("请输入新支付密码");
            return;
        }
        String confirmPassword = et_new_pwd2.getText().toString().trim();
        if (confirmPassword.equals("")) {
            toast("请确认支付密码");
            return;
        }
        if (!newPassword.equals(confirmPassword)) {
            toast("密码不一致");
            return;
        }

        // 短信验证码
        String code = et_code1.getText().toString().trim();
        if (code.equals("")) {
            toast("请输入验证码");
            return;
        }

        // The same f=reset_pay_passwd endpoint serves two steps: flag=2 here submits the new
        // password, and flag=1 in getCode1 asks for the SMS code.
        String url = AppContants.URL_WL_APP + "?_a=logistic_fund&f=reset_pay_passwd&login="
                + MyApplication.getAccount() + "&token="
                + MyApplication.getToken() + "&flag=2";
        // 密码和验证码放在POST的表单里，不进URL
        Map<String, Object> map = new HashMap<>();
        map.put("npay_passwd", newPassword);
        map.put("cpay_passwd", confirmPassword);
        map.put("code", code);

        // The null second argument and the map are passed on to httpPost, and the map carries the
        // form fields.
        DriverHttpUtil.httpPost(url, null, map, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject resData) {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On "success" the screen closes after the toast; any other exp text
                            // is shown so the user can correct the input and try again.
                            if (resData.getString("exp").equals("success")) {
                                toast("密码重置成功");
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
     //修改支付密码
    private void changePwd() {
        String oldPassword = et_old_pwd.getText().toString().trim();
        if (oldPassword.equals("")) {
            toast("请输入原始密码");
            return;
        }
        String newPassword = et_new_pwd.getText().toString().trim();
        if (newPassword.equals("")) {
            toast("请输入新支付密码");
            return;
        }
        // 短信验证码
        String code = et_code.getText().toString().trim();
        if (code.equals("")) {
            toast("请输入短信验证码");
            return;
        }

        // Unlike the reset URL, this one carries no flag parameter.
        String url = AppContants.URL_WL_APP + "?_a=logistic_fund&f=change_pay_passwd&login="
                + MyApplication.getAccount() + "&token="
                + MyApplication.getToken();
        Map<String, Object> map = new HashMap<>();
        map.put("opay_passwd", oldPassword);
        map.put("npay_passwd", newPassword);
        map.put("cpay_passwd", newPassword);
        map.put("mobile_code", code);

        DriverHttpUtil.httpPost(url, null, map, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject resData) {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            if (resData.getString("exp").equals("success")) {
                                toast("修改密码成功");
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
    //获取验证码
    private void getCode() {

        String url = AppContants.URL_WL_APP + "?_a=logistic_fund&f=get_mobile_validate_passwd&login="
                + MyApplication.getAccount() + "&token=" + MyApplication.getToken();
        Log.i("------", "getCode: f=get_mobile_validate_passwd");
        DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
            @Override
            public void result(final JSONObject resData) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (resData.getString("exp").equals("success")){
                            // On success, a CountDownTimerUtils is started on btn_code with 60000
                            // and 1000, and the server's "txt" message is shown.
                            CountDownTimerUtils mc = new CountDownTimerUtils(btn_code,
                                    60000, 1000);
                            mc.start();
                            toast(resData.getString("txt"));
                        }else {
                            toast(resData.getString("exp"));
                        }
                    }
                });
            }
        });
    }
    //获取验证码
    private void getCode1() {
        String url = AppContants.URL_WL_APP + "?_a=logistic_fund&f=reset_pay_passwd&login="
                + MyApplication.getAccount() + "&token=" + MyApplication.getToken() + "&flag=1";
        Log.i("------", "getCode: f=reset_pay_passwd&flag=1");
        DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
            @Override
            public void result(final JSONObject resData) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Here the try sits inside run(), so exceptions thrown while reading the
                        // reply are caught and printed.
                        try {
                            Log.i("-----", "run: "+resData.getString("exp"));
                            switch (resData.getString("exp")){
                                case "success":
                                    CountDownTimerUtils mc = new CountDownTimerUtils(btn_code1,
                                            60000, 1000);
                                    mc.start();
                                    toast(resData.getString("txt"));
                                    break;

                                default:
                                    toast(resData.getString("exp"));
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Shows a long toast; it is called from click handlers and from runOnUiThread blocks.
     */
    protected void toast(String msg) {
        Toast.makeText(ResetPwdActivity.this, msg, Toast.LENGTH_LONG).show();
    }

}
