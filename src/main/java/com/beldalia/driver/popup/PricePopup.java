/*
 * Shows a price-quote form, checks the entered or preset price and reports either a submitted
 * quote or a rejection to a PriceListener. Each constructor inflates the layout and calls
 * initView, which wires both buttons to onClick and chooses between an editable price field and a
 * read-only preset price. A submit click reads the price from whichever of the two views is
 * visible and checks that it is non-empty and positive. It then hands ProgressUtil a callback that
 * forwards price and remark to the listener; a reject click goes through ProgressUtil the same
 * way. setPricePopup must be called before either button is used, because the callbacks call the
 * listener directly.
 */
package com.beldalia.driver.popup;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.beldalia.driver.R;
import com.beldalia.driver.utils.ProgressUtil;

public class PricePopup extends BasePopup implements View.OnClickListener{
    private EditText popup_et_price;
    private EditText popup_et_remark;
    private Button popup_btn_put;//提交报价
    private Button popup_btn_reject;//拒绝报价
    private PriceListener priceListener;
    private Activity context;
    private View view;
    /**
     * Only the value "1" makes the reject button visible; any other value leaves the visibility
     * the layout gives it.
     */
    private String mold;

    private String defaultPrice="";
    private TextView tv_price;

    /**
     * Passes true to initView, so the editable price field stays shown and defaultPrice keeps its
     * empty value.
     */
    public PricePopup(Activity context, String mold) {
        super(context);
        this.mold = mold;
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.popup_price, null);
        setContentView(view);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        initView(true);
    }

    /**
     * Passes false to initView, so the price field is hidden and defaultPrice is shown read-only
     * in tv_price; only this constructor sets an animation style.
     */
    public PricePopup(final Activity context, final String defaultPrice, final String mold) {
        super(context);
        this.mold = mold;
        this.defaultPrice = defaultPrice;
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.popup_price, null);
        setContentView(view);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setAnimationStyle(R.style.AnimationPreview);
        initView(false);
    }


    /**
     * 初始化布局
     */
    private void initView(boolean boo) {
        popup_btn_reject = (Button) view.findViewById(R.id.popup_btn_reject);
        popup_et_price = (EditText) view.findViewById(R.id.popup_et_price);

        tv_price = (TextView) view.findViewById(R.id.tv_price);

        // The remark field is looked up by the popup_pwd id and the submit button by the popup id,
        // so onClick matches R.id.popup for submit.
        popup_et_remark = (EditText) view.findViewById(R.id.popup_pwd);
        popup_btn_put = (Button) view.findViewById(R.id.popup);

        popup_btn_put.setOnClickListener(this);
        popup_btn_reject.setOnClickListener(this);

        if(!boo){
            popup_et_price.setVisibility(View.GONE);
            tv_price.setVisibility(View.VISIBLE);
            tv_price.setText(defaultPrice);
        }
        if(mold.equals("1")){
            popup_btn_reject.setVisibility(View.VISIBLE);
        }
    }
    /**
     * price and remark are final so the callback can forward exactly the values onClick has
     * already checked.
     */
    private void putPrice(final String price, final String remark) {
        new ProgressUtil(context, "确定这个报价吗?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                priceListener.putPrice(price, remark);
            }
        });
    }


    /**
     * Changes the alpha of the host activity's whole window, for example 0.5f to fade it while
     * shown and 1.0f to restore it; the popup's own view is not touched.
     */
    public void setPricePopupBackGround(float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().setAttributes(lp);
    }

    public void setPricePopup(PriceListener priceListener) {
        this.priceListener = priceListener;
    }

    /**
     * Unparseable text becomes 0, so onClick rejects it with the same message as a zero or
     * negative price: "abc" gives 0 and is rejected, while "12.5" gives 12.5 and is accepted.
     */
    private static double parsePrice(String price) {
        try {
            return Double.parseDouble(price);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popup://提交报价
                String price;
                // initView hides the input only for the fixed-price constructor, and in that case
                // tv_price holds the price.
                if(popup_et_price.getVisibility()==View.VISIBLE){
                    price = popup_et_price.getText().toString().trim();
                }else{
                    price = tv_price.getText().toString().trim();
                }
                String remark = popup_et_remark.getText().toString().trim();
                // Empty input gets its own message; non-empty input must then parse to a value
                // above 0 before putPrice runs.
                if (price.isEmpty())
                    Toast.makeText(context, "请输入报价", Toast.LENGTH_LONG).show();
                else if(parsePrice(price)<=0)
                    Toast.makeText(context, "报价不能小于等于0", Toast.LENGTH_LONG).show();
                else{
                    putPrice(price, remark);
                }
                break;
            // Rejection skips all price checks and only forwards the event through ProgressUtil to
            // rejectPrice.
            case R.id.popup_btn_reject://拒绝报价
                new ProgressUtil(context, "拒绝报价吗?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        priceListener.rejectPrice();
                    }
                });
                break;
        }

    }

    public interface PriceListener{
        abstract void putPrice(String price, String remark);
        abstract void rejectPrice();
    }

}
