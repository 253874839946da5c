/*
 * Shows the given message through the view model as a success notification; it keeps no state, so
 * every call shows it again.
 */
package com.renmero.mobile.android.feature.orderdetails.ui

import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.util.AlternatePronunciationString

class ShowCopyFallbackMessage(
    private val viewModel: OrderDetailsViewModel,
    private val message: AlternatePronunciationString
) {
    suspend operator fun invoke() {
        viewModel.showNotification(NotificationData.Status.SUCCESS, message)
    }
}
