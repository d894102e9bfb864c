/*
 * Shows a web page inside the app, with a title bar, a back button, a WebView and a loading
 * overlay. The url extra is either a code that picks a fixed page and its title, or an address
 * that is loaded as given. Every load, link taps included, goes through DriverHttpUtil.redirect.
 */
package com.beldalia.driver.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;
import com.beldalia.driver.utils.ScreenUtils;

public class WebViewActivity extends Activity {

    TextView tv_title;

    LinearLayout back;

    WebView webView;

    String url;

    boolean isOk = false;

    //页面缩放比例，100代表不缩放页面
    private int scaleInPercent = 100;

    private String returnurl;

    private LinearLayout progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏颜色
        ScreenUtils.setWindowStatusBarColor(this, R.color.even_bg);
        setContentView(R.layout.webview);
        tv_title = (TextView) findViewById(R.id.tv_title);
        back = (LinearLayout) findViewById(R.id.back);
        progress= (LinearLayout) findViewById(R.id.ll_progress);

        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                finish();
            }
        });

        String stringExtra = getIntent().getStringExtra("url");

        // Codes 1 and 2 pick fixed agreement pages; code 3 builds a bank-card binding address from
        // the logged-in account, token and a return address and zooms to 300 percent; any other
        // value is used as the address itself, and the title stays as laid out.
        if (stringExtra.equals("1")) {

            tv_title.setText("平安数字用户服务协议");
            stringExtra = "https://app.driver.example/index.php?_a=driver&f=cDealOne";

        } else if (stringExtra.equals("2")) {

            tv_title.setText("“见证宝”商户服务协议");
            stringExtra = "https://app.driver.example/index.php?_a=driver&f=get_faq_jzb ";

        }
        else if(stringExtra.equals("3")){
            scaleInPercent = 300;
            tv_title.setText("绑定充值银行卡");
            returnurl = AppContants.URL_WL_APP+"?_a=bank";
            stringExtra = AppContants.URL_WL_APP+"?_a=logistic_fund&f=quick_bind&login=" + MyApplication.getAccount() + "&token=" + MyApplication.getToken()+"&returnurl="+returnurl;
        }


        webView = (WebView) findViewById(R.id.webview);

        //支持JavaScript
        webView.getSettings().setJavaScriptEnabled(true);

        // Stays at 100 unless code 3 raised it to 300.
        webView.setInitialScale(scaleInPercent);

        webView.loadUrl(DriverHttpUtil.redirect(stringExtra));

        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The overlay is hidden only when progress reaches 100, and nothing shows it again
                // for later pages.
                if (newProgress == 100){
                    progress.setVisibility(View.GONE);
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            // Every link tap is sent through redirect and loaded here; returning true stops the
            // WebView from also loading the original address.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //跳转url
                view.loadUrl(DriverHttpUtil.redirect(url));
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.i("---------", "onPageStarted");
            }
        });



    }

}
