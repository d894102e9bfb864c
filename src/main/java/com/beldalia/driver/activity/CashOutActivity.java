/*
 * Runs a withdrawal from the driver's fund account to a bound bank card as three server steps:
 * submitApply posts the amount and gets a refund_id, readCode has an SMS code sent for that
 * refund_id, and submit confirms with the code. Entry with origin "cashout" loads the first bound
 * card and lets the driver type an amount, querying the fee on each edit. Any other origin resumes
 * a withdrawal from a RecordBean, with the amount locked. When a step fails with
 * login_token_error, the password popup is shown with a type tag, and llistener re-runs that step
 * after login.
 */
package com.beldalia.driver.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.bean.RecordBean;
import com.beldalia.driver.common.CountDownTimerUtils;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.utils.RegularUtil;
import com.beldalia.driver.utils.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

public class CashOutActivity extends BaseActivity {

	/**
	 * Fund account number sent with every request; it comes from the "capitalAccount" extra or
	 * from the passed record.
	 */
	private String user_fundaccno = "";
	private String bal_refund = ""; // 金额
	/**
	 * Identifies the pending withdrawal; it is set from the apply response or from the record, and
	 * both the code step and the confirm step need it.
	 */
	private String refund_id = "";

	/**
	 * "cashout" selects the new-withdrawal path; setData checks for "cashRecord" to prefill from
	 * the record.
	 */
	private String origin = ""; // 来自提现页面还是提现记录

	/**
	 * Full number of the first bound card, posted as bank_accno on apply, while b_choice shows the
	 * value returned by RegularUtil.encryption.
	 */
	private String cardNumber = "";

	private TextView balance;
	private TextView b_choice, b_charge, a_price;
	private EditText b_price, b_code;
	private Button b_put, btn_b_put;
	private RecordBean recordBean; // 提现记录传过来的对象

