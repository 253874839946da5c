/*
 * Defines an analytics event identified only by its name; buildEvent turns it into a
 * FirebaseAnalyticsEvent whose payload holds no parameters.
 */
package com.renmero.mobile.android.feature.address.analytics

import androidx.core.os.bundleOf
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl

/**
 * Analytics event that carries only its name and is reported with an empty parameter bundle.
 */
data class AddressAnalyticsEvent(
    val eventName: String,
) : Event(), FirebaseReportable {

    /**
     * The services argument is not used. Because this is a data class, two events with the same
     * name compare equal.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent =
        FirebaseAnalyticsEvent(
            eventName = eventName,
            payload = bundleOf(),
        )
}
