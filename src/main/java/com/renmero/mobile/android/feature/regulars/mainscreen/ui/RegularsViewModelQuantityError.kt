package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.lib.regulars.RegularsAnalytics

internal suspend fun RegularsViewModel.showQuantityError() {
    // The analytics event uses the current pageViewId and is sent before the warning toast
    // appears.
    regularsAnalytics.trackToastNotificationDisplayed(
        pageViewId = pageViewId,
        status = RegularsAnalytics.ToastNotificationDisplayedStatus.RegularQuantityError
    )
    notificationObservable.showNotification(
        status = NotificationData.Status.WARNING,
        message = resources.getString(2131951700),
        isVisible = true
    )
}
