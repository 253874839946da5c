/*
 * Lets non-suspending callers raise a notification by launching the controller call in the view
 * model's coroutine scope.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import kotlinx.coroutines.launch

internal fun CheckoutSummaryViewModel.showNotification(status: NotificationData.Status, message: String) {
    viewModelScope.launch {
        notificationController.showNotification(status, message)
    }
}
