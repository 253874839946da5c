/*
 * Reports to the web reporter alone that the meal planner interested button was clicked. It
 * carries only the page view id and builds its payload through a PageEvent with a fixed name and
 * no attributes.
 */
package com.renmero.mobile.android.feature.recipes.analytics.event

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

@StabilityInferred(parameters = 0)
data class MealPlannerInterestedButtonClickEvent(
    val pageViewId: UUID
) : Event(),
    WebReportable {

    /**
     * Passes this event as correlationEvent. The empty attribute list means the payload holds only
     * the name, description and page view id.
     */
    override fun buildPayload(services: WebReporterServices): String = PageEvent(
        correlationEvent = this,
        pageViewId = pageViewId,
        name = "MEAL_PLANNER_INTERESTED_BUTTON_CLICKED",
        description = "User clicked on interested button for meal planner",
        attributes = emptyList()
    ).buildPayload(services)
}
