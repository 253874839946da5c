/*
 * Turns a filter change into a Firebase event. The event name and the filter text are worked out
 * once, when the event is built, from the groups and the result count. buildEvent then wraps them,
 * with the location type, in a bundle.
 */
package com.renmero.mobile.android.service.analytics.events

import androidx.core.os.bundleOf
import com.renmero.mobile.android.core.common.domain.model.FilterGroup
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl

data class ApplyFilterEvent(
    val location: EventLocation,
    val filterGroups: List<FilterGroup>,
    val filteredProductsCount: Int,
) : Event(),
    FirebaseReportable {

    /**
     * Any count of zero or below gives "filter_no_results"; a count of 1 or more gives
     * "apply_filter".
     */
    private val eventName = if (filteredProductsCount > 0) {
        "apply_filter"
    } else {
        "filter_no_results"
    }
    /**
     * Null when no group has a selection. Otherwise it joins the selected labels of the groups
     * that have one with ";", in list order; for example, groups labelled "Brand" and "Price" with
     * selections give "Brand;Price".
     */
    private val filters: String? = if (filterGroups.none { it.hasSelectedFilter() })
        null
    else
        filterGroups
            .filter { it.hasSelectedFilter() }
            .joinToString(";") { filterGroup ->
                filterGroup.selectedLabel
            }

    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        return FirebaseAnalyticsEvent(
            eventBundle = bundleOf(
                "type" to location.type,
                "filters" to filters,
            ),
            eventName = eventName,
        )
    }
}
