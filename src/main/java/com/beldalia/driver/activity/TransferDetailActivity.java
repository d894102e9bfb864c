/*
 * Shows a single transfer record. The record id and the receiving account come from the launching
 * Intent, while the amount, time and status are fetched by id with the tran_detail request. Status
 * codes 0 to 3 each map to a label and a text color. The progress overlay covers the request and
 * is hidden in both response branches. btn_remove only closes the screen.
 */
package com.beldalia.driver.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;

//转账详情
public class TransferDetailActivity extends BaseActivity {

    private LinearLayout progress;

    private TextView tv_title;
    private TextView tv_id;
    private TextView tv_no;//转账编号
    private TextView tv_amount;
    private TextView tv_time;
    private TextView tv_status;
    private Button btn_remove;

    /**
     * The record id is both the request key and the transfer number that is displayed.
     */
    private String id;
    private String user_fundaccno1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.transfer_detail_activity);
        super.onCreate(savedInstanceState);

        // The extras are read before initDate because its URL needs id.
        id = getIntent().getStringExtra("id");
        user_fundaccno1 = getIntent().getStringExtra("user_fundaccno1");
        initView();
        initDate();
    }

    private void initDate() {
        progress.setVisibility(View.VISIBLE);
        String url = AppContants.URL_WL_APP + "?_a=logistic_fund&f=tran_detail" +
                "&login=" + MyApplication.getAccount() +
                "&token=" + MyApplication.getToken() +
                "&id=" + id;
        Log.i("-----", "initDate: "+id);
        DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject resData) {
                try {
                    TransferDetailActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String exp = resData.getString("exp");
                            if (exp.equals("success")) {
                                // The record's fields are nested under result. amount is shown as
                                // sent, with no scaling; SuccessAty, by contrast, divides its
                                // amount by 100.
                                JSONObject data = resData.getJSONObject("result");
                                // The account shown is the receiving account from the Intent, not
                                // a value from the response.
                                tv_id.setText(user_fundaccno1);
                                tv_no.setText(id);
                                tv_amount.setText(data.getString("amount") + "(元)");
                                tv_time.setText(data.getString("ctime"));
                                // 0 (pending) and 1 (in progress) share blue, 2 (success) is
                                // green, and 3 (failure) is red. Any other value leaves the status
                                // view unchanged.
                                String status = data.getString("status");
                                if (status.equals("0")) {
                                    tv_status.setText("待转账");
                                    tv_status.setTextColor(Color.parseColor("#FF007BFF"));
                                } else if (status.equals("1")) {
                                    tv_status.setText("转账中");
                                    tv_status.setTextColor(Color.parseColor("#FF007BFF"));
                                } else if (status.equals("2")) {
                                    tv_status.setText("转账成功");
                                    tv_status.setTextColor(Color.parseColor("#FF00AC2D"));
                                } else if (status.equals("3")) {
                                    tv_status.setText("转账失败");
                                    tv_status.setTextColor(Color.parseColor("#FFFF3838"));
                                }
                                progress.setVisibility(View.GONE);
                            } else {
                                progress.setVisibility(View.GONE);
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

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("转账详细");

        tv_id = findViewById(R.id.tv_id);
        tv_no = findViewById(R.id.tv_no);
        tv_amount = findViewById(R.id.tv_amount);
        tv_time = findViewById(R.id.tv_time);
        tv_status = findViewById(R.id.tv_status);
        btn_remove = findViewById(R.id.btn_remove);
        btn_remove.setOnClickListener(this);

        progress = findViewById(R.id.progress);
    }

    @Override
    public void onClick(View v) {
        // BaseActivity's onClick runs first for every click, and then this switch handles
        // btn_remove.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_remove:
                // No server call is made; btn_remove only closes the screen.
                finish();
                break;
        }
    }
}
