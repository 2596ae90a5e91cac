/*
 * Handles the scheduled alarm broadcast. For intents with the alarm action, it posts a
 * custom-layout notification that opens the main activity on tap. It then passes the time list
 * from the intent back to AlarmUtils, so each alarm schedules the next one until the list is empty
 * or unreadable.
 */
package com.quasanex.app.huov9.alarm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.ui.MainActivity;

public class AlarmReceiver extends BroadcastReceiver {

    private static final String TAG = "AlarmReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("AlarmReceiver","闹钟响了！");
        if (TextUtils.equals(intent.getAction(), AlarmUtils.ALARM_ACTION)) {
            showNotification(context);
            // AlarmUtils put this array into the broadcast intent; if it is null, startAlarm
            // cancels instead of rescheduling.
            String[] times = intent.getStringArrayExtra(AlarmUtils.ALARM_EXTRA_TIME);

            // 为了保持闹钟不中断，再设置一次
            AlarmUtils.getInstance(context.getApplicationContext()).startAlarm(times);
        }
    }
    private void showNotification(Context context) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        RemoteViews remoteView = new RemoteViews(context.getPackageName(),
                R.layout.notification_alarm);
        remoteView.setTextViewText(R.id.tv_alarm_title, context.getString(R.string.alarm_title,context.getString(tech.oom.luckpan.R.string.app_name)));
        remoteView.setTextViewText(R.id.tv_alarm_sub_title, context.getString(R.string.alarm_sub_title));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later a notification needs a channel, and the builder below uses
            // the same "alarm" id; creating a channel that already exists does not duplicate it.
            notificationManager.createNotificationChannel(new NotificationChannel("alarm",
                    context.getString(R.string.alarm_sub_title), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder =  new NotificationCompat.Builder(context, "alarm");
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setTicker(context.getString(R.string.alarm_title,context.getString(tech.oom.luckpan.R.string.app_name)))
                .setAutoCancel(true).setCustomBigContentView(remoteView)
                .setContent(remoteView)
                .setContentIntent(getPendingIntent(context));
        Notification notification = builder.build();
        // This is set after build, so the default sound, vibration and lights apply on top of what
        // the builder configured.
        notification.defaults = Notification.DEFAULT_ALL;
        // When the manufacturer string matches this value, the notification is also marked ongoing
        // while still auto-cancelling on tap.
        if (TextUtils.equals("OPPO", Build.MANUFACTURER)) {
            notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
        }
        // The fixed id 0 means each new alarm replaces the previous notification instead of
        // stacking.
        notificationManager.notify(0, notification);
    }

    private PendingIntent getPendingIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across alarms;
        // FLAG_IMMUTABLE stops its intent from being filled in when it is sent.
        return PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
