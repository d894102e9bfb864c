/*
 * Shows one logistics company's profile and lets the driver hook up to it or cancel the hook-up.
 * onCreate reads the company's "poster" id from the intent, binds the views, builds the two
 * relation choices for the popup and requests the profile. The response's "bang" object decides
 * the status text, the button label and whether the relation picker stays visible. onClick then
 * uses that label to choose between the bind and cancel requests, each behind a confirmation
 * dialog. The field select, set from the popup, carries the chosen relation into the bind request.
 */
package com.beldalia.driver.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.bean.LogisticCompanyBean;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.popup.PopupWindowBackground;
import com.beldalia.driver.popup.ReportPopup;
import com.beldalia.driver.utils.ProgressUtil;
import com.beldalia.driver.utils.StatusChange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 物流公司相关信息
 */
@SuppressWarnings("ALL")
public class LogisticCompany extends BaseActivity implements View.OnClickListener {
    /**
     * Parallel to relationName: index i pairs an id with its label, so both arrays must keep the
     * same length and order.
     */
    private static final String[] relationId = new String[]{"0", "1"};//挂接关系Id
    private static final String[] relationName = new String[]{"内部隶属", "外部挂靠"};//挂接关系Name
    private TextView relation, tv_relation, status, logistic_company, area, address, contacts, telphone, mobile,
            introduce;
    private RadioButton rb_articulated, rb_record;
    private RadioGroup rg_articulated;
    private ReportPopup relationPopup;
    private List<LogisticCompanyBean> relationList;
    private LinearLayout ll_company_pb, ll_relation, ll_status;
    private LogisticCompanyBean select;
    /**
     * companyPoster is the intent's "poster" extra and identifies the company in every request; it
     * stays null when the intent is missing.
     */
    private String currStatus, companyPoster, page;
    private View company_line;

