/*
 * Shows a success notification saying the delivery details were changed.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData

internal suspend fun BasketSplitViewModel.showAddressNotification() {
    notificationController.setNotificationData(
        status = NotificationData.Status.SUCCESS,
        sequence = resources.getString(R.string.delivery_details_change_notification),
    )
}
