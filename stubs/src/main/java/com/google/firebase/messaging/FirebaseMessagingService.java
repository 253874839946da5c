// Stand-in for Firebase's messaging service (a plain Service whose message and token callbacks the app overrides; nothing arrives from a server): firebase-messaging 24.1.0's own service showed the push notification here, but the same AAR holds FirebaseMessaging, which can't run here (see FirebaseMessaging.java) and would be a second copy of that stand-in, so the library stays out.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
