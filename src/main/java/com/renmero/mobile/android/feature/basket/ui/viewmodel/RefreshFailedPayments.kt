/*
 * A private extension on the analytics report helper for failed-payments warning events that emits
 * the event it is given.
 */
package com.renmero.mobile.android.feature.basket.ui.viewmodel

import com.renmero.mobile.android.lib.basket.analytics.event.FailedPaymentsWarningDisplayedEvent
import com.renmero.mobile.android.service.analytics.AnalyticsReportHelper

private fun AnalyticsReportHelper<FailedPaymentsWarningDisplayedEvent>.refreshFailedPayments(event: FailedPaymentsWarningDisplayedEvent) {
    emitEvent(event)
}
