/*
 * Tests the app's start against the fake server from AppTestCase. It covers the splash timing and
 * first-run guide, a manual login and what it stores, a refused password, and a login from saved
 * credentials. It also covers a saved login refused for an inactive driver, and sign-up with its
 * field checks. Screens are built directly with Robolectric, and what opens next is read through
 * next() or the shadow application's next started intent. Sign-up hands its result back to the
 * login by hand, because the login screen there was built on its own.
 */
package com.beldalia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.beldalia.driver.activity.LoginAty;
import com.beldalia.driver.activity.MainActivity;
import com.beldalia.driver.activity.RegisterAty;
import com.beldalia.driver.activity.SplashActivity;
import com.beldalia.driver.activity.ViewActivity;
import com.beldalia.driver.service.TimeService;
import com.beldalia.driver.utils.CodeUtils;
import com.beldalia.driver.utils.VersionUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The start: splash, first-run guide, login, auto-login and sign-up. */
public class StartTest extends AppTestCase {

    @Test
    public void firstStartShowsTheGuideThenTheLogin() {
        // setup() runs create, start and resume, so the splash's delay is already counting when it
        // is paused.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // left within its second, the splash starts nothing until it is back
        splash.pause();
        // Two seconds of main-looper time would cover the splash delay, so any screen started now
        // would be seen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // On resume the splash goes on and, with nothing saved, opens the guide.
        splash.resume();
        ViewActivity guide = next(ViewActivity.class);
        // The guide's start button leads to the login.
        click(guide, R.id.btn_view_start);
        next(LoginAty.class);
    }

    @Test
    public void loginReachesMainWithProfileCarAndService() {
        // LoginAty is built alone, so no splash logic runs first.
        LoginAty login = Robolectric.buildActivity(LoginAty.class).setup().get();
        type(login, R.id.login_account, DEMO_LOGIN);
        type(login, R.id.login_password, DEMO_PASSWORD);
        click(login, R.id.btn_login);
        next(MainActivity.class);
        // The car profile arrives after MainActivity opens and so needs a wait, while the driver
        // profile is already set.
        waitUntil("the car profile", () -> MyApplication.getCarInfor() != null);
        assertEquals("张师傅", MyApplication.getDriverInforBean().getDriver_name());
        assertEquals("浙A12345", MyApplication.getCarInfor().getCar_num());
        // Login also starts TimeService.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(TimeService.class.getName(), service.getComponent().getClassName());
        // The account is kept under ACCOUNT for the next start.
        assertEquals(DEMO_LOGIN, MyApplication.getPreferenceUtils().getStringParam("ACCOUNT", ""));
    }

    @Test
    public void wrongPasswordShowsTheAnswerAndStays() {
        LoginAty login = Robolectric.buildActivity(LoginAty.class).setup().get();
        type(login, R.id.login_account, DEMO_LOGIN);
        type(login, R.id.login_password, "wrong1234");
        click(login, R.id.btn_login);
        // The answer comes back asynchronously, so the test waits for any toast before checking
        // its text.
        waitUntil("the answer", () -> latestToast() != null);
        assertEquals("账号或密码错误", latestToast());
        // No screen opened and no token was set.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(MyApplication.getToken());
    }

    @Test
    public void savedLoginLogsInByItself() {
        // Only what the saved login leaves behind is checked: a token and the driver's name.
        startLoggedIn();
        assertNotNull(MyApplication.getToken());
        assertEquals("张师傅", MyApplication.getDriverInforBean().getDriver_name());
    }

    @Test
    public void savedLoginOfADriverNotActiveOpensTheLogin() {
        // Status 0 on the account makes the server refuse the driver, and it is set before any
        // login.
        server.find("accounts", "login", DEMO_LOGIN).put("status", 0);
        MyApplication.getPreferenceUtils().saveParam("ACCOUNT", DEMO_LOGIN);
        MyApplication.getPreferenceUtils().saveParam("PASSWORD", DEMO_PASSWORD);
        // The current version is saved with the credentials, so this start takes the saved-login
        // path rather than the guide of the first-run test.
        MyApplication.getPreferenceUtils().saveParam("VERSION", VersionUtils.getVersion(RuntimeEnvironment.getApplication()));
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The refused saved login ends on the login screen.
        next(LoginAty.class);
    }

    @Test
    public void signUpThenLogInWithTheNewAccount() {
        LoginAty login = Robolectric.buildActivity(LoginAty.class).setup().get();
        click(login, R.id.tv_register);
        RegisterAty register = next(RegisterAty.class);
        type(register, R.id.register_phone_number, "13900000002");
        click(register, R.id.btn_regi_code);
        // The SMS code is sent through the fake server and read back from it.
        waitUntil("the SMS code", () -> server.smsCode("13900000002") != null);
        type(register, R.id.register_code, server.smsCode("13900000002"));
        // The graphic code is read from the CodeUtils singleton that drew it.
        type(register, R.id.register_Graphic_Code, CodeUtils.getInstance().getCode());
        type(register, R.id.register_password, "newpass123");
        click(register, R.id.acquire_register);
        // A successful sign-up finishes the screen with RESULT_OK and a result intent.
        waitUntil("the sign-up", register::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        // The login was built alone, so the result is delivered to it by hand, and it fills in the
        // new phone number.
        shadowOf(login).receiveResult(new Intent(login, RegisterAty.class), Activity.RESULT_OK, shadowOf(register).getResultIntent());
        assertEquals("13900000002", text(login, R.id.login_account));
        type(login, R.id.login_password, "newpass123");
        click(login, R.id.btn_login);
        next(MainActivity.class);
        // MyApplication now holds the new account.
        assertEquals("13900000002", MyApplication.getAccount());
    }

    @Test
    public void signUpRefusesAWrongPhoneNumber() {
        RegisterAty register = Robolectric.buildActivity(RegisterAty.class).setup().get();
        // Seven digits fail the phone check before any code is sent.
        type(register, R.id.register_phone_number, "1390000");
        click(register, R.id.btn_regi_code);
        assertEquals("请输入正确的手机号码", latestToast());
        assertTrue(server.smsCode("1390000") == null);
    }
}
