/*
 * Web analytics event for a click on a recipe card. buildPayload turns the optional card fields
 * into page attributes and wraps them in a RECIPE_CARD_CLICKED PageEvent tied to the page view.
 */
package com.renmero.mobile.android.lib.recipes.analytics.events

import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices

import java.util.UUID

internal data class RecipeHomeComponentClickEvent(
    val recipeCardId: String? = null,
    val recipeCardTitle: String? = null,
    val type: String? = null,
    val value: String? = null,
    val pageViewId: UUID,
) : Event(), WebReportable {

    override fun buildPayload(services: WebReporterServices): String {
        // A missing id, title or type is sent as an empty string, so those three attributes are
        // always present. VALUE is left out entirely when value is null.
        val attributes = listOfNotNull(
            PageEvent.PageAttribute("RECIPE_CARD_ID", recipeCardId.orEmpty()),
            PageEvent.PageAttribute("RECIPE_CARD_TITLE", recipeCardTitle.orEmpty()),
            PageEvent.PageAttribute("TYPE", type.orEmpty()),
            value?.let { PageEvent.PageAttribute("VALUE", value) },
        )
        return PageEvent(
            pageViewId = pageViewId,
            type = PageEvent.Type("RECIPE_CARD_CLICKED", "The user clicked on a recipe card impression."),
            attributes = attributes,
        ).buildPayload(services)
    }
}
