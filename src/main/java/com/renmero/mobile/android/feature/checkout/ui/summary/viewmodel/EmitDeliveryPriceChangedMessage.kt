/*
 * Shows an informational notification telling the user that checkout data has changed, with the
 * message taken from the checkout string resources.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel

import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.feature.checkout.R.string as checkoutText

private suspend fun CheckoutSummaryViewModel.emitDeliveryPriceChangedMessage() {
    val message = resources.getString(checkoutText.checkout_data_has_changed_information_message)
    notificationController.showNotification(
        status = NotificationData.Status.INFO,
        sequence = message,
    )
}
