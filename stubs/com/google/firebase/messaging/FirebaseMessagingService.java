/*
 * Stand-in for Firebase's messaging service, written for this project: there is no push server
 * here, so nothing delivers on its own; whatever delivers a push hands its RemoteMessage to
 * onMessageReceived. Binding is not offered, as with the real service.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /**
     * In this stub nothing calls this on its own, whereas the real service calls it on a worker
     * thread for each data push.
     */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
