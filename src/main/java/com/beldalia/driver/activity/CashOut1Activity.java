/*
 * Runs a two-step withdrawal screen: an apply request creates a withdrawal record and returns its
 * refund_id, and a confirm request sends that id with the payment password. The screen starts
 * either from a balance screen (origin "cashout", amount typed by the user, card fetched from the
 * bound-card list) or from an existing record (origin "cashRecord", fields filled from the
 * Withdraw and the amount locked). Typing an amount queries the fee and shows amount minus fee. A
 * login_token_error reply opens a password popup whose tag makes the shared listener retry the
 * request that failed.
 */
package com.beldalia.driver.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.bean.Withdraw;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.utils.ProgressUtil;
import com.beldalia.driver.utils.RegularUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现操作
 */

public class CashOut1Activity extends BaseActivity {

    /**
     * Display fields: a_price shows amount after fee, b_charge the fee, b_choice the card, balance
     * the withdrawable balance.
     */
    private TextView tv_title1, b_choice, b_charge, a_price, balance;
    private EditText b_price, b_pwd;
    private Button btn_b_put;
    private LinearLayout ll_cash_out;
    private ImageView img_eye;
    private ScrollView sv_cashout;
    /**
     * Set only when origin is not "cashout"; the record-based paths in setData dereference it.
     */
    private Withdraw withdraw;
    //相关变量
    private String user_fundaccno = "", bal_refund = "", refund_id = "",from = "",
            origin = "", pay_passwd, cardNumber = "";
    /**
     * Tags handed to showPwdPopup; llistener maps type1 to submitApply, type3 to submit and type4
     * to updateBalance.
     */
    private String type1 = "1", type2 = "2", type3 = "3", type4 = "4";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set before the base class onCreate runs.
        setContentView(R.layout.activity_cash_out1);
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        origin = intent.getStringExtra("origin");
        // Callers must supply an origin extra, because it is compared without a null check here
        // and in later methods.
        if (origin.equals("cashout")) {
            bal_refund = intent.getStringExtra("bal");
            user_fundaccno = intent.getStringExtra("capitalAccount");
            from = intent.getStringExtra("from");
        } else {
            withdraw = (Withdraw) intent.getSerializableExtra("record");
            user_fundaccno = withdraw.getUser_fundaccno();
            bal_refund = intent.getStringExtra("refund");
            cardNumber = withdraw.getBank_accno();
            refund_id = withdraw.getRefund_id();
        }
        initData();
        setData();
        updateBalance();
    }

    /**
     * Fetches the current withdrawable balance with update_amt=1 and replaces the value copied
     * from the intent; replies other than success and login_token_error are ignored.
     */
    protected void updateBalance() {
        cap_progress.setVisibility(View.VISIBLE);
        DriverHttpUtil.httpGet(AppContants.URL_WL_APP + "?_a=logistic_fund&f=detail_user_account_fund&login=" +
                MyApplication.getAccount() + "&token=" + MyApplication.getToken() + "&user_fundaccno="
                + user_fundaccno + "&update_amt=1", new DriverHttpCallBack() {
            @Override
            public void result(JSONObject jsonObject) {
                cap_progress.setVisibility(View.GONE);
                if (jsonObject.getString("exp").equals("success")) {
                    balance.setText(jsonObject.getString("bal_refund"));
                } else if (jsonObject.getString("exp").equals("login_token_error")) {//用户信息或令牌出错
                    View rootView = LayoutInflater.from(CashOut1Activity.this).inflate(R.layout.activity_cash_out, null);
                    // After the popup's login succeeds, the type4 tag makes llistener call this
                    // method again.
                    showPwdPopup(rootView, type4);
                }
            }
        });
    }

    private void initData() {
        tv_title1 = (TextView) findViewById(R.id.tv_title1);
        // from stays "" on the record path, so neither title is set here and setData picks it from
        // the record type instead.
        if (from.equals("fk")){
            tv_title1.setText("付款账户可提余额:");
        }else if (from.equals("sk")){
            tv_title1.setText("收款账户可提余额:");
        }
        balance = (TextView) findViewById(R.id.balance);
        b_choice = (TextView) findViewById(R.id.b_choice);
        b_charge = (TextView) findViewById(R.id.b_charge);
        a_price = (TextView) findViewById(R.id.a_price);
        b_price = (EditText) findViewById(R.id.b_price);
        b_pwd = (EditText) findViewById(R.id.b_pwd);
        btn_b_put = (Button) findViewById(R.id.btn_b_put);
        ll_cash_out = (LinearLayout) findViewById(R.id.ll_cash_out);
        img_eye = (ImageView) findViewById(R.id.img_eye);
    }

    /**
     * Treats the keyboard as shown when the view's bottom exceeds the visible frame's bottom by
     * more than 100 dp; at density 2.0 that needs a gap over 200 px.
     */
    private boolean isKeyboardShown(View rootView) {
        final int softKeyboardHeight = 100;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        int heightDiff = rootView.getBottom() - r.bottom;
        return heightDiff > softKeyboardHeight * dm.density;
    }

    private void setData() {
        // Any origin other than "cashRecord" loads the bound card; a record instead fills every
        // field from the Withdraw.
        if (!origin.equals("cashRecord")) {
            readData();
        } else {
            refund_id = withdraw.getId();
            user_fundaccno = withdraw.getUser_fundaccno();
            b_choice.setText(withdraw.getBank_accno());
            b_price.setText(withdraw.getAmt());
            b_charge.setText(withdraw.getFee());
            // Shown received amount is amount minus fee, e.g. "100" and "2" give 98.0, printed as
            // "98.0" by double concatenation.
            double fee = Double.parseDouble(withdraw.getAmt()) - Double.parseDouble(withdraw.getFee());
            a_price.setText(fee + "");
            // The amount is locked because the record already exists; only the password is needed
            // to confirm it.
            b_price.setEnabled(false);
            if (withdraw.getType().equals("B")) {
                tv_title1.setText("付款账户可提余额:");
            } else if (withdraw.getType().equals("S")) {
                tv_title1.setText("收款账户可提余额:");
            }
        }
        // Shows the passed-in balance until updateBalance's reply overwrites it.
        balance.setText(bal_refund);

        b_choice.setOnClickListener(this);
        btn_b_put.setOnClickListener(this);
        b_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A fee request is sent on every edit; getCharge drops replies whose amount no
                // longer matches the field, so only the latest edit updates the labels.
                getCharge(s.toString());
                if (s.toString().isEmpty()) {
                    b_charge.setText("");
                    a_price.setText("");
                }
            }
        });
        setPwdListener(llistener);
        ll_cash_out.setOnTouchListener(listener);
        img_eye.setOnClickListener(this);
    }

    //触摸时收起软键盘
    View.OnTouchListener listener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            hideSoft();
            // Returning true consumes the touch, so taps on the container only dismiss the
            // keyboard.
            return true;
        }
    };
    //设置密码监听器
    LoginListener llistener = new LoginListener() {
        @Override
        public void pwdLogin(String type) {
            if (type.equals(type1)) {
                submitApply();
            } else if (type.equals(type3)) {
                submit();
            } else if (type.equals(type4)) {
                updateBalance();
            }
        }
    };

    private void readData() {
        cap_progress.setVisibility(View.VISIBLE);
        DriverHttpUtil.httpGet(AppContants.URL_WL_APP + "?_a=logistic_fund&f=bind_list&login=" +
                MyApplication.getAccount() + "&token=" + MyApplication.getToken() + "&user_fundaccno="
                + user_fundaccno + "&state=1", new DriverHttpCallBack() {
            @Override
            public void result(JSONObject jsonObject) {
                cap_progress.setVisibility(View.GONE);
                if (jsonObject.getString("exp").equals("success")) {
                    // Uses only the first bound card in list_binds.
                    jsonObject = jsonObject.getJSONArray("list_binds").getJSONObject(0);
                    // The full number is kept for the apply request, while the label shows the
                    // result of RegularUtil.encryption with 6.
                    cardNumber = jsonObject.getString("bank_accno");
                    b_choice.setText(RegularUtil.encryption(jsonObject.getString("bank_accno"), 6));
                } else if (jsonObject.getString("exp").equals("网络连接失败")) {
                    toast("网络异常,请重试");
                } else {
                    toast(jsonObject.getString("exp"));
                }
            }
        });
    }


    /**
     * Looks up the fee for amt; the callback compares amt with the field's current text to discard
     * stale replies.
     */
    private void getCharge(final String amt) {
        DriverHttpUtil.httpGet(AppContants.URL_WL_APP + "?_a=logistic_fund&f=refund_fee_query&login="
                + MyApplication.getAccount() + "&token=" + MyApplication.getToken() + "&amt=" + amt, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject jsonObject) {
                if (!amt.equals(b_price.getText().toString())) {
                    return;
                }
                if (jsonObject.getString("exp").equals("success")) {
                    b_charge.setText(jsonObject.getString("fee"));
                    double fee = Double.parseDouble(amt) - Double.parseDouble(jsonObject.getString("fee"));
                    a_price.setText(fee + "");
                } else if (jsonObject.getString("exp").equals("网络连接失败")) {
                    toast("网络异常,请重试");
                } else {
                    toast(jsonObject.getString("exp"));
                }
            }
        });
    }

    private boolean flag = false;
    private String applied_amt;

    private void submitApply() {
        // 申请
        if (origin.equals("cashRecord")) {
            submit();
        } else {
            final String amt = b_price.getText().toString().trim();
            if (amt.isEmpty()) {
                toast("请输入金额");
                return;
            }
            boolean isAmt = RegularUtil.isAmount(amt);
            // Anything RegularUtil.isAmount rejects gets the negative-amount message, whatever the
            // actual reason.
            if (!isAmt) {
                toast("平台暂不支持负数金额提现");
                return;
            }
            // If this amount was already applied successfully, a retry such as after a wrong
            // password goes straight to confirmation and reuses refund_id instead of creating a
            // second apply record.
            if (amt.equals(applied_amt)) {
                submit();
                return;
            }
            // The password is checked before the apply call although apply does not send it, so no
            // record is created when confirmation would immediately fail.
            pay_passwd = b_pwd.getText().toString();
            if (pay_passwd.isEmpty()) {
                toast("请输入支付密码");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("user_fundaccno", user_fundaccno);
            map.put("bank_accno", cardNumber);
            map.put("amt", amt);
            Log.i("--------------*****tx", user_fundaccno + "--" + cardNumber + "--" + amt);
            cap_progress.setVisibility(View.VISIBLE);
            DriverHttpUtil.httpPost(AppContants.URL_WL_APP, "apply", map, new DriverHttpCallBack() {
                @Override
                public void result(JSONObject jsonObject) {
                    cap_progress.setVisibility(View.GONE);
                    if (jsonObject.getString("exp").equals("success")) {
                        Log.i("-------------", "refund_id: " + jsonObject.getString("refund_id"));
                        refund_id = jsonObject.getString("refund_id");
                        // Remembered only after success, enabling the shortcut above for the next
                        // tap with the same amount.
                        applied_amt = amt;
                        submit();
                    } else if (jsonObject.getString("exp").equals("网络连接失败")) {
                        toast("网络异常,请重试");
                    } else if (jsonObject.getString("exp").equals("login_token_error")) {//用户信息或令牌出错
                        View rootView = LayoutInflater.from(CashOut1Activity.this).inflate(R.layout.activity_cash_out, null);
                        showPwdPopup(rootView, type1);
                    } else {
                        toast(jsonObject.getString("exp"));
                    }
                }
            });
        }
    }

    /**
     * Confirms the withdrawal identified by refund_id, which must already be set by apply, by the
     * intent or by the record.
     */
    private void submit() {
        // 确定提现
        pay_passwd = b_pwd.getText().toString();
        if (pay_passwd.isEmpty()) {
            toast("请输入支付密码");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("user_fundaccno", user_fundaccno);
        map.put("refund_id", refund_id);
        map.put("pay_passwd", pay_passwd);
        Log.i("--------------*****tx", user_fundaccno + "--" + refund_id);
        cap_progress.setVisibility(View.VISIBLE);
        DriverHttpUtil.httpPost(AppContants.URL_WL_APP, "applyComfirm", map, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject jsonObject) {
                cap_progress.setVisibility(View.GONE);
                if (jsonObject.getString("exp").equals("success")) {
                    toast("提现申请完成");
                    // The balance-screen caller is just closed; other callers also receive
                    // RESULT_OK.
                    if (origin.equals("cashout")) {
                        finish();
                    } else {
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else if (jsonObject.getString("exp").equals("网络连接失败")) {
                    toast("网络异常,请重试");
                } else if (jsonObject.getString("exp").equals("login_token_error")) {//用户信息或令牌出错
                    View rootView = LayoutInflater.from(CashOut1Activity.this).inflate(R.layout.activity_cash_out, null);
                    // The type3 tag makes llistener retry only this confirm step, with the same
                    // refund_id.
                    showPwdPopup(rootView, type3);
                } else if (jsonObject.getString("exp").equals("支付密码未设置")) {
                    // A missing payment password opens a dialog offering to set one instead of
                    // showing the raw message.
                    showProgress();
                } else {
                    toast(jsonObject.getString("exp"));
                }
            }
        });
    }

    private void showProgress() {
        // The first listener closes this screen; the second opens the payment-password setup.
        new ProgressUtil(this, "您还未设置支付密码，请先现在设置！", "取消", "去设置",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setPwd();
            }
        });
    }

    private void setPwd() {
        Intent intent = new Intent(CashOut1Activity.this, SetPayPwdAty.class);
        // Request code 1 identifies the password-setup result.
        startActivityForResult(intent, 1);
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_b_put:
                submitApply();
                break;
            case R.id.img_eye:
                // The current icon is compared to the eye_no drawable's ConstantState by identity
                // to know which state the field is in.
                Drawable.ConstantState open = getResources().getDrawable(R.mipmap.eye_no).getConstantState();
                Drawable.ConstantState imgState = img_eye.getDrawable().getConstantState();
                // Showing eye_no switches to eye and a visible password; any other icon switches
                // back to eye_no and a masked password.
                if (imgState == open) {
                    img_eye.setImageResource(R.mipmap.eye);
                    b_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    img_eye.setImageResource(R.mipmap.eye_no);
                    b_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Changing the input type moves the cursor, so it is returned to the end of any
                // typed text.
                if (!b_pwd.getText().toString().trim().isEmpty()) {
                    b_pwd.setSelection(b_pwd.length());
                }
                break;
        }
    }

    /**
     * Both fields are cleared of the keyboard because either may have focus.
     */
    private void hideSoft() {
        hideKeyboardFrom(b_price);
        hideKeyboardFrom(b_pwd);
    }
}
