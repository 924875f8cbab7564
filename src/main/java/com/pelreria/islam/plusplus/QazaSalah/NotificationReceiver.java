/*
 * Posts a fixed reminder notification each time this broadcast arrives. It builds a
 * high-importance channel and a notification tied to that channel id, registers the channel with
 * the system notification service, and then shows the notification. The id passed to notify is
 * always 1, so a later broadcast replaces the earlier notification instead of adding another.
 */
package com.pelreria.islam.plusplus.QazaSalah;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.pelreria.islam.plusplus.R;

public class NotificationReceiver extends WakefulBroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The channel is built on every broadcast, and it must be registered before notify is
        // called. Registering an id that already exists does not create a second channel.
        NotificationChannel mChannel = new NotificationChannel("MY_CHANNEL", "name", NotificationManager.IMPORTANCE_HIGH);
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The channel id is given both to the builder and through setChannelId, and both must
        // match the id used for mChannel.
        Notification myNotifications = new Notification.Builder(context, "MY_CHANNEL")
                .setContentTitle("Assalam o Alaikum!")
                .setContentText("Today Your Qaza Namaz Is Missing ,Perform Namaz")
                .setChannelId("MY_CHANNEL")
                .setSmallIcon(R.drawable.icon_alarm)
                .setVibrate(new long[]{0, 100, 200, 300})
                .setSound(sound)
                .build();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(mChannel);
        notificationManager.notify(1, myNotifications);

    }
}
