/*
 * Collects a password in a single field and passes the trimmed, non-empty text to a PwdListener
 * when the submit button is clicked. The constructor inflates the layout, and initView wires the
 * button to onClick. setPwdPopup must be called before the button is used, because onClick calls
 * the listener directly. The popup does not dismiss itself after a submission.
 */
package com.beldalia.driver.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.beldalia.driver.R;

public class PwdPopup extends BasePopup implements View.OnClickListener{
    private EditText popup_pwd;
    private Button popup_put;
    private PwdListener listener;
    private Activity context;
    private View view;


    public PwdPopup(Activity context) {
        super(context);
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.popup_pwd, null);
        setContentView(view);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        initView();
    }


    /**
     * 初始化布局
     */
    private void initView() {
        popup_pwd = (EditText) view.findViewById(R.id.popup_pwd);
        popup_put = (Button) view.findViewById(R.id.popup_put);
        popup_put.setOnClickListener(this);
    }


    public void setPwdPopup(PwdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popup_put:
                // Because of the trim, whitespace-only input counts as empty and only shows the
                // toast; the password passed on has its surrounding spaces removed.
                String pwd = popup_pwd.getText().toString().trim();
                if (pwd.isEmpty())
                    Toast.makeText(context, "请输入密码", Toast.LENGTH_LONG).show();
                else {
                    listener.putPwd(pwd);
                }
                break;
        }

    }

    public interface PwdListener{
        abstract void putPwd(String pwd);
    }

}
