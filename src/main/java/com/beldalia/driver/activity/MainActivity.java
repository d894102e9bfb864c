/*
 * Hosts a three-tab driver screen: initData adds all three fragments to one container, and a
 * RadioGroup listener hides and shows them by index, while setTabStatus picks a tab from the
 * "backMain" intent extra on each resume. Fragments report counts through flushBVNum to show or
 * hide the badges on the bottom buttons. Opening the third tab, or a positive count for the mine
 * badge, starts a one-time fine-location check through MainActivityPermissionsDispatcher. That
 * check calls back into allowPermission, denyPermission, neverAskPermission or showPermission.
 */
package com.beldalia.driver.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.beldalia.driver.MyApplication;
import com.beldalia.driver.R;
import com.beldalia.driver.fragment.DistributionFragment;
import com.beldalia.driver.fragment.GrabFragment;
import com.beldalia.driver.fragment.MyFragment;
import com.beldalia.driver.popup.PermissionPopup;
import com.beldalia.driver.utils.BackstageUtils;
import com.beldalia.driver.utils.ProgressUtil;
import com.beldalia.driver.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.PermissionRequest;

import q.rorbin.badgeview.QBadgeView;

public class MainActivity extends FragmentActivity {

    private FragmentManager fragmentManager;             //Fragment管理器
    private FragmentTransaction transaction;    //Fragment事务
    /**
     * Index 0 is grabFragment, 1 is goFragment and 2 is myFragment; the tab listener and
     * setTabStatus both rely on this order.
     */
    private List<Fragment> list;
    private RadioButton tab_one, tab_two, tab_three;
    private DistributionFragment goFragment;
    private GrabFragment grabFragment;
    private MyFragment myFragment;
    private Button btn_Source_hall, btn_company_task, btn_mine;
    private QBadgeView sourceBV, distributionBV, mineBv;
    private static final String OUT = "PrintOut";
    /**
     * Time of the last back press that showed the exit toast; starting at 0 means the first press
     * shows the toast.
     */
    private long exitTime = 0;
    /**
     * Cached copy of the "isBackstage" preference, refreshed each time allowPermission runs.
     */
    private boolean isBackstage = false;
    /**
     * Each isFirst flag lets its path run once per activity instance: isFirst0 the first
     * permission check, isFirst1 the retry after a denial, isFirst2 the settings popup.
     */
    private boolean isFirst0 = false;
    private boolean isFirst1 = false;
    private boolean isFirst2 = false;

    PermissionPopup permissionPopup;


