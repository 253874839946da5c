package com.renmero.mobile.android.service.analytics

import com.renmero.mobile.android.service.analytics.events.RegistrationEvent

/**
 * Its only dependency is the analytics manager, passed in through the constructor.
 */
class RegistrationEventReporter(
    private val analyticsManager: AnalyticsManager
) {
    /**
     * Reports a registration that came back through the login link; an unknown retailer customer id reports nothing.
     */
    fun reportRegistrationEvent(retailerCustomerId: String?, ordersCountForLast90Days: Int?, hasActiveSubscription: Boolean) {
        retailerCustomerId?.let { analyticsManager.sendEvent(RegistrationEvent(it)) }
    }
}
