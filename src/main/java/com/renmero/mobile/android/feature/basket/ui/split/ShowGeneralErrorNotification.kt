package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData

/**
 * Shows the generic error text, with no detail from the failure.
 */
private suspend fun BasketSplitViewModel.showGeneralErrorNotification() {
    notificationController.show(
        status = NotificationData.Status.ERROR,
        text = resources.getString(R.string.error_general),
    )
}
