/*
 * Sets the notification builder's content intent to the pending intent the factory builds from the
 * stored context and the extras. It returns that same builder so that further steps can be chained
 * on it.
 */
package com.renmero.mobile.android.push

import android.app.Notification
import android.content.Context
import com.renmero.mobile.android.feature.main.ui.NavigateWithBackStackPendingIntentFactory

class FallbackNotificationDataHandler internal constructor(
    private val context: Context,
    private val navigateWithBackStackPendingIntentFactory: NavigateWithBackStackPendingIntentFactory
) : (Notification.Builder, Map<String, String>) -> Notification.Builder {
    override fun invoke(
        notificationBuilder: Notification.Builder,
        extras: Map<String, String>
    ): Notification.Builder {
        return notificationBuilder.setContentIntent(
            navigateWithBackStackPendingIntentFactory.invoke(
                context,
                extras
            )
        )
    }
}
