/*
 * Reports that a recipe collection banner was shown, as a Firebase "view_recipe_collection_card"
 * event and as a web page-component payload with one RECIPE_COLLECTION_IMPRESSION component. The
 * Firebase Bundle mirrors the collection click event's keys. The web path builds a
 * PageComponentEvent linked to the page view and assigns this event's id to it before building, so
 * that assignment must stay ahead of the buildPayload call.
 */
package com.renmero.mobile.android.lib.advertisement.analytics.event

import androidx.core.os.bundleOf
import com.renmero.mobile.android.lib.advertisement.domain.model.CollectionBanner
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

data class RecipeCollectionAdBannerImpressionEvent(
    val banner: CollectionBanner,
    val list: String,
    val index: Int,
    val pageViewId: UUID
) : Event(), WebReportable, FirebaseReportable {

    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        // There is no optional data here, so every event carries all four keys: collection id,
        // title, list and the Int index.
        return FirebaseAnalyticsEvent(
            payload = bundleOf(
                "id" to banner.collectionId,
                "name" to banner.title,
                "list" to list,
                "index" to index
            ),
            event = "view_recipe_collection_card"
        )
    }

    override fun buildPayload(services: WebReporterServices): String {
        val id = eventId
        // The component always has exactly three fields, with the position sent as text, so index
        // 3 becomes SEQUENCE "3". The list name is not part of the web payload.
        val json = PageComponentEvent(
            components = listOf(
                PageComponentEvent.PageComponent(
                    type = PageComponentEvent.PageComponent.Type.RECIPE_COLLECTION_IMPRESSION,
                    fields = mutableListOf(
                        PageComponentEvent.PageComponent.Field(
                            PageComponentEvent.PageComponent.Field.Type.RECIPE_COLLECTION_ID,
                            banner.collectionId,
                        ),
                        PageComponentEvent.PageComponent.Field(
                            PageComponentEvent.PageComponent.Field.Type.RECIPE_COLLECTION_NAME,
                            banner.title,
                        ),
                        PageComponentEvent.PageComponent.Field(
                            PageComponentEvent.PageComponent.Field.Type.SEQUENCE,
                            index.toString()
                        )
                    )
                )
            ),
            pageViewEventId = pageViewId
        )
        // The component event is reported under this event's id.
        json.eventId = id
        return json.buildPayload(services)
    }
}
