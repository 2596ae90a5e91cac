/*
 * Checks the open-service reminder from button to notification. The detail screen opens
 * OpenServiceActivity, and the first row's remind button schedules an alarm and confirms its time
 * in a toast. Firing that alarm's intent posts one notification, a second press leaves no alarm
 * pending, and a fired alarm with no usable time still schedules a later one. Robolectric's
 * shadows of AlarmManager, Toast and NotificationManager let the test read what was scheduled,
 * shown and posted.
 */
package com.quasanex.app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov9.activity.OpenServiceActivity;
import com.quasanex.app.huov9.alarm.AlarmUtils;
import com.quasanex.app.huov9.entity.OpenServerInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class OpenServiceTest extends DetailTestBase {

    @Test
    public void remindSwitchArmsTheAlarmThatShowsTheNotification() {
        Context app = RuntimeEnvironment.getApplication();
        click(openDetail("1").findViewById(R.id.cl_open_service));
        RecyclerView list = next(OpenServiceActivity.class).findViewById(R.id.rv_common);
        click(row(list, 0).findViewById(R.id.btn_open_remind));
        // The row's start time is in seconds, so it is multiplied by 1000 before formatting. For
        // example, 3600 seconds becomes 3600000 ms, printed as hours and minutes in the JVM's
        // default time zone.
        long start = ((OpenServerInfo) ((MultiTypeAdapter) list.getAdapter()).getItems().get(0)).getStarttime();
        String hm = new SimpleDateFormat("HH:mm", Locale.CHINESE).format(new Date(start * 1000));
        // The toast text is passed as the failure message, so a mismatch reports what was actually
        // shown.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith(hm + "提醒"));

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // The alarm's PendingIntent keeps the Intent it wraps. Sending that Intent as a broadcast
        // and idling the main looper runs the receiver as the alarm would.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        app.sendBroadcast(fired);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());

        // Pressing the same button again turns the reminder off, so no alarm may remain scheduled.
        click(row(list, 0).findViewById(R.id.btn_open_remind));
        assertNull(alarms.peekNextScheduledAlarm());

        // a fired alarm whose list holds an unreadable entry and no time left today: tomorrow 00:00
        app.sendBroadcast(new Intent(AlarmUtils.ALARM_ACTION).setPackage(app.getPackageName())
                .putExtra(AlarmUtils.ALARM_EXTRA_TIME, new String[]{"", "00:00"}));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Only that the new trigger lies after now is checked, because the exact instant depends
        // on when the test runs.
        assertTrue(alarms.peekNextScheduledAlarm().getTriggerAtMs() > System.currentTimeMillis());
    }
}
