/*
 * Records the regular-added toast in regularsAnalytics for the given uuid, then shows an
 * auto-dismissing success notification through the view model's notificationController. The
 * analytics call runs before the notification is shown.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui

import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.feature.shoppinglists.R
import com.renmero.mobile.android.lib.regulars.RegularsAnalytics
import java.util.UUID

suspend fun ShoppingListsProductBottomSheetViewModel.makeAddedRegularNotification(uuid: UUID) {
    regularsAnalytics.trackToastNotificationDisplayed(
        uuid = uuid,
        RegularsAnalytics.ToastNotificationDisplayedStatus.RegularAdded
    )
    notificationController.showNotification(
        status = NotificationData.Status.SUCCESS,
        message = resources.getString(R.string.regulars_notification_added),
        autoDismiss = true
    )
}
