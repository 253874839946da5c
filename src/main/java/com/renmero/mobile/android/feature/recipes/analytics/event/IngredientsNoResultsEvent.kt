/*
 * Records that a recipe's ingredient search found no products. The event can report to both
 * Firebase and the web reporter, and each reporter asks for its own form: a Firebase bundle or a
 * web page payload string. The two forms carry different fields, so a field added to one is not
 * sent by the other.
 */
package com.renmero.mobile.android.feature.recipes.analytics.event

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.events.PageEvent.PageAttribute
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

@StabilityInferred(parameters = 0)
data class IngredientsNoResultsEvent(
    val pageViewId: UUID,
    val recipeId: String,
    val recipeName: String,
    val searchTerm: String,
    val ingredientName: String,
) : Event(),
    FirebaseReportable,
    WebReportable {

    /**
     * Carries all four text fields but not the page view id, which only the web payload uses.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        // bundleOf from AndroidX core stores each pair as a String entry under these snake_case
        // keys.
        val params = bundleOf(
            "id" to recipeId,
            "name" to recipeName,
            "search_term" to searchTerm,
            "ingredient_name" to ingredientName,
        )

        // The event name is fixed, so every instance reports under the same Firebase name.
        return FirebaseAnalyticsEvent(
            payload = params,
            eventName = "recipe_ingredients_no_result"
        )
    }

    /**
     * Builds the payload through a PageEvent rather than by itself, so the page event's format is
     * shared with the other events here.
     */
    override fun buildPayload(services: WebReporterServices): String {
        // Only the recipe id and search term become page attributes. The recipe name and
        // ingredient name are left out of the web payload.
        val pageAttributes = listOf(
            PageAttribute(
                type = "RECIPE_ID",
                value = recipeId
            ),
            PageAttribute(
                type = "SEARCH_TERM",
                value = searchTerm
            ),
        )

        // Passes this event as correlationEvent, so the PageEvent gets the original event object
        // along with the page view id.
        return PageEvent(
            correlationEvent = this,
            pageViewId = pageViewId,
            name = "RECIPES_INGREDIENTS_NO_RESULTS",
            description = "The ingredient list for a recipe did not include any products for the user to choose from",
            attributes = pageAttributes
        ).buildPayload(services)
    }
}
