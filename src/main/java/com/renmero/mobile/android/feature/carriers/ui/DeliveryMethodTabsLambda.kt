package com.renmero.mobile.android.feature.carriers.ui

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.feature.carriers.ui.components.model.DeliveryOptionViewState

object DeliveryMethodTabsLambda {

    @Composable
    operator fun invoke() {
        // This is a fixed two-entry list, so calling first() below cannot throw on an empty list.
        val deliveryOptions = listOf(
            DeliveryOptionViewState.Carrier(
                carrierId = "CUSTOMER_COLLECTION",
                title = "Collection",
                "",
                trackingIcon = null,
            ),
            DeliveryOptionViewState.Carrier(
                carrierId = "HOME_DELIVERY",
                title = "Delivery",
                "",
                trackingIcon = null,
            ),
        )

        DeliveryMethodTabs(
            tabGroups = deliveryOptions,
            selectedTabId = deliveryOptions.first().carrierId,
            onTabSelection = {}
        )
    }
}
