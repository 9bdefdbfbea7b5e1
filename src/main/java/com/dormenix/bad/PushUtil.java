/*
 * Builds and posts one notification per call. From Android O a builder needs a channel, so the
 * channel is created on every call before the builder. Older versions build without one. The id is
 * used both as the notification id and as the PendingIntent request code. A second call with the
 * same id therefore replaces the notification shown and updates the earlier tap intent instead of
 * adding another.
 */
package com.dormenix.bad;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Local notifications.
 */
public class PushUtil {

    private static final String CHANNEL_ID = "special";
    private static final String CHANNEL_NAME = "Notifications";

    /**
     * Posts a notification with the title and content whose tap opens the activity named
     * activityClassName. The icon, number, colours and tag the caller passes are not used.
     */
    public static void startSpecial(Context context, int id, String title, String content, int icon, int number,
            String titleColor, String contentColor, String tag, String activityClassName) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        Intent intent = new Intent().setClassName(context, activityClassName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_UPDATE_CURRENT makes a repeated id reuse and update the existing PendingIntent;
        // FLAG_IMMUTABLE keeps the intent from being filled in by whoever fires it.
        PendingIntent tap = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(tap)
                .setAutoCancel(true);
        manager.notify(id, builder.build());
    }
}
