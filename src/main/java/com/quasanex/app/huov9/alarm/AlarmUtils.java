/*
 * Keeps one exact wake-up alarm set from a list of "HH:mm" strings. startAlarm turns each string
 * into today's clock time and picks the earliest one still ahead. If none is ahead, it moves the
 * earliest readable one forward a day. It registers that time with AlarmManager as a broadcast
 * carrying the whole list, which AlarmReceiver feeds back into startAlarm when it fires; a null or
 * empty list cancels the alarm.
 */
package com.quasanex.app.huov9.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AlarmUtils {

    private static final String TAG = AlarmUtils.class.getSimpleName();

    public static final String ALARM_EXTRA_TIME = "com.xiangyou407.huosuapp.alarm.clock.EXTRA_TIME";

    public static final String ALARM_ACTION = "com.xiangyou407.huosuapp.alarm.clock";

    public static final int ALARM_REQUEST_CODE = 0;

    public static final long A_DAY_TIME = 1000 * 60 * 60 * 24;

    private Context context;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile AlarmUtils instance;
    private AlarmManager am;
    private int alarmType;

    private AlarmUtils(Context context) {
        this.context = context;
        initAlarm(context);
    }

    private void initAlarm(Context context) {
        am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmType = AlarmManager.RTC_WAKEUP;
    }

    /**
     * The first caller's context is kept for the life of the process; contexts passed in later
     * calls are ignored.
     */
    public static AlarmUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (AlarmUtils.class) {
                if (instance == null) {
                    instance = new AlarmUtils(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns today's date at the given hour and minute with seconds at 0, or -1 when the text is
     * empty or has no colon; non-numeric parts make Integer.parseInt throw NumberFormatException.
     */
    public long paresTimeToMillis(String time) {
        if (!TextUtils.isEmpty(time) && time.contains(":")) {
            String[] temp = time.split(":");
            Calendar alarmCal = Calendar.getInstance();
            alarmCal.set(alarmCal.get(Calendar.YEAR),
                    alarmCal.get(Calendar.MONTH),
                    alarmCal.get(Calendar.DATE),
                    Integer.parseInt(temp[0]),
                    Integer.parseInt(temp[1]), 0);
            long alarmTime = alarmCal.getTimeInMillis();
            return alarmTime;
        }
        return -1;
    }

    public void startAlarm(String[] times) {
        if (times == null || times.length == 0) {
            Log.e(TAG, "取消闹钟");
            // Builds the same broadcast intent that setAlarm uses, so the registered alarm is
            // matched whatever the extras hold.
            cancelAlarm(times);
        } else {
            Log.e(TAG, arrToString(times));
            // 更新闹钟
            long[] alarmTimeInMillis = new long[times.length];
            for (int i = 0; i < times.length; i++) {
                alarmTimeInMillis[i] = paresTimeToMillis(times[i]);

                Log.e(TAG, "获取闹钟：" + getTime(alarmTimeInMillis[i]));
            }
            // 获取闹钟时间
            Arrays.sort(alarmTimeInMillis);
            long currentMillis = System.currentTimeMillis();
            boolean update = false;
            for (long time : alarmTimeInMillis) {
                // Example at 13:00 with {"20:00","08:00"}: the sorted order is 08:00, 20:00, and
                // 20:00 is the first later than now, so it is set.
                if (time > currentMillis) {
                    // 设置闹钟
                    Log.e(TAG, "设置闹钟：" + getTime(time));
                    setAlarm(times, time);
                    update = true;
                    break;
                }
            }
            // 若没更新，则时间为明天，时间为 第一个闹钟时间24小时之后; unreadable entries (-1) sort
            // first and are skipped, and with none readable the alarm is cancelled
            if (!update) {
                int first = 0;
                while (first < alarmTimeInMillis.length && alarmTimeInMillis[first] < 0) first++;
                if (first == alarmTimeInMillis.length) {
                    cancelAlarm(times);
                    return;
                }
                // Example at 21:00 with the same list: both times are past, so 08:00 today plus
                // A_DAY_TIME (86,400,000 ms) gives 08:00 tomorrow.
                setAlarm(times, alarmTimeInMillis[first] + A_DAY_TIME);
                Log.e(TAG, "设置闹钟：" + getTime(alarmTimeInMillis[first] + A_DAY_TIME));
            }
        }
    }

    private void setAlarm(String[] times, long timeInMillis) {
        PendingIntent pendingIntent = getPendingIntent(times);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat and later setExact fires at the given time, while plain set may be
            // deferred and batched; RTC_WAKEUP wakes the device.
            am.setExact(alarmType, timeInMillis, pendingIntent);
            Log.e(TAG, "am.setExact：" + Build.VERSION.SDK_INT);
        } else {
            am.set(alarmType, timeInMillis, pendingIntent);
            Log.e(TAG, "am.set：" + Build.VERSION.SDK_INT);
        }
    }

    private void cancelAlarm(String[] times) {
        PendingIntent pendingIntent = getPendingIntent(times);
        am.cancel(pendingIntent);
    }

    private PendingIntent getPendingIntent(String[] times) {
        Intent intent = new Intent(ALARM_ACTION);
        intent.setPackage(context.getPackageName());
        intent.putExtra(ALARM_EXTRA_TIME, times);
        // The fixed request code with FLAG_CANCEL_CURRENT makes each call replace the earlier
        // PendingIntent for this action and package instead of adding a second one; setPackage
        // keeps delivery inside this app.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, ALARM_REQUEST_CODE, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return pendingIntent;
    }


    /**
     * Joins the elements as [a, b, c] for logging; an empty array gives [].
     */
    private <T> String arrToString(T[] t) {
        StringBuffer sb = new StringBuffer();
        sb.append("[");
        for (int i = 0; i < t.length; i++) {
            sb.append(t[i]);
            if (i < t.length - 1) {
                sb.append(", ");
            }
        }
        return sb.append("]").toString();
    }

    private String getTime(long timeInMillis) {
        // Formats in the default time zone, the same local time the Calendar in paresTimeToMillis
        // uses.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String time = format.format(new Date(timeInMillis));
        return time;
    }

    public String getHm(long timeInMillis) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.US);
        String time = format.format(new Date(timeInMillis));
        return time;
    }
}
