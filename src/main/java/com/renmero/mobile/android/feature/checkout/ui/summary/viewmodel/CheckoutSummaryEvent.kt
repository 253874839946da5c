package com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel

import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData

sealed class CheckoutSummaryEvent {
    data class NotificationPopupEvent(val notificationData: NotificationData) : CheckoutSummaryEvent()
}
