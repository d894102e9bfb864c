package com.beldalia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.beldalia.driver.activity.CapitalCenterAty;
import com.beldalia.driver.activity.CapitalDActivity;
import com.beldalia.driver.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The way into the fund screens and the steps that the fund tests share. */
public abstract class FundTestCase extends AppTestCase {
    static final String S_ACCOUNT = "6800070110001";
    static final String B_ACCOUNT = "6800070120001";
    static final String PAY_PASSWORD = "pay12345";

    MainActivity main;

    /** Logs in, opens the mine tab and clicks its fund-centre entry; returns the screen that it opens. */
    <T extends Activity> T fundEntry(Class<T> expected) {
        main = startLoggedIn();
        click(main, R.id.tab_three);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the mine tab's request for the location permission
        }
        click(main, R.id.capital_center);
        return next(expected);
    }

    CapitalCenterAty fundCentre() {
        CapitalCenterAty centre = fundEntry(CapitalCenterAty.class);
        waitUntil("the fund centre", () -> centre.findViewById(R.id.capital2).getVisibility() == View.VISIBLE
                || centre.findViewById(R.id.capital1).getVisibility() == View.VISIBLE);
        return centre;
    }

    CapitalDActivity account(String number) {
        CapitalCenterAty centre = fundCentre();
        if (number.equals(B_ACCOUNT)) {
            click(centre, R.id.tv_to_fk);
        }
        click(centre, R.id.btn_look);
        CapitalDActivity account = next(CapitalDActivity.class);
        waitUntil("the account", () -> text(account, R.id.type).length() > 0 && text(account, R.id.phone).length() > 0);
        return account;
    }

    /** The Intent of the next screen that the app starts, after checking its class, without creating it. */
    static Intent started(Class<?> expected) {
        final Intent[] intent = new Intent[1];
        waitUntil("an activity to start", () -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), intent[0].getComponent().getClassName());
        return intent[0];
    }

    /** Hands the finished child's result back to the screen that started it. */
    static void returnTo(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    static void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Types the password into the PwdPopup that the screen opened, and sends it. */
    static void giveFundPassword(String password) {
        waitUntil("the password popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ((EditText) popup.getContentView().findViewById(R.id.popup_pwd)).setText(password);
        click(popup.getContentView().findViewById(R.id.popup_put));
    }

    /** The toast that the action shows. */
    static String toastOf(Runnable action) {
        ShadowToast.reset();
        action.run();
        waitUntil("a toast", () -> latestToast() != null);
        return latestToast();
    }

    JSONObject row(String table, String key, Object value) {
        return server.find(table, key, value);
    }

    void forgetMember() {
        server.table("fund_members").remove(row("fund_members", "login", DEMO_LOGIN));
        server.table("fund_accounts").clear();
    }
}
