package com.dranorex.dogs.wallpaper.services;

import app.notification.AudioAttributesHelper;
import app.notification.NotificationBuilder;
import app.notification.NotificationStyleImpl;

import channels.ChannelFactory;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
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
    // The manager is fetched once and kept for later messages.
    if (this.manager == null) {
      this.manager = ((NotificationManager)getSystemService("notification"));
    }
    Object localObject1;
    Object localObject3;
    if (Build.VERSION.SDK_INT >= 26)
    {
      // Channels exist only from API 26. The vibration pattern alternates wait and vibrate times
      // in ms: wait 100, buzz 200, wait 300 and so on, 2800 ms in all.
      localObject1 = (NotificationManager)getSystemService("notification");
      localObject3 = ChannelFactory.create();
      ChannelFactory.applyLights((NotificationChannel)localObject3);
      ChannelFactory.applyBadge((NotificationChannel)localObject3);
      ChannelFactory.applyVisibility((NotificationChannel)localObject3);
      ChannelFactory.applyBypass((NotificationChannel)localObject3);
      ((NotificationChannel)localObject3).setVibrationPattern(new long[] { 100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L });
      ((NotificationManager)localObject1).createNotificationChannel((NotificationChannel)localObject3);
    }
    Object localObject2 = RingtoneManager.getDefaultUri(2);
    localObject1 = new NotificationStyleImpl(1);
    Object localObject4 = new ArrayList();
    ((NotificationStyleImpl)localObject1).content = ((ArrayList)localObject4);
    String str = (String)localNotification.body;
    // A null body leaves the style's line list empty.
    if (str != null) {
      ((ArrayList)localObject4).add(NotificationBuilder.truncate(str));
    }
    NotificationBuilder localNotificationBuilder = new NotificationBuilder(this, "dranorex_dogswallpaper");
    localObject4 = localNotificationBuilder.notification;
    ((Notification)localObject4).icon = R.drawable.ic_notification;
    localNotificationBuilder.contentTitle = NotificationBuilder.truncate((String)localNotification.title);
    localNotificationBuilder.contentText = NotificationBuilder.truncate((String)localNotification.body);
    ((Notification)localObject4).tickerText = NotificationBuilder.truncate("Dogs Wallpaper");
    Map localMap = paramRemoteMessage.getData();
    Intent localIntent;
    // Data keys are checked in order. rate opens the store page for the package named by its
    // value, limited to the Play Store app. insta opens its value as a URI in the Instagram app.
    // Otherwise MainActivity opens.
    if (((ArrayMap)localMap).containsKey("rate"))
    {
      localIntent = new Intent("android.intent.action.VIEW");
      localIntent.setData(Uri.parse("market://details?id=" + (String)((ArrayMap)localMap).getOrDefault("rate", null)));
      localIntent.setPackage("com.android.vending");
      localIntent.addFlags(268435456);
    }
    else if (((ArrayMap)localMap).containsKey("insta"))
    {
      localIntent = new Intent("android.intent.action.VIEW", Uri.parse((String)((ArrayMap)localMap).getOrDefault("insta", null)));
      localIntent.setPackage("com.instagram.android");
    }
    else
    {
      localIntent = new Intent(this, MainActivity.class);
      localIntent.addFlags(67108864);
    }
    // The request code is always 0, so equal intents from earlier messages resolve to the same
    // PendingIntent. From API 31 a different flag value is passed.
    localObject3 = PendingIntent.getActivity(this, 0, localIntent, Build.VERSION.SDK_INT >= 31 ? 201326592 : 134217728);
    localNotificationBuilder.contentIntent = ((PendingIntent)localObject3);
    localNotificationBuilder.setAutoCancel(true);
    ((Notification)localObject4).sound = ((Uri)localObject2);
    ((Notification)localObject4).audioStreamType = -1;
    ((Notification)localObject4).audioAttributes = AudioAttributesHelper.build(AudioAttributesHelper.setUsage(AudioAttributesHelper.setContentType(AudioAttributesHelper.newBuilder(), 4), 5));
    // Package name followed by the builder's channel id.
    localNotificationBuilder.groupKey = "com.dranorex.dogs.wallpaper.dranorex_dogswallpaper";
    localNotificationBuilder.visibility = 1;
    localNotificationBuilder.setStyle((NotificationStyleImpl)localObject1);
    ((Notification)localObject4).defaults = -1;
    ((Notification)localObject4).flags |= 0x1;
    localNotificationBuilder.number = 4;
    localNotificationBuilder.color = ContextCompat.getColor(this, R.color.notification_color);
    // Kept in the field so the image step below sets the large icon on this same builder.
    this.builder = localNotificationBuilder;
    localObject4 = (String)localNotification.imageUrl;
    if (localObject4 != null) {
      localObject4 = Uri.parse((String)localObject4);
    } else {
      localObject4 = null;
    }
    // The large icon is loaded only when imageUrl is set. Only IOException is caught; it is
    // printed and the notification still posts without the icon.
    if (localObject4 != null) {
      try
      {
        localNotificationBuilder = this.builder;
        Object localObject5 = (String)localNotification.imageUrl;
        if (localObject5 != null) {
          localObject5 = Uri.parse((String)localObject5);
        } else {
          localObject5 = null;
        }
        // Read from its address, which is a web one as push messages carry it.
        try (InputStream localInputStream = new URL(String.valueOf(localObject5)).openStream()) {
          localNotificationBuilder.setLargeIcon(BitmapFactory.decodeStream(localInputStream));
        }
      }
      catch (IOException localIOException)
      {
        localIOException.printStackTrace();
      }
    }
    // Fixed id 399, so each new message replaces the notification still on screen.
    this.manager.notify(399, this.builder.build());
  }
  
  @Override
  public final void onMessageReceived(RemoteMessage paramRemoteMessage)
  {
    // a rate request is shown only once; later ones are dropped
    if (((ArrayMap)paramRemoteMessage.getData()).containsKey("rate"))
    {
      // dontshowagain is committed before the notification is built, so if showing fails the rate
      // request still counts as shown.
      Object localObject = getSharedPreferences("apprater", 0);
      if (!((SharedPreferences)localObject).getBoolean("dontshowagain", false))
      {
        localObject = ((SharedPreferences)localObject).edit();
        if (localObject != null)
        {
          ((SharedPreferences.Editor)localObject).putBoolean("dontshowagain", true);
          ((SharedPreferences.Editor)localObject).commit();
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
