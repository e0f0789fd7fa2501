/*
 * Collects notification settings in public fields and in a Notification whose when, audio stream
 * and flags are written directly, then produces a platform Notification in build(). build() wraps
 * this builder in a BuilderAccessor, lets any attached style apply itself to the accessor's
 * platform builder, builds, and records the style's name in the result's extras. setStyle keeps a
 * style and this builder pointing at each other, so a style can reach its builder through its
 * owner field.
 */
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;

import androidx.core.R;
import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

public final class NotificationBuilder {
    public PendingIntent contentIntent;
    public NotificationStyle style;
    public final ArrayList actions = new ArrayList();
    public final ArrayList people = new ArrayList();
    public final Context context;
    public final ArrayList invisibleActions;
    public final boolean mutable;
    public final Notification notification = new Notification();

    public NotificationBuilder(Context context, String str) {
        this.context = context;
        this.channelId = str;
        // Defaults the timestamp to construction time, in milliseconds since the epoch.
        notification.when = System.currentTimeMillis();
        // -1 is the value of Notification.STREAM_DEFAULT, so no particular audio stream is
        // requested.
        notification.audioStreamType = -1;
        this.priority = 0;
        this.invisibleActions = new ArrayList();
        this.mutable = true;
    }

    /**
     * Caps text at 5120 characters: a 6000-character string comes back as its first 5120, while
     * null or any string of 5120 or fewer is returned unchanged.
     */
    public static CharSequence truncate(String str) {
        return (str == null || str.length() <= 5120) ? str : str.subSequence(0, 5120);
    }

    public final Notification build() {
        BuilderAccessor builderAccessor = new BuilderAccessor(this);
        NotificationBuilder notificationBuilder = builderAccessor.source;
        NotificationStyle notificationStyle = notificationBuilder.style;
        // The style must act on the platform builder before build() so that what it sets is part
        // of the built notification.
        if (notificationStyle != null) {
            notificationStyle.apply(builderAccessor);
        }
        int i = Build.VERSION.SDK_INT;
        android.app.Notification.Builder builder = builderAccessor.builder;
        Notification notification;
        if (i >= 26) {
            notification = builder.build();
        } else {
            notification = builder.build();
        }
        if (notificationStyle != null) {
            notificationBuilder.style.getClass();
        }
        // Stores the style's class name under the compat template key so the style kind can be
        // read back from extras; nothing is written when the platform extras bundle is null.
        if (notificationStyle != null) {
            Bundle extras = notification.extras;
            if (extras != null) {
                extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", notificationStyle.styleName());
            }
        }
        return notification;
    }

    /**
     * Changes only the FLAG_AUTO_CANCEL bit, so every other flag already set on the notification
     * is kept.
     */
    public final void setAutoCancel(boolean z) {
        Notification notification2 = this.notification;
        if (z) {
            notification2.flags |= Notification.FLAG_AUTO_CANCEL;
        } else {
            notification2.flags &= ~Notification.FLAG_AUTO_CANCEL;
        }
    }

    /**
     * Null clears the icon. Below API 27, a bitmap over the compat maximum size is shrunk by one
     * factor for both sides, keeping its aspect ratio and rounding sizes up: a 400x200 bitmap
     * against a 200x200 limit gets min(0.5, 1.0) = 0.5 and becomes 200x100.
     */
    public final void setLargeIcon(Bitmap bitmap) {
        IconCompat iconCompat;
        if (bitmap == null) {
            iconCompat = null;
        } else if (Build.VERSION.SDK_INT < 27) {
            Resources resources = this.context.getResources();
            int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
            int dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
            if (bitmap.getWidth() > dimensionPixelSize || bitmap.getHeight() > dimensionPixelSize2) {
                // Math.max(1, ...) keeps a zero width or height from dividing by zero.
                double min = Math.min(((double) dimensionPixelSize) / ((double) Math.max(1, bitmap.getWidth())), ((double) dimensionPixelSize2) / ((double) Math.max(1, bitmap.getHeight())));
                Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(((double) bitmap.getWidth()) * min), (int) Math.ceil(min * ((double) bitmap.getHeight())), true);
                createScaledBitmap.getClass();
                iconCompat = IconCompat.createWithBitmap(createScaledBitmap);
            } else {
                bitmap.getClass();
                iconCompat = IconCompat.createWithBitmap(bitmap);
            }
        } else {
            bitmap.getClass();
            iconCompat = IconCompat.createWithBitmap(bitmap);
        }
        this.largeIcon = iconCompat;
    }

    // Links the style back to this builder
    public final void setStyle(NotificationStyle notificationStyle) {
        // Passing the current style again does nothing. Otherwise the style is stored, and if its
        // owner is another object it is pointed here; the recursive call then returns at once
        // because style already equals it. A null argument throws at the owner check.
        if (this.style != notificationStyle) {
            this.style = notificationStyle;
            if (notificationStyle.owner != this) {
                notificationStyle.owner = this;
                setStyle(notificationStyle);
            }
        }
    }

    /**
     * Field initializers run before the constructor body, so the null here is replaced by the
     * channel id passed to the constructor.
     */
    public String channelId = null;
    public String groupKey = null;
    public boolean showWhen = true;
    public boolean localOnly = false;
    public int color = 0;
    public int number;
    public int priority;
    public int visibility = 0;
    public IconCompat largeIcon;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public Bundle extras;
    public final ArrayList wearActions = new ArrayList();
}
