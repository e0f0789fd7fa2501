package t3;

import android.app.Notification;

import app.notification.NotificationBuilder;

/**
 * Turns a NotificationBuilder's fields into a platform Notification.Builder: r is that builder,
 * s the NotificationBuilder it was made from.
 */
public final class t_2 {
    public final Object r;
    public final Object s;

    public t_2(NotificationBuilder source) {
        this.s = source;
        Notification notification = source.notification;
        Notification.Builder builder = new Notification.Builder(source.context, source.channelId)
                .setWhen(notification.when)
                .setShowWhen(source.showWhen)
                .setSmallIcon(notification.icon)
                .setTicker(notification.tickerText)
                .setContentTitle(source.contentTitle)
                .setContentText(source.contentText)
                .setContentIntent(source.contentIntent)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setSound(notification.sound, notification.audioAttributes)
                .setDefaults(notification.defaults)
                .setGroup(source.groupKey)
                .setVisibility(source.visibility)
                .setNumber(source.number)
                .setColor(source.color)
                .setLocalOnly(source.localOnly);
        if (source.largeIcon != null) {
            builder.setLargeIcon(source.largeIcon.toIcon(source.context));
        }
        if (source.extras != null) {
            builder.addExtras(source.extras);
        }
        this.r = builder;
    }
}
