/*
 * Reports the display of a category page, identified by its breadcrumb trail, in one of two
 * Firebase shapes chosen by useGa4Format. The GA4 shape spreads the trail over numbered
 * parameters, and the older universal_analytics_event shape flattens it into one slash-separated
 * path.
 */
package com.renmero.mobile.android.service.analytics.events

import androidx.core.os.bundleOf
import com.renmero.mobile.android.core.common.domain.model.browse.Breadcrumb
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.salesforce.SalesforceReportable

data class ShowCategoryEvent(private val breadcrumbs: List<Breadcrumb>, private val useGa4Format: Boolean) :
    Event(),
    FirebaseReportable,
    SalesforceReportable {
    /**
     * Computed once on first use and read only by the legacy branch. The list is reversed before
     * joining, so [Milk, Dairy, Food] becomes Food/Dairy/Milk.
     */
    private val categoryName by lazy {
        breadcrumbs.map() { breadcrumb -> breadcrumb.name }.reversed().joinToString("/")
    }

    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent =
        if (useGa4Format) {
            // This branch needs a non-empty list, because first() throws on an empty one.
            // Positions 0 to 4 fill category1 to category5 in list order, and missing positions
            // give null values. Anything from index 5 on is joined into category_more, so seven
            // breadcrumbs A to G give F/G.
            val events = bundleOf(
                "id" to breadcrumbs.first().retailerCategoryId,
                "name" to breadcrumbs.first().name,
                "category1" to breadcrumbs.takeIf { breadcrumbs.isNotEmpty() }?.get(0)?.name,
                "category2" to breadcrumbs.takeIf { breadcrumbs.size >= 2 }?.get(1)?.name,
                "category3" to breadcrumbs.takeIf { breadcrumbs.size >= 3 }?.get(2)?.name,
                "category4" to breadcrumbs.takeIf { breadcrumbs.size >= 4 }?.get(3)?.name,
                "category5" to breadcrumbs.takeIf { breadcrumbs.size >= 5 }?.get(4)?.name,
                "category_more" to breadcrumbs.takeIf { breadcrumbs.size > 5 }?.slice(5..breadcrumbs.lastIndex)
                    ?.joinToString("/") { it.name },
            )
            FirebaseAnalyticsEvent(events, FIREBASE_EVENT_NAME_4)
        } else {
            val events = bundleOf(
                "eventCategory" to "Catalogue",
                "eventAction" to "ShowCategory",
                "categoryName" to categoryName,
            )
            // eventLabel is left out of the bundle when there are no breadcrumbs. The legacy
            // branch therefore accepts an empty list.
            breadcrumbs.firstOrNull()?.retailerCategoryId?.let {
                events.putString("eventLabel", it)
            }
            FirebaseAnalyticsEvent(events, FIREBASE_EVENT_NAME)
        }

    companion object {
        private const val FIREBASE_EVENT_NAME = "universal_analytics_event"
        private const val FIREBASE_EVENT_NAME_4 = "view_category"
    }
}