	private LinearLayout ll_cash_out;
	private ScrollView sv_cashout;
	/**
	 * Tags handed to showPwdPopup and returned to llistener, so a step that hit login_token_error
	 * is repeated after login: 1 apply, 2 code request, 3 confirm, 4 balance refresh.
	 */
	private String type1 = "1";
	private String type2 = "2";
	private String type3 = "3";
	private String type4 = "4";
	/**
	 * True only while b_code has focus; the layout listener lifts the form only in that case.
	 */
	private boolean flag = false;

	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_cash_out);
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		origin = intent.getStringExtra("origin");
		if (origin.equals("cashout")) {
			bal_refund = intent.getStringExtra("bal");
			user_fundaccno = intent.getStringExtra("capitalAccount");

		} else{
			recordBean = (RecordBean) intent.getSerializableExtra("record");
			user_fundaccno = recordBean.getUser_fundaccno();
			bal_refund = intent.getStringExtra("refund");
		}
		// initData must find the views before setData writes to them, and updateBalance then
		// replaces the intent balance with the server value.
		initData();
		setData();
		updateBalance();

	}

	/**
	 * 每次进入界面刷新余额
	 */
	protected void updateBalance() {
		cap_progress.setVisibility(View.VISIBLE);
		// Refreshes the account fund; on success the balance text set from the intent extra is
		// overwritten with bal_refund from the reply.
		DriverHttpUtil.httpGet(AppContants.URL_WL_APP + "?_a=logistic_fund&f=detail_user_account_fund"
				+ "&login=" + MyApplication.getAccount() + "&token=" + MyApplication.getToken()
				+ "&user_fundaccno=" + user_fundaccno + "&update_amt=1", new DriverHttpCallBack() {

			@Override
			public void result(JSONObject json) {
				cap_progress.setVisibility(View.GONE);
				if (json.getString("exp").equals("success")) {
					balance.setText(json.getString("bal_refund"));
				} else if(json.getString("exp").equals("login_token_error")){
					// A freshly inflated layout is passed as the popup anchor; type4 makes a
					// successful login call this method again.
					View view = LayoutInflater.from(CashOutActivity.this).inflate(R.layout.activity_cash_out, null);
					showPwdPopup(view,type4);
				}
			}
		});
	}

	private void initData() {
		balance = (TextView) this.findViewById(R.id.balance);
		b_choice = (TextView) this.findViewById(R.id.b_choice);
		b_charge = (TextView) this.findViewById(R.id.b_charge);
		a_price = (TextView) this.findViewById(R.id.a_price);
		b_price = (EditText) this.findViewById(R.id.b_price);
		b_code = (EditText) this.findViewById(R.id.b_code);
		b_put = (Button) this.findViewById(R.id.b_put);
		btn_b_put = (Button) this.findViewById(R.id.btn_b_put);
		ll_cash_out = (LinearLayout) this.findViewById(R.id.ll_cash_out);
		// Fires on every layout pass, including when the soft keyboard opens or closes, so the
		// form's scroll is re-evaluated each time.
		ll_cash_out.getViewTreeObserver().addOnGlobalLayoutListener(viewListener);
	}

	ViewTreeObserver.OnGlobalLayoutListener viewListener = new ViewTreeObserver.OnGlobalLayoutListener() {

		@Override
		public void onGlobalLayout() {
			int where;
			// Converts 80dp to pixels with rounding; for example, density 2.0 gives (int)(160 +
			// 0.5) = 160.
			float desty = ScreenUtils.getDensity(CashOutActivity.this);
			where = (int) (80 * desty + 0.5F);
			// Lifts the form only when the keyboard is open and the code field is focused;
			// otherwise it resets to 0, so the form drops back when the keyboard closes or focus
			// moves to the amount.
			if (isKeyboardShown(getWindow().getDecorView()) && flag) {
				ll_cash_out.scrollTo(0, where);
			}else{
				ll_cash_out.scrollTo(0, 0);
			}
		}
	};

	/**
	 * 判断键盘是否弹出
	 */
	private boolean isKeyboardShown(View rootView) {
		Rect r = new Rect();
		rootView.getWindowVisibleDisplayFrame(r);
		DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
		// The keyboard shrinks the visible display frame, and a gap of more than 100dp is treated
		// as an open keyboard; at density 3 that means more than 300 px.
		int diff = rootView.getBottom() - r.bottom;
		return diff > dm.density * 100;
	}

	private void setData() {
		// Record path: prefills the card, amount and fee, and shows amount minus fee; "100" and
		// "2" give "98.0" because a double is concatenated with "".
		if (origin.equals("cashRecord")) {
			refund_id = recordBean.getId();
			user_fundaccno = recordBean.getUser_fundaccno();
			b_choice.setText(recordBean.getBank_accno());
			b_price.setText(recordBean.getAmt());
			b_charge.setText(recordBean.getFee());
			double price = Double.parseDouble(recordBean.getAmt());
			double charge = Double.parseDouble(recordBean.getFee());
			a_price.setText(price - charge + "");
			// 从提现记录进来的修改时不允许修改金额
			b_price.setEnabled(false);
		} else {
			// Path for a new withdrawal: loads the bound card asynchronously; the amount stays
			// editable.
			readData();
		}
		balance.setText(bal_refund);
		b_choice.setOnClickListener(this);
		b_put.setOnClickListener(this);
		btn_b_put.setOnClickListener(this);
		// Each edit, including clearing the field, sends a fee query; an empty field also clears
		// the fee and net amount.
		b_price.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				getCharge(s.toString());
				if (s.toString().isEmpty()) {
					b_charge.setText("");
					a_price.setText("");
				}
			}
		});
		setPwdListener(llistener);
		ll_cash_out.setOnTouchListener(listener);
		// Keeps flag in step with b_code focus for the scroll logic in viewListener.
		b_code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus){
					flag = true;
				}else{
					flag = false;
				}
			}
		});
	}

	private void readData() {
		cap_progress.setVisibility(View.VISIBLE);
		DriverHttpUtil.httpGet(AppContants.URL_WL_APP + "?_a=logistic_fund&f=bind_list" + "&login="
				+ MyApplication.getAccount() + "&token=" + MyApplication.getToken() + "&user_fundaccno="
				+ user_fundaccno + "&state=1", new DriverHttpCallBack() {

			@Override
			public void result(JSONObject json) {
				cap_progress.setVisibility(View.GONE);
				if (json.getString("exp").equals("success")) {
					JSONArray array = json.getJSONArray("list_binds");
					if (!array.isEmpty()) {
						// Only the first bound card is used; an empty list leaves cardNumber as ""
						// and b_choice unchanged.
						JSONObject object = array.getJSONObject(0);
						cardNumber = object.getString("bank_accno");
						b_choice.setText(RegularUtil.encryption(object.getString("bank_accno"), 6));
					}
				} else if (json.getString("exp").equals("网络连接失败")) {
					CashOutActivity.this.toast("网络异常,请重试");
				} else {
					CashOutActivity.this.toast(json.getString("exp"));
				}
			}
		});
	}

	private void getCharge(final String price) {
		DriverHttpUtil.httpGet(AppContants.URL_WL_APP + "?_a=logistic_fund&f=refund_fee_query" + "&login="
				+ MyApplication.getAccount() + "&token=" + MyApplication.getToken() + "&amt=" + price,
				new DriverHttpCallBack() {

					@Override
					public void result(JSONObject json) {
						// Replies can arrive out of order while the driver types, so a reply is
						// applied only if its amount still matches the field; after typing "1"
						// then "10", the reply for "1" is dropped.
						if (!price.equals(b_price.getText().toString())) {
							return;
						}
						if (json.getString("exp").equals("success")) {
							b_charge.setText(json.getString("fee"));
							// Net amount is the entered amount minus the server fee, for example
							// 50 - 1.5 = 48.5.
							double b_p = Double.parseDouble(price);
							double c_p = Double.parseDouble(json.getString("fee"));
							a_price.setText(b_p - c_p + "");
						} else if (json.getString("exp").equals("网络连接失败")) {
							CashOutActivity.this.toast("网络异常,请重试");
						} else {
							CashOutActivity.this.toast(json.getString("exp"));
						}
					}
				});
	}

	/** 1 **/
	private void submitApply() {
		// Step 1: the amount is validated, then the account, card and amount are posted to apply;
		// on success it moves straight to step 2 with the new refund_id.
		String price = b_price.getText().toString().trim();
		if (price.isEmpty()) {
			CashOutActivity.this.toast("请输入金额");
			return;
		} else if (!RegularUtil.isAmount(price)) {
			CashOutActivity.this.toast("平台暂不支持负数金额提现");
			return;
		} else {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("user_fundaccno", user_fundaccno);
			map.put("bank_accno", cardNumber);
			map.put("amt", price);
			cap_progress.setVisibility(View.VISIBLE);
			DriverHttpUtil.httpPost(AppContants.URL_WL_APP, "apply", map, new DriverHttpCallBack() {

				@Override
				public void result(JSONObject json) {
					cap_progress.setVisibility(View.GONE);
					if (json.getString("exp").equals("success")) {
						refund_id = json.getString("refund_id");
						readCode();
					} else if (json.getString("exp").equals("网络连接失败")) {
						CashOutActivity.this.toast("网络异常,请重试");
					} else if(json.getString("exp").equals("login_token_error")){
						View view = LayoutInflater.from(CashOutActivity.this).inflate(R.layout.activity_cash_out, null);
						showPwdPopup(view,type1);
					} else {
						CashOutActivity.this.toast(json.getString("exp"));
					}
				}
			});
		}
	}

	/** 2 **/
	private void readCode() {
		// Step 2: the server sends the SMS code for refund_id. This runs after apply, and also
		// from b_put once the amount is locked, either to resend the code or to resume a record.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("user_fundaccno", user_fundaccno);
		map.put("refund_id", refund_id);
		cap_progress.setVisibility(View.VISIBLE);
		DriverHttpUtil.httpPost(AppContants.URL_WL_APP, "cashCode", map, new DriverHttpCallBack() {

			@Override
			public void result(JSONObject json) {
				cap_progress.setVisibility(View.GONE);
				if (json.getString("exp").equals("success")) {
					// On success, b_put is greyed and counts down 120 s in 1 s ticks. Locking the
					// amount routes later b_put presses to readCode instead of a new apply, and
					// the code field and confirm button are enabled.
					b_put.setBackground(getResources().getDrawable(R.drawable.grey_bg));
					CountDownTimerUtils cdt = new CountDownTimerUtils(b_put, 1000 * 120, 1000);
					cdt.start();
					CashOutActivity.this.toast("发送短信成功");
					b_price.setEnabled(false);
					b_code.setEnabled(true);
					btn_b_put.setEnabled(true);
					btn_b_put.setBackground(getResources().getDrawable(R.drawable.cashout_bg));
				} else if (json.getString("exp").equals("网络连接失败")) {
					CashOutActivity.this.toast("网络异常,请重试");
				}else if(json.getString("exp").equals("login_token_error")){
					View view = LayoutInflater.from(CashOutActivity.this).inflate(R.layout.activity_cash_out, null);
					showPwdPopup(view,type2);
				} else {
					CashOutActivity.this.toast(json.getString("exp"));
				}
			}
		});
	}

	/*** 3 ***/
	private void submit() {

		// Step 3: the entered code is posted with refund_id, which must already be set by step 1
		// or taken from the record.
		String code = b_code.getText().toString();
		if (code.isEmpty()) {
			CashOutActivity.this.toast("请输入验证码");
		} else {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("user_fundaccno", user_fundaccno);
			map.put("refund_id", refund_id);
			map.put("code", code);
			cap_progress.setVisibility(View.VISIBLE);
			DriverHttpUtil.httpPost(AppContants.URL_WL_APP, "applyComfirm", map, new DriverHttpCallBack() {

				@Override
				public void result(JSONObject json) {
					cap_progress.setVisibility(View.GONE);
					if (json.getString("exp").equals("success")) {
						CashOutActivity.this.toast("提现申请完成");
						// A new withdrawal just closes; a resumed record returns RESULT_OK so
						// CashRecordActivity reloads its list.
						if (origin.equals("cashout")) {
							CashOutActivity.this.finish();
						} else {
							Intent intent = new Intent();
							CashOutActivity.this.setResult(RESULT_OK, intent);
							CashOutActivity.this.finish();
						}
					} else if (json.getString("exp").equals("网络连接失败")) {
						CashOutActivity.this.toast("网络异常,请重试");
					} else if(json.getString("exp").equals("login_token_error")){
						View view = LayoutInflater.from(CashOutActivity.this).inflate(R.layout.activity_cash_out, null);
						showPwdPopup(view,type3);
					} else {
						CashOutActivity.this.toast(json.getString("exp"));
					}
				}
			});
		}
	}
	/**
	 * Called after a successful popup login; it replays the step whose tag was passed to
	 * showPwdPopup, and unknown tags do nothing.
	 */
	LoginListener llistener = new LoginListener() {
		
		@Override
		public void pwdLogin(String origin) {
			if(origin.equals(type1)){
				submitApply();
			}else if(origin.equals(type2)){
				readCode();
			}
			else if(origin.equals(type3)){
				submit();
			}else if(origin.equals(type4)){
				updateBalance();
			}
			
		}
	};

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.b_put:
			hideSoft();
			// Taps are ignored while a progress-showing request is running, so apply or the code
			// request is not sent twice.
			if(cap_progress.getVisibility() == View.VISIBLE){
				return;
			}
			// The amount is editable only before the first successful code request on the
			// new-withdrawal path; after that, the button only requests the code again.
			if (b_price.isEnabled()) {
				submitApply();
			} else {
				readCode();
			}
			break;
		case R.id.btn_b_put:
			submit();
			break;

		default:
			break;
		}
	}
	
	/**
	 * Any touch on the form background hides the keyboard, and returning true consumes the event.
	 */
	View.OnTouchListener listener = new View.OnTouchListener() {
		
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			hideSoft();
			return true;
		}
	};
	
	/**
	 * Both fields are covered because either one may hold the focus.
	 */
	private void hideSoft(){
		hideKeyboardFrom(b_price);
		hideKeyboardFrom(b_code);
	}
}
