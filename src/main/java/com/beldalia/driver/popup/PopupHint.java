/*
 * Shows an agreement notice with agree and disagree buttons wired to a HintListener. The two
 * titles in the notice text become orange links to PrivacyAty, without underlines. initView reads
 * the text already in the tv_content layout, turns it into spans in callService, and installs
 * LinkMovementMethod so the spans respond to taps. The buttons do not dismiss the popup; the
 * caller handles that through its listener, which setHint must supply before either button is
 * pressed.
 */
package com.beldalia.driver.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.beldalia.driver.R;
import com.beldalia.driver.activity.PrivacyAty;

public class PopupHint extends BasePopup implements View.OnClickListener {
    private Context context;
    private View contentView;
    private TextView textView;
    private Button btn_agree;
    private Button btn_disagree;
    HintListener hintListener;

    public  PopupHint(Activity context) {
        super(context);
        this.context = context;
        contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_hint, null);
        setContentView(contentView);
        initView();
    }

    private void initView() {
        textView = contentView.findViewById(R.id.tv_content);

        callService(textView.getText().toString(), "《用户协议》","《隐私政策》", 6, textView);
        btn_agree = contentView.findViewById(R.id.btn_agree);
        btn_agree.setOnClickListener(this);
        btn_disagree = contentView.findViewById(R.id.btn_disagree);
        btn_disagree.setOnClickListener(this);
        // Replaces the animation style set by BasePopup's constructor.
        setAnimationStyle(R.style.popuphint);
    }
    private void setTexts(String text){
        // Opens PrivacyAty with the extra name set to "ys" for the privacy link and to "xy" for
        // any other value.
        Intent intent = new Intent(context,PrivacyAty.class);
        if (text.equals("ys")){
            intent.putExtra("name","ys");
        }else {
            intent.putExtra("name","xy");
        }
        context.startActivity(intent);
    }
    /**
     * line is the span length, 6 here, which matches the six characters of each bracketed title,
     * so each span covers exactly one title. A title at index 10 gets the span 10 to 16. The text
     * must contain both titles, since indexOf returns -1 for a missing one and that span would
     * start before the text.
     */
    private void callService(String txt, String hotText, String ysText, int line, final TextView textView) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(txt);
        //点击监听
        int index1 = txt.indexOf(hotText);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Log.i("------***1", "onClick: ");
                setTexts("xy");
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
               // 热点区域颜色
                ds.setColor(Color.parseColor("#ff6e0f"));
                ds.setUnderlineText(false);
            }
        }, index1, index1 + line, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int index2 = txt.indexOf(ysText);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                setTexts("ys");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // 热点区域颜色
                ds.setColor(Color.parseColor("#ff6e0f"));
                ds.setUnderlineText(false);//去下划线
            }
        }, index2, index2+ line, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //添加点击事件
        textView.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans are drawn but do not respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_agree:
                hintListener.agree();
                break;
            case R.id.btn_disagree:
                hintListener.disagree();
                break;
            default:
                break;
        }

    }

    public interface HintListener{
        void agree();
        void disagree();
    }

    public void setHint(HintListener listener){
        this.hintListener = listener ;
    }
}
