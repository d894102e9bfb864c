/*
 * Shows one fund account, chosen by the "capitalAccount" extra, and lets the user refresh its
 * balances, unbind its bank card, recharge, or transfer between its two sides. onCreate binds the
 * views and listeners, then sends two GET requests: readData fills the owner, the balances and the
 * fields of both account sides, and readCard fills the bound-card row. The click handlers later
 * read the fields that readData stored to build the intents for TransferActivity and RechargeAty.
 * When unbinding or refreshing fails with a token error, a password popup is shown, and the shared
 * login listener repeats the same call after re-login.
 */
package com.beldalia.driver.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.utils.ProgressUtil;
import com.beldalia.driver.utils.RegularUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @function 详细信息
 */
public class CapitalDActivity extends BaseActivity {

    /**
     * Request codes for startActivityForResult. onActivityResult never compares them, so any child
     * that returns RESULT_OK closes this screen.
     */
    private static final int REQUEST_RECHARGE = 1;
    private static final int REQUEST_TRANSFER = 2;
    private static final int REQUEST_IS_QUICK = 3;

    /**
     * Initial display values that setData writes to the views before any response arrives.
     * readData later overwrites d_refund.
     */
    private String d_name;
    private String d_mobile;
    private String d_freeze;
    private String d_bal;
    private String d_refund = "";
    /**
     * capitalAccount is the account number from the launching intent: it picks the list entry to
     * display and is sent to create_relate, bind_list and detail_user_account_fund. bind_id is the
     * id of the first card found by readCard; unbindCard posts it, and it stays "" until readCard
     * succeeds.
     */
    private String capitalAccount = "";
    private String bind_id = "";

    /**
     * Fields of the two sides, taken from readData's list. Unsuffixed values come from the entry
     * of type "S"; the "1" and "F" values come from any other type. Both sides are kept whichever
     * one capitalAccount selects, so a transfer can name both source and target.
     */
    private String user_fundaccno_F;
    private String user_fundaccno_S;
    private String bal;
    private String bal1;
    private String bal_refund;
    private String bal_refund1;
    private String zj_id;
    private String zj_id1;

    private TextView account;
    private TextView type;
    private TextView phone;
    private TextView available_b;
    private TextView mentioning_b;
    private TextView frozen_b;
    private TextView d_bank;
    private TextView d_open_bank;
    private TextView d_account;
    private Button btn_change;
    private Button btn_records;
    private Button btn_unbind;
    private LinearLayout ll_unbind;
    private Button btn_collection;

    /**
     * Tags passed to showPwdPopup so llistener knows which call to repeat: "1" repeats unbindCard
     * and "2" repeats update.
     */
    private String type1 = "1";
    private String type2 = "2";

