/*
 * Reports to the web reporter alone that the user closed the recipe assistant flowout view. Its
 * only data is the page view id.
 */
package com.renmero.mobile.android.feature.recipes.analytics.event

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

@StabilityInferred(parameters = 0)
data class RecipeAssistantFlowOutClosedEvent(
    val pageViewId: UUID
) : Event(),
    WebReportable {

    /**
     * Builds the payload through a PageEvent with this event as correlationEvent, a fixed name and
     * no attributes.
     */
    override fun buildPayload(services: WebReporterServices): String = PageEvent(
        correlationEvent = this,
        pageViewId = pageViewId,
        name = "RECIPE_ASSISTANT_FLOWOUT_CLOSED",
        description = "User closed the flowout view.",
        attributes = emptyList()
    ).buildPayload(services)
}
