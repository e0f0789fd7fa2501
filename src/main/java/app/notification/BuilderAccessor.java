/*
 * Copies a NotificationBuilder's own fields, and the when, icon, ticker, flags, sound and defaults
 * of the Notification it holds, onto a new platform Notification.Builder in the constructor. It
 * keeps the source so callers can reach both. Nothing here builds or posts the notification; that
 * is left to whoever holds builder.
 */
package app.notification;

import android.app.Notification;

/**
 * Turns a NotificationBuilder's fields into a platform Notification.Builder: builder is that
 * builder, source the NotificationBuilder it was made from.
 */
public final class BuilderAccessor {
    public final Notification.Builder builder;
    public final NotificationBuilder source;

    public BuilderAccessor(NotificationBuilder source) {
        this.source = source;
        Notification notification = source.notification;
        // The two-argument constructor takes the channel id, which the platform uses to place the
        // notification on a channel.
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
        // toIcon would be called on null if no large icon were set, so it and the extras are only
        // applied when present.
        if (source.largeIcon != null) {
            builder.setLargeIcon(source.largeIcon.toIcon(source.context));
        }
        if (source.extras != null) {
            builder.addExtras(source.extras);
        }
        this.builder = builder;
    }
}
