/*
 * Shows an error-status notification with the maximum-reached string through the notification
 * controller. It emits no screen event.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData

internal suspend fun BasketSplitViewModel.onMaxQuantityAction() {
    notificationController.showNotification(
        NotificationData.Status.ERROR,
        resources.getString(R.string.basket_split_text_maximum_reached),
    )
}
