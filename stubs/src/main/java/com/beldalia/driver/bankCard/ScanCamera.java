// Stand-in for the bank-card scanner (a camera and a card recognizer that can't be had): the
// person types the card number instead, and it is returned as the scanner returns it, under
// "cardNumber" in the result's extras.
package com.beldalia.driver.bankCard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

public class ScanCamera extends Activity {
    private EditText et_cardNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        et_cardNumber = new EditText(this);
        et_cardNumber.setHint("请输入银行卡号");
        et_cardNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        layout.addView(et_cardNumber);
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cardNumber = et_cardNumber.getText().toString().trim();
                if (cardNumber.length() == 0) {
                    Toast.makeText(ScanCamera.this, "请输入银行卡号", Toast.LENGTH_SHORT).show();
                    return;
                }
                Bundle bd = new Bundle();
                bd.putString("cardNumber", cardNumber);
                Intent data = new Intent();
                data.putExtras(bd);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        layout.addView(confirm);
        setContentView(layout);
    }
}