    @Override protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_logistic_company);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            this.companyPoster = intent.getStringExtra("poster");
        }
        initData();
        setData();
        readDataFromServer();
    }

    private void initData() {
        company_line = findViewById(R.id.company_line);
        relation = (TextView) findViewById(R.id.relation);
        tv_relation = (TextView) findViewById(R.id.tv_relation);
        ll_relation = (LinearLayout) findViewById(R.id.ll_relation);
        rg_articulated = (RadioGroup) findViewById(R.id.rg_articulated);
        rb_articulated = (RadioButton) findViewById(R.id.rb_articulated);
        rb_record = (RadioButton) findViewById(R.id.rb_record);
        status = (TextView) findViewById(R.id.status);
        logistic_company = (TextView) findViewById(R.id.logistic_company);
        area = (TextView) findViewById(R.id.area);
        address = (TextView) findViewById(R.id.address);
        contacts = (TextView) findViewById(R.id.contacts);
        telphone = (TextView) findViewById(R.id.telphone);
        mobile = (TextView) findViewById(R.id.mobile);
        introduce = (TextView) findViewById(R.id.introduce);
        ll_company_pb = (LinearLayout) findViewById(R.id.ll_company_pb);
        ll_status = (LinearLayout) findViewById(R.id.ll_status);
        relationList = new ArrayList<>();
        // The bound of 2 matches the length of relationId and relationName. Each bean stores the
        // id in its poster field and the label in its company field, so the popup shows the label
        // and the bind request later sends the id.
        for (int i = 0; i < 2; i++) {
            LogisticCompanyBean lcb = new LogisticCompanyBean();
            lcb.setPoster(relationId[i]);
            lcb.setCompany(relationName[i]);
            relationList.add(lcb);
        }
        relationPopup = new ReportPopup(this, relationList, "relation");
    }

    private void setData() {
        rb_articulated.setOnClickListener(this);
        rb_record.setOnClickListener(this);
        ll_relation.setOnClickListener(this);
        readDataFromServer();
    }

    //读取物流公司信息
    private void readDataFromServer() {
        ll_company_pb.setVisibility(View.VISIBLE);
        // The query is built by string concatenation, so a null companyPoster is sent as the text
        // "null".
        DriverHttpUtil.httpGet(AppContants.URL_WL_APP + "?_a=company&f=get_company_profile&login="
                + MyApplication.getAccount() + "&token=" + MyApplication.getToken() + "&poster=" + companyPoster, new DriverHttpCallBack() {
            @Override public void result(JSONObject object) {
                ll_company_pb.setVisibility(View.GONE);
                // Without a "bang" object the status row is hidden, and the relation picker and
                // button label keep their layout state, so the driver can pick a relation and
                // bind.
                if ((object.getJSONObject("bang") == null)) {
                    ll_status.setVisibility(View.GONE);
                } else {
                    currStatus = StatusChange.joinStatus(object.getJSONObject("bang").getString("status"));
                    status.setText(currStatus);
                    // Codes "0" and "1" both switch the button to cancel mode and fix the relation
                    // from status_yg. Any other code only colors the status, leaving the label and
                    // picker as laid out.
                    switch (object.getJSONObject("bang").getString("status")) {
                        case "0":
                            status.setTextColor(getResources().getColor(R.color.to_be_audited));
                            rb_articulated.setText("取消挂接");
                            setRelation(object.getJSONObject("bang").getString("status_yg"));
                            break;
                        case "1":
                            status.setTextColor(getResources().getColor(R.color.passColor));
                            rb_articulated.setText("取消挂接");
                            setRelation(object.getJSONObject("bang").getString("status_yg"));
                            break;
                        default:
                            status.setTextColor(getResources().getColor(R.color.no_pass));
                            break;
                    }
                }
                // The company details are filled whether or not a "bang" object exists.
                logistic_company.setText(object.getString("company"));
                area.setText(object.getString("regional_name"));
                address.setText(object.getString("address"));
                contacts.setText(object.getString("contact"));
                telphone.setText(object.getString("tel"));
                mobile.setText(object.getString("mobile"));
                introduce.setText(object.getString("intro"));
            }
        });
    }

    /**
     * Once a relation exists it can no longer be chosen, so the picker row and its divider are
     * hidden. That also turns off the "choose a relation" check in onClick. Values other than "0"
     * and "1" leave the relation text as it was.
     */
    private void setRelation(String s) {
        company_line.setVisibility(View.GONE);
        ll_relation.setVisibility(View.GONE);
        switch (s) {
            case "0":
                relation.setText("内部隶属");
                break;
            case "1":
                relation.setText("外部挂靠");
                break;
        }
    }

    //确定挂接物流公司
    private void bindLogisticCompany() {
        ll_company_pb.setVisibility(View.VISIBLE);
        Map<String, Object> params = new HashMap<>();
        params.put("poster", companyPoster);
        // Requires a non-null select. onClick only enforces this while the relation row is
        // visible.
        params.put("status_yg", select.getPoster());
        DriverHttpUtil.httpPost(AppContants.URL_WL_APP, "bindLogisticCompany",
                params, new DriverHttpCallBack() {
                    @Override public void result(JSONObject object) {
                        ll_company_pb.setVisibility(View.GONE);
                        // On "active" the driver is sent back to ArticulatedAty. "hook_exists"
                        // means another company is already hooked. Any other value only hides the
                        // progress bar, with no message.
                        if (object.getString("exp").equals("active")) {
                            toast("成功挂接物流公司,请耐心等待物流公司审核！");
                            Intent intent = new Intent(LogisticCompany.this, ArticulatedAty.class);
                            // With CLEAR_TOP, an ArticulatedAty already in the task is brought
                            // forward and the activities above it, this one included, are
                            // finished.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        } else if (object.getString("exp").equals("网络连接失败")) {
                            toast("网络连接失败,请重试");
                        } else if (object.getString("exp").equals("hook_exists")) {
                            toast("已经挂接别的物流公司，请先取消！");
                        }
                    }
                });
    }

    //取消挂接物流公司
    private void cancelBindCompany() {
        ll_company_pb.setVisibility(View.VISIBLE);
        Map<String, Object> params = new HashMap<>();
        params.put("poster", companyPoster);
        DriverHttpUtil.httpPost(AppContants.URL_WL_APP,
                "cancleBind", params, new DriverHttpCallBack() {
                    @Override public void result(JSONObject object) {
                        ll_company_pb.setVisibility(View.GONE);
                        // Unlike the bind request, any unrecognized answer here shows a generic
                        // failure toast.
                        if (object.getString("exp").equals("active")) {
                            toast("成功取消挂接物流公司！");
                            Intent intent = new Intent(LogisticCompany.this, ArticulatedAty.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        } else if (object.getString("exp").equals("网络连接失败")) {
                            toast("网络连接失败,请重试");
                        } else {
                            toast("取消所属物流公司失败");
                        }
                    }
                });
    }

    @Override public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_relation:
                // A freshly inflated copy of this screen's layout is passed as the popup's anchor.
                View view = LayoutInflater.from(this).inflate(R.layout.activity_logistic_company, null);
                relationPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                PopupWindowBackground pwb = new PopupWindowBackground(this);
                pwb.backgroundAlpha(0.7f);
                // The listener is set again each time the popup opens. The chosen bean becomes
                // select, and its label replaces the hint text and color.
                relationPopup.setStatusPopup(new ReportPopup.StatusListener() {
                    @Override public void backStatus(LogisticCompanyBean status) {
                        select = status;
                        tv_relation.setText(status.getCompany());
                        tv_relation.setTextColor(getResources().getColor(R.color.typeface_color));
                    }
                });
                break;
            case R.id.rb_articulated:
                // Only checked while the picker is visible. When setRelation has hidden it, the
                // button goes straight to the cancel path.
                if (ll_relation.getVisibility() == View.VISIBLE && select == null) {
                    toast("请选择挂接关系");
                    return;
                }
                // The action follows the button's current label. Exactly "挂接" means bind and any
                // other label means cancel, and the network call only runs from the dialog's
                // confirm listener.
                if (rb_articulated.getText().toString().equals("挂接")) {
                    ProgressUtil progressUtil = new ProgressUtil(this, "确定挂接这家物流公司吗?",
                            new DialogInterface.OnClickListener() {
                                @Override public void onClick(DialogInterface dialog, int which) {
                                    bindLogisticCompany();
                                }
                            });
                } else {
                    ProgressUtil progressUtil = new ProgressUtil(this, "确定取消挂接吗?",
                            new DialogInterface.OnClickListener() {
                                @Override public void onClick(DialogInterface dialog, int which) {
                                    cancelBindCompany();
                                }
                            });
                }
                break;
            case R.id.rb_record:
                Intent intent = new Intent(this, RecordAty.class);
                // The record screen receives the same company id under the key "logisticPoster".
                intent.putExtra("logisticPoster", companyPoster);
                startActivity(intent);
                break;
        }
    }
}
