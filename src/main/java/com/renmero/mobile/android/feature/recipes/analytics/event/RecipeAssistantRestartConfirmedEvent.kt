/*
 * Records that the user confirmed restarting the recipe assistant chat, reported to the web only.
 * It holds just the page view ID and builds a page event with no attributes.
 */
package com.renmero.mobile.android.feature.recipes.analytics.event

import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

/**
 * Event sent when the user restarts chat with the recipe assistant.
 */
internal data class RecipeAssistantRestartConfirmedEvent(
    val pageViewId: UUID
) : Event(), WebReportable {
    /**
     * Each call builds a new PageEvent and returns whatever its buildPayload produces.
     */
    override fun buildPayload(services: WebReporterServices) = PageEvent(
        this,
        pageViewId = pageViewId,
        name = "RECIPE_ASSISTANT_RESTART_CONFIRMED",
        description = "User clicked the restart Button on the recipe assistant and restarted the chat.",
        attributes = emptyList()
    ).buildPayload(services)
}
