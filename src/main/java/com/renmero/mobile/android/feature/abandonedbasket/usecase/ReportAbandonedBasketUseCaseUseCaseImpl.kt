/*
 * Implements the basket layer's abandoned-basket report by logging a notification-opened local
 * notification event through the injected reporter.
 */
package com.renmero.mobile.android.feature.abandonedbasket.usecase

import com.renmero.mobile.android.feature.abandonedbasket.LocalNotificationEventReporter
import com.renmero.mobile.android.feature.abandonedbasket.analytics.event.LocalNotificationEvent
import com.renmero.mobile.core.basket.domain.usecase.ReportAbandonedBasketUseCase
import javax.inject.Inject

internal class ReportAbandonedBasketUseCaseUseCaseImpl @Inject constructor(
    private val localNotificationEventReporter: LocalNotificationEventReporter
) : ReportAbandonedBasketUseCase {

    /**
     * Takes no basket data; each call reports one NOTIFICATION_OPENED event, so calling it twice
     * reports twice.
     */
    override fun invoke() {
        localNotificationEventReporter
            .reportEvent(LocalNotificationEvent.EventType.NOTIFICATION_OPENED)
    }
}
