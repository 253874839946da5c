/*
 * A notification step written as a function: given a builder and string extras, it sets the
 * builder's content intent to the pending intent the factory builds from the stored context and
 * those extras. It returns the same builder, so it can be chained with other builder steps.
 */
package com.renmero.mobile.android.push

import android.app.Notification
import android.content.Context
import com.renmero.mobile.android.feature.main.ui.NavigateWithBackStackPendingIntentFactory

class DeepLinkNotificationDataHandler internal constructor(
    private val context: Context,
    private val navigateWithBackStackPendingIntentFactory: NavigateWithBackStackPendingIntentFactory
) : (Notification.Builder, Map<String, String>) -> Notification.Builder {
    companion object {
    }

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
