/*
 * Lets a driver report the outcome of one waybill. The WaybillBean arrives in the launching intent
 * under "REPORTBEAN"; initData builds two fixed option lists and their bottom popups, and setData
 * pre-fills the form when the waybill was reported before. Pressing report requires fine-location
 * permission, then report validates the choices and amount and posts them with the waybill's
 * identifiers. After a created or changed report, the waybill is checked against a blacklist
 * endpoint and, unless it is listed, sdkEnd stops location collection for it through
 * LocationOpenApi, retrying once. The screen then returns to TransportAty.
 */
package com.beldalia.driver.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.beldalia.driver.R;
import com.beldalia.driver.bean.LogisticCompanyBean;
import com.beldalia.driver.bean.WaybillBean;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.popup.PermissionPopup;
import com.beldalia.driver.popup.PopupWindowBackground;
import com.beldalia.driver.popup.ReportPopup;
import com.beldalia.driver.utils.PermissionsUtils;
import com.beldalia.driver.utils.RegularUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 汇报
 */
public class ReportActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout ll_report_result;//运输结果
    private TextView tv_result;//选择结果
    private TextView tv_suggest;//选择结算意见
    private EditText et_report_remark;   //备注信息
    private LinearLayout ll_report_suggest;//结算意见
    private TextView tv_amount;//运单金额
    private EditText settle_amount; //结算金额
    private Button btn_report;//汇报按钮
    /**
     * Waybill passed in by the caller; setData reads it immediately, so the launching intent is
     * expected to carry the REPORTBEAN extra.
     */
    private WaybillBean bean;

    /**
     * Parallel arrays: id "2" pairs with transport completed and "4" with consignment terminated;
     * for suggestions, "1" means consignor pays and "3" means no payment. The ids are what the
     * server receives, and the names are what the form shows and compares.
     */
    private static final String[] resultId = {"2","4"}, resultName = {"运输完成", "托运终止"},suggestId = {"1","3"}, suggestName = {"托运支付", "无需支付"};
    private ReportPopup reportPopup, suggestPopup;
    /**
     * Each option is a LogisticCompanyBean that reuses its poster field for the id and its company
     * field for the display name.
     */
    private List<LogisticCompanyBean> reportList, suggestList;
    /**
     * Currently chosen options; report sends their poster ids, so they must be set by the pre-fill
     * in setData or by a popup pick.
     */
    private LogisticCompanyBean selectResult, selectSuggest;

    /********************************申请权限框****************************************/
    PermissionPopup permissionPopup;    //截触式的弹出框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_report);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            bean = (WaybillBean) intent.getSerializableExtra("REPORTBEAN");
        }
        initData();
        setData();
    }

    private void initData() {
        ll_report_result = (LinearLayout) findViewById(R.id.ll_report_result);
        tv_result = (TextView) findViewById(R.id.tv_result);

        tv_suggest= (TextView) findViewById(R.id.tv_suggest);
        et_report_remark= (EditText) findViewById(R.id.et_report_remark);

        ll_report_suggest= (LinearLayout) findViewById(R.id.ll_report_suggest);
        tv_amount= (TextView) findViewById(R.id.tv_amount);
        settle_amount= (EditText) findViewById(R.id.settle_amount);
        btn_report= (Button) findViewById(R.id.btn_report);


        reportList = new ArrayList<>();
        suggestList = new ArrayList<>();
        // Both loops run for i = 0 and 1, matching the two entries in each parallel array.
        for (int i = 0; i <= 1; i++) {
            LogisticCompanyBean reportBean = new LogisticCompanyBean();
                reportBean.setPoster(resultId[i]);
                reportBean.setCompany(resultName[i]);
                Log.i("------reportList", "initData: "+resultName[i]);
                reportList.add(reportBean);

        }

        for (int i = 0; i <= 1; i++) {
            LogisticCompanyBean suggestBean = new LogisticCompanyBean();
            suggestBean.setPoster(suggestId[i]);
            suggestBean.setCompany(suggestName[i]);
            suggestList.add(suggestBean);
        }

        // Each popup gets its own list and a tag naming which choice it serves.
        reportPopup = new ReportPopup(this, reportList, "result");
        suggestPopup = new ReportPopup(this, suggestList, "suggest");
    }

    private void setData() {
        ll_report_result.setOnClickListener(this);
        ll_report_suggest.setOnClickListener(this);
        btn_report.setOnClickListener(this);

        // The waybill price is shown as the reference amount and later sent back unchanged as
        // "amount".
        tv_amount.setText(bean.getPrice());
        // A non-null F_type marks a waybill that was already reported; its earlier result, remark,
        // suggestion and settled price are restored, with options matched by display name.
        if (bean.getF_type()!=null) {
            for (int i = 0; i < reportList.size(); i++) {
                if (bean.getF_type().equals(reportList.get(i).getCompany())) {
                    tv_result.setText(reportList.get(i).getCompany());
                    selectResult = reportList.get(i);
                    break;
                }
            }
            et_report_remark.setText(bean.getCause());
            // Puts the cursor after the restored remark.
            et_report_remark.setSelection(bean.getCause().length());
            for (int i = 0; i < suggestList.size(); i++) {
                if (bean.getView().equals(suggestList.get(i).getCompany())) {
                    tv_suggest.setText(suggestList.get(i).getCompany());
                    selectSuggest = suggestList.get(i);
                    // Suggestion id "3" (no payment) sets the amount to 0 and locks the field, as
                    // the popup handler does.
                    if (selectSuggest.getPoster().equals("3")) {
                        settle_amount.setText("0");
                        settle_amount.setEnabled(false);
                    }
                    break;
                }
            }
            // The previously settled price is written last, after the suggestion match.
            settle_amount.setText(bean.getF_price());
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch outside the form hides the keyboard and closes both option popups, whichever is
        // open.
        hideSoft();
        reportPopup.dismiss();
        suggestPopup.dismiss();
        return super.onTouchEvent(event);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_report:
                hideSoft();
                // Reporting needs fine-location permission; without it, a popup offers a route to
                // the app settings instead of requesting the permission here.
                if (isPermission()) {
                        report();
                } else {
                    show("“云司机”想访问您的位置，为了让托运人查看运输的位置");
                }
                break;
            case R.id.ll_report_result:
                hideSoft();
                // A freshly inflated copy of the layout serves only as the anchor view for
                // showAtLocation; the popup opens at the bottom, and PopupWindowBackground is
                // given 0.7 alpha.
                View reportView = LayoutInflater.from(this).inflate(R.layout.activity_report, null);
                reportPopup.showAtLocation(reportView, Gravity.BOTTOM, 0, 0);
                new PopupWindowBackground(this).backgroundAlpha(0.7f);
                // The listener is replaced on every open; a pick updates selectResult and its
                // label.
                reportPopup.setStatusPopup(new ReportPopup.StatusListener() {
                    @Override
                    public void backStatus(LogisticCompanyBean logistic) {
                        //在这里获取到点击的数据
                        selectResult = logistic;
                        tv_result.setText(selectResult.getCompany());
                        tv_result.setTextColor(getResources().getColor(R.color.typeface_color));

                    }
                });
                break;
            case R.id.ll_report_suggest:
                hideSoft();
                View suggestView = LayoutInflater.from(this).inflate(R.layout.activity_report, null);
                suggestPopup.showAtLocation(suggestView, Gravity.BOTTOM, 0, 0);
                new PopupWindowBackground(this).backgroundAlpha(0.7f);
                suggestPopup.setStatusPopup(new ReportPopup.StatusListener() {
                    @Override
                    public void backStatus(LogisticCompanyBean logistic) {
                        //在这里获取到点击的数据
                        selectSuggest = logistic;
                        tv_suggest.setText(selectSuggest.getCompany());
                        tv_suggest.setTextColor(getResources().getColor(R.color.typeface_color));
                        // Choosing "3" forces 0 and disables the amount box; any other choice
                        // clears the box and re-enables it, so switching back to payment needs a
                        // new amount.
                        if (selectSuggest.getPoster().equals("3")) {
                            settle_amount.setText("0");
                            settle_amount.setEnabled(false);
                        } else {
                            settle_amount.setText("");
                            settle_amount.setEnabled(true);
                        }
                    }
                });
                break;
        }
    }


    /**
     * 汇报状态
     */
    private void report() {
        // Validation works on the visible labels; "请选择" ("please select") is the placeholder that
        // means nothing has been picked yet.
        String result = tv_result.getText().toString().trim();
        String suggest = tv_suggest.getText().toString().trim();
        String amount = settle_amount.getText().toString().trim();
        if (result.equals("请选择")) {
            toast("请选择运输结果");
        } else if (suggest.equals("请选择")) {
            toast("请选择结算意见");
        } else {
            // Consignor-pays needs a number of at least 0.01: "12.5" passes, while "0.005" and
            // "abc" are rejected, the latter through NumberFormatException.
            if (suggest.equals("托运支付")) {
                if (amount.isEmpty()) {
                    toast("请输入结算金额");
                    return;
                } else {
                    Float amount_float;
                    try {
                        amount_float = Float.valueOf(Float.parseFloat(amount));
                    } catch (NumberFormatException e) {
                        toast("请输入结算金额");
                        return;
                    }
                    if (amount_float < 0.01f) {
                        toast("托运支付金额不能小于0.01");
                        return;
                    }
                }
            } else {
                // Every other suggestion still needs a non-empty amount that RegularUtil.isAmount
                // accepts; the rejection toast refers to negative amounts.
                if (amount.isEmpty()) {
                    toast("请输入结算金额");
                    return;
                } else {
                    if (!RegularUtil.isAmount(amount)) {
                        toast("平台暂不支持负数金额汇报");
                        return;
                    }
                }
            }
            // Sends the option ids rather than their names, the original price as "amount", the
            // entered settlement as "price", and the waybill's id, poster, origin and net_poster.
            Map<String,Object> map = new HashMap<>();
            map.put("type",selectResult.getPoster());
            map.put("cause",et_report_remark.getText().toString().trim());
            map.put("view",selectSuggest.getPoster());
            map.put("amount",bean.getPrice());
            map.put("price",amount);
            map.put("xid",bean.getId());
            map.put("poster",bean.getPoster());
            map.put("origin",bean.getOrigin());
            map.put("net_poster",bean.getNet_poster());

            DriverHttpUtil.httpPost(AppContants.URL_WL_APP, "report", map, new DriverHttpCallBack() {
                @Override
                public void result(JSONObject response) {
                    Log.i("---------汇报", "result: "+response.getString("exp"));

                    // Both a first report and a changed report count as success.
                    if (response.getString("exp").equals("create_successful")||response.getString("exp").equals("change_successful")) {
                            Log.i("--------1", "result: "+bean.getL_status());
                        // An L_status of "0" marks a returned waybill whose location collection is
                        // not ended again; a null status or any other value goes through the
                        // blacklist check.
                        if (!(bean.getL_status()==null||bean.getL_status().equals(null))) {
                            if (bean.getL_status().equals("0")) {
                                Log.i("-----------  ", "result: 退回的运单，不在重复end");
                            } else {
                                Log.i("-----------  ", "result: 调用黑名单");
                                isCheck_black();
                            }

                        }else {
                            isCheck_black();
                        }

                        toast("汇报状态成功");

                        // If TransportAty is already in the task, CLEAR_TOP returns to it and
                        // drops the activities above it, this one included.
                        Intent intent = new Intent(ReportActivity.this, TransportAty.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }else if  (response.getString("exp").equals("网络连接失败")) {
                        toast("网络异常,请重试");
                    }else {
                        toast("汇报状态失败");
                    }
                }
            });
        }
    }


    //运单结束，失败时重试一次
    private void sdkEnd(boolean isFirst) {
        // Builds the single shipping note that LocationOpenApi.stop uses to identify the run to
        // end.
        final ShippingNoteInfo shippingNoteInfo = new ShippingNoteInfo();
        Log.i("", "sdkEnd: ");
        Log.i("----------SDKEND", "sdkEnd: "+bean.getId());
        // Ids below 10000000 are lifted by adding 10000000: "12345" becomes 10012345, while
        // 10000001 stays as it is. parseInt throws on a non-numeric id.
        int biddingId = Integer.parseInt(bean.getId());
        if (biddingId < 10000000) {
            biddingId += 10000000;
        }
        shippingNoteInfo.setShippingNoteNumber(biddingId + "");
        // The serial number is the fixed string "0000"; the start and end areas come from the
        // waybill's from and to area codes.
        shippingNoteInfo.setSerialNumber("0000");
        shippingNoteInfo.setStartCountrySubdivisionCode(bean.getFrom_area()); //开始区域
        shippingNoteInfo.setEndCountrySubdivisionCode(bean.getTo_area()); //结束区域
        Log.i("-----------SDKEND", "start: "+biddingId+"---"+bean.getFrom_area()+"---"+bean.getTo_area());
        LocationOpenApi.stop(ReportActivity.this, new ShippingNoteInfo[]{shippingNoteInfo}, new OnResultListener(){
            @Override
            public void onSuccess() {
                Log.i("----------endSDK", "start:onSuccess: ");
            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                Log.i("----------", "start:oonFailure: "+errCode+"----"+errMsg);
                // isFirst allows exactly one retry: the first call passes true, its failure calls
                // again with false, and a second failure is only logged.
                if (isFirst) {
                    sdkEnd(false);
                }
            }
        });
    }


    /**
     * 检查运单是否已列入黑名单，未列入则结束定位采集
     */
    private void isCheck_black() {
        // GETs the blacklist endpoint with the waybill id appended; only the exact reply meaning
        // "already blacklisted" skips sdkEnd, and any exception while reading the reply is logged
        // and swallowed.
        DriverHttpUtil.httpGet(AppContants.CHECK_BLACK + bean.getId(), new DriverHttpCallBack() {
            @Override
            public void result(JSONObject response) {
                try {
                    if (response.getString("exp").equals("已列入黑名单")) {
                        Log.i("------isCheck_black", "result: 已列入黑名单");
                    } else {
                        Log.i("------isCheck_black", "result: endSDK");
                        sdkEnd(true);
                    }
                } catch (Exception e) {
                    Log.i("------isCheck_black", "result: ----------");
                }
            }
        });
    }

    /**
     * Hides the keyboard for the two text inputs on this screen.
     */
    private void hideSoft() {
        hideKeyboardFrom(et_report_remark);
        hideKeyboardFrom(settle_amount);

    }

    /**
     * 是否已有定位权限
     */
    private boolean isPermission() {
        return PermissionsUtils.hasSelfPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * 打开权限订阅框
     *
     * @param permissionText
     */
    private void show(String permissionText) {
        // A new popup is created on each call and kept in the field so the settings callback can
        // dismiss it.
        permissionPopup = new PermissionPopup(this, permissionText);
        View permissionView = LayoutInflater.from(this).inflate(R.layout.activity_report, null);
        permissionPopup.showAtLocation(permissionView, Gravity.CENTER, 0, 0);
        new PopupWindowBackground(this).backgroundAlpha(0.7f);
        permissionPopup.setPermissionPopup(new PermissionPopup.PermissionListener() {
            @Override
            public void toSetPermission() {
                //弹到设置页，让用户开启授权
                Uri packageURI = Uri.parse("package:com.beldalia.driver");
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                startActivity(intent);

                permissionPopup.dismiss();
            }
        });

    }

}
