/*
 * Draws DeliveryMethodTabs with a fixed pair of options, collection and delivery, and no selection
 * handling of its own.
 */
package com.renmero.mobile.android.feature.carriers.ui

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.feature.carriers.ui.components.model.DeliveryOptionViewState

object DeliveryMethodTabsLambda {

    @Composable
    operator fun invoke() {
        val deliveryOptions = listOf(
            DeliveryOptionViewState.Carrier(
                id = "CUSTOMER_COLLECTION",
                title = "Collection",
                subtitle = "",
                imageUrl = null,
            ),
            DeliveryOptionViewState.Carrier(
                id = "HOME_DELIVERY",
                title = "Delivery",
                subtitle = "",
                imageUrl = null,
            ),
        )

        // first() picks "CUSTOMER_COLLECTION". Because the handler is empty, tapping a tab leaves
        // this selection unchanged.
        DeliveryMethodTabs(
            methods = deliveryOptions,
            selectedId = deliveryOptions.first().id,
            onOptionSelected = {}
        )
    }
}
