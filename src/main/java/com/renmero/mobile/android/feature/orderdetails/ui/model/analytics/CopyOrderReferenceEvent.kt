/*
 * Reports a tap on the copy order reference action as a generic analytics event identified by a
 * fixed category and action pair.
 */
package com.renmero.mobile.android.feature.orderdetails.ui.model.analytics

import androidx.core.os.bundleOf
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import java.util.UUID

/**
 * As a data class, two events with the same pageViewId compare equal.
 */
internal data class CopyOrderReferenceEvent(
    val pageViewId: UUID,
) : Event(), FirebaseReportable {

    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        return FirebaseAnalyticsEvent(
            eventName = "universal_analytics_event",
            payload = bundleOf(
                "eventCategory" to "OrderDetailsClick",
                "eventAction" to "copyOrderReference",
            ),
        )
    }
}
