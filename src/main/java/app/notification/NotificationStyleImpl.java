/*
 * Concrete style that picks between the platform big-text and inbox layouts by kind, with content
 * holding the text or list of lines to show.
 */
package app.notification;

import android.app.Notification;

import java.util.ArrayList;

public final class NotificationStyleImpl extends NotificationStyle {
    // Big text for kind 0, otherwise the list of inbox lines
    public Object content;
    // 0 selects the big-text style, any other value the inbox style
    public final int kind;

    public NotificationStyleImpl(int i) {
        this.kind = i;
    }

    @Override
    public final void apply(BuilderAccessor builderAccessor) {
        switch (this.kind) {
            case 0:
                String str = null;
                // Passing the builder to the style's constructor attaches the style to it, so no
                // reference needs to be kept; the big title is left null.
                new Notification.BigTextStyle(builderAccessor.builder).setBigContentTitle(str).bigText((CharSequence) this.content);
                return;
            default:
                Notification.InboxStyle inboxStyle = new Notification.InboxStyle(builderAccessor.builder).setBigContentTitle(null);

                // Content must be an ArrayList of CharSequence here; null content throws, and each
                // element becomes one inbox line in list order.
                for (Object addLine : (ArrayList) this.content) {
                    inboxStyle.addLine((CharSequence) addLine);
                }
                return;
        }
    }

    @Override
    public final String styleName() {
        // The name must follow the same kind split as apply, because build() stores it in the
        // notification extras.
        switch (this.kind) {
            case 0:
                return "androidx.core.app.NotificationCompat$BigTextStyle";
            default:
                return "androidx.core.app.NotificationCompat$InboxStyle";
        }
    }
}