    /**
     * BaseActivity calls this back after the password re-login. A tag matching neither type1 nor
     * type2 does nothing.
     */
    BaseActivity.LoginListener llistener = new BaseActivity.LoginListener() {
        @Override
        public void pwdLogin(String type) {
            if (type.equals(type1)) {
                unbindCard();
            } else if (type.equals(type2)) {
                update();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place when
        // BaseActivity.onCreate runs.
        setContentView(R.layout.activity_capitald);
        super.onCreate(savedInstanceState);
        // If the extra is missing, this is null: no list entry then matches it, and the URLs built
        // from it contain "null".
        capitalAccount = getIntent().getStringExtra("capitalAccount");
        initData();
        setData();
        // The two requests are sent together, and each response hides cap_progress on its own.
        readData();//加载数据
        readCard();//加载解绑卡的信息
    }

    private void readData() {
        cap_progress.setVisibility(View.VISIBLE);
        // The GET requests in this class put the session login and token in the query string in
        // this same way.
        String url = AppContants.URL_WL_APP + "?_a=logistic_fund&f=member_detail" +
                "&login=" + MyApplication.getAccount() +
                "&token=" + MyApplication.getToken();
        Log.i("-----------", "readData: " + AppContants.URL_WL_APP + "?_a=logistic_fund&f=member_detail");
        DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject resData) {
                cap_progress.setVisibility(View.GONE);
                // The server reports status in "exp": "success", the network-failure text
                // (replaced by a "network error, please retry" toast), or any other text, which is
                // shown as is.
                if (resData.getString("exp").equals("success")) {
                    // zj_id first takes the member id from info. In the multi-entry branch, the
                    // "S" entry's id overwrites it.
                    zj_id = resData.getJSONObject("info").getString("id");
                    account.setText(resData.getJSONObject("info").getString("name"));
                    phone.setText(resData.getJSONObject("info").getString("custom_mobile"));
                    JSONArray typeJson = resData.getJSONObject("info").getJSONArray("list_user_account_funds");
                    // With exactly one entry, its balances are shown and a confirm dialog saying
                    // the account is not yet opened appears. Confirming calls openAccount1, which
                    // reloads this data on success.
                    if (typeJson.size() == 1) {
                        JSONObject jo = (JSONObject) typeJson.get(0);
                        available_b.setText(jo.getString("bal") + " 元");
                        mentioning_b.setText(jo.getString("bal_refund") + " 元");
                        frozen_b.setText(jo.getString("bal_freeze") + " 元");
                        d_refund = jo.getString("bal_refund");
                        // 您还未开通账户
                        new ProgressUtil(CapitalDActivity.this, "您还未开通", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                openAccount1();
                            }
                        });
                    } else {
                        // Each entry is sorted into the S or F fields. The entry whose
                        // user_fundaccno equals capitalAccount sets the type label, the transfer
                        // button text and the shown balances. Example: entries S=1001 and F=1002
                        // with capitalAccount 1002 show the payment-account label, the 转收款 button
                        // and the F balance. An empty list leaves every view unchanged.
                        for (int i = 0; i < typeJson.size(); i++) {
                            JSONObject jo = (JSONObject) typeJson.get(i);
                            if (jo.getString("type").equals("S")) {
                                zj_id = jo.getString("id");
                                bal_refund = jo.getString("bal_refund");
                                bal = jo.getString("bal");
                                user_fundaccno_S = jo.getString("user_fundaccno");
                                // Only this S branch updates d_refund; the F branch below does
                                // not.
                                if (jo.getString("user_fundaccno").equals(capitalAccount)) {
                                    type.setText("收款账户");
                                    btn_collection.setText("转付款");
                                    available_b.setText(jo.getString("bal") + " 元");
                                    mentioning_b.setText(jo.getString("bal_refund") + " 元");
                                    frozen_b.setText(jo.getString("bal_freeze") + " 元");
                                    d_refund = jo.getString("bal_refund");
                                }
                            } else {
                                zj_id1 = jo.getString("id");
                                bal1 = jo.getString("bal");
                                bal_refund1 = jo.getString("bal_refund");
                                user_fundaccno_F = jo.getString("user_fundaccno");
                                if (jo.getString("user_fundaccno").equals(capitalAccount)) {
                                    type.setText("付款账户");
                                    btn_collection.setText("转收款");
                                    available_b.setText(jo.getString("bal") + " 元");
                                    mentioning_b.setText(jo.getString("bal_refund") + " 元");
                                    frozen_b.setText(jo.getString("bal_freeze") + " 元");
                                }
                            }
                        }
                    }
                } else if (resData.getString("exp").equals("网络连接失败")) {
                    CapitalDActivity.this.toast("网络异常,请重试");
                } else {
                    CapitalDActivity.this.toast(resData.getString("exp"));
                }
            }
        });
    }

    /**
     * Asks the server to create the relation for capitalAccount. The result is handled on the UI
     * thread; success reruns readData to show the new state, and any other "exp" is toasted.
     */
    private void openAccount1() {
        String url = AppContants.URL_WL_APP + "?_a=logistic_fund&f=create_relate" +
                "&login=" + MyApplication.getAccount() +
                "&token=" + MyApplication.getToken() +
                "&user_fundaccno=" + capitalAccount;
        DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
            @Override
            public void result(final JSONObject resData) {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (resData.getString("exp").equals("success")) {
                                readData();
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

    /**
     * Loads the cards bound to capitalAccount with state=1. Only the first card is displayed and
     * remembered.
     */
    private void readCard() {
        cap_progress.setVisibility(View.VISIBLE);
        String url = AppContants.URL_WL_APP + "?_a=logistic_fund&f=bind_list" +
                "&login=" + MyApplication.getAccount() +
                "&token=" + MyApplication.getToken() +
                "&user_fundaccno=" + capitalAccount +
                "&state=1";
        DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject resData) {
                cap_progress.setVisibility(View.GONE);
                if (resData.getString("exp").equals("success")) {
                    new ArrayList<>();
                    JSONArray array = resData.getJSONArray("list_binds");
                    // An empty list leaves the unbind row's visibility unchanged and keeps the
                    // previous bind_id.
                    if (array.size() != 0) {
                        ll_unbind.setVisibility(View.VISIBLE);
                        JSONObject cardJson = array.getJSONObject(0);
                        d_open_bank.setText(cardJson.getString("bank_name"));
                        // The account number goes through RegularUtil.encryption with 6 before
                        // display; only the bind id is kept in a field.
                        d_account.setText(RegularUtil.encryption(cardJson.getString("bank_accno"), 6));
                        bind_id = cardJson.getString("id");
                    }
                } else if (resData.getString("exp").equals("网络连接失败")) {
                    CapitalDActivity.this.toast("网络异常,请重试");
                } else {
                    CapitalDActivity.this.toast(resData.getString("exp"));
                }
            }
        });
    }

    /**
     * Must run after setContentView. setData and every callback use the views it assigns.
     */
    private void initData() {
        account = (TextView) findViewById(R.id.account);
        type = (TextView) findViewById(R.id.type);
        phone = (TextView) findViewById(R.id.phone);
        available_b = (TextView) findViewById(R.id.available_b);
        mentioning_b = (TextView) findViewById(R.id.mentioning_b);
        frozen_b = (TextView) findViewById(R.id.frozen_b);

        d_bank = (TextView) findViewById(R.id.d_bank);
        d_open_bank = (TextView) findViewById(R.id.d_open_bank);
        d_account = (TextView) findViewById(R.id.d_account);

        btn_change = (Button) findViewById(R.id.btn_change);
        btn_records = (Button) findViewById(R.id.btn_records);
        btn_unbind = (Button) findViewById(R.id.btn_unbind);
        ll_unbind = (LinearLayout) findViewById(R.id.ll_unbind);

        btn_collection = (Button) findViewById(R.id.btn_collection);
    }

    private void setData() {
        account.setText(d_name);
        phone.setText(d_mobile);
        available_b.setText(d_bal);
        mentioning_b.setText(d_refund);
        frozen_b.setText(d_freeze);

        // This activity is the click listener for all four buttons; onClick dispatches by view id.
        btn_change.setOnClickListener(this);
        btn_records.setOnClickListener(this);
        btn_unbind.setOnClickListener(this);
        btn_collection.setOnClickListener(this);

        // Registers llistener so that a password re-login can resume an interrupted unbind or
        // refresh.
        setPwdListener(llistener);
    }

    /**
     * @function 解绑卡片
     */
    private void unbindCard() {
        cap_progress.setVisibility(View.VISIBLE);
        Map<String, Object> map = new HashMap<>();
        map.put("bind_id", bind_id);
        // Sends the "unbind" action with bind_id as the only parameter, without the login and
        // token query used by the GET calls.
        DriverHttpUtil.httpPost(AppContants.URL_WL_APP, "unbind", map, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject resData) {
                cap_progress.setVisibility(View.GONE);
                if (resData.getString("exp").equals("success")) {
                    toast("成功解除绑定");
                    Intent intent = new Intent(CapitalDActivity.this, MainActivity.class);
                    // On success, MainActivity is started with activities above it cleared and
                    // backMain=back.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("backMain", "back");
                    startActivity(intent);
                } else if (resData.getString("exp").equals("网络连接失败")) {
                    toast("网络异常,请重试");
                } else if (resData.getString("exp").equals("login_token_error")) {
                    // A token error inflates a fresh copy of this layout only to anchor the
                    // password popup. The type1 tag makes llistener rerun unbindCard.
                    View parent = LayoutInflater.from(CapitalDActivity.this).inflate(R.layout.activity_capitald, null);
                    showPwdPopup(parent, type1);
                } else {
                    CapitalDActivity.this.toast(resData.getString("exp"));
                }
            }
        });
    }

    /**
     * @function 刷新
     */
    private void update() {
        cap_progress.setVisibility(View.VISIBLE);
        // update_amt=1 asks for refreshed amounts for capitalAccount. This response has bal,
        // bal_refund and bal_freeze at its top level rather than in a nested list.
        String url = AppContants.URL_WL_APP + "?_a=logistic_fund&f=detail_user_account_fund" +
                "&login=" + MyApplication.getAccount() +
                "&token=" + MyApplication.getToken() +
                "&user_fundaccno=" + capitalAccount +
                "&update_amt=1";
        DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject resData) {
                cap_progress.setVisibility(View.GONE);
                if (resData.getString("exp").equals("success")) {
                    CapitalDActivity.this.toast("更新账户成功");
                    available_b.setText(resData.getString("bal") + " 元");
                    mentioning_b.setText(resData.getString("bal_refund") + " 元");
                    frozen_b.setText(resData.getString("bal_freeze") + " 元");
                    // Only bal_refund is stored back; bal, bal1 and bal_refund1 keep readData's
                    // values.
                    bal_refund = resData.getString("bal_refund");
                } else if (resData.getString("exp").equals("网络连接失败")) {
                    CapitalDActivity.this.toast("网络异常,请重试");
                } else if (resData.getString("exp").equals("login_token_error")) {
                    View parent = LayoutInflater.from(CapitalDActivity.this).inflate(R.layout.activity_capitald, null);
                    // The type2 tag makes llistener rerun update after re-login.
                    showPwdPopup(parent, type2);
                } else {
                    CapitalDActivity.this.toast(resData.getString("exp"));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // BaseActivity handles its own views first; a Button id not listed below does nothing
        // more.
        super.onClick(v);
        Intent intent = null;
        switch (v.getId()) {
            case R.id.btn_change:
                update();
                break;
            // The records button starts the quick-bind check that leads to recharge.
            case R.id.btn_records:
                isBindQuick();
                break;
            case R.id.btn_unbind:
                // Unbinding runs only after the user confirms this dialog.
                new ProgressUtil(CapitalDActivity.this, "确定解绑银行卡吗？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        unbindCard();
                    }
                });
                break;
            case R.id.btn_collection:
                intent = new Intent(this, TransferActivity.class);
                // The button text set by readData decides the direction. "转付款", shown for the S
                // account, sends the S side as source with from="fk". Any other text, including
                // text readData has not changed yet, sends the F side with from="sk".
                if (btn_collection.getText().toString().equals("转付款")) {
                    intent.putExtra("from", "fk");
                    intent.putExtra("user_fundaccno", user_fundaccno_S);
                    intent.putExtra("user_fundaccno1", user_fundaccno_F);
                    intent.putExtra("bal_refund", bal_refund);
                    intent.putExtra("bal", bal);
                    intent.putExtra("zj_id", zj_id);
                } else {
                    intent.putExtra("from", "sk");
                    intent.putExtra("user_fundaccno", user_fundaccno_F);
                    intent.putExtra("user_fundaccno1", user_fundaccno_S);
                    intent.putExtra("bal_refund", bal_refund1);
                    intent.putExtra("bal", bal1);
                    intent.putExtra("zj_id", zj_id1);
                }
                // Started for a result so that a completed transfer closes this screen through
                // onActivityResult.
                startActivityForResult(intent, REQUEST_TRANSFER);
                break;
        }
    }

    private void isBindQuick() {
        // 判断是否绑定快捷银行卡
        String url = AppContants.URL_WL_APP + "?_a=logistic_fund&f=list_quick_bind" +
                "&login=" + MyApplication.getAccount() +
                "&token=" + MyApplication.getToken() +
                "&query=1";
        // Queries the quick-pay bindings. No binding, or a first binding whose status is not "1",
        // opens WebViewActivity with url "3". Otherwise RechargeAty receives that binding with the
        // balance and account number of the side named by the type label. A non-success "exp" is
        // toasted.
        DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
            @Override
            public void result(final JSONObject resData) {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (resData.getString("exp").equals("success")) {
                                JSONArray array = resData.getJSONArray("list_binds");
                                if (array == null || array.size() == 0) {
                                    Intent intent1 = new Intent(CapitalDActivity.this, WebViewActivity.class);
                                    intent1.putExtra("url", "3");
                                    startActivity(intent1);
                                } else {
                                    JSONObject jo = (JSONObject) array.get(0);
                                    if (jo.getString("status").equals("1")) {
                                        Intent intent = new Intent(CapitalDActivity.this, RechargeAty.class);
                                        // Any label other than the receiving-account text,
                                        // including one readData never set, picks the F side.
                                        if (type.getText().toString().equals("收款账户")) {
                                            intent.putExtra("bal", bal);
                                            intent.putExtra("user_fundaccno", user_fundaccno_S);
                                        } else {
                                            intent.putExtra("bal", bal1);
                                            intent.putExtra("user_fundaccno", user_fundaccno_F);
                                        }
                                        intent.putExtra("bind_id", jo.getString("id"));
                                        intent.putExtra("accNo1", jo.getString("accNo1"));
                                        intent.putExtra("OpenId", jo.getString("OpenId"));
                                        startActivityForResult(intent, REQUEST_RECHARGE);
                                    } else {
                                        Intent intent1 = new Intent(CapitalDActivity.this, WebViewActivity.class);
                                        intent1.putExtra("url", "3");
                                        startActivity(intent1);
                                    }
                                }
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child that finishes with RESULT_OK, whether a recharge or a transfer, makes this
        // screen return RESULT_OK to its caller and close. Other results keep it open.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
