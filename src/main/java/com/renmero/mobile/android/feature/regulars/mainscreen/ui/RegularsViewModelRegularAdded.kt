/*
 * Records the regular-added toast in analytics under the current page-view id, then shows it as a
 * success notification on the caller's context.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.lib.regulars.RegularsAnalytics

internal suspend fun RegularsViewModel.regularAdded() {
    regularsAnalytics.trackToastNotificationDisplayed(
        uuid = pageViewId,
        status = RegularsAnalytics.ToastNotificationDisplayedStatus.RegularAdded
    )
    notificationObservable.showNotification(
        status = NotificationData.Status.SUCCESS,
        sequence = resources.getString(2131953171)
    )
}
