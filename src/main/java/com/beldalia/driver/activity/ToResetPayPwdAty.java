/*
 * Lists two payment-password actions and opens ResetPwdActivity for the tapped one. The "from"
 * extra tells it whether the choice was reset or change.
 */
package com.beldalia.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.beldalia.driver.R;
import com.beldalia.driver.adapter.MyInforAdapter;

import java.util.ArrayList;
import java.util.List;

public class ToResetPayPwdAty extends BaseActivity {

    private ListView mySetList;
    private MyInforAdapter adapter;
    private List<String> list;

    private LinearLayout set_progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_myset);
        super.onCreate(savedInstanceState);
        // initData must run first, because it assigns mySetList, and the item listener below is
        // set on mySetList.
        initData();

        mySetList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // notifyDataSetInvalidated tells the list that its data is no longer valid, so it
                // rebuilds its rows before the next screen opens.
                adapter.notifyDataSetInvalidated();
                init(position);
            }
        });
    }

    private void initData() {
        list = new ArrayList<>();
        list.add("重置支付密码");
        list.add("修改支付密码");

        adapter = new MyInforAdapter(this, list,true);

        set_progress = findViewById(R.id.set_progress);
        mySetList = findViewById(R.id.mySetList);
        mySetList.setAdapter(adapter);
    }

    private void init(int position) {
        // Dispatch is by the row's label, so these case strings must match the entries added in
        // initData exactly. A label with no matching case does nothing.
        switch (list.get(position)){
            case "重置支付密码":
                Intent intent = new Intent();
                intent.setClass(ToResetPayPwdAty.this,ResetPwdActivity.class);
                // The two rows start the same activity and differ only in this from value.
                intent.putExtra("from","reset");
                startActivity(intent);
                break;
            case "修改支付密码":
                Intent intent2 = new Intent();
                intent2.setClass(ToResetPayPwdAty.this,ResetPwdActivity.class);
                intent2.putExtra("from","change");
                startActivity(intent2);
                break;
        }

    }
}
