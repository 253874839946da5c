package com.renmero.mobile.android.service.analytics

/**
 * Its only dependency is the analytics manager, passed in through the constructor.
 */
class RegistrationEventReporter(
    private val analyticsManager: AnalyticsManager
)
