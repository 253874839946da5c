/*
 * Carries a list reference and one of two basket actions. When sent to Firebase it becomes a
 * "shopping_list" event whose bundle holds list_id and action. The Action enum supplies the
 * snake-case string that goes into the bundle, so renaming an enum constant does not change the
 * reported value.
 */
package com.renmero.mobile.android.feature.shoppinglists.analytics.events

import androidx.core.os.bundleOf
import com.renmero.mobile.android.core.common.reference.ListReference
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl

/**
 * Reports a basket action taken from a shopping list to Firebase.
 */
data class ShoppingListEvent(
    val listId: ListReference,
    val action: Action,
) : Event(), FirebaseReportable {

    enum class Action(val analyticsName: String) {
        ProductAddedToBasket("product_added_to_basket"),
        AllProductsAddedToBasket("all_products_added_to_basket"),
    }

    /**
     * The services argument is unused; the payload depends only on the two properties.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        return FirebaseAnalyticsEvent(
            payload = bundleOf("list_id" to listId.value, "action" to action.analyticsName),
            eventName = "shopping_list",
        )
    }
}
