package com.dranorex.dogs.wallpaper.services;

import com.google.firebase.messaging.FirebaseMessagingService;

import core.RemoteMessage;

public class MyFirebaseInstanceIDService
  extends FirebaseMessagingService
{
  /**
   * Empty override: every RemoteMessage passed to c is ignored here.
   */
  @Override
  public final void c(RemoteMessage paramRemoteMessage) {}
}
