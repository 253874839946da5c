/*
 * Reports a click on the shop-for-ingredients button. The web payload goes through a PageEvent
 * built from this event, its page view id and a single recipe id attribute. The Firebase event
 * recipe_shop_for_ingredients_click carries the recipe id and name under the keys id and name.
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

data class ShopForIngredientsClickedEvent(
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
            "SHOP_FOR_INGREDIENTS_CLICKED",
            "User Clicked Button to Shop for Ingredients",
            listOf(
                PageEvent.PageAttribute("RECIPE_ID", recipeId),
            ),
        ).buildPayload(services)

    /**
     * Uses the same id and name bundle keys as the share and save events, so in Firebase only the
     * event name tells these clicks apart.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent =
        FirebaseAnalyticsEvent(
            payload = bundleOf(Pair("id", recipeId), Pair("name", recipeName)),
            eventName = "recipe_shop_for_ingredients_click",
        )
}
