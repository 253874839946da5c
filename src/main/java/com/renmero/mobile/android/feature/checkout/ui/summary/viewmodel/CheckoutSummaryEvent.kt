package com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.feature.checkout.ui.summary.model.PaymentChecksDetails

sealed class CheckoutSummaryEvent {
    data class NotificationPopupEvent(val notificationData: NotificationData) : CheckoutSummaryEvent()
    object AddPaymentMethod : CheckoutSummaryEvent()
    data class RedeemLoyalty(val orderReference: OrderReference) : CheckoutSummaryEvent()
    data class AddPaymentCheck(val details: PaymentChecksDetails) : CheckoutSummaryEvent()
    data class ShowSavingsInfoWebPage(val url: String) : CheckoutSummaryEvent()
}
