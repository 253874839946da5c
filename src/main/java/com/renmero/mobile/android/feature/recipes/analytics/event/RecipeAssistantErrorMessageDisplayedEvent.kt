/*
 * Reports to the web reporter alone that the recipe assistant showed an error message. It carries
 * only the page view id and does not describe the error.
 */
package com.renmero.mobile.android.feature.recipes.analytics.event

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

@StabilityInferred(parameters = 0)
data class RecipeAssistantErrorMessageDisplayedEvent(
    val pageViewId: UUID
) : Event(),
    WebReportable {

    /**
     * Builds the payload through a PageEvent with a fixed name, an empty attribute list and this
     * event as correlationEvent.
     */
    override fun buildPayload(services: WebReporterServices): String = PageEvent(
        correlationEvent = this,
        pageViewId = pageViewId,
        name = "RECIPE_ASSISTANT_ERROR_MESSAGE_DISPLAYED",
        description = "An error message was displayed to the user on the recipe assistant modal.",
        attributes = emptyList()
    ).buildPayload(services)
}
