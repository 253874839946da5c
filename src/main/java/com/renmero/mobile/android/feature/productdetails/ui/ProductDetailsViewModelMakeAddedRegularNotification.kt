/*
 * Records that the regular-added toast was shown, tagged with this page view, then shows a success
 * notification with a button.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.lib.regulars.RegularsAnalytics

internal suspend fun ProductDetailsViewModel.makeAddedRegularNotification() {
    regularsAnalytics.trackToastNotificationDisplayed(
        uuid = pageViewId,
        status = RegularsAnalytics.ToastNotificationDisplayedStatus.RegularAdded
    )

    // Tracking runs first, so the analytics event is recorded before the notification appears.
    showNotification(
        status = NotificationData.Status.SUCCESS,
        text = resources.getString(R.string.productDetails_regularAdded),
        showButton = true
    )
}
