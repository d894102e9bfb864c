/*
 * Base screen for waybill lists, sharing one layout, a list view backed by a CommonAdapter over
 * the protected list, and the progress and tip views. Subclasses fill list and adapter through
 * these protected fields. Both the on-screen back control and the hardware back key return to
 * MainActivity rather than the previous screen.
 */
package com.beldalia.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.beldalia.driver.R;
import com.beldalia.driver.adapter.CommonAdapter;
import com.beldalia.driver.bean.WaybillBean;
import com.beldalia.driver.utils.NumberFlushUtils;

import java.util.ArrayList;
import java.util.List;

public class CommonAty extends BaseActivity implements View.OnClickListener {
    /**
     * The adapter is built over this list, so subclasses must add to it instead of replacing it
     * for the adapter to see the rows.
     */
    protected List<WaybillBean> list;//运单列表
    protected CommonAdapter adapter;
    protected NumberFlushUtils numberFlushUtils;

    protected ListView commonList;
    protected TextView commonTips,tv_title;
    protected LinearLayout ll_common_pb;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_quoted_price_aty);
        super.onCreate(savedInstanceState);
        // Runs after setContentView, because the view lookups in initData need the layout to be in
        // place.
        initData();
    }

    protected void initData() {
        list = new ArrayList<>();
        ll_common_pb = (LinearLayout) findViewById(R.id.ll_common_pb);
        tv_title = (TextView) findViewById(R.id.tv_title);
        commonTips = (TextView) findViewById(R.id.commonTips);
        commonList = (ListView) findViewById(R.id.commonList);
        adapter = new CommonAdapter(this, list);
        commonList.setAdapter(adapter);
        numberFlushUtils = new NumberFlushUtils(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity forward and removes the
                // screens above it. The "backMain" extra tells it the arrival is a back
                // navigation.
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("backMain", "back");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("backMain", "back");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // Returning true consumes the back key, so the default finish does not run and
                // navigation goes only through the intent above.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
