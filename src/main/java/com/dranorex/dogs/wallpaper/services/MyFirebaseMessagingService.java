/*
 * Turns each incoming push message into a single system notification. onMessageReceived lets a
 * "rate" message through only once, using a saved preference flag, and passes every other message
 * on. showNotification sets up the channel on API 26 and above, and takes title, body and image
 * from the message's notification part. It picks the tap target from the data keys, downloads the
 * image on the calling thread, and posts under a fixed id, so each new message replaces the last.
 */
package com.dranorex.dogs.wallpaper.services;

import app.notification.AudioAttributesHelper;
import app.notification.NotificationBuilder;
import app.notification.NotificationStyleImpl;

import channels.ChannelFactory;

import androidx.core.content.ContextCompat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dranorex.dogs.wallpaper.R;
import com.dranorex.dogs.wallpaper.activity.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;

public class MyFirebaseMessagingService
  extends FirebaseMessagingService
{
  public NotificationBuilder builder;
  public NotificationManager manager;
  
  public final void showNotification(RemoteMessage paramRemoteMessage)
  {
    // A data-only message has no notification part; its title, body and image are then left out.
    RemoteMessage.Notification localNotification = paramRemoteMessage.getNotification() != null ? paramRemoteMessage.getNotification() : new RemoteMessage.Notification(null, null, null);
    // The manager is fetched once and cached in the field for later messages.
    if (this.manager == null) {
      this.manager = ((NotificationManager)getSystemService("notification"));
    }
    if (Build.VERSION.SDK_INT >= 26)
    {
      NotificationManager notificationManager = (NotificationManager)getSystemService("notification");
      NotificationChannel channel = ChannelFactory.create();
      ChannelFactory.applyLights(channel);
      ChannelFactory.applyBadge(channel);
      ChannelFactory.applyVisibility(channel);
      ChannelFactory.applyBypass(channel);
      // Uses the platform pattern format: wait 100 ms, vibrate 200 ms, wait 300 ms, and so on
      // alternately.
      channel.setVibrationPattern(new long[] { 100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L });
      notificationManager.createNotificationChannel(channel);
    }
    Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    NotificationStyleImpl style = new NotificationStyleImpl(1);
    ArrayList lines = new ArrayList();
    style.content = lines;
    String str = localNotification.body;
    if (str != null) {
      // The body, when present, is the only line of the expanded style.
      lines.add(NotificationBuilder.truncate(str));
    }
    NotificationBuilder localNotificationBuilder = new NotificationBuilder(this, "dranorex_dogswallpaper");
    Notification notification = localNotificationBuilder.notification;
    notification.icon = R.drawable.ic_notification;
    localNotificationBuilder.contentTitle = NotificationBuilder.truncate(localNotification.title);
    localNotificationBuilder.contentText = NotificationBuilder.truncate(localNotification.body);
    notification.tickerText = NotificationBuilder.truncate("Dogs Wallpaper");
    Map<String, String> localMap = paramRemoteMessage.getData();
    Intent localIntent;
    if (localMap.containsKey("rate"))
    {
      localIntent = new Intent("android.intent.action.VIEW");
      // Pinned to the store package and started in a new task, since the tap comes from outside
      // any activity.
      localIntent.setData(Uri.parse("market://details?id=" + localMap.get("rate")));
      localIntent.setPackage("com.android.vending");
      localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    else if (localMap.containsKey("insta"))
    {
      localIntent = new Intent("android.intent.action.VIEW", Uri.parse(localMap.get("insta")));
      localIntent.setPackage("com.instagram.android");
    }
    else
    {
      localIntent = new Intent(this, MainActivity.class);
      // CLEAR_TOP reuses a running MainActivity, closing the activities above it.
      localIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    // The request code is always 0, so equal intents from earlier messages resolve to the same
    // PendingIntent. From API 31 it is also made immutable.
    localNotificationBuilder.contentIntent = PendingIntent.getActivity(this, 0, localIntent, Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
    localNotificationBuilder.setAutoCancel(true);
    notification.sound = sound;
    notification.audioStreamType = Notification.STREAM_DEFAULT;
    notification.audioAttributes = AudioAttributesHelper.build(AudioAttributesHelper.setUsage(AudioAttributesHelper.setContentType(AudioAttributesHelper.newBuilder(), AudioAttributes.CONTENT_TYPE_SONIFICATION), AudioAttributes.USAGE_NOTIFICATION));
    localNotificationBuilder.groupKey = "com.dranorex.dogs.wallpaper.dranorex_dogswallpaper";
    localNotificationBuilder.visibility = Notification.VISIBILITY_PUBLIC;
    localNotificationBuilder.setStyle(style);
    // DEFAULT_ALL turns on the default sound, vibration and lights together with the settings
    // above.
    notification.defaults = Notification.DEFAULT_ALL;
    notification.flags |= Notification.FLAG_SHOW_LIGHTS;
    localNotificationBuilder.number = 4;
    localNotificationBuilder.color = ContextCompat.getColor(this, R.color.notification_color);
    this.builder = localNotificationBuilder;
    Uri imageUri;
    if (localNotification.imageUrl != null) {
      imageUri = Uri.parse(localNotification.imageUrl);
    } else {
      imageUri = null;
    }
    // The image is fetched over the network on this thread before posting, so a slow host delays
    // the notification. On an IOException the trace is printed and the notification is posted
    // without a large icon.
    if (imageUri != null) {
      try
      {
        // Read from its address, which is a web one as push messages carry it.
        try (InputStream localInputStream = new URL(String.valueOf(imageUri)).openStream()) {
          localNotificationBuilder.setLargeIcon(BitmapFactory.decodeStream(localInputStream));
        }
      }
      catch (IOException localIOException)
      {
        localIOException.printStackTrace();
      }
    }
    // The fixed id 399 makes each new notification replace the one still shown.
    this.manager.notify(399, this.builder.build());
  }
  
  @Override
  public final void onMessageReceived(RemoteMessage paramRemoteMessage)
  {
    // a rate request is shown only once; later ones are dropped
    if (paramRemoteMessage.getData().containsKey("rate"))
    {
      SharedPreferences prefs = getSharedPreferences("apprater", Context.MODE_PRIVATE);
      // The flag is set and committed before showing, so even a failure while building the
      // notification counts as shown. A second "rate" message is silently ignored.
      if (!prefs.getBoolean("dontshowagain", false))
      {
        SharedPreferences.Editor editor = prefs.edit();
        if (editor != null)
        {
          editor.putBoolean("dontshowagain", true);
          // commit writes synchronously, so the flag is stored before the notification is built.
          editor.commit();
        }
        showNotification(paramRemoteMessage);
      }
    }
    else
    {
      showNotification(paramRemoteMessage);
    }
  }
}
