/*
 * Shows the given text as an error-status notification, suspending until showNotification returns.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData

internal suspend fun ProductDetailsViewModel.showReviewErrorSnackbar(text: String) {
    showNotification(
        status = NotificationData.Status.ERROR,
        text = text,
    )
}
