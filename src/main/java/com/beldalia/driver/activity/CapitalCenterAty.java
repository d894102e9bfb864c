/*
 * Shows the driver's fund account centre and acts as the hub for every money action: each onResume
 * calls readDataFromSever, which fills account and passes the server's account entries to
 * setInfor. setInfor picks between the account-opening form (capital1) and the account view
 * (capital2), shows the balances and attaches this activity as the click listener. onClick then
 * sends the driver to opening, binding, card binding, statement, withdrawal, recharge or payment
 * screens. State is shared through fields rather than arguments: account, openOrcheck, refund,
 * refund1, refundAccount and hasPwd. The texts of btn_create_account and btn_cash_out also act as
 * state, because onClick reads them to decide what a tap does.
 */
package com.beldalia.driver.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.bean.CapitalAccount;
import com.beldalia.driver.common.CountDownTimerUtils;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.utils.ProgressUtil;
import com.beldalia.driver.utils.RegularUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements the click listener itself, so one onClick switch on view id handles every view that
 * setInfor registers.
 */
public class CapitalCenterAty extends BaseActivity implements View.OnClickListener {

    private LinearLayout capital_eyes;
    private TextView capital1_name;
    private TextView capital1_idCard;
    private EditText capital_password;
    private LinearLayout ll_account_id;
    private Button btn_create_account;
    private LinearLayout capital1;
    private LinearLayout capital2;
    private TextView capital2_name;
    private TextView capital2_phone;
    private TextView capital2_id;
    /**
     * True when the member_detail response carries no status, meaning the driver has no fund
     * account yet; setInfor uses it to show the opening form instead of the account view.
     */
    private boolean openOrcheck;
    private TextView create_date;
    private Button bind_account;
    private Button btn_look;
    private Button btn_cash_out;
    private TextView bal;
    private TextView bal_refund;
    private TextView bal_freeze;
    private RelativeLayout unactivated;
    private LinearLayout be_activated;
    private TextView capital1_mobile;
    private Button capital1_code;
    private ImageView eyes;
    private TextView collection_amount;
    private EditText et_capital_code;
    private TextView bind_tip;
    private TextView pwd_tip;
    private TextView tv_pay_pwd;
    private TextView tv_to_fk;
    private TextView tv_to_sk;
    private TextView bal1;
    private TextView bal_refund1;
    private TextView bal_freeze1;
    private LinearLayout ll_sk;
    private LinearLayout ll_fk;
    private TextView tv_type;
    private Button btn_sk;
    private Button btn_fk;
    private Button btn_cz;
    private Button btn_tx;
    /**
     * refund and refund1 hold bal_refund of the primary and the secondary account as strings. They
     * start as a single space until setInfor loads them, and are passed on to the withdrawal
     * screens.
     */
    private String refund = " ";
    /**
     * Login of an existing external account, filled only from the "exists" reply in openAccount
     * and sent by bindAccount.
     */
    private String refundAccount = "";
    private String refund1 = " ";

    /**
     * Request codes for startActivityForResult; onActivityResult acts only on REQUEST_CREATE_PWD,
     * so results for the other codes are ignored.
     */
    private static final int REQUEST = 1;
    private static final int REQUEST_CREATE_PWD = 0;
    private static final int REQUEST_LOOK_CAPITAL = 2;
    private static final int REQUEST_POSTER_ORDER = 3;

