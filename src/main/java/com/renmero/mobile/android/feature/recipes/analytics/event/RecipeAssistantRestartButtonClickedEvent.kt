/*
 * Records a tap on the recipe assistant's restart button and where that button sits, for the web
 * reporter only, since no Firebase builder is implemented. The placement is sent as the `name` of
 * the ButtonPlacementType value, so changing that name changes the reported text.
 */
package com.renmero.mobile.android.feature.recipes.analytics.event

import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.events.PageEvent.PageAttribute
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

/**
 * Event sent when the user clicks on the restart button in the recipe assistant modal.
 */
internal data class RecipeAssistantRestartButtonClickedEvent(
    val pageViewId: UUID,
    val buttonPlacementType: ButtonPlacementType
) : Event(), WebReportable {
    /**
     * BUTTON_PLACEMENT is the only attribute; serialisation is left to PageEvent with the given
     * services.
     */
    override fun buildPayload(services: WebReporterServices) = PageEvent(
        this,
        pageViewId = pageViewId,
        name = "RECIPE_ASSISTANT_RESTART_BUTTON_CLICKED",
        description = "User clicked on the restart button on the recipe assistant modal.",
        attributes = arrayListOf(
            PageAttribute("BUTTON_PLACEMENT", buttonPlacementType.name)
        )
    ).buildPayload(services)
}
