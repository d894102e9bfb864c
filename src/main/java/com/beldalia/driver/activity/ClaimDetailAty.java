/*
 * Shows one claim order and lets the driver accept or refuse it. onCreate takes the Claim passed
 * in the intent, initVeiw binds the views and button listeners, and initDate fetches the claim
 * detail by xid to fill the views and update the same Claim object. Accepting or refusing sends
 * the typed remark with the claim's id. A refusal finishes this screen with RESULT_OK, while an
 * acceptance opens ClaimDetail1Aty with the updated Claim. When that screen returns,
 * onActivityResult also finishes with RESULT_OK.
 */
package com.beldalia.driver.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.bean.Claim;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.utils.ProgressUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ClaimDetailAty extends BaseActivity {

    /**
     * Arrives through the intent and is updated with server data and the typed remark, so the
     * later screen receives the fetched values.
     */
    Claim claim;
    private Button btn_accept, btn_refuse;
    /**
     * xid keys the detail request and id keys the accept/refuse request, and both come from the
     * incoming Claim.
     */
    private String xid, id;
    private String mFkName, mSkName, mAmount, mTime, mRemark;

    private TextView fk_name,sk_name,amount,time,tv_remark,tv_remark1,tv_status;
    private EditText remark;
    private TextView from_id;
    private TextView tv_remark_payer;
    private LinearLayout ll_remark_payer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.claim_detail_aty);
        super.onCreate(savedInstanceState);
        // The intent must carry a Serializable Claim under "claim". id and xid are read before
        // initVeiw because it needs xid and the claim's status name.
        claim = (Claim) getIntent().getExtras().getSerializable("claim");
        id = claim.getId();
        xid = claim.getXid();
        initVeiw();
        initDate();
    }

    /**
     * Fetches the claim detail; the reply counts as successful only when "exp" equals "active",
     * and any other value is shown as a toast.
     */
    private void initDate() {
        String uri = AppContants.URL_WL_APP + "?_a=driver_info&f=detail_claim_order&login=" + MyApplication.getAccount() +
                "&token=" + MyApplication.getToken()+"&xid="+xid;
        Log.i("--------", "readDataFromServer: xid=" + xid);
        DriverHttpUtil.httpGet(uri, new DriverHttpCallBack() {
            @Override
            public void result(final JSONObject resData) {
                try {
                    // Both the view updates and the Claim field updates run on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (resData.getString("exp").equals("active")) {
                                fk_name.setText(resData.getString("payer_name"));
                                sk_name.setText(resData.getString("poster_name"));
                                amount.setText(resData.getString("price") + "(元)");
                                tv_remark.setText(resData.getString("cause_name"));
                                tv_remark1.setText(resData.getString("remark"));
                                time.setText(resData.getString("ctime"));
                                tv_status.setText(resData.getString("status_name"));
                                String str = resData.getString("remark_payer");
                                // The payer remark row is made visible only when the text is
                                // non-empty; an empty string leaves the row as it was.
                                if (!str.isEmpty()) {
                                    ll_remark_payer.setVisibility(View.VISIBLE);
                                    tv_remark_payer.setText(str);
                                }
                                // Copies the fetched values into the Claim so that toClaimDetail1
                                // passes them on along with the remark typed later.
                                claim.setPoster_name(resData.getString("poster_name"));
                                claim.setPayer_name(resData.getString("payer_name"));
                                claim.setPrice(resData.getString("price"));
                                claim.setCtime(resData.getString("ctime"));
                                claim.setRemark(resData.getString("remark"));
                                claim.setPoster(resData.getString("poster"));
                            } else {
                                Toast.makeText(ClaimDetailAty.this, resData.getString("exp"), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initVeiw() {
        ll_remark_payer = (LinearLayout) findViewById(R.id.ll_remark_payer);
        tv_remark_payer = (TextView) findViewById(R.id.tv_remark_payer);

        from_id = (TextView) findViewById(R.id.from_id);
        from_id.setText(xid);
        // Replaces the plain xid just set with the span built from xid and status name.
        // LinkMovementMethod is what lets that span respond to taps.
        from_id.setText(getClickableSpan(xid,claim.getStatus_name()));
        from_id.setMovementMethod(LinkMovementMethod.getInstance());
        fk_name = (TextView) findViewById(R.id.fk_name);
        sk_name = (TextView) findViewById(R.id.sk_name);
        amount = (TextView) findViewById(R.id.amount);
        time = (TextView) findViewById(R.id.time);
        tv_remark = (TextView) findViewById(R.id.tv_remark);
        tv_remark1 = (TextView) findViewById(R.id.tv_remark1);
        tv_status = (TextView) findViewById(R.id.tv_status);
        remark = (EditText) findViewById(R.id.remark);
        btn_accept = (Button) findViewById(R.id.btn_accept);
        btn_accept.setOnClickListener(this);
        btn_refuse = (Button) findViewById(R.id.btn_refuse);
        btn_refuse.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_accept:
                claimOrder(0);
                break;
            case R.id.btn_refuse:
                // Refusing goes through a confirmation first, and claimOrder(1) runs only from the
                // listener's click. Accepting sends at once.
                new ProgressUtil(ClaimDetailAty.this,"确定要拒绝赔付吗？",
                        new DialogInterface.OnClickListener(){
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                claimOrder(1);
                            }
                        });
                break;
        }

    }

    /**
     * type 0 sends accept_claim_order and anything else sends refuse_claim_order, both with the
     * remark as remark_payer.
     */
    private void claimOrder(final int type) {
        String f = "";
        if (type == 0)
            f = "accept_claim_order";
        else f = "refuse_claim_order";
        // Stores the raw remark on the Claim before it is encoded, so the next screen gets
        // readable text.
        claim.setRemark(remark.getText().toString());

        String str = remark.getText().toString();
        try {
            // URLEncoder turns spaces into '+', which is then replaced with %20. For example, "a
            // b+c" becomes "a+b%2Bc" and then "a%20b%2Bc". A literal plus is already %2B, so only
            // spaces change. If encoding throws, the unencoded text is sent.
            str = URLEncoder.encode(str, "utf-8").replaceAll("\\+", "%20");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String uri = AppContants.URL_WL_APP + "?_a=driver_info&f=" + f + "&login=" + MyApplication.getAccount() +
                "&token=" + MyApplication.getToken() + "&id=" + id + "&remark_payer=" + str;
        Log.i("---------------", "claimOrder: " + f + " id=" + id);
        DriverHttpUtil.httpGet(uri, new DriverHttpCallBack() {
            @Override
            public void result(final JSONObject resData) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (resData.getString("exp").equals("active")) {
                            // A refusal ends the flow here; an acceptance continues to the next
                            // claim screen.
                            if (type == 1){//拒绝直接返回
                                setResult(RESULT_OK);
                                finish();
                            }else
                                toClaimDetail1();
                        } else {
                            Toast.makeText(ClaimDetailAty.this, resData.getString("exp"), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });

    }
    private void toClaimDetail1() {
        Intent intent = new Intent(this,ClaimDetail1Aty.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("claim",claim);
        intent.putExtras(bundle);
        // Request code 1; onActivityResult does not check it.
        startActivityForResult(intent,1);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever the request or result code, returning from the next screen closes this one with
        // RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }
}
