package com.beldalia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beldalia.driver.activity.MainActivity;
import com.beldalia.driver.activity.SplashActivity;
import com.beldalia.driver.common.DriverHttpUtil;
import com.beldalia.driver.server.FreightServer;
import com.beldalia.driver.utils.VersionUtils;
import com.lidroid.xutils.BitmapUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app against a fresh server stand-in per test, on 127.0.0.1, and follows it from screen to screen the way
 * the system would: each Activity that the app starts is created with the Intent it was started with.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static final String DEMO_LOGIN = "13800000001";
    protected static final String DEMO_PASSWORD = "driver123";

    protected FreightServer server;

    @Before
    public void startServer() throws Exception {
        resetSession();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        server = FreightServer.start();
        System.setProperty("driver.server", server.url());
    }

    @After
    public void stopServer() {
        // The answers still on their way are let in now, so that none of them lands in the next test.
        waitUntil("the requests in flight", () -> !requestInFlight());
        server.stop();
        System.clearProperty("driver.server");
    }

    /** The session lives in MyApplication's static fields, which outlive a test in Robolectric's class loader. */
    private static void resetSession() throws Exception {
        for (Field field : MyApplication.class.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)
                    || field.getName().equals("ctx") || field.getName().equals("sp") || field.getName().equals("preferenceUtils")) {
                continue;
            }
            field.setAccessible(true);
            Class<?> type = field.getType();
            field.set(null, type == boolean.class ? false : type == int.class ? 0 : null);
        }
        MyApplication.setRemind("TRUE");
    }

    private static boolean requestInFlight() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().startsWith(DriverHttpUtil.class.getName()) || frame.getClassName().startsWith(BitmapUtils.class.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Runs the main looper, with the clock, until the condition holds; HTTP answers arrive on other threads. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next Activity that the app starts, created with its Intent, after checking its class. */
    protected static <T extends Activity> T next(Class<T> expected) {
        final Intent[] started = new Intent[1];
        waitUntil("an activity to start", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    /** The activity made again from its saved state, as when the system drops it while another app is in front. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T remade(T activity) {
        Bundle state = new Bundle();
        ShadowInstrumentation.getInstrumentation().callActivityOnSaveInstanceState(activity, state);
        return (T) Robolectric.buildActivity(activity.getClass(), activity.getIntent()).setup(state).get();
    }

    /** Saves the demo driver's login as the login screen does, then starts the app; auto-login reaches MainActivity. */
    protected MainActivity startLoggedIn() {
        MyApplication.getPreferenceUtils().saveParam("ACCOUNT", DEMO_LOGIN);
        MyApplication.getPreferenceUtils().saveParam("PASSWORD", DEMO_PASSWORD);
        MyApplication.getPreferenceUtils().saveParam("VERSION", VersionUtils.getVersion(RuntimeEnvironment.getApplication()));
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity main = next(MainActivity.class);
        waitUntil("the car profile", () -> MyApplication.getCarInfor() != null);
        return main;
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("view " + activity.getResources().getResourceEntryName(id), view);
        click(view);
    }

    /** Taps the view as a person would: only when it is shown, has a size to tap and lies on the screen or in what scrolls. */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue("view " + name + " is not shown", view.isShown());
        assertTrue("view " + name + " has no size: " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue("view " + name + " lies off the screen", scrolls(view.getParent()) || view.getGlobalVisibleRect(new Rect()));
        view.performClick();
    }

    private static boolean scrolls(ViewParent parent) {
        return parent instanceof View && (parent instanceof ScrollView || parent instanceof HorizontalScrollView
                || parent instanceof AbsListView || parent instanceof RecyclerView || scrolls(parent.getParent()));
    }

    /** The row that the list lays out for its adapter's item (from 0, after the list's headers), scrolled into view. */
    protected static View shownRow(ListView list, int position) {
        int index = position + list.getHeaderViewsCount();
        list.setSelection(index);
        waitUntil("row " + position + " on the screen", () -> !list.isLayoutRequested()
                && index >= list.getFirstVisiblePosition() && index <= list.getLastVisiblePosition());
        return list.getChildAt(index - list.getFirstVisiblePosition());
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** No request put a password or an SMS code in its URL, which logs and proxies keep. */
    protected void assertNoSecretInAnyUrl() {
        for (String query : server.queries) {
            assertFalse(query, query.matches(".*(passwd|code)=.*"));
        }
    }

    /** The texts that a person sees on the screen, top to bottom. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
