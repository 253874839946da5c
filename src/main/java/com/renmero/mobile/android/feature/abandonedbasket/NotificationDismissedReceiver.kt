/*
 * Handles the delete intent set on the abandoned-basket notification by reporting a dismissal
 * event to analytics.
 */
package com.renmero.mobile.android.feature.abandonedbasket

import android.content.Context
import android.content.Intent
import com.renmero.mobile.android.feature.abandonedbasket.analytics.event.LocalNotificationEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class NotificationDismissedReceiver : Hilt_NotificationDismissedReceiver() {
    @Inject
    lateinit var localNotificationEventReporter: LocalNotificationEventReporter

    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        // This must run first, because the generated Hilt base class injects the fields here.
        // Without it the reporter below would still be uninitialised.
        super.onReceive(context, intent)
        Timber.d("Abandoned basket notification dismissed!")
        localNotificationEventReporter.reportEvent(LocalNotificationEvent.EventType.NOTIFICATION_DISMISSED)
    }
}
