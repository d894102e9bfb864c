/*
 * Posts a high-importance notification for one waybill. Its title comes from kind and its text
 * shows the from and to areas. Tapping it opens DetailedActivity with the same passData bundle
 * that a list row builds.
 */
package com.beldalia.driver.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.beldalia.driver.R;
import com.beldalia.driver.activity.DetailedActivity;
import com.beldalia.driver.bean.WaybillBean;

/**
 * 新运单通知。点击打开DetailedActivity，passData与列表行相同：
 * kind 0 大厅货源 grabPage，1 配单(notifyId为xid) unQuotedPage，2 已确认运单 comfirmPage；
 * rid为通知id，DetailedActivity据此取消通知。
 */
public class NotificationUtils {

    private static final String CHANEL_ID = "com.beldalia.driver.waybill";
    private static final String CHANEL_NAME = "新运单通知";
    /**
     * PAGES and TITLES are indexed by kind; a kind outside 0 to 2 throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] PAGES = {"grabPage", "unQuotedPage", "comfirmPage"};
    private static final String[] TITLES = {"新的货源", "新的配单", "运单已确认"};

    private Context context;
    private NotificationManager manager;

    public NotificationUtils(Context context) {
        this.context = context;
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * notifyId is both the notification id and the rid stored in the bundle; posting again with
     * the same id replaces the earlier notification.
     */
    public void sendNotify(int notifyId, int kind, WaybillBean waybill) {
        Bundle bundle = new Bundle();
        bundle.putString("pageName", PAGES[kind]);
        bundle.putInt("rid", notifyId);
        bundle.putSerializable("waybill", waybill);
        Intent intent = new Intent(context, DetailedActivity.class);
        intent.putExtra("passData", bundle);
        // Lets the activity start from a context that is not an activity, such as a service.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The notification id as request code keeps one PendingIntent per waybill.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification.Builder builder = new Notification.Builder(context);
        builder.setSmallIcon(R.mipmap.logo);
        builder.setContentTitle(TITLES[kind]);
        builder.setContentText(waybill.getFrom_area_name() + " → " + waybill.getTo_area_name());
        builder.setWhen(System.currentTimeMillis());
        // The notification is removed once it is tapped.
        builder.setAutoCancel(true);
        builder.setDefaults(Notification.DEFAULT_SOUND);
        builder.setContentIntent(pendingIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8.0 and above needs a channel id. Creating a channel that already exists
            // with the same id is allowed, so this runs on every call.
            manager.createNotificationChannel(new NotificationChannel(CHANEL_ID, CHANEL_NAME, NotificationManager.IMPORTANCE_HIGH));
            builder.setChannelId(CHANEL_ID);
        }
        manager.notify(notifyId, builder.build());
    }
}
