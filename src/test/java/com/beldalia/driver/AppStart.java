/*
 * Walks the app from its splash screen through at most ten further screens against a fresh
 * FreightServer. Each started Activity is built with its Intent and its texts are printed; on the
 * start screen the start button is pressed, and on the login screen the form is filled in and
 * submitted.
 */
package com.beldalia.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.beldalia.driver.activity.LoginAty;
import com.beldalia.driver.activity.SplashActivity;
import com.beldalia.driver.activity.ViewActivity;
import com.beldalia.driver.server.FreightServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Runs the app in its host, Robolectric, against the server stand-in on 127.0.0.1, and prints each screen it reaches
 * (the class and the visible texts). With -Dlogin=... -Dpassword=... it logs in on the login screen.
 * See the README for the command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void run() throws Exception {
        FreightServer server = FreightServer.start();
        // Set before the splash screen is built; the server is stopped in the finally block even
        // when a step throws.
        System.setProperty("driver.server", server.url());
        try {
            Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
            print(screen);
            for (int step = 0; step < 10; step++) {
                Intent started = null;
                // Up to 500 rounds of 20ms looper time plus a real 10ms sleep, so answers arriving
                // on HTTP threads can post their results; about 5 seconds of real time per step.
                for (int wait = 0; wait < 500 && started == null; wait++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                    started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                    Thread.sleep(10);
                }
                // When no screen starts within the wait, the walk ends early.
                if (started == null) {
                    break;
                }
                // asSubclass throws if the started component is not an Activity.
                Class<? extends Activity> type = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, started).setup().get();
                print(screen);
                if (screen instanceof ViewActivity) {
                    screen.findViewById(R.id.btn_view_start).performClick();
                } else if (screen instanceof LoginAty && System.getProperty("login") != null) {
                    AppTestCase.type(screen, R.id.login_account, System.getProperty("login"));
                    AppTestCase.type(screen, R.id.login_password, System.getProperty("password"));
                    screen.findViewById(R.id.btn_login).performClick();
                }
            }
        } finally {
            server.stop();
        }
    }

    private static void print(Activity screen) {
        // Runs pending main-thread work first so the printed texts are the ones after layout and
        // any posted updates.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + screen.getClass().getSimpleName() + ": "
                + String.join(" | ", AppTestCase.visibleTexts(screen.getWindow().getDecorView())));
    }
}
