/*
 * Click on a homepage recipe component, reported to Firebase and to web analytics and marked as
 * experiment-reportable. The Firebase event carries a mapped type name and the raw ids. The web
 * payload has the same shape as RecipeHomeComponentClickEvent, but with a required id and title.
 */
package com.renmero.mobile.android.lib.recipes.analytics.events

import android.os.Bundle

import com.renmero.mobile.android.lib.recipes.analytics.eventmapper.RecipeHomePageComponentTypeMapper
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeComponentsOnHomePage
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.reporters.experiment.ExperimentReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices

import java.util.UUID

internal data class RecipeHomePageComponentClickEvent(
    val pageViewId: UUID,
    val type: RecipeComponentsOnHomePage.HomePageEntity.Type,
    val index: String?,
    val componentId: String,
    val entityId: String?,
    val recipeCardTitle: String,
    val value: String?,
) : Event(), FirebaseReportable, WebReportable, ExperimentReportable {

    override fun buildEvent(services: FirebaseReporterServicesImpl) =
        FirebaseAnalyticsEvent(
            Bundle().apply {
                // The mapper switches on the ordinal, so only the first three declared Type
                // constants get a name. Any later constant sends an empty string, and reordering
                // the enum changes which name is sent.
                putString("type", RecipeHomePageComponentTypeMapper.mapTypeToEventName(type))
                putString("id", componentId)
                // index and entityId may be null, and putString then stores null under the key
                // rather than leaving the key out.
                putString("index", index)
                putString("target", entityId)
                putString("name", recipeCardTitle)
            },
            "select_recipe_homepage_card",
        )

    override fun buildPayload(services: WebReporterServices): String {
        // Unlike the Firebase event, TYPE here is the enum's toString and not the mapped name, so
        // the two reporters label the same click differently. VALUE is left out when null.
        val attributes = listOfNotNull(
            PageEvent.PageAttribute("RECIPE_CARD_ID", componentId),
            PageEvent.PageAttribute("RECIPE_CARD_TITLE", recipeCardTitle),
            PageEvent.PageAttribute("TYPE", type.toString()),
            value?.let { PageEvent.PageAttribute("VALUE", value) },
        )

        return PageEvent(
            pageViewId = pageViewId,
            type = PageEvent.Type("RECIPE_CARD_CLICKED", "The user clicked on a recipe card impression."),
            attributes = attributes,
        ).buildPayload(services)
    }
}
