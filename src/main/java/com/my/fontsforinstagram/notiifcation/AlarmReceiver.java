/*
 * Posts a reminder notification with a random message from R.array.reminder_text; tapping it opens
 * the dashboard screen. onReceive posts it only on Tuesdays, Thursdays and Saturdays, going by the
 * device's current date. Each notification takes a new id from a static counter, so earlier ones
 * are not replaced. After posting, a local BROADCAST_REFRESH broadcast is sent.
 */
package com.my.fontsforinstagram.notiifcation;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.my.fontsforinstagram.Activity.dashboard;
import com.my.fontsforinstagram.R;

import java.util.Calendar;
import java.util.Random;

public class AlarmReceiver extends BroadcastReceiver {
    private static final String CHANNEL_ID = "Font for Instagram Bio";
    /**
     * This is a static field, so it lives only as long as the process. It restarts at 0 after a
     * restart, and ids can repeat.
     */
    private static int notificationId = 0;

    public static void createNotification(Context context) {
        Intent notificationIntent = new Intent(context, dashboard.class);
        String[] reminderText = context.getResources().getStringArray(R.array.reminder_text);
        // An empty array would throw here, because nextInt needs a positive bound.
        String message = reminderText[new Random().nextInt(reminderText.length)];

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Every notification uses PendingIntent request code 1 with FLAG_UPDATE_CURRENT, so all of
        // them share one PendingIntent, refreshed by the latest call.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(PendingIntent.getActivity(context, 1, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT))
                .setChannelId(CHANNEL_ID)
                .setContentText(message)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});

        // Notification channels exist only from Android O. The channel id doubles as its visible
        // name. Calling this each time reuses an existing channel with that id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, importance);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notificationManager.notify(notificationId, builder.build());
        notificationId++;
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("BROADCAST_REFRESH"));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        // The weekday comes from a Calendar in the default time zone. On any other day the alarm
        // posts nothing.
        if (day == Calendar.TUESDAY || day == Calendar.THURSDAY || day == Calendar.SATURDAY) {
            AlarmReceiver.createNotification(context);
        }
    }
}
