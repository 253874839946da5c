/*
 * Analytics event for selecting a subcategory, reported to Firebase as shop_in_shop_navigation,
 * with all eight constructor fields, including the private type, put into the payload bundle.
 */
package com.renmero.mobile.android.lib.browse.analytics.event

import androidx.core.os.bundleOf
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl

/**
 * Callers must pass id, name, index, target and linkType, while type, navigation and location have
 * defaults; the empty default location is still sent under its key.
 */
data class SelectSubCategoryEvent(
    val id: String,
    private val type: String = "category",
    val name: String,
    val index: Int,
    val target: String,
    val linkType: String,
    val navigation: String = "subcategory",
    val location: String = ""
) : Event(), FirebaseReportable {
    /**
     * linkType is sent under link_type, and index goes in as an Int while the other values are
     * strings; the services argument is not read.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl) = FirebaseAnalyticsEvent(
        payload = bundleOf(
            "id" to id,
            "name" to name,
            "navigation" to navigation,
            "index" to index,
            "type" to type,
            "target" to target,
            "link_type" to linkType,
            "location" to location
        ),
        eventName = "shop_in_shop_navigation"
    )
}
