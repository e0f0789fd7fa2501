/*
 * On each broadcast, restarts the VideoLiveWallpaper service. On API 26 and above it stops the
 * service and posts a TaskRunnable to the main thread to start it again. Below that it starts the
 * service directly.
 */
package com.dranorex.dogs.wallpaper.utils;

import app.dispatch.TaskRunnable;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public class BootBroadCast
  extends BroadcastReceiver
{
  public static final int DEFAULT_VALUE;
  public final Handler mainHandler = new Handler(Looper.getMainLooper());

  static
  {
    DEFAULT_VALUE = 0;
  }

  @Override
  public final void onReceive(final Context context, final Intent intent)
  {
    Intent liveWallpaper = new Intent(context, VideoLiveWallpaper.class);
    if (Build.VERSION.SDK_INT >= 26) {
      try
      {
        // Failures while stopping are ignored, so the restart task is still posted.
        context.stopService(liveWallpaper);
      }
      catch (Exception localException) {}
      mainHandler.post(new TaskRunnable(12, context, liveWallpaper));
      return;
    }
    context.startService(liveWallpaper);
  }
}
