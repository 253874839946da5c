/*
 * Records that a recipe ad banner was shown: a Firebase "view_recipe_card" event with the same
 * Bundle keys as the click event, and a web page-component payload describing one
 * RECIPE_IMPRESSION component. The web path wraps the banner fields in a PageComponentEvent linked
 * to the page view. It then assigns this event's id to that wrapper before building the string, so
 * the assignment has to stay ahead of the buildPayload call.
 */
package com.renmero.mobile.android.lib.advertisement.analytics.event

import androidx.core.os.bundleOf
import com.renmero.mobile.android.lib.advertisement.domain.model.RecipeBanner
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.UUID

data class RecipeAdBannerImpressionEvent(
    val pageViewId: UUID,
    val banner: RecipeBanner,
    val list: String,
    val index: Int
) : Event(), WebReportable, FirebaseReportable {

    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        // Minutes are sent as text while index stays an Int, so a 45-minute recipe at position 2
        // gives "total_time" = "45" and "index" = 2.
        return FirebaseAnalyticsEvent(
            payload = bundleOf(
                "id" to banner.recipeId,
                "name" to banner.title,
                "total_time" to banner.totalTimeMinutes.toString(),
                "index" to index,
                "list" to list
            ).apply {
                banner.servings?.let { servings ->
                    putString("servings", servings.number.toString())
                }
            },
            event = "view_recipe_card"
        )
    }

    override fun buildPayload(services: WebReporterServices): String {
        val id = eventId
        // Only one component is built, and the list name goes only to Firebase, not to the web
        // payload. SEQUENCE carries the index as text, so position 2 becomes "2".
        val json = PageComponentEvent(
            components = listOf(
                PageComponentEvent.PageComponent(
                    type = PageComponentEvent.PageComponent.Type.RECIPE_IMPRESSION,
                    fields = mutableListOf(
                        PageComponentEvent.PageComponent.Field(PageComponentEvent.PageComponent.Field.Type.RECIPE_ID, banner.recipeId),
                        PageComponentEvent.PageComponent.Field(PageComponentEvent.PageComponent.Field.Type.RECIPE_NAME, banner.title),
                        PageComponentEvent.PageComponent.Field(PageComponentEvent.PageComponent.Field.Type.RECIPE_TOTAL_TIME, banner.totalTimeMinutes.toString()),
                        PageComponentEvent.PageComponent.Field(PageComponentEvent.PageComponent.Field.Type.SEQUENCE, index.toString()),
                    ).apply {
                        // RECIPE_SERVES is appended after SEQUENCE only when servings exists, so
                        // the field list has four entries without servings and five with it.
                        banner.servings?.let { servings ->
                            this += PageComponentEvent.PageComponent.Field(PageComponentEvent.PageComponent.Field.Type.RECIPE_SERVES, servings.number.toString())
                        }
                    },
                ),
            ),
            pageViewEventId = pageViewId,
        )
        // The component event is reported under this event's id.
        json.eventId = id
        return json.buildPayload(services)
    }
}
