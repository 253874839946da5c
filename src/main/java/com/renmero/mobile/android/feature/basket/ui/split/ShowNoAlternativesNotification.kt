/*
 * Pushes an info-status notification to the view model's notification controller, with its text
 * read from a string resource.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData

/**
 * This is declared suspend, so it must be called from a coroutine or another suspend function.
 */
internal suspend fun BasketSplitViewModel.showNoAlternativesNotification() {
    notificationController.setNotificationData(
        status = NotificationData.Status.INFO,
        sequence = resources.getString(R.string.general_no_alternatives_found)
    )
}
