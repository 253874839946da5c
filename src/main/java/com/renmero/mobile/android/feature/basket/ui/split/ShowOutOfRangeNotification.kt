/*
 * Pushes an error-status notification to the view model's notification controller, with its text
 * read from a string resource.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData

/**
 * It takes no input, so each call sets the same status and text again.
 */
internal suspend fun BasketSplitViewModel.showOutOfRangeNotification() {
    notificationController.setNotificationData(
        status = NotificationData.Status.ERROR,
        sequence = resources.getString(R.string.main_screen_address_out_of_delivery)
    )
}
