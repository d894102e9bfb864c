/*
 * Recharges a fund account through a bound card in two server steps. When the amount field loses
 * focus, the screen asks the server for the fee and the amount credited. The code button sends the
 * amount with user_fundaccno and bind_id; a successful reply stores the returned id and starts a
 * 60-second countdown. The confirm button then sends that id with the typed verification code, so
 * apply only reaches the server with a real id after getCode has succeeded. A paid reply opens
 * SuccessAty for a result, and whatever it returns, this screen ends with result -1; the unbind
 * link asks for confirmation, then unbinds bind_id and closes.
 */
package com.beldalia.driver.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.common.CountDownTimerUtils;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.utils.ProgressUtil;

public class RechargeAty extends BaseActivity {
    Button btn_code,btn_ok;
    EditText et_card,et_money,et_sxf,et_dz,et_code;

    /**
     * user_fundaccno, bind_id and accNo1 come from the launching intent; id stays null until a
     * quick_apply reply supplies it.
     */
    private String user_fundaccno,id,bind_id,accNo1;
    TextView tv_bal;
private TextView tv_remove_card;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_recharge);
        super.onCreate(savedInstanceState);
        user_fundaccno = getIntent().getStringExtra("user_fundaccno");
        bind_id = getIntent().getStringExtra("bind_id");
        initView();
    }

    private void initView() {
        tv_bal = (TextView) findViewById(R.id.tv_bal);
        tv_bal.setText("当前可用余额："+getIntent().getStringExtra("bal")+"元");
        et_money = (EditText) findViewById(R.id.et_money);
        tv_remove_card= (TextView) findViewById(R.id.tv_remove_card);
        tv_remove_card.setOnClickListener(this);
        // The fee is queried once the amount field loses focus, not on each keystroke, so the last
        // typed value is the one priced.
        et_money.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus)
                    getFee();
            }
        });
        accNo1 = getIntent().getStringExtra("accNo1");
        et_card = (EditText) findViewById(R.id.et_card);
        // accNo1 is only shown here and in the unbind prompt; the requests identify the card by
        // bind_id.
        et_card.setText(accNo1);
        et_sxf = (EditText) findViewById(R.id.et_sxf);
        et_dz = (EditText) findViewById(R.id.et_dz);
        et_code = (EditText) findViewById(R.id.et_code);
        btn_code = (Button) findViewById(R.id.btn_code);
        btn_code.setOnClickListener(this);
        btn_ok = (Button) findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.btn_code:
                getCode();
                break;
            case R.id.btn_ok:
                apply();
                break;
            case R.id.tv_remove_card:
                // The prompt names the card number, and only its listener calls romeveCard, so the
                // unbind request is sent once the user confirms.
                new ProgressUtil(RechargeAty.this, "确认解绑充值卡号" + accNo1 + "?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        romeveCard();
                    }
                });
                break;

        }
    }

    private void romeveCard() {
        // The bound card goes as id, and unbind=1 asks the quick_bind_detail endpoint to remove
        // the binding; on "success" the screen closes.
        String url = AppContants.URL_WL_APP + "?_a=logistic_fund&f=quick_bind_detail&login=" + MyApplication.getAccount() + "&token=" + MyApplication.getToken() + "&id=" + bind_id + "&unbind=1";
        com.beldalia.driver.common.DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
            @Override
            public void result(final JSONObject resData) {
                try {
                    RechargeAty.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Every reply handler here checks the exp field: the literal "success"
                            // means done, and anything else is shown to the user as the message
                            // text.
                            if (resData.getString("exp").equals("success")) {
                                toast("解绑成功");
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
    private void getFee() {
        String new_bind_card = et_money.getText().toString().trim();
        // Empty or unparsable input (for example ".") returns without a message, leaving the fee
        // fields with their previous values.
        if(new_bind_card.isEmpty()){
            return;
        }
        float amountValue;
        try {
            amountValue = Float.parseFloat(new_bind_card);
        } catch (NumberFormatException e) {
            return;
        }
        // The check runs on the parsed float, so "0.001" is refused with a toast while "5" goes to
        // the server. The trimmed text, not the float, is put in the URL, so "05" is sent as "05".
        if(amountValue<0.01f){
            toast("充值金额需大于0.01");
        }else{
            String url = AppContants.URL_WL_APP+"?_a=logistic_fund&f=quick_fee_query&login="+MyApplication.getAccount()+"&token="+MyApplication.getToken()+"&amount="+new_bind_card;

            DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
                @Override
                public void result(final JSONObject resData) {
                    try {
                        RechargeAty.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(resData.getString("exp").equals("success")){
                                    // The server computes both numbers: fee fills et_sxf, and
                                    // real_amt, the amount credited, fills et_dz.
                                    et_sxf.setText(resData.getString("fee"));
                                    et_dz.setText(resData.getString("real_amt"));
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
    }

    private void apply() {
        String verifyCode = et_code.getText().toString().trim();
        // An empty code field blocks the request; the text asks the user to fetch a code first,
        // since the code is issued by getCode.
        if(verifyCode.equals("")){
            toast("请先获取验证码");
        }else{
            // id is the value saved by the latest successful getCode reply, tying this check to
            // that apply request.
            String url = AppContants.URL_WL_APP+"?_a=logistic_fund&f=quick_check&login="+MyApplication.getAccount()+"&token="+MyApplication.getToken()+"&user_fundaccno="+user_fundaccno+"&id="+id+"&verifyCode="+verifyCode;

            DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
                @Override
                public void result(final JSONObject resData) {
                    try {
                        RechargeAty.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(resData.getString("exp").equals("success")){
                                    // Statuses 1 and 3 both count as paid; 0 means not yet
                                    // verified and 2 means failed. Any other status shows nothing.
                                    if(resData.getString("status").equals("1") || resData.getString("status").equals("3")){
                                        toast("充值成功");
                                        Intent intent = new Intent(RechargeAty.this,SuccessAty.class);
                                        intent.putExtra("user_fundaccno",user_fundaccno);
                                        intent.putExtra("accNo1",accNo1);
                                        intent.putExtra("id",resData.getString("id"));
                                        // Uses request code 1; onActivityResult does not look at
                                        // the code or the result, so returning from SuccessAty
                                        // always closes this screen.
                                        startActivityForResult(intent, 1);
                                    }else if(resData.getString("status").equals("0")){
                                        toast("未验证");
                                    }else if(resData.getString("status").equals("2")){
                                        toast("充值失败");
                                    }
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

    }

    /**
     * Asks the server to refresh the account's balance (update_amt=1), then closes with result -1
     * whether or not the reply is "success"; on failure the exp text is shown first.
     */
    private void balanceUpdate(){
        String url = AppContants.URL_WL_APP+"?_a=logistic_fund&f=detail_user_account_fund&login="+MyApplication.getAccount()+"&token="+MyApplication.getToken()+"&user_fundaccno="+user_fundaccno+"&update_amt="+1;
        com.beldalia.driver.common.DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
            @Override
            public void result(final JSONObject resData) {
                try {
                    RechargeAty.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (resData.getString("exp").equals("success")) {
                                // -1 is the value of Activity.RESULT_OK.
                                setResult(-1);
                                finish();
                            } else {
                                toast(resData.getString("exp"));
                                setResult(-1);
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
    private void getCode() {
        String amount = et_money.getText().toString().trim();
        if(amount.isEmpty()){
            toast("充值金额不能为空");
        }else if(amount.equals(".") || Float.parseFloat(amount)<0.01f){
            toast("充值金额需大于0.01");
        }else{
            String url = AppContants.URL_WL_APP+"?_a=logistic_fund&f=quick_apply&login="+MyApplication.getAccount()+"&token="+MyApplication.getToken()+"&user_fundaccno="+user_fundaccno+"&bind_id="+bind_id+"&amount="+amount;

            DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
                @Override
                public void result(final JSONObject resData) {
                    try {
                        RechargeAty.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(resData.getString("exp").equals("success")){
                                    // The countdown runs 60000 ms in 1000 ms steps on btn_code.
                                    // Another successful click gets a new id, which replaces the
                                    // old one.
                                    new CountDownTimerUtils(btn_code,60000L,1000L).start();
                                    id = resData.getString("id");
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
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Calls setResult(-1), i.e. RESULT_OK, and finishes for any request code and result, so
        // the caller sees success after SuccessAty returns.
        setResult(-1);
        finish();
    }
}
