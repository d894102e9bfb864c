/*
 * Provides shared behaviour for the app's activities. After a subclass sets its layout, onCreate
 * finds the back button and the cap_progress spinner, makes back finish the screen and builds one
 * PwdPopup. When a request reports an expired login, a subclass shows that popup with a type tag.
 * The password is posted to the logistic_fund login endpoint, and on success the registered
 * LoginListener gets the same tag so it can repeat the request. The class also hides the keyboard
 * on touches outside the focused EditText, toggles password visibility and turns an order id into
 * a link that opens the order's details.
 */
package com.beldalia.driver.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.bean.WaybillBean;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.popup.PopupWindowBackground;
import com.beldalia.driver.popup.PwdPopup;
import com.beldalia.driver.utils.ScreenUtils;
import com.beldalia.driver.utils.StatusChange;

import java.util.HashMap;
import java.util.Map;

public class BaseActivity extends AutoLoginAty implements View.OnClickListener {
    protected LinearLayout back;
    protected LinearLayout cap_progress;
    protected PwdPopup pwdPopup;
    private LoginListener listener;
    /**
     * Tag set by showPwdPopup(View, String) and handed back to the LoginListener after a
     * successful password login. The one-argument showPwdPopup leaves the previous tag in place,
     * so it is null until a tag is first given.
     */
    private String affairType;
    /**
     * Set to this activity in onCreate and used as the Intent context inside the readDetailedInfo
     * callback.
     */
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ScreenUtils.setWindowStatusBarColor(BaseActivity.this, R.color.even_bg); // 设置状态栏颜色
        // Runs after super.onCreate, so the subclass must already have called setContentView;
        // otherwise R.id.back is not found and setData fails when it attaches the click listener.
        // initData and setData here are private, so a subclass's methods with the same names do
        // not replace them.
        initData();
        setData();
    }

    private void initData() {
        back = (LinearLayout) findViewById(R.id.back);
        cap_progress = (LinearLayout) findViewById(R.id.cap_progress);
        // One popup per activity; setData wires its password callback.
        pwdPopup = new PwdPopup(BaseActivity.this);

    }

    protected void showPwdPopup(View v) {
        popup(v, pwdPopup);
    }

    protected void showPwdPopup(View v, String type) {
        affairType = type;
        popup(v, pwdPopup);
    }

    protected void showPopup(View v, PopupWindow popup) {
        new PopupWindowBackground(BaseActivity.this).backgroundAlpha((float) 0.7);
        popup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    private void setData() {
        back.setOnClickListener(this);
        pwdPopup.setPwdPopup(new PwdPopup.PwdListener() {
            @Override
            public void putPwd(String password) {
                // Each submitted password sends a login request; repeating the request that failed
                // is left to the LoginListener.
                loginAccount(password);
            }
        });
    }

    /**
     * The password goes in the POST form, not in the URL. A listener must already be set through
     * setPwdListener, because success calls it right away.
     */
    private void loginAccount(String password) {
        // The spinner stays visible until the response arrives and is hidden in both the success
        // and the error branch.
        cap_progress.setVisibility(View.VISIBLE);
        Map<String, Object> map = new HashMap<>();
        map.put("passwd", password);
        // The account and token come from MyApplication and travel in the query string, while the
        // password travels in the form map.
        DriverHttpUtil.httpPost(AppContants.URL_WL_APP + "?_a=logistic_fund&f=login&login=" + MyApplication.getAccount() + "&token=" + MyApplication.getToken(), null, map, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject jsonObject) {
                cap_progress.setVisibility(View.GONE);
                if (jsonObject.getString("exp").equals("success")) {
                    pwdPopup.dismiss();
                    // Passes back the tag given to showPwdPopup, so the listener can tell which
                    // request to repeat.
                    listener.pwdLogin(affairType);
                } else {
                    // Any other value of exp is shown to the user as the error text.
                    toast(jsonObject.getString("exp"));
                }
            }
        });
    }

    // Toast弹框
    protected void toast(final String what) {
        Toast.makeText(BaseActivity.this, what, Toast.LENGTH_LONG).show();
    }

    protected void hideKeyboardFrom(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // 控件失去焦点
    protected void loseFocus() {
        // Making back focusable in touch mode lets it take focus away from an input field.
        back.setFocusable(true);
        back.setFocusableInTouchMode(true);
    }

    // 是否显示密码
    protected void changePwdType(EditText et, ImageView iv) {
        // The icon's current state is read by comparing its drawable's ConstantState with that of
        // the closed-eye resource by reference, which matches when both come from the same cached
        // resource.
        Drawable.ConstantState open = getResources().getDrawable(R.mipmap.password_close).getConstantState();
        // A closed eye means the password is hidden now, so this branch reveals it and swaps in
        // the open icon; any other icon hides the password again.
        if (iv.getDrawable().getConstantState() == open) {
            iv.setImageResource(R.mipmap.password_open);
            et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            iv.setImageResource(R.mipmap.password_close);
            et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Changing the input type can move the cursor, so it is put back at the end; text that is
        // only whitespace is skipped.
        if (!et.getText().toString().trim().isEmpty()) {
            et.setSelection(et.length());
        }
    }

    // 弹窗
    protected void popup(View v, PopupWindow popupWindow) {
        // Same as showPopup, except that the window is shown before the background is dimmed to
        // 0.7 alpha; showPwdPopup goes through this one.
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        new PopupWindowBackground(BaseActivity.this).backgroundAlpha((float) 0.7);
    }

    @Override
    public void onClick(View view) {
        // Subclasses that override onClick call this first, so the back button keeps working on
        // every screen.
        if (view.getId() == R.id.back) {
            Log.i("--------", "onClick: ");
            finish();
        }
    }

    /**
     * Implemented by subclasses that need to repeat a request after re-login; it receives the tag
     * given to showPwdPopup.
     */
    protected interface LoginListener {
        void pwdLogin(String type);
    }

    protected void setPwdListener(LoginListener listener) {
        this.listener = listener;
    }

    /**
     * The last EditText that held focus when a touch went down, recorded by isShouldHideInput so
     * that dispatchTouchEvent can clear its focus.
     */
    EditText editText = null;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the down event is checked. The keyboard is closed when a touch starts outside the
        // focused EditText, and the event is still dispatched normally.
        if (MotionEvent.ACTION_DOWN == ev.getAction()) {
            View v = getCurrentFocus();     // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    closeKeyboard(v);   //关闭软键盘
                    if (editText != null) {
                        editText.clearFocus();
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when v is an EditText and the touch lies outside its bounds, compared in
     * window coordinates with strict inequalities, so a touch exactly on an edge counts as
     * outside. For a field at (100, 200) sized 300 by 80, a touch at (250, 240) keeps the keyboard
     * and one at (50, 240) hides it. As a side effect it records v in editText.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            editText = (EditText) v;
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public static void closeKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED on screen.
        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    //自定义ClickableSpan
    public SpannableString getClickableSpan(final String id, final String name) {
        // The whole id becomes one link. The ClickableSpan sets the orange link colour and opens
        // the details for id, and the ForegroundColorSpan gives the text itself the same colour.
        // The TextView showing it needs a LinkMovementMethod for clicks to reach the span.
        SpannableString spanableInfo = new SpannableString(id);
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.linkColor = Color.parseColor("#ee7500");
            }

            @Override
            public void onClick(View widget) {
                readDetailedInfo(id, name);
            }
        }, 0, id.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(Color.parseColor("#ee7500")), 0, id.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanableInfo;
    }

    public void readDetailedInfo(String id, final String name) {
        // The order is fetched by its id through the xid parameter, with the account and token
        // from MyApplication.
        String url = AppContants.URL_WL_APP + "?_a=driver_info&f=driver_order_info&login="
                + MyApplication.getAccount() + "&token=" + MyApplication.getToken() + "&xid=" + id;
        Log.i("------------ss", "readDetailedInfor: " + id);
        DriverHttpUtil.httpGet(url, new DriverHttpCallBack() {
            @Override
            public void result(JSONObject jsonObject) {
                WaybillBean waybillBean = JSON.parseObject(jsonObject.getString("order"), WaybillBean.class);
                // Completion data is optional. When the finish object is present, its fields are
                // copied onto the bean, with type and view converted through StatusChange.
                if (jsonObject.getJSONObject("order").getJSONObject("finish") != null) {
                    waybillBean.setF_type(StatusChange.changeType(jsonObject.getJSONObject("order").getJSONObject("finish").getString("type")));
                    waybillBean.setCause(jsonObject.getJSONObject("order").getJSONObject("finish").getString("cause"));
                    waybillBean.setView(StatusChange.changeView(jsonObject.getJSONObject("order").getJSONObject("finish").getString("view")));
                    waybillBean.setF_price(jsonObject.getJSONObject("order").getJSONObject("finish").getString("price"));
                    waybillBean.setL_status(jsonObject.getJSONObject("order").getJSONObject("finish").getString("l_status"));
                    waybillBean.setScore(jsonObject.getJSONObject("order").getJSONObject("finish").getString("score"));
                    waybillBean.setContent(jsonObject.getJSONObject("order").getJSONObject("finish").getString("content"));
                }
                // These values are the same for every order opened from a link: it is shown as
                // completed, its price is taken from price_t, and the remark comes from the top
                // level of the response rather than from the order.
                waybillBean.setType("completed");
                waybillBean.setPrice(waybillBean.getPrice_t());
                waybillBean.setPriceRemark(jsonObject.getString("remark"));
                waybillBean.setEvaluatepage("settlePage");

                waybillBean.setStatus_claim_name(name);
                Intent intent = new Intent(context, DetailedYszOrClaimActivity.class);
                Bundle bundle = new Bundle();
                // The bean's id must be a numeric string, because it is parsed into the int rid
                // extra; an id that is not numeric throws NumberFormatException here.
                bundle.putInt("rid", Integer.parseInt(waybillBean.getId()));
                bundle.putSerializable("waybill", waybillBean);
                bundle.putString("pageName", "claim");
                intent.putExtra("passData", bundle);
                startActivity(intent);
            }
        });
    }

}
