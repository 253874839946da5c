/*
 * Reports a tap on the recipe share button using fixed event names. The web payload is delegated
 * to a PageEvent built around this event and its page view id, carrying only the recipe id. The
 * Firebase event share_recipe carries both the id and the name.
 */
package com.renmero.mobile.android.feature.recipes.analytics.event

import androidx.core.os.bundleOf
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

/**
 * Holds no state beyond its constructor values, so equal arguments give equal events under data
 * class equality.
 */
data class ShareRecipeClickedEvent(
    val recipeId: String,
    val recipeName: String,
    val pageViewId: UUID,
) : Event(),
    WebReportable,
    FirebaseReportable {
    override fun buildPayload(services: WebReporterServices) =
        PageEvent(
            this,
            pageViewId,
            "RECIPE_SHARE_BUTTON_CLICKED",
            "User clicked on Recipe share button",
            listOf(
                PageEvent.PageAttribute("RECIPE_ID", recipeId),
            ),
        ).buildPayload(services)

    /**
     * The recipe name is sent only here; the web payload above leaves it out.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent =
        FirebaseAnalyticsEvent(
            payload = bundleOf(Pair("id", recipeId), Pair("name", recipeName)),
            eventName = "share_recipe",
        )
}
