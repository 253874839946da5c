/*
 * Reports that the recipe assistant button was clicked, to both Firebase and the web reporter.
 * Firebase gets a named event with no parameters. The web side builds a PageEvent tied to the page
 * view id.
 */
package com.renmero.mobile.android.feature.recipes.analytics.event

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

@StabilityInferred(parameters = 0)
data class RecipeAssistantButtonClickedEvent(
    val pageViewId: UUID
) : Event(),
    WebReportable,
    FirebaseReportable {

    /**
     * A new, empty Bundle is sent, so the event name alone identifies the click, and the page view
     * id is not sent to Firebase.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl) = FirebaseAnalyticsEvent(
        payload = Bundle(),
        eventName = "open_recipe_assistant"
    )

    /**
     * Has a fixed name and no attributes, and passes this event as correlationEvent in the same
     * way as the other page events here.
     */
    override fun buildPayload(services: WebReporterServices): String = PageEvent(
        correlationEvent = this,
        pageViewId = pageViewId,
        name = "RECIPE_ASSISTANT_BUTTON_CLICKED",
        description = "User opened the recipe assistant modal by clicking the button.",
        attributes = emptyList()
    ).buildPayload(services)
}
