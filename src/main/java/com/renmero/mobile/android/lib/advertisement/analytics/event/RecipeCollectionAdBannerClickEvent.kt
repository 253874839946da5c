/*
 * Reports a tap on a recipe collection banner as a Firebase "select_recipe_collection_card" event
 * and as a web "RECIPE_COLLECTION_CLICKED" page event under the given page view. Unlike the recipe
 * card events, the Bundle holds only the id, title, list name and position, with no time or
 * servings.
 */
package com.renmero.mobile.android.lib.advertisement.analytics.event

import androidx.core.os.bundleOf
import com.renmero.mobile.android.lib.advertisement.domain.model.CollectionBanner
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.salesforce.SalesforceReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

data class RecipeCollectionAdBannerClickEvent(
    val banner: CollectionBanner,
    val list: String,
    val index: Int,
    val pageViewId: UUID
) : Event(), WebReportable, FirebaseReportable, SalesforceReportable {

    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        return FirebaseAnalyticsEvent(
            payload = bundleOf(
                "id" to banner.collectionId,
                "name" to banner.title,
                "list" to list,
                "index" to index,
            ),
            event = "select_recipe_collection_card"
        )
    }

    override fun buildPayload(services: WebReporterServices): String {
        // The event itself is passed to PageEvent along with the page view id. The only attribute
        // sent is the collection id.
        return PageEvent(
            this,
            pageViewId,
            "RECIPE_COLLECTION_CLICKED",
            "User Clicked Collection Impression from the Displayed Collections",
            mutableListOf(
                PageEvent.PageAttribute("RECIPE_COLLECTION_ID", banner.collectionId)
            )
        ).buildPayload(services)
    }
}
