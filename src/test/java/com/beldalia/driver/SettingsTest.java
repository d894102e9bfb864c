/*
 * Drives the mine tab's entries in Robolectric. mineEntry switches to the third tab, clicks an
 * entry and follows the activity it starts, and each test then checks what that screen shows,
 * toasts or writes to the server object from AppTestCase. Started intents are read from the
 * application's shadow queue, and started discards the ones with another action. Web pages are
 * checked both by the URL the WebView's shadow last loaded and by fetching that URL with fetch.
 */
package com.beldalia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;

import com.beldalia.driver.activity.AboutUsAty;
import com.beldalia.driver.activity.BindMobileAty;
import com.beldalia.driver.activity.IntroduceAty;
import com.beldalia.driver.activity.LogisticsHelpAty;
import com.beldalia.driver.activity.MainActivity;
import com.beldalia.driver.activity.MySetAty;
import com.beldalia.driver.activity.PrivacyAty;
import com.beldalia.driver.activity.WebViewActivity;
import com.beldalia.driver.common.contants.AppContants;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The mine tab's security settings, about, help and the web pages. */
public class SettingsTest extends AppTestCase {
    /**
     * A number used as the new mobile, which the bind succeeds with, unlike the demo login's own
     * number.
     */
    private static final String NEW_MOBILE = "13900000002";

    /** Opens the mine tab and clicks one of its entries. */
    private static <T extends Activity> T mineEntry(MainActivity main, int entry, Class<T> screen) {
        click(main, R.id.tab_three);
        click(main, entry);
        return next(screen);
    }

    private BindMobileAty openBindMobile() {
        MySetAty set = mineEntry(startLoggedIn(), R.id.security_setting, MySetAty.class);
        click(set, R.id.tv_bind_mobile);
        return next(BindMobileAty.class);
    }

