/*
 * Pushes an error-status notification to the view model's notification controller, with its text
 * read from a string resource.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData

/**
 * Despite the try prefix, it checks no condition, and every call sets the notification.
 */
internal suspend fun BasketSplitViewModel.tryShowAddSmartShopItemsError() {
    notificationController.setNotificationData(
        status = NotificationData.Status.ERROR,
        sequence = resources.getString(R.string.simple_basket_problem_in_adding_smart_shop)
    )
}
