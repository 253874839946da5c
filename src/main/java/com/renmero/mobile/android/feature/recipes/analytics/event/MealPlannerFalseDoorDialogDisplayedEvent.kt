/*
 * Reports to the web reporter alone that the meal planner false door dialog was shown. It wraps a
 * single field-less component in a PageComponentEvent tied to the page view id, and copies this
 * event's id onto that wrapper before building the payload.
 */
package com.renmero.mobile.android.feature.recipes.analytics.event

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent.PageComponent
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

@StabilityInferred(parameters = 0)
data class MealPlannerFalseDoorDialogDisplayedEvent(
    val pageViewId: UUID
) : Event(),
    WebReportable {

    /**
     * Reads the id before building the wrapper so the id can be moved onto it afterwards.
     */
    override fun buildPayload(services: WebReporterServices): String {
        val id = getEventId()
        val event = PageComponentEvent(
            components = listOf(
                PageComponent(
                    type = PageComponent.Type.FALSE_DOOR_DIALOG_DISPLAYED,
                    fields = emptyList(),
                ),
            ),
            pageViewId = pageViewId,
        )
        // The component event reuses this event's id
        event.setEventId(id)
        // Must come after setEventId, or the payload would be built with whatever id the wrapper
        // already had.
        return event.buildPayload(services)
    }
}
