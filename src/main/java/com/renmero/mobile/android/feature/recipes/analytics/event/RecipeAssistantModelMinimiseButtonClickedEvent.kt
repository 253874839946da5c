/*
 * Records a tap on the button that minimises the recipe assistant, for the web and Firebase
 * reporters. The event holds only the page view ID, which ties it to the page on the web side and
 * is not sent to Firebase at all. Neither builder keeps state, so they can be called in any order.
 */
package com.renmero.mobile.android.feature.recipes.analytics.event

import android.os.Bundle
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

/**
 * Event sent when the user clicks on the minimise recipe assistant button.
 */
internal data class RecipeAssistantModelMinimiseButtonClickedEvent(
    val pageViewId: UUID
) : Event(), WebReportable, FirebaseReportable {
    /**
     * With no attributes, the web data is just the name, description and page view ID.
     */
    override fun buildPayload(services: WebReporterServices) = PageEvent(
        this,
        pageViewId = pageViewId,
        name = "RECIPE_ASSISTANT_MODAL_MINIMIZE_BUTTON_CLICKED",
        description = "User clicked on the button to minimize the recipe assistant.",
        attributes = emptyList()
    ).buildPayload(services)

    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        // A fresh empty Bundle means Firebase gets the event name with no parameters.
        return FirebaseAnalyticsEvent(Bundle(), "minimize_recipe_assistant")
    }
}
