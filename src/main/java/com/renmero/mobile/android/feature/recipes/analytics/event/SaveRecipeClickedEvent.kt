/*
 * Reports a click on the recipe save button, with one class covering both saving and unsaving:
 * isUnsaveClicked picks the names each reporter uses. The web payload is built by a PageEvent
 * wrapping this event. The Firebase event carries the recipe id and name.
 */
package com.renmero.mobile.android.feature.recipes.analytics.event

import androidx.core.os.bundleOf
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

data class SaveRecipeClickedEvent(
    val recipeId: String,
    val recipeName: String,
    val isUnsaveClicked: Boolean,
    val pageViewId: UUID,
) : Event(),
    WebReportable,
    FirebaseReportable {
    /**
     * When isUnsaveClicked is true, both the event type and its description switch to the unsave
     * wording. Only the recipe id is sent as an attribute, not the name.
     */
    override fun buildPayload(services: WebReporterServices) =
        PageEvent(
            this,
            pageViewId,
            if (isUnsaveClicked) "RECIPE_UNSAVE_BUTTON_CLICKED" else "RECIPE_SAVE_BUTTON_CLICKED",
            if (isUnsaveClicked) "User clicked on unsave recipe button" else "User clicked on save recipe button",
            listOf(
                PageEvent.PageAttribute("RECIPE_ID", recipeId),
            ),
        ).buildPayload(services)

    /**
     * An unsave click is reported as remove_saved_recipe instead of save_recipe, with the same id
     * and name bundle.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent =
        FirebaseAnalyticsEvent(
            payload = bundleOf("id" to recipeId, "name" to recipeName),
            eventName = if (isUnsaveClicked) "remove_saved_recipe" else "save_recipe",
        )
}
