/*
 * Shows an info notification saying the delivery price has changed.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData

internal suspend fun BasketSplitViewModel.showDeliveryPriceChanged() {
    notificationController.setNotificationData(
        status = NotificationData.Status.INFO,
        sequence = resources.getString(R.string.delivery_price_changed_notification),
    )
}
