/*
 * Drives the driver sign-up screen: setData wires the clicks and draws a first picture code,
 * onClick routes each tap, obtainCode asks the server to text a code to the phone, and register
 * checks the form locally before posting it. Both server calls go through DriverHttpUtil.httpPost
 * and branch on the reply's "exp" string, showing a toast for each known value. The phoneNumber
 * field is reloaded from the phone box by each request, and a successful registration hands it
 * back to the caller as the activity result before finishing.
 */
package com.beldalia.driver.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.R;
import com.beldalia.driver.common.CountDownTimerUtils;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.utils.CodeUtils;
import com.beldalia.driver.utils.RegularUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册页面
 */
public class RegisterAty extends BaseActivity implements View.OnClickListener {


    private EditText register_password,//密码
                    register_Graphic_Code,//图形验证码
                    register_phone_number,//手机号码
                    register_code, //验证码
                    company_code;
    private ImageView img_Register_Code,//图形验证码图片
                    img_eyes;//眼睛
    private Button btn_regi_code, //验证码获取
                    acquire_register;//注册
    /**
     * Filled from the phone box at the start of obtainCode and register; the registration callback
     * reads this field when it builds the result intent.
     */
    private String phoneNumber = "";
    private LinearLayout ll_img_eyes;
    private TextView registerTitle;



