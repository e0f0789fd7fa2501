package com.dranorex.dogs.wallpaper.services;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseInstanceIDService
  extends FirebaseMessagingService
{
  /**
   * Empty override: every RemoteMessage passed to onMessageReceived is ignored here.
   */
  @Override
  public final void onMessageReceived(RemoteMessage paramRemoteMessage) {}
}
