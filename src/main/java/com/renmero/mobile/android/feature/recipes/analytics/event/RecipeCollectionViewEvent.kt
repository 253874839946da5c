/*
 * Builds both reports for a view of one recipe collection: a Firebase event named
 * view_recipe_collection with a Bundle, and a web JSON payload of page attributes. The web side
 * builds a PageAttributesEventDto itself and passes it to services.toJson, with no wrapper event.
 */
package com.renmero.mobile.android.feature.recipes.analytics.event

import android.os.Bundle
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.dto.EventDataDto
import com.renmero.mobile.android.service.analytics.events.dto.PageAttributeDto
import com.renmero.mobile.android.service.analytics.events.dto.PageAttributesEventDto
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

data class RecipeCollectionViewEvent(
    val collectionId: String,
    val collectionName: String,
    val recipeCount: String,
    val pageViewId: UUID,
) : Event(), FirebaseReportable, WebReportable {

    override fun buildEvent(services: FirebaseReporterServicesImpl) = FirebaseAnalyticsEvent(
        Bundle().apply {
            putString("id", collectionId)
            putString("name", collectionName)
            putString("recipe_count", recipeCount)
        },
        "view_recipe_collection",
    )

    /**
     * The payload carries this event's id as text, the page view id, two attributes each holding a
     * one-element list (collection id first, then name), and the common event data taken from
     * services.
     */
    override fun buildPayload(services: WebReporterServices) = services.toJson(
        PageAttributesEventDto(
            EventDataDto(
                eventId = getEventIdText(),
                pageViewId = pageViewId,
                attributes = listOf(
                    PageAttributeDto(
                        pageAttributeType = "RECIPE_COLLECTION_ID",
                        pageAttributeValues = listOf(collectionId),
                    ),
                    PageAttributeDto(
                        pageAttributeType = "RECIPE_COLLECTION_NAME",
                        pageAttributeValues = listOf(collectionName),
                    ),
                ),
                commonEventData = services.commonEventData,
            ),
        ),
    )
}
