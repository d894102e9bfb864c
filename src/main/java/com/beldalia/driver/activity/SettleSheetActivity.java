/*
 * Collects a settlement request for the SettleBean passed in under the "shipper" extra. It shows
 * the bean's poster, logistic, total and count, lets the user enter an amount and remark and pick
 * an agreed pay date, then posts everything to the "settle" action. onCreate must read the bean
 * before set() runs, and init() must fill the date fields before set() prints today's date. The
 * isSettling flag ties onClick, settle() and the server callback together so only one request is
 * in flight. It is cleared on every rejection and stays set once the server answers "active", when
 * the screen moves on to SettleRecordAty.
 */
package com.beldalia.driver.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.R;
import com.beldalia.driver.bean.SettleBean;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.utils.RegularUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 结算单
 */

public class SettleSheetActivity extends BaseActivity {
    private TextView s_shipper, s_carrier, s_amount, s_num, sCreateDate, payDate;
    private EditText t_amount, s_remark;
    private Button settle_put;
    /**
     * Today's date, taken from the Calendar in init(), with month zero-based as Calendar returns
     * it; only init() sets these, so the picker always opens on today rather than the last picked
     * date.
     */
    private int year, month, day;
    private SettleBean bean;
    // Guards against submitting the settlement twice while a request is pending
    private boolean isSettling = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.popup_settle);
        super.onCreate(savedInstanceState);
        bean = (SettleBean) getIntent().getSerializableExtra("shipper");
        init();
        set();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        hideSoft();
        return super.onTouchEvent(event);
    }

    private void set() {
        settle_put.setOnClickListener(this);
        payDate.setOnClickListener(this);
        s_shipper.setText(bean.getPoster_name());
        s_carrier.setText(bean.getLogistic_name());
        s_amount.setText(bean.getTotal() + " 元");
        s_num.setText(bean.getNum() + " 笔");
        // Calendar months run 0 to 11, so a month field of 0 is shown as 1.
        sCreateDate.setText(year + "-" + (month + 1) + "-" + day);
    }


    private void init() {
        s_shipper = (TextView) findViewById(R.id.s_shipper);
        s_carrier = (TextView) findViewById(R.id.s_carrier);
        s_amount = (TextView) findViewById(R.id.s_amount);
        s_num = (TextView) findViewById(R.id.s_num);
        t_amount = (EditText) findViewById(R.id.t_amount);
        sCreateDate = (TextView) findViewById(R.id.sCreateDate);
        payDate = (TextView) findViewById(R.id.payDate);
        s_remark = (EditText) findViewById(R.id.s_remark);
        settle_put = (Button) findViewById(R.id.settle_put);

        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    private void showCalendar() {
        new DatePickerDialog(this, dListener, year, month, day).show();
    }

    /**
     * The parameters shadow the date fields, which stay unchanged; the text has no zero padding,
     * so monthOfYear 2 and dayOfMonth 7 end the string as "-3-7".
     */
    DatePickerDialog.OnDateSetListener dListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            payDate.setText(date);
            payDate.setTextColor(getResources().getColor(R.color.typeface_color));
        }
    };


    /**
     * Checks run in order and stop at the first failure, each clearing isSettling so the button
     * works again; a request is sent only when all of them pass. An exact "0" is caught before
     * isEmpty with its own message, while every other amount depends on RegularUtil.isAmount.
     */
    private void settle() {
        String price = t_amount.getText().toString().trim();
        String remark = s_remark.getText().toString().trim();
        String agreeDate = payDate.getText().toString();
        if (price.equals("0")) {
            toast("结算额必须大于0");
            isSettling = false;
        } else if (price.isEmpty()) {
            toast("请输入结算额");
            isSettling = false;
        } else if (!RegularUtil.isAmount(price)) {
            toast("平台暂不支持负数金额支付");
            isSettling = false;
        } else if (agreeDate.equals("点击选择")) {
            toast("请选择约定支付日");
            isSettling = false;
        } else {
            Map<String, Object> map = new HashMap<>();
            // The whole bean goes into the request body under "choice", alongside the amount,
            // remark and date strings.
            map.put("choice", bean);
            map.put("remark", remark);
            map.put("js_price", price);
            map.put("agree_date", agreeDate);
            Log.i("------------", "settle: " + agreeDate);
            DriverHttpUtil.httpPost(AppContants.URL_WL_APP, "settle", map, new DriverHttpCallBack() {
                @Override
                public void result(JSONObject result) {
                    // The server reports its outcome in "exp". "active" means success; isSettling
                    // stays true here, so any further tap only shows the busy toast while the
                    // record screen opens.
                    if (result.getString("exp").equals("active")) {
                        toast("成功发起结算");
                        Intent intent = new Intent(SettleSheetActivity.this, SettleRecordAty.class);
                        intent.putExtra("page", "activity");
                        startActivity(intent);
                    } else {
                        if (result.getString("exp").equals("time_erro")) {
                            isSettling = false;
                            toast("预定支付日期大于等于当前日期");
                        } else if (result.getString("exp").equals("网络连接失败")) {
                            isSettling = false;
                            toast("网络异常,请重试");
                        } else {
                            isSettling = false;
                            toast(result.getString("exp"));
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.settle_put:
                // The flag is set before settle() runs, so a second tap during validation or a
                // pending request falls into the else branch.
                if (!isSettling) {
                    isSettling = true;
                    hideSoft();
                    settle();
                } else {
                    toast("正在结算");
                }
                break;
            case R.id.payDate:
                hideSoft();
                showCalendar();
                break;
        }
    }


    /**
     * Hides the keyboard for both inputs; onTouchEvent also calls it, so touches that reach the
     * activity dismiss the keyboard.
     */
    private void hideSoft() {
        hideKeyboardFrom(t_amount);
        hideKeyboardFrom(s_remark);
    }
}
