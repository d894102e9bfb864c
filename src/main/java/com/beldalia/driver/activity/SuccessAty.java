/*
 * Shows the outcome of a top-up. On creation it reads the card number, record id and fund account
 * number from the launching Intent, fetches that record's details, and fills in the time, amount
 * and status views. Every way of leaving the screen goes through balanceUpdate: the back key, the
 * back view and the OK button. balanceUpdate asks the server to refresh the fund account with
 * update_amt=1, then returns RESULT_OK and finishes, whether or not the refresh succeeded. Both
 * requests are answered through DriverHttpCallBack, so their view work is posted with
 * runOnUiThread.
 */
package com.beldalia.driver.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.utils.ScreenUtils;

import java.text.DecimalFormat;

public class SuccessAty extends Activity implements View.OnClickListener {

    private LinearLayout ll_progress;
    private LinearLayout back;
    private TextView tv_card_id;
    private TextView tv_time;
    private TextView tv_je;
    private TextView tv_status;
    private Button btn_ok;

    /**
     * These are Intent extras. accNo1 is only displayed, as the card number; id keys the detail
     * request; user_fundaccno keys the balance refresh.
     */
    String accNo1;
    String id;
    String user_fundaccno;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.success_aty);
        super.onCreate(savedInstanceState);
        ScreenUtils.setWindowStatusBarColor(SuccessAty.this, R.color.even_bg);
        // The extras are read before initView and initDate because initDate builds its URL from
        // id.
        accNo1=getIntent().getStringExtra("accNo1");
        id=getIntent().getStringExtra("id");
        user_fundaccno=getIntent().getStringExtra("user_fundaccno");
        initView();
        initDate();
    }

    private void initView() {
        back=findViewById(R.id.back);
        back.setOnClickListener(this);
        tv_time=findViewById(R.id.tv_time);
        tv_card_id=findViewById(R.id.tv_card_id);
        tv_je=findViewById(R.id.tv_je);
        tv_status=findViewById(R.id.tv_status);
        btn_ok=findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(this);
        ll_progress=findViewById(R.id.ll_progress);
    }

    private void initDate() {
        // The progress overlay stays up until the detail response arrives, and it is hidden after
        // either branch of the response handling.
        ll_progress.setVisibility(View.VISIBLE);
        String url=AppContants.URL_WL_APP+ "?_a=logistic_fund&f=quick_detail" +
                "&login=" + MyApplication.getAccount() +
                "&token=" + MyApplication.getToken() +
                "&id=" + id;
        DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject resData) {
                try {
                    // View updates are posted to the UI thread, so they run there whichever thread
                    // delivers the callback.
                    SuccessAty.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String exp=resData.getString("exp");
                            if(exp.equals("success")){
                                tv_card_id.setText(accNo1);
                                tv_time.setText(resData.getString("ctime"));
                                // amount arrives as an integer string that is divided by 100 for
                                // display. For example, "12345" shows as 123.45 and "5" as 0.05,
                                // because the "0.00" pattern always prints two decimals.
                                int amount = Integer.parseInt(resData.getString("amount"));
                                DecimalFormat df=new DecimalFormat("0.00");
                                tv_je.setText(df.format(amount/100f)+"(元)");
                                // The status label is fixed text; it is not read from the
                                // response.
                                String status = "充值成功";
                                tv_status.setText(status);
                            }else{
                                Toast.makeText(SuccessAty.this, resData.getString("exp"), Toast.LENGTH_SHORT).show();
                            }
                            ll_progress.setVisibility(View.GONE);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Only the key-down starts a refresh, so one press sends one request. true is
                // returned for the back key in every case, which keeps the default back handling
                // from closing the screen at once.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    balanceUpdate();
                }
                return true;
        }
        // Other keys go to super for default handling; back waits for the refresh to finish.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // The back view and the OK button both behave exactly like the back key.
        switch (v.getId()){
            case R.id.back:
                balanceUpdate();
                break;
            case R.id.btn_ok:
                balanceUpdate();
                break;
        }
    }

    private void balanceUpdate() {
        // The screen does not close here; it closes only inside the response callback below.
        String url = AppContants.URL_WL_APP + "?_a=logistic_fund&f=detail_user_account_fund" +
                "&login=" + MyApplication.getAccount() +
                "&token=" + MyApplication.getToken() +
                "&user_fundaccno=" + user_fundaccno +
                "&update_amt=1";
        Log.i("-------------", "balanceUpdate: "+user_fundaccno);
        DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject resData) {
                try {
                    SuccessAty.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String exp=resData.getString("exp");
                            if(exp.equals("success")){
                                setResult(RESULT_OK);
                                finish();
                            }else{
                                Toast.makeText(SuccessAty.this, resData.getString("exp"), Toast.LENGTH_SHORT).show();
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


}
