/*
 * Web analytics impression for a recipe card in a carousel, serialised as an unstructured
 * RecipeViewCarouselImpressionEvent rather than as a PageEvent.
 */
package com.renmero.mobile.android.lib.recipes.analytics.events

import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices

import java.util.UUID

internal data class RecipeHomeComponentImpression(
    val pageViewId: UUID,
    val cardId: String? = null,
    val cardTitle: String? = null,
    val sequence: Int = 0,
) : Event(), WebReportable {

    override fun buildPayload(services: WebReporterServices): String {
        val commonEventData = services.commonEventData
        // A null card title or id becomes an empty string. The payload combines eventIdText, the
        // page view id, the card's sequence position and the reporter's shared common event data.
        return UNStructured2EventDto(
            "RecipeViewCarouselImpressionEvent",
            UNStructuredEventDataDto(
                PageImpressionMetricsDto(eventIdText, pageViewId.toString(), cardTitle.orEmpty(), cardId.orEmpty(), sequence),
                commonEventData,
            ),
        ).toJson(services)
    }
}
