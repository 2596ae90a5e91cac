package com.quasanex.app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov9.activity.OpenServiceActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

public class OpenServiceTest extends DetailTestBase {

    @Test
    public void remindSwitchArmsTheAlarmThatShowsTheNotification() {
        Context app = RuntimeEnvironment.getApplication();
        click(openDetail("1").findViewById(R.id.cl_open_service));
        RecyclerView list = next(OpenServiceActivity.class).findViewById(R.id.rv_common);
        click(row(list, 0).findViewById(R.id.btn_open_remind));

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        app.sendBroadcast(fired);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());

        TextView remind = row(list, 0).findViewById(R.id.btn_open_remind);
        click(remind);
        assertNull(alarms.peekNextScheduledAlarm());
    }
}
