/*
 * Delivers push messages by starting MyFirebaseMessagingService with the message data as string
 * extras, then reads back the notification posted under id 399. opens() unwraps the PendingIntent
 * to the intent that a tap would start, so each test checks both how the notification looks and
 * where it leads. A rate message also sets "dontshowagain" in the "apprater" preferences, which
 * changes what a later rate message does.
 */
package com.dranorex.dogs.wallpaper.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dranorex.dogs.wallpaper.R;
import com.dranorex.dogs.wallpaper.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * A push message delivered to the messaging service.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagingTest {

    /**
     * Arguments are key, value pairs; an odd count makes extras[i + 1] read past the end. Returns
     * null when nothing is posted under that id.
     */
    private static Notification deliver(String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFirebaseMessagingService.class);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // create() followed by one startCommand runs the service's start path once, with start id
        // 1.
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        return shadowOf(manager()).getNotification(399);
    }

    private static NotificationManager manager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static Intent opens(Notification notification) {
        // Robolectric keeps the intent that a PendingIntent was made from, so the tap target can
        // be inspected without sending it.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void messagePostsTheNotificationThatOpensMain() throws Exception {
        // A temporary copy of a local image is passed as a file URI so the large icon can be
        // loaded without the network.
        File image = File.createTempFile("dog", ".png");
        Files.copy(Paths.get("stubs/data/files/dog1.png"), image.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        Notification notification = deliver("title", "New dogs", "body", "Ten new huskies", "imageUrl", Uri.fromFile(image).toString());

        assertNotNull(notification);
        assertEquals("dranorex_dogswallpaper", notification.getChannelId());
        assertNotNull(manager().getNotificationChannel("dranorex_dogswallpaper"));
        assertEquals("New dogs", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Ten new huskies", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The body appears both as the text and as the single line of the expanded text list.
        assertArrayEquals(new CharSequence[]{"Ten new huskies"}, notification.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES));
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.notification_color), notification.color);
        // FLAG_AUTO_CANCEL removes the notification when it is tapped.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(5, notification.audioAttributes.getUsage());
        assertEquals(4, notification.audioAttributes.getContentType());
        assertNotNull(notification.getLargeIcon());
        assertEquals(MainActivity.class.getName(), opens(notification).getComponent().getClassName());
    }

    @Test
    public void dataKeysPickWhatTheNotificationOpens() {
        Intent instagram = opens(deliver("title", "Follow us", "body", "On Instagram", "insta", "https://instagram.example/dogs"));
        assertEquals("https://instagram.example/dogs", instagram.getDataString());
        assertEquals("com.instagram.android", instagram.getPackage());
        // Without imageUrl there is no large icon; without a title or body, the insta key alone
        // still posts a notification that opens its link.
        assertNull(deliver("title", "Art", "body", "No picture").getLargeIcon());
        Intent dataOnly = opens(deliver("insta", "https://instagram.example/pugs"));
        assertEquals("https://instagram.example/pugs", dataOnly.getDataString());

        // A rate message opens the store app and sets dontshowagain in the rater preferences.
        Intent store = opens(deliver("title", "Like it?", "body", "Rate us", "rate", "com.dranorex.dogs.wallpaper"));
        assertEquals("market://details?id=com.dranorex.dogs.wallpaper", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0).getBoolean("dontshowagain", false));

        // With the old notification cleared, a second rate message posts nothing, because
        // dontshowagain is now set.
        manager().cancelAll();
        assertNull(deliver("title", "Like it?", "body", "Rate us again", "rate", "com.dranorex.dogs.wallpaper"));
    }
}
