/*
 * Reports to Firebase only that a promotion's details were viewed. It sends the promotion's
 * retailer id, name and type as plain strings under view_promotion_details.
 */
package com.renmero.mobile.android.service.analytics.events

import androidx.core.os.bundleOf
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl

data class ViewPromotionDetailsEvent(
    private val retailerPromotionId: String,
    private val name: String,
    private val promotionType: String,
) : Event(),
    FirebaseReportable {
    /**
     * The keys are id, name and type, and the three constructor strings pass through unchanged.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        val events = bundleOf("id" to retailerPromotionId, "name" to name, "type" to promotionType)
        return FirebaseAnalyticsEvent(events, FIREBASE_EVENT_NAME)
    }

    private companion object {
        private const val FIREBASE_EVENT_NAME = "view_promotion_details"
    }
}
