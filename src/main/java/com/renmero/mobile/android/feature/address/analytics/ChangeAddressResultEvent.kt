/*
 * Reports the outcome of a delivery address change to Firebase Analytics under the event name
 * change_address_result. buildEvent copies each property into a Bundle under a snake_case key.
 * Nullable properties are kept as null entries rather than dropped.
 */
package com.renmero.mobile.android.feature.address.analytics

import androidx.core.os.bundleOf
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl

/**
 * The result of a request that changed a delivery address.
 */
data class ChangeAddressResultEvent(
    val page: String,
    val feature: String,
    val from: String,
    val method: String?,
    val address: String,
    val latestStatus: String?,
    val result: String,
    val addressScope: String?,
    val deliveryAddressId: String?,
) : Event(), FirebaseReportable {

    /**
     * The services argument is not used, so the payload depends only on this event's properties.
     * Renaming a bundle key changes the parameter name that is reported.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent =
        FirebaseAnalyticsEvent(
            eventName = EVENT_NAME,
            payload = bundleOf(
                "page" to page,
                "feature" to feature,
                "from" to from,
                "method" to method,
                "address" to address,
                "latest_status" to latestStatus,
                "result" to result,
                "address_scope" to addressScope,
                "delivery_address_id" to deliveryAddressId,
            ),
        )

    private companion object {
        private const val EVENT_NAME = "change_address_result"
    }
}
