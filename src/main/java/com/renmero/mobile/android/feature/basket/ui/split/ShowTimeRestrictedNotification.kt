/*
 * Shows a dismissible warning notification with the caller's message as its text, without emitting
 * an event or changing UI state.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData

internal suspend fun BasketSplitViewModel.showTimeRestrictedNotification(message: String) {
    notificationController.setNotificationData(
        status = NotificationData.Status.WARNING,
        sequence = message,
        dismissible = true,
    )
}