    /** The next started activity with that action, skipping the others (the mine tab's permission request). */
    private static Intent started(String action) {
        Intent intent;
        // The empty loop body is intended: each call pops one intent, and the loop stops at the
        // first one with the action, or returns null once the queue is empty. Passing an action
        // nothing uses, such as none, drains the queue.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null && !action.equals(intent.getAction())) {
        }
        return intent;
    }

    private static void waitToast(String text) {
        // The expected text doubles as the wait's label.
        waitUntil(text, () -> text.equals(latestToast()));
    }

    @Test
    public void bindMobileSendsTheCodeThenMakesTheNewNumberTheSessionMobile() {
        BindMobileAty bind = openBindMobile();
        // The screen shows the bound number, which for the demo account is its login.
        assertEquals(DEMO_LOGIN, text(bind, R.id.tv_binded_phone));
        type(bind, R.id.mobileNumber, NEW_MOBILE);
        click(bind, R.id.sendCode);
        waitToast("验证码已发送,请查收短信");
        // After a send, the button shows a 60-second countdown and stays disabled meanwhile.
        assertEquals("60秒后重新获取", text(bind, R.id.sendCode));
        assertFalse(bind.findViewById(R.id.sendCode).isEnabled());
        // The code the server recorded for the number is typed in, so the bind succeeds.
        type(bind, R.id.code, server.smsCode(NEW_MOBILE));
        click(bind, R.id.bindPut);
        waitToast("更新手机号成功");
        assertTrue(bind.isFinishing());
        // The new number is checked both in the session and in the account row on the server.
        assertEquals(NEW_MOBILE, MyApplication.getMobile());
        assertEquals(NEW_MOBILE, server.find("accounts", "login", DEMO_LOGIN).getString("mobile"));
    }

    @Test
    public void bindMobileRefusesABoundNumberAndAWrongCode() {
        BindMobileAty bind = openBindMobile();
        // The login itself is already bound to an account, so sending a code to it is refused.
        type(bind, R.id.mobileNumber, DEMO_LOGIN);
        click(bind, R.id.sendCode);
        waitToast("该手机号已存在绑定账户,不能更新");
        type(bind, R.id.mobileNumber, NEW_MOBILE);
        click(bind, R.id.sendCode);
        waitToast("验证码已发送,请查收短信");
        String code = server.smsCode(NEW_MOBILE);
        // Picks a code other than the one sent: 111111 if the sent code is 000000, and 000000
        // otherwise.
        type(bind, R.id.code, code.equals("000000") ? "111111" : "000000");
        click(bind, R.id.bindPut);
        waitToast("验证码错误");
        assertFalse(bind.isFinishing());
        // A wrong code leaves the screen open and the session's mobile unchanged.
        assertEquals(DEMO_LOGIN, MyApplication.getMobile());
    }

    private static int hookReminders() {
        int count = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // String.valueOf turns a missing message into the text null, so a dialog without a
            // message is not counted and does not throw.
            if (String.valueOf(shadowOf((AlertDialog) dialog).getMessage()).contains("挂接")) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void theReminderSettingTurnsTheHookReminderOff() {
        // A bang status of 2 makes one hook reminder appear by the time the security screen is
        // open.
        server.find("drivers", "login", DEMO_LOGIN).getJSONObject("bang").put("status", "2");
        MySetAty set = mineEntry(startLoggedIn(), R.id.security_setting, MySetAty.class);
        assertEquals(1, hookReminders());
        CheckBox remind = set.findViewById(R.id.cb_remind);
        assertTrue(remind.isChecked());
        click(remind);
        // Unchecking the box stores the string FALSE under REMIND in the preferences.
        assertEquals("FALSE", MyApplication.getPreferenceUtils().getStringParam("REMIND", ""));
        started("none"); // drops the screens started so far (the mine tab's permission request)
        startLoggedIn();
        // After a second login the session reads FALSE back, and the count of shown reminder
        // dialogs stays at one, so no new reminder was shown.
        assertEquals("FALSE", MyApplication.getRemind());
        assertEquals(1, hookReminders());
    }

    @Test
    public void aboutShowsTheVersionAndTheQrCodeOfTheDownloadAddress() throws Exception {
        AboutUsAty about = mineEntry(startLoggedIn(), R.id.about_app, AboutUsAty.class);
        assertEquals("For Android V1.0", text(about, R.id.tv_number));
        // The image is read back as ARGB pixels and decoded with ZXing's QR reader, so the test
        // checks what the code holds, not how it looks.
        Bitmap qr = ((BitmapDrawable) ((ImageView) about.findViewById(R.id.iv_zxing)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals("http://203.0.113.10/down/DriverApp.apk", new QRCodeReader().decode(image).getText());
    }

    private static void aboutItem(AboutUsAty about, int position) {
        ListView list = about.findViewById(R.id.aboutList);
        // Position and id get the same value. In these tests, position 0 opens the intro, 1 checks
        // for updates and 2 calls the hotline.
        list.performItemClick(null, position, position);
    }

    @Test
    public void updateCheckSaysLatestOrOffersTheNewerDownload() {
        AboutUsAty about = mineEntry(startLoggedIn(), R.id.about_app, AboutUsAty.class);
        aboutItem(about, 1);
        waitToast("当前已是最新版本");
        // Raising the server's apk version to 1.1 makes the same check find a newer version.
        server.data.getJSONObject("apk").put("v", "1.1");
        aboutItem(about, 1);
        waitUntil("the dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && "检测到有新版本".equals(String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage())));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Idling the main looper lets the click's handler run before the intent queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        // started skips the permission request that the mine tab started earlier.
        Intent browser = started(Intent.ACTION_VIEW);
        assertEquals(server.data.getJSONObject("apk").getString("url"), browser.getDataString());
    }

    @Test
    public void aboutOpensTheIntroTheHotlineAndTheAgreements() {
        AboutUsAty about = mineEntry(startLoggedIn(), R.id.about_app, AboutUsAty.class);
        aboutItem(about, 0);
        assertEquals("APP简介", text(next(IntroduceAty.class), R.id.introduce_title));
        aboutItem(about, 2);
        Intent dial = started(Intent.ACTION_DIAL);
        assertEquals("tel:0571-00000000", dial.getDataString());
        // The QR code must be laid out with a height above zero, not only marked visible.
        assertTrue("the QR code is shown", about.findViewById(R.id.iv_zxing).isShown() && about.findViewById(R.id.iv_zxing).getHeight() > 0);
        // Both links open PrivacyAty. The tapped link decides the title and which of the two
        // scroll views is visible.
        click(about, R.id.tv_ys);
        PrivacyAty ys = next(PrivacyAty.class);
        assertEquals("隐私政策", text(ys, R.id.tv_title));
        assertEquals(View.VISIBLE, ys.findViewById(R.id.scroll_ys).getVisibility());
        assertEquals(View.GONE, ys.findViewById(R.id.scroll_xy).getVisibility());
        assertTrue(visibleTexts(ys.getWindow().getDecorView()).contains(ys.getString(R.string.privacy_policy_text)));
        click(about, R.id.tv_xy);
        PrivacyAty xy = next(PrivacyAty.class);
        assertEquals("用户协议", text(xy, R.id.tv_title));
        assertEquals(View.GONE, xy.findViewById(R.id.scroll_ys).getVisibility());
        assertEquals(View.VISIBLE, xy.findViewById(R.id.scroll_xy).getVisibility());
        assertTrue(visibleTexts(xy.getWindow().getDecorView()).contains(xy.getString(R.string.user_agreement_text)));
    }

    @Test
    public void helpShowsTheFaqAndBackGoesBackInThePageFirst() throws Exception {
        LogisticsHelpAty help = mineEntry(startLoggedIn(), R.id.novice_guide, LogisticsHelpAty.class);
        WebView web = help.findViewById(R.id.helpWebView);
        ShadowWebView page = shadowOf(web);
        // The help page loads with the cate2 anchor, and fetching it confirms that the page really
        // has that section.
        String faq = server.url() + "/index.php?_a=driver&f=get_faq#cate2";
        assertEquals(faq, page.getLastLoadedUrl());
        assertTrue(fetch(faq).contains("id=\"cate2\""));
        // The shadow web view keeps no history of its own, so each loaded URL is pushed by hand
        // for back to have an entry to return to.
        page.pushEntryToHistory(faq);
        String link = server.url() + "/index.php?_a=driver&f=get_faq#cate1";
        // The client takes over a link on the public host and loads the same path and anchor from
        // the test server instead.
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(web, "https://app-wl.freight-app.example/index.php?_a=driver&f=get_faq#cate1"));
        assertEquals(link, page.getLastLoadedUrl());
        page.pushEntryToHistory(link);
        // Back first steps back in the page history to the cate2 URL and reports the key as
        // handled, so the activity stays open. Only the back button finishes it.
        assertTrue(help.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(faq, web.getUrl());
        assertFalse(help.isFinishing());
        click(help, R.id.back);
        assertTrue(help.isFinishing());
    }

    private static WebViewActivity webPage(String url) {
        // The url extra picks the page: 1, 2 and 3 name fixed pages, and any other value is loaded
        // as an address.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", url);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static String loaded(WebViewActivity page) {
        return shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    /** The page at the address, as the web view reads it. */
    private static String fetch(String address) throws Exception {
        // Opens a real connection, reads the whole body and decodes it as UTF-8. The
        // try-with-resources block closes the stream.
        try (InputStream in = new URL(address).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void webPagesLoadTheAgreementsTheQuickBindPageOrTheAddress() throws Exception {
        startLoggedIn();
        WebViewActivity one = webPage("1");
        assertEquals("平安数字用户服务协议", text(one, R.id.tv_title));
        assertTrue(fetch(loaded(one)).contains("<h2>平安数字用户服务协议</h2>"));
        WebViewActivity two = webPage("2");
        assertEquals("“见证宝”商户服务协议", text(two, R.id.tv_title));
        assertTrue(fetch(loaded(two)).contains("<h2>“见证宝”商户服务协议</h2>"));
        WebViewActivity three = webPage("3");
        assertEquals("绑定充值银行卡", text(three, R.id.tv_title));
        // Page 3 carries the login, the session token and a return address built from
        // AppContants.URL_WL_APP.
        assertEquals(server.url() + "/index.php?_a=logistic_fund&f=quick_bind&login=" + DEMO_LOGIN + "&token=" + MyApplication.getToken()
                + "&returnurl=" + AppContants.URL_WL_APP + "?_a=bank", loaded(three));
        assertTrue(fetch(loaded(three)).contains("<input name=\"accNo\">"));
        // the form sent as the web view sends it, with the card and its mobile typed in
        assertTrue(fetch(loaded(three) + "&accNo=6222021234561234&mobile=13800000001").contains("已绑定 622202******1234"));
        // The bound card is stored masked, keeping its first six and last four digits, at index 1
        // of the card table.
        assertEquals("622202******1234", server.table("fund_quick_cards").getJSONObject(1).getString("accNo1"));
        String address = "https://app-wl.freight-app.example/index.php?_a=news";
        WebViewActivity other = webPage(address);
        // An address on the public host is rewritten to the same path on the test server, both
        // when it is opened and when a link inside it is followed.
        assertEquals(server.url() + "/index.php?_a=news", loaded(other));
        WebView web = other.findViewById(R.id.webview);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, address + "&id=2"));
        assertEquals(server.url() + "/index.php?_a=news&id=2", loaded(other));
        // The title bar's back button finishes the page directly, without going through the page
        // history.
        click(other, R.id.back);
        assertTrue(other.isFinishing());
    }
}
