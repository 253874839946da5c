/*
 * Shows the given message as a success notification through the view model's showNotification.
 */
package com.renmero.mobile.android.feature.home.ui

import androidx.annotation.MainThread
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData

@MainThread
private suspend fun HomeViewModel.emitBookedSlot(message: String) {
    showNotification(status = NotificationData.Status.SUCCESS, text = message)
}
