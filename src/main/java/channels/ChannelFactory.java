/*
 * Static steps for setting up one high-importance notification channel. create makes it with a
 * fixed id, name and importance. Each apply method sets one option on the channel passed in: blue
 * lights, badge, public lockscreen visibility or do-not-disturb bypass. The settings take effect
 * once a caller registers the channel with NotificationManager.
 */
package channels;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;

/**
 * Builds the push-message channel "dranorex_dogswallpaper" step by step.
 */
public final class ChannelFactory {
    public static final String CHANNEL_ID = "dranorex_dogswallpaper";

    public static NotificationChannel create() {
        return new NotificationChannel(CHANNEL_ID, "Dogs Wallpaper", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void applyLights(NotificationChannel channel) {
        channel.enableLights(true);
        channel.setLightColor(Color.BLUE);
    }

    public static void applyBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void applyVisibility(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    public static void applyBypass(NotificationChannel channel) {
        channel.setBypassDnd(true);
    }
}