    private int hasPwd = 0;//标记是否设置支付密码(0未查询，1设置过；2未设置)
    /**
     * Holds ctime, status and two fund account numbers: user_fundaccno is the primary (type "S"
     * when two exist) and user_fundaccno1 is the other, or null when only one exists.
     */
    private CapitalAccount account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_capital);
        super.onCreate(savedInstanceState);
        // initData only looks up views; no click listener is attached until setInfor runs after
        // the first server reply, so taps before that do nothing here.
        initData();
    }

    @Override
    protected void onResume() {
        Log.i("---------", "onResume: ");
        // Reloading on every resume is what refreshes balances and account state after returning
        // from the bind card, withdrawal or password screens, and it also performs the first load.
        readDataFromSever();
        super.onResume();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that reaches the activity hides the keyboard for both input fields.
        hideBoard();
        return super.onTouchEvent(event);
    }

    private void initData() {
        tv_pay_pwd = (TextView) findViewById(R.id.tv_pay_pwd);
        bind_tip = (TextView) findViewById(R.id.bind_tip);
        pwd_tip = (TextView) findViewById(R.id.pwd_tip);
        capital1_code = (Button) findViewById(R.id.capital1_code);
        et_capital_code = (EditText) findViewById(R.id.et_capital_code);
        capital1_mobile = (TextView) findViewById(R.id.capital1_mobile);
        capital1 = (LinearLayout) findViewById(R.id.capital1);
        capital2 = (LinearLayout) findViewById(R.id.capital2);
        capital_eyes = (LinearLayout) findViewById(R.id.capital_eyes);
        capital1_name = (TextView) findViewById(R.id.capital1_name);
        capital1_idCard = (TextView) findViewById(R.id.capital1_idCard);
        capital_password = (EditText) findViewById(R.id.capital_password);
        ll_account_id = (LinearLayout) findViewById(R.id.ll_account_id);
        btn_create_account = (Button) findViewById(R.id.btn_create_account);
        capital2_name = (TextView) findViewById(R.id.capital2_name);
        capital2_id = (TextView) findViewById(R.id.capital2_id);
        create_date = (TextView) findViewById(R.id.create_date);
        bind_account = (Button) findViewById(R.id.bind_account);
        eyes = (ImageView) findViewById(R.id.eyes);
        collection_amount = (TextView) findViewById(R.id.collection_amount);
        // Created empty here and filled only by readDataFromSever, so its getters return null
        // until the first successful reply.
        account = new CapitalAccount();
        capital2_phone = (TextView) findViewById(R.id.capital2_phone);
        btn_look = (Button) findViewById(R.id.btn_look);
        btn_cash_out = (Button) findViewById(R.id.btn_cash_out);
        bal = (TextView) findViewById(R.id.bal);
        bal_refund = (TextView) findViewById(R.id.bal_refund);
        bal_freeze = (TextView) findViewById(R.id.bal_freeze);
        unactivated = (RelativeLayout) findViewById(R.id.unactivated);
        be_activated = (LinearLayout) findViewById(R.id.be_activated);
        capital1_mobile.setText(MyApplication.getMobile());

        ll_sk = (LinearLayout) findViewById(R.id.ll_sk);
        ll_fk = (LinearLayout) findViewById(R.id.ll_fk);
        tv_to_fk = (TextView) findViewById(R.id.tv_to_fk);
        tv_to_sk = (TextView) findViewById(R.id.tv_to_sk);
        bal1 = (TextView) findViewById(R.id.bal1);
        bal_refund1 = (TextView) findViewById(R.id.bal_refund1);
        bal_freeze1 = (TextView) findViewById(R.id.bal_freeze1);
        tv_type = (TextView) findViewById(R.id.tv_type);
        btn_sk = (Button) findViewById(R.id.btn_sk);
        btn_fk = (Button) findViewById(R.id.btn_fk);
        btn_cz = (Button) findViewById(R.id.btn_cz);
        btn_tx = (Button) findViewById(R.id.btn_tx);
    }

    private void readDataFromSever() {
        // cap_progress doubles as a busy flag: the btn_create_account branch sends an opening
        // request only while it is GONE.
        cap_progress.setVisibility(View.VISIBLE);
        String url = AppContants.URL_WL_APP + "?_a=logistic_fund&f=member_detail&login=" + MyApplication.getAccount()
                + "&token=" + MyApplication.getToken();
        Log.i("------------", "readDataFromSever");
        DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
            @Override
            public void result(final JSONObject response) {
                cap_progress.setVisibility(View.GONE);
                Log.i("----------", "result: " + response.toString());
                // The reply's "exp" field is the outcome: "success" carries data, the
                // network-failure string gets a fixed retry message, and any other value is shown
                // to the driver as is.
                if (response.getString("exp").equals("success")) {
                    // A null status means no account exists, so only the opening form is prepared
                    // and account keeps no ctime or status.
                    if (response.getJSONObject("info").getString("status") == null) {
                        openOrcheck = true;
                        setInfor(null,null);
                    } else {
                        account.setCtime(response.getJSONObject("info").getString("ctime"));
                        account.setStatus(response.getJSONObject("info").getString("status"));
                        JSONArray jsonArray = response.getJSONObject("info").getJSONArray("list_user_account_funds");

                        // With a single entry that entry becomes the primary and user_fundaccno1
                        // is set to null. That null later makes tv_to_fk offer to open a payment
                        // account instead of switching panels.
                        if (jsonArray.size() == 1) {
                            JSONObject jsonObject=(JSONObject) jsonArray.get(0);
                            openOrcheck = false;
                            account.setUser_fundaccno(jsonObject.getString("user_fundaccno"));
                            account.setUser_fundaccno1(null);
                            setInfor(jsonObject,null);
                        } else {
                            JSONObject first=(JSONObject) jsonArray.get(0);
                            JSONObject second=(JSONObject) jsonArray.get(1);
                            openOrcheck = false;
                            if(first.getString("type").equals("S")){
                                account.setUser_fundaccno(first.getString("user_fundaccno"));
                                account.setUser_fundaccno1(second.getString("user_fundaccno"));
                                setInfor(first, second);
                            }else{
                                account.setUser_fundaccno(second.getString("user_fundaccno"));
                                account.setUser_fundaccno1(first.getString("user_fundaccno"));
                                setInfor(second, first);
                            }
                        }
                    }
                } else if (response.getString("exp").equals("网络连接失败")) {
                    toast("网络异常,请重试");
                }else{
                    toast(response.getString("exp"));
                }

            }
        });
    }

    /**
     * 查询是否设置了支付密码
     */
    private void queryPayPasswd() {
        String url = AppContants.URL_WL_APP + "?_a=logistic_fund&f=query_pay_passwd&login=" + MyApplication.getAccount()
                + "&token=" + MyApplication.getToken();
        Log.i("--------", "查询支付密码是否已设置queryPayPasswd");
        DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
            @Override
            public void result(final JSONObject response) {
                try {
                    // Both outcomes are posted with runOnUiThread, because they update hasPwd and
                    // may start an activity.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (response.getString("exp").equals("success")) {
                                hasPwd = 1;
                            } else {
                                // With no password set the set-password screen opens at once. Its
                                // RESULT_OK in onActivityResult is what moves hasPwd to 1.
                                hasPwd = 2;
                                Intent intent = new Intent(CapitalCenterAty.this, SetPayPwdAty.class);
                                startActivityForResult(intent, REQUEST_CREATE_PWD);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 根据账户状态设置UI
     */
    private void setInfor(JSONObject info, JSONObject otherInfo){
        // Only the chosen panel is made visible; the other keeps the visibility it has from the
        // layout.
        if (openOrcheck) {
            capital1.setVisibility(View.VISIBLE);
            btn_create_account.setText("开户");
            capital1_name.setText(MyApplication.getDriverInforBean().getDriver_name());
            capital1_idCard.setText(MyApplication.getDriverInforBean().getDriver_idcard());

        } else {
            capital2.setVisibility(View.VISIBLE);
            capital2_name.setText(MyApplication.getDriverInforBean().getDriver_name());
            capital2_phone.setText(MyApplication.getMobile());
            capital2_id.setText(MyApplication.getDriverInforBean().getDriver_id());
            create_date.setText(account.getCtime());
            // Status "2" shows the not-yet-activated panel and status "3" shows balances; any
            // other status leaves both panels as they are.
            if (account.getStatus().equals("2")) {
                unactivated.setVisibility(View.VISIBLE);
                be_activated.setVisibility(View.GONE);

            } else if (account.getStatus().equals("3")) {
                unactivated.setVisibility(View.GONE);
                be_activated.setVisibility(View.VISIBLE);
                // The primary account's bal_refund is kept as the withdrawable amount that
                // btn_cash_out and btn_tx pass on.
                refund=info.getString("bal_refund");
                bal.setText(info.getString("bal") + " 元");
                bal_refund.setText(info.getString("bal_refund") + " 元");
                bal_freeze.setText(info.getString("bal_freeze") + " 元");

                // otherInfo is null when only one account exists; then the secondary balance texts
                // and refund1 keep their previous values.
                if(otherInfo!=null){
                    bal1.setText(otherInfo.getString("bal") + " 元");
                    bal_refund1.setText(otherInfo.getString("bal_refund") + " 元");
                    bal_freeze1.setText(otherInfo.getString("bal_freeze") + " 元");
                    refund1 = otherInfo.getString("bal_refund");
                }

                // An is_bind of 0 labels the button "绑卡", and onClick reads that label to open
                // card binding instead of withdrawal. The pay-password entry stays hidden until a
                // card is bound.
                if (info.getInteger("is_bind") == 0) {
                    btn_cash_out.setText("绑卡");
                    tv_pay_pwd.setVisibility(View.GONE);
                } else {
                    btn_cash_out.setText("提现");
                    tv_pay_pwd.setVisibility(View.VISIBLE);
                }
            }
        }
        // setOnClickListener replaces any earlier listener, so running setInfor on every resume
        // does not stack handlers.
        capital_eyes.setOnClickListener(this);
        btn_create_account.setOnClickListener(this);
        bind_account.setOnClickListener(this);
        btn_look.setOnClickListener(this);
        btn_cash_out.setOnClickListener(this);
        capital1_code.setOnClickListener(this);
        tv_pay_pwd.setOnClickListener(this);
        tv_to_fk.setOnClickListener(this);
        tv_to_sk.setOnClickListener(this);
        btn_sk.setOnClickListener(this);
        btn_fk.setOnClickListener(this);
        btn_cz.setOnClickListener(this);
        btn_tx.setOnClickListener(this);
    }

    private void openAccount() {
        // Both inputs are trimmed. The code must be non-empty, and the password must pass
        // RegularUtil.isPassword before anything is sent.
        String password = capital_password.getText().toString().trim();
        String code = et_capital_code.getText().toString().trim();

        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        if (!RegularUtil.isPassword(password)) {
            toast("请输入正确的资金密码");
            return;
        }
        cap_progress.setVisibility(View.VISIBLE);
        Map<String, Object> map = new HashMap<>();
        map.put("passwd", password);
        map.put("code", code);
        // Posts the "open" action to create the receiving account.
        DriverHttpUtil.httpPost(AppContants.URL_WL_APP, "open", map, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject response) {
                cap_progress.setVisibility(View.GONE);
                // Success closes the activity, so the driver re-enters the account centre from the
                // previous screen.
                if (response.getString("exp").equals("success")) {
                    toast("开户成功");
                    finish();
                } else if (response.getString("exp").equals("网络连接失败")) {
                    toast("网络异常，请重试");
                } else if (response.getString("exp").equals("exists")) {
                    if (response.getString("status").equals("mobile_exists")) {
                        bind_tip.setText("您的手机号已在sinopay平台开户，账号为" + response.getString("sinopay_login")
                                + ",请输入资金密码（即sinopay密码）绑定，以开通资金功能。");
                    } else if (response.getString("status").equals("reg_no_exists")) {
                        bind_tip.setText("您的身份证号已在sinopay平台开户，账号为" + response.getString("sinopay_login")
                                + ",请输入资金密码（即sinopay密码）绑定，以开通资金功能。");
                    }
                    pwd_tip.setVisibility(View.GONE);
                    bind_tip.setVisibility(View.VISIBLE);
                    capital_password.setText("");
                    btn_create_account.setText("绑定");
                    refundAccount = response.getString("sinopay_login");
                }else{
                    toast(response.getString("exp"));
                }
            }
        });
    }

    /**
     * 开通付款账户
     */
    private void openAccount1() {
        // Creates the payment account linked to the primary user_fundaccno. This call has no
        // progress indicator or busy check, unlike openAccount.
        DriverHttpUtil.httpGet(AppContants.URL_WL_APP + "?_a=logistic_fund&f=create_relate&login="
                + MyApplication.getAccount() + "&token=" + MyApplication.getToken() + "&user_fundaccno=" +
                account.getUser_fundaccno(), new DriverHttpCallBack() {
            @Override
            public void result(final JSONObject response) {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On success the account centre is reloaded, so the new secondary
                            // account fills user_fundaccno1 and the second balance panel.
                            if (response.getString("exp").equals("success")) {
                                readDataFromSever();
                            } else {
                                toast(response.getString("exp"));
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
    public void onClick(View v) {
        super.onClick(v);
        // Dispatches on view id; every case except btn_create_account and tv_pay_pwd simply opens
        // another screen.
        switch (v.getId()) {
            case R.id.bind_account:
                // 跳转至绑定银行卡页面
                Intent intent_2 = new Intent(this, BindCardActivity.class);
                intent_2.putExtra("capitalAccount", account.getUser_fundaccno());
                startActivityForResult(intent_2, REQUEST);
                break;
            case R.id.btn_look:
                // 跳转至资金明细
                Intent intent = new Intent(this, CapitalDActivity.class);
                // The statement follows the visible panel: the secondary account when ll_fk is
                // shown, otherwise the primary one.
                if(ll_fk.getVisibility()==View.VISIBLE){
                    intent.putExtra("capitalAccount", account.getUser_fundaccno1());
                }else{
                    intent.putExtra("capitalAccount", account.getUser_fundaccno());
                }
                startActivityForResult(intent, REQUEST_LOOK_CAPITAL);
                break;
            case R.id.btn_cash_out:
                // The label set in setInfor decides the action: "绑卡" opens card binding for the
                // primary account without waiting for a result, and any other label opens
                // withdrawal.
                if (btn_cash_out.getText().toString().equals("绑卡")) {
                    Intent intent_1 = new Intent(this, BindCardActivity.class);
                    intent_1.putExtra("capitalAccount", account.getUser_fundaccno());
                    startActivity(intent_1);
                    return;
                } else {
                    // 跳转至提现页面
                    Intent intent1 = new Intent(this, CashOut1Activity.class);
                    intent1.putExtra("origin", "cashout");
                    // The withdrawal screen gets the account, balance and a "fk" or "sk" tag that
                    // all match the visible panel, so refund1 goes with user_fundaccno1 and refund
                    // with user_fundaccno.
                    if(ll_fk.getVisibility()==View.VISIBLE){
                        intent1.putExtra("capitalAccount", account.getUser_fundaccno1());
                        intent1.putExtra("bal", refund1);
                        intent1.putExtra("from","fk");
                    }else{
                        intent1.putExtra("capitalAccount", account.getUser_fundaccno());
                        intent1.putExtra("bal", refund);
                        intent1.putExtra("from","sk");
                    }
                    startActivity(intent1);
                }
                break;
            case R.id.capital1_code:
                getCapitalCode();
                break;
            case R.id.capital_eyes:
                changePwdType(capital_password, eyes);
                break;
            case R.id.btn_create_account:

                // A new opening request is sent only while cap_progress is GONE, which blocks a
                // second request while one is in flight. The text of tv_type chooses between the
                // receiving account (openAccount) and the payment account (openAccount1).
                if (btn_create_account.getText().toString().equals("开户")) {
                    if (cap_progress.getVisibility() == View.GONE) {
                        if(tv_type.getText().toString().equals("收款账户")){
                            openAccount();//创建收款账户
                        }else{
                            openAccount1();//创建付款账户
                        }
                    }
                } else if (btn_create_account.getText().toString().equals("绑定")) {
                    bindAccount();//绑定已有sinopay账户
                }
                break;
            case R.id.tv_pay_pwd:
                // hasPwd has three states: 0 means not yet checked, so query first; 1 means a
                // password exists, so open reset; 2 means none was found, so open the set-password
                // screen again.
                if (hasPwd == 0) {
                    queryPayPasswd();
                } else if (hasPwd == 1) {
                    startActivity(new Intent(CapitalCenterAty.this, ToResetPayPwdAty.class));
                } else if (hasPwd == 2) {
                    startActivityForResult(new Intent(CapitalCenterAty.this, SetPayPwdAty.class), REQUEST_CREATE_PWD);
                }
                break;
            case R.id.tv_to_fk:
                // Switches to the payment panel only when a second account was loaded; otherwise
                // the driver is asked whether to open one.
                if(account.getUser_fundaccno1()!=null){
                    ll_sk.setVisibility(View.GONE);
                    ll_fk.setVisibility(View.VISIBLE);
                }else{
                    toOpenFk();
                }
                break;
            case R.id.tv_to_sk:
                // Returning to the receiving panel needs no check, because the primary account is
                // what setInfor always fills first.
                ll_fk.setVisibility(View.GONE);
                ll_sk.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_sk:
                startActivity(new Intent(this, CollectionActivity.class));
                break;
            case R.id.btn_fk:
                startActivityForResult(new Intent(this, PosterOrderActivity.class),REQUEST_POSTER_ORDER);
                break;
            case R.id.btn_cz:
                startActivity(new Intent(this, RechargeListAty.class));
                break;
            case R.id.btn_tx:
                Intent intent2 = new Intent(this, WithdrawListAty.class);
                // Both withdrawable amounts are passed, so the list screen gets the balances of
                // both accounts.
                intent2.putExtra("refund",refund);
                intent2.putExtra("refund1",refund1);
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    private void toOpenFk() {
        // The confirm callback runs openAccount1; the dialog attaches no other handler here.
        new ProgressUtil(this, "您还未开通付款账户，确定要开通吗？",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openAccount1();
                    }
                });
    }

    private void bindAccount() {
        String password = capital_password.getText().toString().trim();
        // Only the password is checked here; the login comes from refundAccount, set when the
        // "exists" reply switched the form to bind mode.
        if (!RegularUtil.isPassword(password)) {
            toast("请输入正确的密码");
            return;
        }
        cap_progress.setVisibility(View.VISIBLE);
        Map<String, Object> map = new HashMap<>();
        map.put("sinopayLogin", refundAccount);
        map.put("passwd", password);
        // Posts the "bindAccount" action with the external login and password. Success closes the
        // activity, just as a successful opening does.
        DriverHttpUtil.httpPost(AppContants.URL_WL_APP, "bindAccount", map, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject response) {
                cap_progress.setVisibility(View.GONE);
                if (response.getString("exp").equals("success")) {
                    toast("绑定成功");
                    finish();
                } else if (response.getString("exp").equals("网络连接失败")) {
                    toast("网络异常，请重试");
                }else{
                    toast(response.getString("exp"));
                }

            }
        });

    }

    /******************
     * 点击获取验证码
     *****************/
    private void getCapitalCode() {
        // The code is sent to the driver's registered account, so nothing is read from the form
        // before the request.
        cap_progress.setVisibility(View.VISIBLE);
        DriverHttpUtil.httpGet(AppContants.URL_WL_APP + "?_a=logistic_fund&f=get_mobile_validate&login="
                + MyApplication.getAccount() + "&token=" + MyApplication.getToken(), new DriverHttpCallBack() {
            @Override
            public void result(JSONObject response) {
                cap_progress.setVisibility(View.GONE);
                switch (response.getString("exp")) {
                    case "success":
                        // On success the code button gets a 60000 ms countdown that ticks every
                        // 1000 ms, that is 60 one-second steps, and the server's "txt" message is
                        // shown.
                        new CountDownTimerUtils(capital1_code, 60000L, 1000L).start();
                        toast(response.getString("txt"));
                        break;
                    case "网络连接失败":
                        toast("网络异常，请重试");
                        break;
                    default:
                        toast(response.getString("exp"));
                        break;
                }

            }
        });

    }

    private void hideBoard() {
        // Both editable fields are covered, so the keyboard closes whichever one has focus.
        hideKeyboardFrom(capital_password);
        hideKeyboardFrom(et_capital_code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the set-password screen changes state, moving hasPwd to 1 so the
        // next tap opens the reset screen. Balance changes from other screens are picked up by
        // onResume instead.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CREATE_PWD:
                    hasPwd = 1;
                    break;
                default:
                    break;
            }
        }
    }
}
