/*
 * Moves money from one fund account (user_fundaccno, sent as out_user_fundaccno) to another
 * (user_fundaccno1, sent as in_user_fundaccno) in two server steps. Tapping btn_code creates the
 * transfer with the typed amount, stores the returned id in code_id, and requests an SMS code for
 * that id. Tapping btn_ok then submits code_id together with the typed code. After a successful
 * submit, balanceUpdate(0) refreshes the paying account, its response triggers balanceUpdate(1)
 * for the receiving account, and that second response returns RESULT_OK and closes the screen. The
 * refresh icon reloads only the paying account's two balances shown here.
 */
package com.beldalia.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.common.CountDownTimerUtils;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;

//转 账
public class TransferActivity extends BaseActivity {

    private EditText et_money;

    private Button btn_code;
    private Button btn_ok;
    private EditText et_card;
    private EditText et_code;

    private LinearLayout back;
    private TextView tv_title;
    private TextView tv_title1;
    /**
     * The title-bar action is relabelled as the transfer-record link, and tapping it opens
     * TransferListActivity.
     */
    private TextView remove;//转账记录

    private ImageView iv_update;
    private TextView tv_money1;
    private TextView tv_money2;
    private TextView tv_all1;
    private TextView tv_all2;

    private TextView tv_hint;//转账提示

    private LinearLayout progress;

