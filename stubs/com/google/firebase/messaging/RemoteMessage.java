// Stand-in for Firebase's RemoteMessage: the extras "title", "body" and "imageUrl" make the
// notification part, which a data-only message, having none of them, lacks; every other extra is a
// data entry.
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import java.util.Map;

public class RemoteMessage {
    private final Notification notification;
    private final ArrayMap<String, String> data = new ArrayMap<>();

    public RemoteMessage(Bundle extras) {
        boolean notified = extras.containsKey("title") || extras.containsKey("body") || extras.containsKey("imageUrl");
        this.notification = notified ? new Notification(extras.getString("title"), extras.getString("body"), extras.getString("imageUrl")) : null;
        for (String key : extras.keySet()) {
            if (!key.equals("title") && !key.equals("body") && !key.equals("imageUrl")) {
                this.data.put(key, String.valueOf(extras.get(key)));
            }
        }
    }

    public Notification getNotification() {
        return this.notification;
    }

    public Map<String, String> getData() {
        return this.data;
    }

    public static class Notification {
        /**
         * Real Firebase gives these through getTitle(), getBody() and getImageUrl().
         */
        public final String title;
        public final String body;
        public final String imageUrl;

        public Notification(String title, String body, String imageUrl) {
            this.title = title;
            this.body = body;
            this.imageUrl = imageUrl;
        }
    }
}
