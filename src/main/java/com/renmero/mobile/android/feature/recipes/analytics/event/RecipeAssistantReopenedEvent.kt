/*
 * Records the user bringing the minimised recipe assistant back, reported to both web and
 * Firebase. Only the page view ID is held, and it reaches the web payload alone; the Firebase
 * event has no parameters.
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
 * Event sent when the user reopens minimized recipe assistant.
 */
internal data class RecipeAssistantReopenedEvent(
    val pageViewId: UUID,
) : Event(), WebReportable, FirebaseReportable {
    /**
     * An empty attribute list leaves the page view ID, name and description as the only web data.
     */
    override fun buildPayload(services: WebReporterServices) = PageEvent(
        this,
        pageViewId = pageViewId,
        name = "RECIPE_ASSISTANT_REOPENED",
        description = "The user reopened the chat after minimizing it.",
        attributes = emptyList(),
    ).buildPayload(services)

    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        // A new empty Bundle is built on each call, so no parameters carry over between events.
        return FirebaseAnalyticsEvent(Bundle(), "reopen_recipe_assistant")
    }
}
