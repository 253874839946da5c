/*
 * Records the quantity-error toast in analytics under the current page-view id, then shows it as a
 * notification.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.lib.regulars.RegularsAnalytics

internal suspend fun RegularsViewModel.showQuantityError() {
    regularsAnalytics.trackToastNotificationDisplayed(
        uuid = pageViewId,
        status = RegularsAnalytics.ToastNotificationDisplayedStatus.RegularQuantityError
    )
    // Uses WARNING status, unlike the SUCCESS status of the added, removed and frequency-updated
    // toasts.
    notificationObservable.showNotification(
        status = NotificationData.Status.WARNING,
        sequence = resources.getString(2131951700)
    )
}