    /**
     * This Intent extra chooses the titles and is passed on to the record list. It must be
     * non-null, because equals is called on it.
     */
    private String from;
    /**
     * The receiving account number. It is prefilled into et_card and sent as in_user_fundaccno.
     */
    private String user_fundaccno1;
    /**
     * The paying account number. It is sent as out_user_fundaccno and is the account reloaded by
     * the refresh icon.
     */
    private String user_fundaccno;
    private String zj_id;
    /**
     * The balance shown in tv_money1. It is also the threshold quoted in tv_hint and the amount
     * that tv_all1 fills in.
     */
    private String bal_refund;
    /**
     * The balance shown in tv_money2, and the amount that tv_all2 fills in.
     */
    private String bal;
    /**
     * The id of the transfer created by createTran. It is null until then, and tranpay refuses to
     * run without it. Each new createTran replaces it, so the code is submitted for the latest
     * transfer created.
     */
    private String code_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.transfer_activity);
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        from = getIntent().getStringExtra("from");

        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        tv_title = findViewById(R.id.tv_title);
        remove = findViewById(R.id.remove);
        remove.setText("转账记录");
        remove.setOnClickListener(this);

        tv_title1 = findViewById(R.id.tv_title1);
        tv_money1 = findViewById(R.id.tv_money1);
        tv_money2 = findViewById(R.id.tv_money2);
        tv_all1 = findViewById(R.id.tv_all1);
        tv_all2 = findViewById(R.id.tv_all2);
        tv_hint = findViewById(R.id.tv_hint);
        tv_all1.setOnClickListener(this);
        tv_all2.setOnClickListener(this);


        iv_update = findViewById(R.id.iv_update);
        iv_update.setOnClickListener(this);

        // "fk" selects the payment-account titles; any other value selects the receiving-account
        // titles.
        if(from.equals("fk")){
            tv_title.setText("转入付款账户");
            tv_title1.setText("转入付款账户");
        }else{
            tv_title.setText("转入收款账户");
            tv_title1.setText("转入收款账户");
        }

        zj_id=getIntent().getStringExtra("zj_id");

        bal_refund=getIntent().getStringExtra("bal_refund");
        bal=getIntent().getStringExtra("bal");

        user_fundaccno=getIntent().getStringExtra("user_fundaccno");
        user_fundaccno1=getIntent().getStringExtra("user_fundaccno1");
        tv_money2.setText(bal);
        tv_money1.setText(bal_refund);

        // For example, with bal_refund "100.00" the hint says that transfers up to 100.00 can be
        // withdrawn the same day and larger ones the next day.
        tv_hint.setText("转账金额≤"+bal_refund+"时，转账后当天可提现，否则需要次日提");

        et_money = findViewById(R.id.et_money);
        et_card = findViewById(R.id.et_card);
        // This field is only for display: createTran sends the user_fundaccno1 field, not this
        // view's text.
        et_card.setText(user_fundaccno1);
        et_code = findViewById(R.id.et_code);
        btn_code = findViewById(R.id.btn_code);
        btn_code.setOnClickListener(this);
        btn_ok = findViewById(R.id.btn_ok);
        btn_ok.setText("转 账");
        btn_ok.setOnClickListener(this);

        progress = findViewById(R.id.ll_progress);
    }

    //生成转账
    private void createTran() {
            // Only emptiness is checked here; the trimmed text goes into amt exactly as typed.
            String money = et_money.getText().toString().trim();
            if(money.isEmpty()){
                toast("金额不能为空");
                return;
            }

            String url = AppContants.URL_WL_APP + "?_a=logistic_fund&f=create_tran" +
                    "&login=" + MyApplication.getAccount() +
                    "&token=" + MyApplication.getToken() +
                    "&out_user_fundaccno=" + user_fundaccno +
                    "&in_user_fundaccno=" + user_fundaccno1 +
                    "&amt=" + money;
            DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
                @Override
                public void result(JSONObject resData) {
                    try {
                        TransferActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String exp = resData.getString("exp");
                                if (exp.equals("success")) {
                                    code_id = resData.getString("id");
                                    // The code is requested only after the transfer exists,
                                    // because the code request needs the transfer's id.
                                    getCode(code_id);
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // Closing by the back view sets no result.
                finish();
                break;
            case R.id.btn_code:
                createTran();
                break;

            case R.id.btn_ok:
                tranpay();
                break;
            case R.id.iv_update:
                balanceUpdate();
                break;
            // These fill the amount with the last known balance, which is the Intent value until a
            // refresh through iv_update replaces it.
            case R.id.tv_all1:
                et_money.setText(bal_refund);
                break;
            case R.id.tv_all2:
                et_money.setText(bal);
                break;
            case R.id.remove:
                // Both account numbers and from are handed to the record list.
                Intent intent = new Intent(this, TransferListActivity.class);
                intent.putExtra("user_fundaccno",user_fundaccno);
                intent.putExtra("user_fundaccno1",user_fundaccno1);
                intent.putExtra("from",from);
                startActivity(intent);
                break;
        }
    }

    //转账
    //转账完成后，修改转入、转出账户的余额
    private void tranpay() {
        // Enforces the order of steps: btn_code must have succeeded first, because that is what
        // sets code_id.
        if(code_id==null||code_id.equals("")){
            toast("请先获取验证码");
            return;
        }
        String code=et_code.getText().toString().trim();
        if(code.equals("")){
            toast("验证码不能为空");
            return;
        }
        // The progress overlay is hidden in both response branches. On success, balanceUpdate(0)
        // shows it again straight away.
        progress.setVisibility(View.VISIBLE);
        String url = AppContants.URL_WL_APP + "?_a=logistic_fund&f=tranpay" +
                "&login=" + MyApplication.getAccount() +
                "&token=" + MyApplication.getToken() +
                "&id=" + code_id +
                "&mobile_code=" + code;
        DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject resData) {
                try {
                    TransferActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("-------", "run: "+resData.toString());
                            String exp = resData.getString("exp");
                            if(exp.equals("success")){
                                progress.setVisibility(View.GONE);
                                // Starts the two-step balance refresh, whose chain ends by
                                // finishing this screen.
                                balanceUpdate(0);
                            }else{
                                toast(resData.getString("exp"));
                                progress.setVisibility(View.GONE);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //更新支付账户、接收账户的余额（0：更新付款账户，1：更新收款账户）
    private void balanceUpdate(int i){
        // i selects the account: 0 means user_fundaccno, and any other value means
        // user_fundaccno1.
        String user_fundacc="";
        if(i==0){
            user_fundacc=user_fundaccno;
        }else{
            user_fundacc=user_fundaccno1;
        }
        progress.setVisibility(View.VISIBLE);
        String url = AppContants.URL_WL_APP + "?_a=logistic_fund&f=detail_user_account_fund" +
                "&login=" + MyApplication.getAccount() +
                "&token=" + MyApplication.getToken() +
                "&user_fundaccno=" + user_fundacc +
                "&update_amt=1";
        DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject resData) {
                try {
                    TransferActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progress.setVisibility(View.GONE);
                            String exp = resData.getString("exp");
                            // A failed refresh is shown but does not stop the chain: step 0 still
                            // moves on to step 1, and step 1 still finishes the screen.
                            if(!exp.equals("success")){
                                toast(resData.getString("exp"));
                            }
                            // Traced from tranpay: success calls balanceUpdate(0), its response
                            // calls balanceUpdate(1), and that response shows "余额更新成功" when it
                            // succeeded and then closes the screen.
                            if(i==0){
                                balanceUpdate(1);
                            }else{
                                if(exp.equals("success")){
                                    toast("余额更新成功");
                                }
                                // RESULT_OK is returned even when the last refresh failed.
                                setResult(RESULT_OK);
                                finish();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //获取转账验证码
    private void getCode(String id) {
        String url = AppContants.URL_WL_APP + "?_a=logistic_fund&f=tran_get_mobile_validate" +
                "&login=" + MyApplication.getAccount() +
                "&token=" + MyApplication.getToken() +
                "&id=" + id;
        DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject resData) {
                try {
                    TransferActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String exp = resData.getString("exp");
                            if(exp.equals("success")){
                                // The countdown runs for 60*1000 ms in 1000 ms ticks, which is 60
                                // ticks on btn_code. The toast shows the server's txt message.
                                new CountDownTimerUtils(btn_code, 60*1000, 1000).start();
                                toast(resData.getString("txt"));
                            }else{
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
     * Refreshes only the paying account and keeps the screen open. It replaces bal_refund and bal,
     * so the hint and the fill-all links use the new values from then on.
     */
    private void balanceUpdate() {
        progress.setVisibility(View.VISIBLE);
        String url = AppContants.URL_WL_APP + "?_a=logistic_fund&f=detail_user_account_fund" +
                "&login=" + MyApplication.getAccount() +
                "&token=" + MyApplication.getToken() +
                "&user_fundaccno=" + user_fundaccno +
                "&update_amt=1";
        DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject resData) {
                try {
                    TransferActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progress.setVisibility(View.GONE);
                            String exp=resData.getString("exp");
                            if(exp.equals("success")){
                                bal_refund=resData.getString("bal_refund");
                                bal=resData.getString("bal");
                                tv_money1.setText(bal_refund);
                                tv_money2.setText(bal);
                                tv_hint.setText("转账金额≤"+bal_refund+"时，转账后当天可提现，否则需要次日提");
                                toast("余额更新成功");
                            }else{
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
        // Any activity result, whatever its requestCode or resultCode, closes this screen with
        // RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }
}
