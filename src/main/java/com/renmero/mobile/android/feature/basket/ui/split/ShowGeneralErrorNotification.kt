/*
 * Shows an error notification with the general error message.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData

internal suspend fun BasketSplitViewModel.showGeneralErrorNotificationAction() {
    notificationController.setNotificationData(
        status = NotificationData.Status.ERROR,
        sequence = resources.getString(R.string.error_general),
    )
}
