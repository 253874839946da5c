/*
 * Turns a tap on a recipe ad banner into two analytics records: a Firebase "select_recipe_card"
 * event with recipe details in a Bundle, and a web "RECIPE_CLICKED" page event tied to the page
 * view. Each reporter calls its own builder, so the two payloads are built independently from the
 * same immutable fields.
 */
package com.renmero.mobile.android.lib.advertisement.analytics.event

import androidx.core.os.bundleOf
import com.renmero.mobile.android.lib.advertisement.domain.model.RecipeBanner
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

data class RecipeAdBannerClickEvent(
    val pageViewId: UUID,
    val banner: RecipeBanner,
    val list: String,
    val index: Int
) : Event(), WebReportable, FirebaseReportable {

    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        return FirebaseAnalyticsEvent(
            payload = bundleOf(
                "id" to banner.recipeId,
                "name" to banner.title,
                "total_time" to banner.totalTimeMinutes.toString(),
                "index" to index,
                "list" to list,
            ).apply {
                // Servings is optional, so the key is added only when the banner has it; for
                // example, servings.number 4 adds "servings" = "4", while null servings leaves the
                // key out of the Bundle entirely.
                banner.servings?.let { servings ->
                    putString("servings", servings.number.toString())
                }
            },
            event = "select_recipe_card"
        )
    }

    override fun buildPayload(services: WebReporterServices): String = PageEvent(
        this,
        pageViewId,
        "RECIPE_CLICKED",
        "User clicked on a recipe card",
        mutableListOf(
            PageEvent.PageAttribute("RECIPE_ID", banner.recipeId)
        )
    ).buildPayload(services)
}
