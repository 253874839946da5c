package com.renmero.mobile.android.feature.recipes.analytics.event

import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

/**
 * Event sent when the user cancels the chat restart after clicking the restart button in the recipe assistant modal.
 */
internal data class RecipeAssistantRestartCancelledEvent(
    val pageViewId: UUID
) : Event(), WebReportable {
    /**
     * This event is web-only and has no attributes. It is linked to the restart click it follows
     * only through the shared page view ID.
     */
    override fun buildPayload(services: WebReporterServices) = PageEvent(
        this,
        pageViewId = pageViewId,
        name = "RECIPE_ASSISTANT_RESTART_CANCELLED",
        description = "User cancelled the chat restart after clicking the restart Button on the recipe assistant modal.",
        attributes = emptyList()
    ).buildPayload(services)
}
