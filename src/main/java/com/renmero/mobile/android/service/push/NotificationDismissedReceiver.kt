package com.renmero.mobile.android.service.push

import android.content.Context
import android.content.Intent
import com.renmero.mobile.android.core.notification.NotificationTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Handles the notification being removed by the user.
 *
 * This is called only for regular notifications.
 */
@AndroidEntryPoint
class NotificationDismissedReceiver : Hilt_NotificationDismissedReceiver() {

    /**
     * Assigned during super.onReceive; reading it before that call throws because it is still
     * uninitialised.
     */
    @Inject
    lateinit var adobeNotification: NotificationTracking

    override fun onReceive(context: Context, intent: Intent) {
        // Must run first, because the base class performs the injection here.
        super.onReceive(context, intent)
        Timber.e("Regular notification dismissed!")
        // With no extras, nothing is tracked.
        intent.extras?.let { adobeNotification.trackReceived(it) }
    }
}
