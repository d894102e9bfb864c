/*
 * Binds a bank card in two server steps. The user picks a branch and a bank, types or scans the
 * card number and enters a phone number. getCode posts these to cardCode, which sends an SMS code
 * and returns a bind_id. Once the agreement box is ticked, bindCard posts that bind_id with the
 * typed code to bindCard. The branch, bank and scanned number come back through onActivityResult;
 * when either request reports login_token_error, the inherited password popup opens with type5 or
 * type6, and after re-login llistener repeats the matching step.
 */
package com.beldalia.driver.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.bankCard.ScanCamera;
import com.beldalia.driver.bean.BankBean;
import com.beldalia.driver.bean.LogisticCompanyBean;
import com.beldalia.driver.common.CountDownTimerUtils;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BindCardActivity extends BaseActivity {

    private CheckBox cb_privacy;
    private TextView tv_privacy;
    private EditText cardNum;
    private EditText et_mobile;
    private EditText bind_code;
    private Button get_code, bind_card;
    private TextView open_bank, bind_name, bind_id_num, bank;
    /**
     * The request codes let onActivityResult tell apart the branch picker, the bank picker and the
     * card scanner.
     */
    private static final int REQUEST_CODE = 1;
    private static final int REQUEST_CODE_BANK = 2;
    private static final int REQUEST_CODE_SCAN = 3;
    private List<String> list;
    private List<BankBean> tempList;
    /**
     * The bank code from the bank picker's result, sent as bank_code by getCode; it stays empty
     * until a bank is picked.
     */
    private String code = "";
    /**
     * Filled by a successful cardCode request. bindCard refuses to run while it is empty, which
     * makes getCode come before bindCard.
     */
    private String bind_id = "";
    /**
     * Read from the capitalAccount Intent extra and sent as account in the cardCode request.
     */
    private String capitalAccount;
    /**
     * Tags handed to showPwdPopup so that llistener knows whether to repeat getCode or bindCard
     * after re-login.
     */
    private String type5 = "5";
    private String type6 = "6";
    private ImageView img_card;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before super.onCreate, because BaseActivity.onCreate looks up
        // back and cap_progress in it.
        setContentView(R.layout.activity_bind_card);
        super.onCreate(savedInstanceState);
        capitalAccount = getIntent().getStringExtra("capitalAccount");
        initData();
        setData();
    }

    //获取屏幕点击事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached only for touches that no view consumed, so tapping empty space hides the
        // keyboard.
        hideSoft();
        return super.onTouchEvent(event);
    }

    private void initData() {

        open_bank = (TextView) findViewById(R.id.open_bank);
        bank = (TextView) findViewById(R.id.bank);
        bind_name = (TextView) findViewById(R.id.bind_name);
        bind_id_num = (TextView) findViewById(R.id.bind_id_num);
        cardNum = (EditText) findViewById(R.id.cardNum);
        et_mobile = (EditText) findViewById(R.id.et_mobile);
        bind_code = (EditText) findViewById(R.id.bind_code);
        get_code = (Button) findViewById(R.id.get_code);
        bind_card = (Button) findViewById(R.id.bind_card);
        list = new ArrayList<>();
        tempList = new ArrayList<>();
        img_card = (ImageView) findViewById(R.id.img_card);
        cb_privacy = (CheckBox) findViewById(R.id.cb_privacy);
        tv_privacy = (TextView) findViewById(R.id.tv_privacy);
    }

    private void setData() {
        open_bank.setOnClickListener(this);
        bank.setOnClickListener(this);
        get_code.setOnClickListener(this);
        bind_card.setOnClickListener(this);
        img_card.setOnClickListener(this);
        bind_name.setText(MyApplication.getDriverInforBean().getDriver_name());
        bind_id_num.setText(MyApplication.getDriverInforBean().getDriver_id());
        // Registers llistener so that a successful re-login through the password popup repeats the
        // step that failed.
        setPwdListener(llistener);
        tv_privacy.setText(getClickableSpan());
        //开始响应点击事件
        tv_privacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private SpannableString getClickableSpan(){
        // The link ranges below are character offsets into this sentence: 7 to 19 spans the first
        // bracketed agreement title, brackets included, and 20 to 41 spans the second. Changing
        // the text means recomputing them.
        SpannableString spanableInfo = new SpannableString( "我已阅读并接受《平安数字用户服务协议》和《平安银行电子商务“见证宝”商户服务协议》");

        //点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(BindCardActivity.this,WebViewActivity.class);
                // WebViewActivity receives only the key "1" in the url extra; the second link
                // passes "2".
                intent.putExtra("url", "1");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //去掉下划线
                ds.setUnderlineText(false);
            }
        };
        //填充需要点击的字符串
        spanableInfo.setSpan(clickableSpan, 7, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //前景色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ee7500"));
        spanableInfo.setSpan(foregroundColorSpan, 7, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        //点击事件
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(BindCardActivity.this,WebViewActivity.class);
                intent.putExtra("url", "2");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //去掉下划线
                ds.setUnderlineText(false);
            }
        };
        //填充需要点击的字符串
        spanableInfo.setSpan(clickableSpan1, 20, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //前景色
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#ee7500"));
        spanableInfo.setSpan(foregroundColorSpan1, 20, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanableInfo;
    }

    @Override
    public void onClick(View v) {
        // Lets BaseActivity handle the back button before the cases below.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.open_bank:
                hideSoft();
                Intent intent = new Intent(BindCardActivity.this, OpenBankAty.class);
                intent.putExtra("page", "openbank");
                // The bank name shown at the moment is passed along to the branch picker.
                intent.putExtra("bank", bank.getText().toString());
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.bank:
                hideSoft();
                Intent bankIntent = new Intent(BindCardActivity.this, OpenBankAty.class);
                bankIntent.putExtra("page", "bank");
                startActivityForResult(bankIntent, REQUEST_CODE_BANK);
                break;
            case R.id.get_code:
                hideSoft();
                getCode();
                break;
            case R.id.bind_card:
                hideSoft();
                bindCard();
                break;
            case R.id.img_card:
                hideSoft();
                startActivityForResult(new Intent(this,ScanCamera.class), REQUEST_CODE_SCAN);
                break;
        }
    }

    BaseActivity.LoginListener llistener = new BaseActivity.LoginListener() {
        @Override
        public void pwdLogin(String type) {
            // Any tag other than type5 or type6 is ignored.
            if (type.equals(type5)) {
                getCode();
            } else if (type.equals(type6)) {
                bindCard();
            }
        }
    };

    private void bindCard() {
        // This local code is the SMS code the user typed, separate from the code field that holds
        // the bank code.
        String code = bind_code.getText().toString().trim();
        if (bind_id.isEmpty()) {
            toast("请先获取验证码");
            return;
        }
        if (code.isEmpty()) {
            toast("请输入验证码");
            return;
        }
        //判断是否勾选阅读协议
        if(!cb_privacy.isChecked()){
            Toast.makeText(this,"您需要同意《平安数字用户服务协议》和《平安银行电子商务“见证宝”商户服务协议》,才能绑定银行卡",Toast.LENGTH_LONG).show();
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("id", bind_id);
        param.put("code", code);
        cap_progress.setVisibility(View.VISIBLE);
        // Only bind_id and the SMS code are sent, since the card details went with the cardCode
        // request.
        DriverHttpUtil.httpPost(AppContants.URL_WL_APP, "bindCard", param, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject jsonObject) {
                cap_progress.setVisibility(View.GONE);
                if (jsonObject.getString("exp").equals("success")) {
                    toast("绑定成功");
                    finish();
                } else if (jsonObject.getString("exp").equals("网络连接失败")) {
                    toast("网络异常,请重试");
                } else if (jsonObject.getString("exp").equals("login_token_error")) {
                    // A freshly inflated copy of this layout serves only as the popup anchor;
                    // type6 makes the re-login repeat bindCard.
                    View v = LayoutInflater.from(BindCardActivity.this).inflate(R.layout.activity_bind_card, null);
                    showPwdPopup(v, type6);
                } else {
                    toast(jsonObject.getString("exp"));
                }
            }
        });
    }

    private void getCode() {
        String bankname = open_bank.getText().toString();
        String card = cardNum.getText().toString().trim();
        String phone = et_mobile.getText().toString().trim();
        if (bankname.isEmpty()) {
            toast("请选择开户行");
            return;
        }
        if (card.isEmpty()) {
            toast("请输入卡号");
            return;
        }
        // The phone number must be exactly 11 characters after trimming, so a 10-digit entry is
        // rejected.
        if (phone.isEmpty() || phone.length() != 11) {
            toast("请输入正确的手机号");
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("account", capitalAccount);
        param.put("bank_name", bankname);
        // Empty unless a bank was chosen through the bank picker.
        param.put("bank_code", code);
        param.put("bank_accno", card);
        param.put("mobile", phone);
        cap_progress.setVisibility(View.VISIBLE);
        DriverHttpUtil.httpPost(AppContants.URL_WL_APP, "cardCode", param, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject jsonObject) {
                cap_progress.setVisibility(View.GONE);
                if (jsonObject.getString("exp").equals("success")) {
                    // Kept for bindCard; each new successful request replaces the previous
                    // bind_id.
                    bind_id = jsonObject.getString("bind_id");
                    CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(get_code, 120000, 1000);//倒计时2分钟
                    countDownTimerUtils.start();
                    toast("发送短信成功");
                } else if (jsonObject.getString("exp").equals("网络连接失败")) {
                    toast("网络异常,请重试");
                } else if (jsonObject.getString("exp").equals("login_token_error")) {
                    View v = LayoutInflater.from(BindCardActivity.this).inflate(R.layout.activity_bind_card, null);
                    // type5 makes a successful re-login repeat getCode.
                    showPwdPopup(v, type5);
                } else {
                    toast(jsonObject.getString("exp"));
                }
            }
        });
    }


    //获取Intent 回调数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            // The branch picker returns the chosen name as a plain string.
            String bank = data.getStringExtra("result");
            open_bank.setText(bank);
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_BANK) {
            // The bank picker returns a LogisticCompanyBean. Its company is shown as the bank
            // name, and its poster value becomes the bank code that getCode sends.
            LogisticCompanyBean chosenBank = (LogisticCompanyBean) data.getSerializableExtra("result");
            bank.setText(chosenBank.getCompany());
            code = chosenBank.getPoster();
        } else if(resultCode == RESULT_OK && requestCode == REQUEST_CODE_SCAN){
            Bundle bd  = data.getExtras(); //此处的作用是得到返回来的参数
            // Spaces in the scanned number are removed, so "1234 5678" becomes "12345678", and the
            // cursor is then moved to the end.
            String cardNumber = bd.getString("cardNumber")
                    .replace(" ", "");
            cardNum.setText(cardNumber);
            cardNum.setSelection(cardNumber.length());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void hideSoft() {
        // Hides the keyboard through each of the three input fields, whichever one has focus.
        hideKeyboardFrom(cardNum);
        hideKeyboardFrom(et_mobile);
        hideKeyboardFrom(bind_code);
    }

}
