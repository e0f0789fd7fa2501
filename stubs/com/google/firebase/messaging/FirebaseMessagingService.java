// Stand-in for Firebase Cloud Messaging's service, which is not served: a received intent's extras
// become a RemoteMessage handed to c(message).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import core.RemoteMessage;

public abstract class FirebaseMessagingService extends Service {

    public abstract void c(RemoteMessage message);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getExtras() != null) {
            c(new RemoteMessage(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