    /**
     * Shared instance from CodeUtils.getInstance(), set in setData; register compares the typed
     * picture code with its getCode(), so setData must have run before any register tap.
     */
    private CodeUtils codeUtils; //图形验证码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate and before initData, whose findViewById lookups
        // depend on it.
        setContentView(R.layout.activity_register); //注册
        super.onCreate(savedInstanceState);
        initData();
        setData();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs for touches that no child view consumed, so tapping empty space drops focus and
        // hides the keyboard.
        lostInputMethod(); //失去焦点/隐藏软键盘
        return super.onTouchEvent(event);
    }


    /**
     * Only looks up views; no listeners are attached until setData runs.
     */
    private void initData() {

        company_code = (EditText)findViewById(R.id.company_code);

        registerTitle = (TextView) findViewById(R.id.registerTitle);

        img_Register_Code = (ImageView) findViewById(R.id.img_Register_Code);

        btn_regi_code = (Button) findViewById(R.id.btn_regi_code);

        register_phone_number = (EditText) findViewById(R.id.register_phone_number);

        register_code = (EditText) findViewById(R.id.register_code);

        register_password = (EditText) findViewById(R.id.register_password);

        register_Graphic_Code = (EditText) findViewById(R.id.register_Graphic_Code);

        ll_img_eyes = (LinearLayout) findViewById(R.id.ll_img_eyes);

        img_eyes = (ImageView) findViewById(R.id.img_eyes);

        acquire_register = (Button) findViewById(R.id.acquire_register);


    }

    private void setData() {
        registerTitle.setText("注  册");
        acquire_register.setText("注册");
        //图形验证码
        img_Register_Code.setOnClickListener(this);
        btn_regi_code.setOnClickListener(this);

        // Draws the first picture code right away so the image is not blank; tapping it later
        // redraws it through onClick.
        codeUtils = CodeUtils.getInstance();
        Bitmap bitmap = codeUtils.createBitmap();
        img_Register_Code.setImageBitmap(bitmap);

        //眼睛，切换密码的可见性
        ll_img_eyes.setOnClickListener(this);
        //注册按钮
        acquire_register.setOnClickListener(this);
    }

    //获取验证码
    private void obtainCode(){
        //获取手机号码，并判空
        phoneNumber = register_phone_number.getText().toString().trim();
        // Only the length is checked: any 11 characters after trimming pass, and the server's
        // mobile_error reply covers numbers it rejects.
        if (phoneNumber.isEmpty() ||  phoneNumber.length() != 11) {
            toast("请输入正确的手机号码");
        }else {
            //联网
            Map<String,Object> map = new HashMap<>();
            map.put("number",phoneNumber);

            // Posts {number: phone} to the "registerCode" action; the callback branches on the
            // "exp" string of the reply.
            DriverHttpUtil.httpPost(AppContants.URLSTR, "registerCode", map, new DriverHttpCallBack() {
                @Override
                public void result(JSONObject resulting) {
                    if (resulting.getString("exp").equals("successful")) {
                        //开启验证码倒计时
                        CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(btn_regi_code, 60000L, 1000L);
                        countDownTimerUtils.start();
                        toast("发送成功");
                    }else  if (resulting.getString("exp").equals("网络连接失败")) {
                        toast("网络异常,请重试");
                    }else if (resulting.getString("exp").equals("mobile_error")) {
                        toast("手机号码错误");
                    }else if (resulting.getString("exp").equals("failed")) {
                        toast("发送失败");
                    }else if (resulting.getString("exp").equals("ckd_time")) {
                        toast("验证码获取太频繁，上一条短信还在有效期");
                    }else if (resulting.getString("exp").equals("mobile_exist")) {
                        toast("此手机号码已注册，请登录");
                    }else {
                        // Any reply not matched above is shown to the user as the raw "exp" text.
                        toast(resulting.getString("exp"));
                    }

                }
            });
        }
    }

    //立即注册
    private void register() {
        // All five inputs are read up front; the checks below run in a fixed order and stop at the
        // first failure with one toast: phone length, picture code present, picture code matching,
        // SMS code present, password format.
        String register_code_string = register_code.getText().toString().trim();
        String password = register_password.getText().toString().trim();
        String graphicCode = register_Graphic_Code.getText().toString().trim();
        phoneNumber = register_phone_number.getText().toString().trim();
        String company_code_str = company_code.getText().toString().trim();

        //手机号码判空，是否正确
        if (phoneNumber.isEmpty() || phoneNumber.length() != 11) {
            toast("请输入正确的手机号码");
        }else {
            //判空
            if (graphicCode.isEmpty()) {
                toast("请输入图形验证码");
            }else {

                //判断图形验证码是否正确
                String verify = codeUtils.getCode();
                // Matching ignores case, so "aB3x" typed for a drawn "AB3X" passes. The picture
                // code is checked only on the device and is not sent to the server.
                if (!verify.equalsIgnoreCase(graphicCode)) {
                    toast("图形验证码不正确");
                }else{
                    if (register_code_string.isEmpty()) {
                        toast("请输入验证码");
                    }else  if (!RegularUtil.isAccountPassword(password)) {
                        toast("密码需8-16位数字和字母的组合，请重输");
                    } else {
                        //联网
                        Map<String,Object> map = new HashMap<>();
                        map.put("phone",phoneNumber);
                        map.put("verification",register_code_string);
                        map.put("passwd",password);
                        // The company code is sent as typed, including an empty string when the
                        // box is left blank.
                        map.put("code",company_code_str);

                        DriverHttpUtil.httpPost(AppContants.URLSTR, "register", map, new DriverHttpCallBack() {
                            @Override
                            public void result(JSONObject resulting) {
                                if (resulting.getString("exp").equals("网络连接失败")) {
                                    toast("网络异常,请重试");
                                }else if (resulting.getString("exp").equals("successful")) {
                                    toast("注册成功");
                                    // On success the phone number goes back to the launching
                                    // activity under the "phoneNumber" extra with RESULT_OK, then
                                    // this screen closes.
                                    Intent intent = new Intent();
                                    intent.putExtra("phoneNumber", phoneNumber);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }else  if (resulting.getString("exp").equals("mobile_exist")) {
                                    toast("此手机号码已注册，请登录");
                                }else if (resulting.getString("exp").equals("incorrect")) {
                                    toast("验证码错误");
                                }else if (resulting.getString("exp").equals("invalid")) {
                                    toast("验证码已失效");
                                }else if (resulting.getString("exp").equals("expired")) {
                                    toast("验证码已过有效期,有效期为一小时");
                                }else if (resulting.getString("exp").equals("login_exist")) {
                                    toast("该手机号码已有账号,不允许注册");
                                }else if (resulting.getString("exp").equals("passwd_not_standard")) {
                                    toast("密码不合规");
                                }else {
                                    // Every other reply gets this one generic failure toast,
                                    // unlike obtainCode, which shows unmatched codes as raw text.
                                    toast("创建失败");
                                }

                            }
                        });
                    }
                }
            }
        }

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.img_Register_Code) {
            // Tapping the picture draws a fresh bitmap from codeUtils.
            Bitmap bitmap = codeUtils.createBitmap();
            img_Register_Code.setImageBitmap(bitmap);
        }else if (v.getId() == R.id.btn_regi_code) {
            lostInputMethod(); //失去焦点/隐藏软键盘
            obtainCode();
        }else if (v.getId() == R.id.ll_img_eyes) {
            // Toggles how register_password shows its text, with img_eyes as the indicator;
            // changePwdType is inherited from BaseActivity.
            changePwdType(register_password,img_eyes);
        }else if (v.getId() == R.id.acquire_register) {
            lostInputMethod(); //失去焦点/隐藏软键盘
            register();
        }
    }


    /**
     * 失去焦点/隐藏软键盘
     */
    private void lostInputMethod() {
        // Clears focus first, then hides the soft keyboard for each of the four form fields in
        // turn.
        loseFocus();
        hideKeyboardFrom(register_phone_number);
        hideKeyboardFrom(register_code);
        hideKeyboardFrom(register_password);
        hideKeyboardFrom(register_Graphic_Code);

    }
}
