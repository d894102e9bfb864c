/*
 * Shows a claim order's detail screen with collapsible sections, loading it by the xid passed in
 * the intent. initData binds the header rows, arrows and sections, then starts the request. The
 * response only hides the progress bar and toasts the server's message when it is not active.
 * onClick toggles a section by checking which arrow image its header shows, so the arrow itself
 * holds the open or closed state.
 */
package com.beldalia.driver.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;

public class DetailClaimAty extends BaseActivity{
    /**
     * Claim id from the intent's xid extra; it is sent as the xid parameter and is null if the
     * extra is absent.
     */
    private String xid;
    private LinearLayout ll_detailed_pb;

    private ImageView downOrUp1,downOrUp2,downOrUp3,downOrUp4,downOrUp5,downOrUp6;
    private LinearLayout ll_downOrUp1,ll_downOrUp2,ll_downOrUp3,ll_downOrUp4,ll_downOrUp5,ll_downOrUp6;
    private LinearLayout transport_infor,goods_infor,sender_infor,receiver_infor,price_infor;
    private TextView detailed_status,detailed_shipper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.detailed_claim_infor);
        super.onCreate(savedInstanceState);
        xid=getIntent().getStringExtra("xid");
        initData();
    }

    private void initData() {
        ll_detailed_pb= (LinearLayout) findViewById(R.id.ll_detailed_pb);
        ll_downOrUp1= (LinearLayout) findViewById(R.id.ll_downOrUp1);
        ll_downOrUp2= (LinearLayout) findViewById(R.id.ll_downOrUp2);
        ll_downOrUp3= (LinearLayout) findViewById(R.id.ll_downOrUp3);
        ll_downOrUp4= (LinearLayout) findViewById(R.id.ll_downOrUp4);
        ll_downOrUp5= (LinearLayout) findViewById(R.id.ll_downOrUp5);
        ll_downOrUp6= (LinearLayout) findViewById(R.id.ll_downOrUp6);
        // The activity itself listens to the header rows, and their clicks arrive in onClick
        // below.
        ll_downOrUp1.setOnClickListener(this);
        ll_downOrUp2.setOnClickListener(this);
        ll_downOrUp3.setOnClickListener(this);
        ll_downOrUp4.setOnClickListener(this);
        ll_downOrUp5.setOnClickListener(this);
        ll_downOrUp6.setOnClickListener(this);

        // Arrow images whose current drawable tells onClick whether a section is open.
        downOrUp1= (ImageView) findViewById(R.id.downOrUp1);
        downOrUp2= (ImageView) findViewById(R.id.downOrUp2);
        downOrUp3= (ImageView) findViewById(R.id.downOrUp3);
        downOrUp4= (ImageView) findViewById(R.id.downOrUp4);
        downOrUp5= (ImageView) findViewById(R.id.downOrUp5);
        downOrUp6= (ImageView) findViewById(R.id.downOrUp6);

        // Sections that onClick shows or hides.
        transport_infor= (LinearLayout) findViewById(R.id.transport_infor);
        goods_infor= (LinearLayout) findViewById(R.id.goods_infor);
        sender_infor= (LinearLayout) findViewById(R.id.sender_infor);
        receiver_infor= (LinearLayout) findViewById(R.id.receiver_infor);
        price_infor= (LinearLayout) findViewById(R.id.price_infor);
        detailed_status= (TextView) findViewById(R.id.detailed_status);
        detailed_shipper = (TextView) findViewById(R.id.detailed_shipper);
        // The request starts only after the views are bound, since its callback touches the
        // progress bar.
        initDatail();
    }


    private void initDatail() {
        ll_detailed_pb.setVisibility(View.VISIBLE);
        // The request carries login, token and xid; apart from exp, no response field is read.
        DriverHttpUtil.httpGet(AppContants.URL_WL_APP + "?_a=driver_info&f=detail_claim_order_ty&login=" + MyApplication.getAccount() + "&token=" + MyApplication.getToken() + "&xid=" + xid, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject resData) {
                // The callback's work is posted with runOnUiThread because it changes views.
                DetailClaimAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ll_detailed_pb.setVisibility(View.GONE);
                        // Only a non-active exp produces a toast, and the exp text itself is the
                        // message.
                        if(!resData.getString("exp").equals("active")){
                            toast(resData.getString("exp"));
                        }
                    }
                });

            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base class's click handling runs before the section toggles.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_downOrUp1:
                // Compares the arrow's constant state with a freshly loaded up icon: up means the
                // section is open, so it is hidden and the arrow turns down, while any other image
                // opens it.
                if(downOrUp1.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.up).getConstantState())){
                    transport_infor.setVisibility(View.GONE);
                    downOrUp1.setImageResource(R.mipmap.down);
                }else{
                    transport_infor.setVisibility(View.VISIBLE);
                    downOrUp1.setImageResource(R.mipmap.up);
                }
                break;
            // Same toggle for the goods section.
            case R.id.ll_downOrUp2:
                if(downOrUp2.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.up).getConstantState())){
                    goods_infor.setVisibility(View.GONE);
                    downOrUp2.setImageResource(R.mipmap.down);
                }else{
                    goods_infor.setVisibility(View.VISIBLE);
                    downOrUp2.setImageResource(R.mipmap.up);
                }
                break;
            // Same toggle for the sender section.
            case R.id.ll_downOrUp3:
                if(downOrUp3.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.up).getConstantState())){
                    sender_infor.setVisibility(View.GONE);
                    downOrUp3.setImageResource(R.mipmap.down);
                }else{
                    sender_infor.setVisibility(View.VISIBLE);
                    downOrUp3.setImageResource(R.mipmap.up);
                }
                break;
            // Same toggle for the receiver section.
            case R.id.ll_downOrUp4:
                if(downOrUp4.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.up).getConstantState())){
                    receiver_infor.setVisibility(View.GONE);
                    downOrUp4.setImageResource(R.mipmap.down);
                }else{
                    receiver_infor.setVisibility(View.VISIBLE);
                    downOrUp4.setImageResource(R.mipmap.up);
                }
                break;
            // Same toggle for the price section.
            case R.id.ll_downOrUp5:
                if(downOrUp5.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.up).getConstantState())){
                    price_infor.setVisibility(View.GONE);
                    downOrUp5.setImageResource(R.mipmap.down);
                }else{
                    price_infor.setVisibility(View.VISIBLE);
                    downOrUp5.setImageResource(R.mipmap.up);
                }
                break;
        }
    }
}
