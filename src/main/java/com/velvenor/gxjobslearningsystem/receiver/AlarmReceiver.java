package com.velvenor.gxjobslearningsystem.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velvenor.gxjobslearningsystem.service.LocationService;

public class AlarmReceiver extends BroadcastReceiver {
    public static boolean isAlarmSet(Context context) {
        // FLAG_NO_CREATE yields null when no matching PendingIntent exists, so this reports
        // whether the alarm is still registered.
        return PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmReceiver.class), PendingIntent.FLAG_NO_CREATE) != null;
    }

    public static void setAlarm(Context context, boolean enable) {
        Intent i = new Intent(context, AlarmReceiver.class);
        // Same request code and intent as isAlarmSet, so both refer to the same PendingIntent.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, i, 0);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (enable) {
            // Fires immediately, then every 60000 ms (one minute), waking the device.
            am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 60000L, pi);
        } else {
            am.cancel(pi);
            // Cancelling the PendingIntent as well makes isAlarmSet return false afterwards.
            pi.cancel();
            Intent intent = new Intent(context, LocationService.class);
            context.stopService(intent);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent i = new Intent(context, LocationService.class);
        // Each tick starts the service; if it is already running, only onStartCommand is called.
        context.startService(i);
    }
}
