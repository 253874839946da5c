/*
 * Analytics event for a subcategory image impression, reported to Firebase as view_promotion, with
 * the category fields renamed onto promotion and creative parameters.
 */
package com.renmero.mobile.android.lib.browse.analytics.event

import androidx.core.os.bundleOf
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl

/**
 * eventAction defaults to SUB_CATEGORY_IMAGE_IMPRESSION and type to category; only eventAction is
 * public, and the other fields are read only when the event is built.
 */
data class ViewSubCategoryEvent(
    val eventAction: EventAction = EventAction.SUB_CATEGORY_IMAGE_IMPRESSION,
    private val id: String,
    private val type: String = "category",
    private val categoryName: String,
    private val creativeName: String,
    private val creativeSlot: String
) : Event(), FirebaseReportable {

    /**
     * The bundle gets the action's value rather than the enum; id, type and categoryName go out as
     * promotion_id, promotion_type and promotion_name.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl) = FirebaseAnalyticsEvent(
        params = bundleOf(
            "eventAction" to eventAction.value,
            "promotion_id" to id,
            "promotion_type" to type,
            "promotion_name" to categoryName,
            "creative_name" to creativeName,
            "creative_slot" to creativeSlot
        ),
        name = "view_promotion"
    )
}
