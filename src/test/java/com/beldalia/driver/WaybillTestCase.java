package com.beldalia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.activity.MainActivity;
import com.beldalia.driver.bean.WaybillBean;
import com.beldalia.driver.fragment.MyFragment;
import com.beldalia.driver.service.TimeService;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

/** Helpers of the tests that follow the app over the waybills of the server stand-in. */
public abstract class WaybillTestCase extends AppTestCase {

    /** A phone with GPS on. */
    @Before
    public void device() {
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    protected ServiceController<TimeService> service;

    @After
    public void stopService() {
        if (service != null) {
            service.destroy();
        }
    }

    /** Runs the background service, which the login starts, until its first pass has seeded the confirmed orders. */
    protected void startService() {
        service = Robolectric.buildService(TimeService.class).create().startCommand(0, 1);
        waitUntil("the service's first pass", () -> MyApplication.getComfirmList() != null
                && MyApplication.getComfirmedPrivateId() != null && MyApplication.getLastTcomfirmList() != null);
    }

    /** Drops the activities the app has started so far, such as the location permission's request. */
    protected static void drain() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** Like next, but hands back the controller, so that the test can give the activity the intents the app sends it. */
    protected static <T extends Activity> ActivityController<T> follow(Class<T> expected) {
        final Intent[] started = new Intent[1];
        waitUntil("an activity to start", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, started[0]).setup();
    }

    /** Delivers the next intent the app starts to an activity already open (singleTop, CLEAR_TOP). */
    protected static void reenter(ActivityController<?> controller) {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(controller.get().getClass().getName(), started.getComponent().getClassName());
        controller.newIntent(started).pause().resume();
    }

    /** A copy of a waybill under a new id and status, for the stand-in's table. */
    protected JSONObject copy(String id, String newId, String status) {
        JSONObject waybill = (JSONObject) server.find("waybills", "id", id).clone();
        waybill.put("id", newId);
        waybill.put("xid", newId);
        waybill.put("status", status);
        return waybill;
    }

    protected static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** Presses a dialog's button; the dialog hands the press on through the main looper. */
    protected static void press(AlertDialog dialog, int which) {
        click(dialog.getButton(which));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest shown dialog with this message. */
    protected static AlertDialog dialog(String message) {
        AlertDialog latest = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && message.equals(String.valueOf(shadowOf((AlertDialog) dialog).getMessage()))) {
                latest = (AlertDialog) dialog;
            }
        }
        return latest;
    }

    /** Opens the mine tab; its first opening asks for the location permission. */
    protected static View mineTab(MainActivity main) {
        click(main, R.id.tab_three);
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return fragment(main, MyFragment.class).getView();
    }

    protected static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** A GPS fix at 杭州市西湖区文三路, with the permission to read it. */
    protected static void simulateLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2776);
        fix.setLongitude(120.1245);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** The badge view that QBadgeView draws over a target. */
    protected static View badge(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof QBadgeView) {
                return parent.getChildAt(i);
            }
        }
        throw new AssertionError("no badge");
    }

    /** Taps the text view that shows the text, once its window has laid it out. */
    protected static void tap(View root, String text) {
        waitUntil("the layout", () -> !root.isLayoutRequested());
        TextView view = find(root, text);
        assertNotNull(text, view);
        click(view);
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row view of a list's item (from 0), as the list shows it. */
    protected static View row(PullToRefreshListView view, int position) {
        ListAdapter adapter = view.getRefreshableView().getAdapter();
        return adapter.getView(position + 1, null, view.getRefreshableView());
    }

    /** The ids of the waybills that a pull-to-refresh list shows. */
    protected static List<String> ids(PullToRefreshListView view) {
        ListAdapter adapter = view.getRefreshableView().getAdapter();
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof WaybillBean) {
                ids.add(((WaybillBean) adapter.getItem(i)).getId());
            }
        }
        return ids;
    }

    /** Releases a list pulled far enough up (from its end) or down (from its start), as a finger would. */
    protected static void pull(PullToRefreshListView view, boolean up) throws Exception {
        set(view, "mCurrentMode", up ? PullToRefreshBase.Mode.PULL_FROM_END : PullToRefreshBase.Mode.PULL_FROM_START);
        set(view, "mState", PullToRefreshBase.State.RELEASE_TO_REFRESH);
        set(view, "mIsBeingDragged", true);
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private static void set(Object target, String name, Object value) throws Exception {
        Field field = PullToRefreshBase.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
