/*
 * Declares a contract for building a non-null Firebase event from the concrete reporter services
 * class, not its interface.
 */
package com.renmero.mobile.android.service.analytics.reporters.firebase

public interface FirebaseReportable {

    public fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent

    public companion object {
    }
}
