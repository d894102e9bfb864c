/*
 * Shows the logistics help page in a WebView, starting at the FAQ address with the "#cate2"
 * fragment. The start address and every link the user taps are passed through
 * DriverHttpUtil.redirect before loading. The page title fills the header, and the progress bar
 * goes away at full load. Both the header back button and the device back key step back through
 * the web history before leaving the screen.
 */
package com.beldalia.driver.activity;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.beldalia.driver.R;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.common.contants.AppContants;

/**
 * 物流帮助
 */
public class LogisticsHelpAty extends BaseActivity implements View.OnClickListener {
	private WebView helpWebView;
	private LinearLayout ll_help_progress;
	private TextView help_head;

	@Override protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_logistics_help);
		super.onCreate(savedInstanceState);
		initData();
		setData();
	}

	private void initData() {
		helpWebView = (WebView) findViewById(R.id.helpWebView);
		ll_help_progress = (LinearLayout) findViewById(R.id.ll_help_progress);
		help_head = (TextView) findViewById(R.id.help_head);
	}

	private void setData() {
		WebSettings webSettings = helpWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		// 100 sets the initial zoom to 100 percent.
		helpWebView.setInitialScale( 100 );
		helpWebView.loadUrl(DriverHttpUtil.redirect(AppContants.URL_WL_APP + "?_a=driver&f=get_faq#cate2"));
		helpWebView.setWebChromeClient(new WebChromeClient() {
			@Override public void onProgressChanged(WebView view, int newProgress) {
				if (newProgress == 100) {
					ll_help_progress.setVisibility(View.GONE);
				}
			}
		});
		helpWebView.setWebViewClient(new WebViewClient() {
			// Returning true stops the WebView from loading the tapped URL itself, so only the
			// redirected address is loaded.
			@Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(DriverHttpUtil.redirect(url));
				return true;
			}

			@Override public void onPageFinished(WebView view, String url) {
				help_head.setText(view.getTitle());
				super.onPageFinished(view, url);
			}

			@Override public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				Toast.makeText(LogisticsHelpAty.this, "网络连接错误，请检查后重试", Toast.LENGTH_LONG).show();
			}
			@Override public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// Any certificate error cancels the load instead of continuing with the page.
				handler.cancel();
			}
		});
	}

	@Override public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back:
				// Same rule as onKeyDown: web history first, then finish.
				if (helpWebView.canGoBack()) {
					helpWebView.goBack();
				} else {
					finish();
				}
				break;
		}
	}

	//返回键优先在网页内后退
	@Override public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Other keys, and the back key once there is no web history left, get the default
		// handling.
		if (helpWebView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
			helpWebView.goBack();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