    /**
     * Runs once fine location is granted: it starts location in myFragment, then shows a dialog
     * asking to allow background running unless the saved "isBackstage" flag is true. Only the
     * settings button stores the flag, so cancelling lets the dialog come back the next time this
     * runs.
     */
    void allowPermission() {//允许
        myFragment.startLocation();
        Log.i("-----", "allowPermission: ");
        isBackstage=MyApplication.getPreferenceUtils().getBoolean("isBackstage",false);
        if(isBackstage==false){
            new ProgressUtil(this, "允许APP在后台长时间运行，请务必设置允许后台运行(或者无限制)",
                    "取消", "去设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The flag is saved before the jump, so the prompt is not offered again after
                    // the user has been sent to the settings screen.
                    isBackstage=true;
                    MyApplication.getPreferenceUtils().saveBoolean("isBackstage",isBackstage);
                    new BackstageUtils().jumpBackstage(MainActivity.this);
                }
            });
        }
    }

    void showPermission(PermissionRequest request) {
        Log.i("--------", "showPermission: ");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the dispatcher, which acts only on its own request code and
        // ignores any other.
        MainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Retries the check once after the first denial; the flag stops a deny-and-retry loop when the
     * user keeps refusing.
     */
    void denyPermission() {//拒绝
        Log.i("--------", "denyPermission: ");
        if (isFirst1 == false) {
            isFirst1 = true;
            MainActivityPermissionsDispatcher.allowPermissionWithCheck(MainActivity.this);
        }
    }

    /**
     * Reached when the system will no longer show its dialog, so app settings is the only route
     * left; the popup is shown at most once per instance.
     */
    void neverAskPermission() {//不再询问
        Log.i("---------", "neverAskPermission: ");
        if (isFirst2 == false) {
            isFirst2 = true;
            show(2, null);
        }
    }

    /**
     * Shows a centred popup explaining the location use; with any type other than 0, its button
     * opens the system app-details settings page for this package and closes the popup.
     */
    private void show(int type, PermissionRequest request) {
        Log.i("--------", "show: " + type);
        permissionPopup = new PermissionPopup(this, "“云司机”想访问您的位置，为了让托运人查看运输的位置");
        View view = LayoutInflater.from(this).inflate(R.layout.activity_main, null);
        permissionPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        permissionPopup.setPopupBackGround(0.7f);
        permissionPopup.setPermissionPopup(new PermissionPopup.PermissionListener() {
            @Override
            public void toSetPermission() {
                if (type == 0) {
                    request.proceed();
                    permissionPopup.dismiss();
                } else {
                    Uri uri = Uri.parse("package:com.beldalia.driver");
                    Intent permissionIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                    startActivity(permissionIntent);
                    permissionPopup.dismiss();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ScreenUtils.setWindowStatusBarColor1(this);
        initData();
    }

    /**
     * setTabStatus runs here, so a tab requested by an intent that arrived through onNewIntent is
     * applied when the activity comes back to the front.
     */
    @Override
    protected void onResume() {
        setTabStatus();
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Replaces the stored intent so setTabStatus sees the new "backMain" extra on the onResume
        // that follows.
        setIntent(intent);
        super.onNewIntent(intent);
    }

    /**
     * A "backMain" of "login" selects tab 0, "alter" or "back" selects tab 2, and "task" selects
     * tab 1; other values or no extra leave the current tab. Checking a radio button can also fire
     * the group listener, which commits the same hide/show again and, for tab three, may start the
     * first permission check.
     */
    private void setTabStatus() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getStringExtra("backMain") != null) {
                if (intent.getStringExtra("backMain").equals("login")) {
                    tab_one.setChecked(true);
                    transaction = fragmentManager.beginTransaction();
                    transaction.hide(list.get(1)).hide(list.get(2)).show(list.get(0)).commit();
                } else if (intent.getStringExtra("backMain").equals("alter")) {
                    transaction = fragmentManager.beginTransaction();
                    transaction.hide(list.get(0)).hide(list.get(1)).show(list.get(2)).commit();
                    tab_three.setChecked(true);
                }else if (intent.getStringExtra("backMain").equals("back")) {
                    transaction = fragmentManager.beginTransaction();
                    transaction.hide(list.get(0)).hide(list.get(1)).show(list.get(2)).commit();
                    tab_three.setChecked(true);
                } else if (intent.getStringExtra("backMain").equals("task")) {
                    transaction = fragmentManager.beginTransaction();
                    transaction.hide(list.get(0)).hide(list.get(2)).show(list.get(1)).commit();
                    tab_two.setChecked(true);
                }
            }
        }
        // Clears the intent so later resumes, such as returning from another screen, don't force
        // the same tab again.
        setIntent(null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back needs two presses within 2000 ms. For example, a press at 10000 ms and another at
        // 11500 ms (1500 ≤ 2000) send the app home. The key is consumed either way, so the
        // activity is not finished.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                // Second press within 2 seconds: go to the home screen instead of finishing
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                startActivity(intent);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * name picks the badge: a size above 0 shows it, 0 or less hides it, and an unknown name
     * changes nothing. A positive mine count also starts the first permission check if opening the
     * third tab hasn't already done so.
     */
    public void flushBVNum(int size, String name) {
        if (name.equals("distributionFragment")) {
            if (size > 0) {
                distributionBV.setVisibility(View.VISIBLE);
            } else {
                distributionBV.setVisibility(View.GONE);
            }
        } else if (name.equals("sourceFragment")) {
            if (size > 0) {
                sourceBV.setVisibility(View.VISIBLE);
            } else {
                sourceBV.setVisibility(View.GONE);
            }
        } else if (name.equals("mineFragment")) {
            if (size > 0) {
                if (isFirst0 == false) {
                    isFirst0 = true;
                    MainActivityPermissionsDispatcher.allowPermissionWithCheck(MainActivity.this);
                }
                mineBv.setVisibility(View.VISIBLE);
            } else {
                mineBv.setVisibility(View.GONE);
            }
        }
    }

    private void initData() {
        btn_Source_hall = (Button) findViewById(R.id.btn_Source_hall);
        btn_company_task = (Button) findViewById(R.id.btn_company_task);
        btn_mine = (Button) findViewById(R.id.btn_mine);
        // Badge offsets in pixels: 35 dp and 5 dp are rounded, and the right offset centres a 35
        // dp width within a third of the screen. For example, density 3 and width 1080 give
        // mAddWidth 105, mAddRight (360-105)/2 = 127 and mAddTop 15.
        int mAddWidth = (int) (35 * ScreenUtils.getDensity(this) + 0.5f);
        int mAddRight = (ScreenUtils.getScreenWidth(this) / 3 - mAddWidth) / 2;
        int mAddTop = (int) (5 * ScreenUtils.getDensity(this) + 0.5f);
        sourceBV = (QBadgeView) new QBadgeView(this).bindTarget(btn_Source_hall).setBadgeNumber(-1).setBadgeGravity(Gravity.END | Gravity.TOP)
                .setGravityOffset(mAddRight, mAddTop, false);
        distributionBV = (QBadgeView) new QBadgeView(this).bindTarget(btn_company_task).setBadgeNumber(-1).setBadgeGravity(Gravity.END | Gravity.TOP)
                .setGravityOffset(mAddRight, mAddTop, false);
        mineBv = (QBadgeView) new QBadgeView(this).bindTarget(btn_mine).setBadgeNumber(-1).setBadgeGravity(Gravity.END | Gravity.TOP)
                .setGravityOffset(mAddRight, mAddTop, false);
        // Badges start hidden until flushBVNum reports a positive count.
        sourceBV.setVisibility(View.GONE);
        distributionBV.setVisibility(View.GONE);
        mineBv.setVisibility(View.GONE);
        list = new ArrayList<>();
        tab_one = (RadioButton) findViewById(R.id.tab_one);
        tab_two = (RadioButton) findViewById(R.id.tab_two);
        tab_three = (RadioButton) findViewById(R.id.tab_three);
        //实例化Fragment
        goFragment = new DistributionFragment();
        grabFragment = new GrabFragment();
        myFragment = new MyFragment();
        //并把实例添加到list中
        list.add(grabFragment);
        list.add(goFragment);
        list.add(myFragment);
        fragmentManager = getSupportFragmentManager();
        //开启事务  从0开始
        transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fragment_container, list.get(0));
        transaction.add(R.id.fragment_container, list.get(1));
        transaction.add(R.id.fragment_container, list.get(2));
        transaction.hide(list.get(1));
        transaction.hide(list.get(2));
        transaction.commit();

        //建立监听
        RadioGroup group = (RadioGroup) findViewById(R.id.tab_menu);
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A new transaction is started for each switch, because a committed transaction
                // cannot be committed again.
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                switch (checkedId) {
                    case R.id.tab_one:
                        transaction.hide(list.get(1)).hide(list.get(2)).show(list.get(0)).commit();
                        break;
                    case R.id.tab_two:
                        transaction.hide(list.get(0)).hide(list.get(2)).show(list.get(1)).commit();
                        break;
                    case R.id.tab_three:
                        transaction.hide(list.get(0)).hide(list.get(1)).show(list.get(2)).commit();
                        // Opening the third tab for the first time starts the location permission
                        // check.
                        if (isFirst0 == false) {
                            isFirst0 = true;
                            MainActivityPermissionsDispatcher.allowPermissionWithCheck(MainActivity.this);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
