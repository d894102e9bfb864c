/*
 * Shows the About screen: a three-item menu, a QR code for the APK download address built with the
 * app logo, the installed version, and links to the privacy and agreement pages. Menu taps map by
 * position to the introduction page, an update check against the server, or the support phone
 * dialler. The update check compares the server's version string with the one saved in preferences
 * under VERSION and offers a browser download when they differ.
 */
package com.beldalia.driver.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.adapter.MyInforAdapter;
import com.beldalia.driver.common.DriverHttpCallBack;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.utils.EncodingUtils;
import com.beldalia.driver.utils.VersionUtils;

import java.util.ArrayList;
import java.util.List;

public class AboutUsAty extends BaseActivity {
    private TextView tv_xy, tv_ys;
    private TextView tv_number;
    private ListView aboutList;
    private List<String> list;
    private MyInforAdapter adapter;
    private ImageView iv_zxing;
    private TextView about_privacy;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so BaseActivity's onCreate already has the
        // content view in place.
        setContentView(R.layout.activity_about_us);
        super.onCreate(savedInstanceState);
        initData();
        // The adapter is invalidated on every tap before the position is acted on.
        aboutList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                adapter.notifyDataSetInvalidated();
                linkPage(i);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 跳转到对应页面
     */
    private void linkPage(int pos) {
        Intent intent;
        // pos indexes the list built in initData: 0 introduction, 1 update check, 2 support line;
        // any other position does nothing.
        switch (pos) {
            case 0:
                intent = new Intent(this, IntroduceAty.class);
                intent.putExtra("flag", "introduce");
                startActivity(intent);
                break;
            case 1:
                checkUpdate();
                break;
            case 2:
                intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:0571-00000000"));
                startActivity(intent);
                break;
        }
    }

    /**
     * 检查更新
     */
    private void checkUpdate() {
        // The reply carries the latest version in v and its download URL in url; an exp field
        // equal to the network-failure message is shown as a connection error instead.
        DriverHttpUtil.httpGet(AppContants.URL_WL_APP + "?_a=apk", new DriverHttpCallBack() {
            @Override
            public void result(JSONObject object) {
                if (object.getString("exp") != null && object.getString("exp").equals("网络连接失败")) {
                    Toast.makeText(AboutUsAty.this, "网络异常,请重试", Toast.LENGTH_LONG).show();
                } else {
                    final String VersionName = object.getString("v");
                    final String VersionUrl = object.getString("url");
                    // Any difference from the stored VERSION string, not only a higher one, is
                    // treated as a new version.
                    if (MyApplication.getPreferenceUtils().getStringParam("VERSION", "").equals(VersionName)) {
                        Toast.makeText(AboutUsAty.this, "当前已是最新版本", Toast.LENGTH_LONG).show();
                    } else {
                        new AlertDialog.Builder(AboutUsAty.this, AlertDialog.THEME_HOLO_LIGHT).setTitle("提示")
                                .setMessage("检测到有新版本")
                                .setPositiveButton("去下载", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        goBrowser(VersionUrl);
                                    }
                                }).setNegativeButton("取消", null).show();
                    }
                }
            }
        });
    }

    /**
     * Hands the download URL to whatever app handles VIEW intents, usually a browser.
     */
    private void goBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    private void initData() {
        tv_number = (TextView) findViewById(R.id.tv_number);
        iv_zxing = (ImageView) findViewById(R.id.iv_zxing);
        list = new ArrayList<>();
        list.add("APP简介");
        list.add("检查更新");
        list.add("客服热线");
        aboutList = (ListView) findViewById(R.id.aboutList);
        adapter = new MyInforAdapter(this, list, false);
        aboutList.setAdapter(adapter);
        //下载地址
        String downURL = "http://203.0.113.10/down/DriverApp.apk";
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        // Encodes the fixed download address into a 185 by 185 bitmap together with the logo.
        Bitmap bitmap = EncodingUtils.createQRCode(downURL, 185, 185, logo);
        iv_zxing.setImageBitmap(bitmap);
        tv_ys = (TextView) findViewById(R.id.tv_ys);
        tv_xy = (TextView) findViewById(R.id.tv_xy);
        // The activity itself is the click listener, so both links are handled in onClick below.
        tv_ys.setOnClickListener(this);
        tv_xy.setOnClickListener(this);
        String version = VersionUtils.getVersion(this);
        tv_number.setText("For Android V" + version);
    }

    @Override
    public void onClick(View view) {
        // BaseActivity's handling runs first; then the tapped link decides which document
        // PrivacyAty shows through the name extra, ys or xy.
        super.onClick(view);
        if (view.getId() == R.id.tv_ys) {
            Intent intent = new Intent(this, PrivacyAty.class);
            intent.putExtra("name", "ys");
            startActivity(intent);
        } else if (view.getId() == R.id.tv_xy) {
            Intent intent = new Intent(this, PrivacyAty.class);
            intent.putExtra("name", "xy");
            startActivity(intent);
        }
    }
}
