/*
 * Shows one payment order and pays it with the user's pay password. When the "from" extra is "jy",
 * the order comes ready-filled from a CollectionBean. Otherwise a Claim's order is fetched with
 * initDate. Pressing pay first runs queryPayPasswd, which branches three ways: pay directly via
 * toPay, ask for a password in the popup (loginZj, then re-query), or offer to set a pay password.
 * order_id, origin_id and poster are shared state: they are filled during setup and read by toPay.
 * Every network result is applied inside runOnUiThread so that view changes run on the main
 * thread.
 */
package com.beldalia.driver.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.beldalia.driver.bean.Claim;
import com.beldalia.driver.bean.CollectionBean;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.popup.PwdPopup;
import com.beldalia.driver.utils.ProgressUtil;

import java.util.HashMap;
import java.util.Map;

public class PayAty extends BaseActivity {

    private TextView tv_id;
    private TextView tv_sk_name;//收款方名称
    private TextView tv_fk_name;//付款方名称
    private EditText et_pwd;
    private ImageView img_eye;
    private Button btn_pay;
    private TextView tv_amount;//金额
    private TextView tv_sxf;//手续费
    private TextView tv_yf;//总金额
    private TextView tv_time;//下单时间
    private TextView tv_remark;//备注
    private TextView tv_status;//付款状态
    private PwdPopup pwdPopup;
    /**
     * Order to pay. It comes from the CollectionBean, from order_info in initDate, or from the
     * create_order_pwd response in initId.
     */
    private String order_id;
    private LinearLayout ll_progress;
    private String from;
    private TextView tv_from_id;
    private RelativeLayout rl_pay;
    /**
     * Set only in the non-"jy" path; initDate and initId read it.
     */
    private Claim claim;
    private String seller;
    private boolean hasPwd = false;
    /**
     * origin_id and poster are sent by toPay as origin_id and seller. They come from the Claim's
     * id and poster, or from the CollectionBean's origin_id and seller.
     */
    private String origin_id;
    private String poster;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay);
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        initView();
        from = getIntent().getStringExtra("from");
        if (from.equals("jy")) {
            // This local variable shadows the claim field, which stays unset on this path.
            CollectionBean claim = (CollectionBean) getIntent().getSerializableExtra("posterOrder");
            order_id = claim.getId();
            origin_id = claim.getOrigin_id();
            seller = claim.getSeller();
            tv_id.setText(claim.getId());
            poster = claim.getSeller();
            tv_sk_name.setText(claim.getS_name());
            tv_fk_name.setText(claim.getB_name());
            tv_amount.setText(claim.getAmt() + "(元)");
            tv_sxf.setText(claim.getFee() + "(元)");
            tv_yf.setText(claim.getReal_amt() + "(元)");
            tv_time.setText(claim.getCtime());
            tv_remark.setText(claim.getRemark());
            tv_status.setText(claim.getStatusName());
            // The pay area is shown only for the two pending status names; every other status
            // hides it.
            if (claim.getStatusName().equals("支付中") || claim.getStatusName().equals("待支付")) {
                rl_pay.setVisibility(View.VISIBLE);
            } else {
                rl_pay.setVisibility(View.GONE);
            }
            ll_progress.setVisibility(View.GONE);
        } else {
            // The Claim comes from the extras bundle under "claim", and initDate then loads its
            // order from the server.
            claim = (Claim) bundle.getSerializable("claim");
            origin_id = claim.getId();
            poster = claim.getPoster();
            initDate();
        }
    }

    //创建订单后支付
    private void initId() {
        // Checks the password before creating the order, so no order is created without one; toPay
        // checks it again.
        if (et_pwd.getText().toString().equals("")) {
            toast("请输入支付密码");
            return;
        }
        // Creates an order for the claim's poster and price, tied to the claim id as origin_id.
        String url = AppContants.URL_WL_APP + "?_a=logistic_fund&f=create_order_pwd&login=" +
                MyApplication.getAccount()
                + "&token=" + MyApplication.getToken()
                + "&seller=" + claim.getPoster()
                + "&amount=" + claim.getPrice()
                + "&origin_id=" + claim.getId()
                + "&origin_type=order_claim_apply";
        DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject resData) {
                try {
                    PayAty.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On success the new id becomes order_id before toPay runs, because
                            // toPay puts order_id into its URL.
                            if (resData.getString("exp").equals("success")) {
                                order_id = resData.getString("id");
                                toPay();
                            } else {
                                Toast.makeText(PayAty.this, resData.getString("exp"), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //订单支付
    private void toPay() {
        // The password is read without trimming, so spaces count as input, but an empty field
        // stops here.
        final String pwd = et_pwd.getText().toString();
        if (pwd.equals("")) {
            toast("请输入支付密码");
            return;
        }
        String url = AppContants.URL_WL_APP + "?_a=logistic_fund&f=order_pay&login=" +
                MyApplication.getAccount()
                + "&token=" + MyApplication.getToken()
                + "&seller=" + poster
                + "&order_id=" + order_id
                + "&origin_type=order_claim_apply"
                + "&flag=1"
                + "&origin_id=" + origin_id;
        // 支付密码放在POST的表单里，不进URL
        Map<String, Object> map = new HashMap<>();
        map.put("pay_passwd", pwd);
        DriverHttpUtil.httpPost(url, null, map, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject resData) {
                try {
                    PayAty.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The server answers "active" or "success" when the payment goes
                            // through; any other exp value is shown raw in a toast.
                            if (resData.getString("exp").equals("active") || resData.getString("exp").equals("success")) {
                                toast("支付成功");
                                // The caller sees RESULT_OK only after a successful payment; on
                                // failure the screen stays open.
                                PayAty.this.setResult(RESULT_OK);
                                PayAty.this.finish();
                            } else {
                                Toast.makeText(PayAty.this, resData.getString("exp"), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initDate() {
        // Same order_pay endpoint as toPay but with flag=2 and no order_id; its response carries
        // order_info for display.
        String url = AppContants.URL_WL_APP + "?_a=logistic_fund&f=order_pay&login=" + MyApplication.getAccount() +
                "&token=" + MyApplication.getToken() +
                "&seller=" + claim.getPoster() +
                "&origin_id=" + origin_id +
                "&origin_type=order_claim_apply" +
                "&flag=2";
        Log.i("--------", "initDate");
        DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject resData) {
                try {
                    PayAty.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (resData.getString("exp").equals("success")) {
                                ll_progress.setVisibility(View.GONE);
                                JSONObject orderInfo = resData.getJSONObject("order_info");
                                order_id = orderInfo.getString("id");
                                tv_id.setText(orderInfo.getString("id"));
                                tv_sk_name.setText(orderInfo.getString("s_name"));
                                tv_fk_name.setText(orderInfo.getString("b_name"));
                                tv_amount.setText(orderInfo.getString("amt") + "(元)");
                                tv_sxf.setText(orderInfo.getString("fee") + "(元)");
                                tv_yf.setText(orderInfo.getString("real_amt") + "(元)");
                                tv_time.setText(orderInfo.getString("ctime"));
                                tv_remark.setText(orderInfo.getString("remark"));
                                // Status codes map to labels, and only "12" (pending) shows the
                                // pay area. Any other code leaves the status text and pay area as
                                // the layout set them.
                                if (orderInfo.getString("status").equals("5")) {
                                    tv_status.setText("支付成功");
                                    rl_pay.setVisibility(View.GONE);
                                } else if (orderInfo.getString("status").equals("6")) {
                                    tv_status.setText("支付失败");
                                    rl_pay.setVisibility(View.GONE);
                                } else if (orderInfo.getString("status").equals("12")) {
                                    tv_status.setText("待支付");
                                    rl_pay.setVisibility(View.VISIBLE);
                                } else if (orderInfo.getString("status").equals("10") || orderInfo.getString("status").equals("11")) {
                                    tv_status.setText("支付中");
                                    rl_pay.setVisibility(View.GONE);
                                }
                            } else {
                                // The progress view is hidden on failure too, so the screen never
                                // stays stuck loading.
                                ll_progress.setVisibility(View.GONE);
                                Toast.makeText(PayAty.this, resData.getString("exp"), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //查询支付密码是否已设置
    private void queryPayPasswd() {
        // Only login and token are sent. The exp value decides the next step: success pays,
        // login_token_error asks for the password, and anything else offers to set one.
        String url = AppContants.URL_WL_APP + "?_a=logistic_fund&f=query_pay_passwd&login="
                + MyApplication.getAccount()
                + "&token=" + MyApplication.getToken();
        Log.i("--------", "查询支付密码是否已设置queryPayPasswd");
        DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject resData) {
                try {
                    PayAty.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (resData.getString("exp").equals("success")) {
                                Log.i("---------00", "run: ");
                                hasPwd = true;
                                toPay();
                            } else if (resData.getString("exp").equals("login_token_error")) {
                                showPop();
                            } else {
                                showProgress();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showPop() {
        // A fresh inflation of this screen's layout serves only as the anchor the popup is shown
        // against, at the bottom.
        View rootView = LayoutInflater.from(this).inflate(
                R.layout.activity_pay, null);
        pwdPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        // The listener is re-set on every showing; the entered password goes to loginZj.
        pwdPopup.setPwdPopup(new PwdPopup.PwdListener() {

            @Override
            public void putPwd(String pwd) {
                loginZj(pwd);
            }
        });
    }

    //进度条提示用户设置支付密码
    private void showProgress() {
        // The first listener closes this screen and the second opens the set-password screen.
        ProgressUtil progressUtil = new ProgressUtil(this,
                "去设置支付密码", "取消", "去设置",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        PayAty.this.finish();
                    }
                }, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog,
                                int which) {
                setPwd();
            }
        });

    }

    //去设置支付密码页面
    private void setPwd() {
        Intent intent = new Intent(this, SetPayPwdAty.class);
        // Opened with request code 1.
        startActivityForResult(intent, 1);
    }

    /**
     * Sends the password as the "passwd" form field. On success it dismisses the popup and calls
     * queryPayPasswd again, so the pay flow resumes from the check. On failure the popup stays
     * open and exp is toasted.
     */
    private void loginZj(String pass) {
        Map<String, Object> map = new HashMap<>();
        map.put("passwd", pass);
        DriverHttpUtil.httpPost(AppContants.URL_WL_APP + "?_a=logistic_fund&f=login" + "&login=" + MyApplication.getAccount() + "&token=" + MyApplication.getToken(), null, map, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject resData) {
                PayAty.this.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if (resData.getString("exp").equals("success")) {
                            pwdPopup.dismiss();
                            queryPayPasswd();
                        } else {
                            toast(resData.getString("exp"));
                        }
                    }
                });
            }
        });
    }

    /**
     * Must run before the onCreate branches fill the views. This activity is passed as click
     * listener through BaseActivity, and its onClick below handles the pay and eye buttons.
     */
    private void initView() {
        tv_id = (TextView) findViewById(R.id.tv_id);
        tv_sk_name = (TextView) findViewById(R.id.tv_sk_name);
        tv_fk_name = (TextView) findViewById(R.id.tv_fk_name);
        tv_amount = (TextView) findViewById(R.id.tv_amount);
        tv_sxf = (TextView) findViewById(R.id.tv_sxf);
        tv_yf = (TextView) findViewById(R.id.tv_yf);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_remark = (TextView) findViewById(R.id.tv_remark);
        tv_status = (TextView) findViewById(R.id.tv_status);
        et_pwd = (EditText) findViewById(R.id.et_pwd);
        img_eye = (ImageView) findViewById(R.id.img_eye);
        img_eye.setOnClickListener(this);
        btn_pay = (Button) findViewById(R.id.btn_pay);
        btn_pay.setOnClickListener(this);
        pwdPopup = new PwdPopup(this);
        ll_progress = (LinearLayout) findViewById(R.id.ll_progress);
        rl_pay = (RelativeLayout) findViewById(R.id.rl_pay);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img_eye:
                changePwdType(et_pwd, img_eye);
                break;
            case R.id.btn_pay:
                // Paying always begins with the password check rather than calling toPay directly.
                queryPayPasswd();
                break;
        }
    }

}
