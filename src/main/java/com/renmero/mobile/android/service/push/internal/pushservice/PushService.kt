/*
 * Receives Firebase Cloud Messaging callbacks and passes them on to singleton-scoped objects that
 * it looks up through a Hilt early entry point, since the system creates this service rather than
 * injection. For each incoming message it shows a notification built from the message's
 * notification part and data map, then hands the same data map to tracking. When a new token
 * arrives, it calls submitPushToken on the push module API.
 */
package com.renmero.mobile.android.service.push.internal.pushservice

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.renmero.mobile.android.core.notification.NotificationTracking
import com.renmero.mobile.android.service.push.internal.IInternalPushModuleApi
import dagger.hilt.InstallIn
import dagger.hilt.android.EarlyEntryPoint
import dagger.hilt.android.EarlyEntryPoints
import dagger.hilt.components.SingletonComponent

internal class PushService : FirebaseMessagingService() {

    /**
     * As an early entry point, these bindings are fetched from the application context on each
     * call with EarlyEntryPoints.get, with no field injection into the service.
     */
    @InstallIn(SingletonComponent::class)
    @EarlyEntryPoint
    interface PushServiceEntryPoint {
        val pushModuleApi: IInternalPushModuleApi
        val messageProcessor: RemoteNotificationMessageProcessor
        val notificationTracking: NotificationTracking
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The push module API is resolved before the message is handled.
        EarlyEntryPoints.get(baseContext.applicationContext, PushServiceEntryPoint::class.java)
            .pushModuleApi
        // Display runs before tracking, so tracking is reached only if showNotification returns
        // without throwing.
        EarlyEntryPoints.get(baseContext.applicationContext, PushServiceEntryPoint::class.java)
            .messageProcessor
            .showNotification(remoteMessage.notification, remoteMessage.data)
        EarlyEntryPoints.get(baseContext.applicationContext, PushServiceEntryPoint::class.java)
            .notificationTracking
            .trackPayload(remoteMessage.data)
    }

    override fun onNewToken(newToken: String) {
        // The new token string is not passed along; submitPushToken is called with no arguments.
        EarlyEntryPoints.get(baseContext.applicationContext, PushServiceEntryPoint::class.java)
            .pushModuleApi
            .submitPushToken()
    }
}
