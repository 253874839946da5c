/*
 * Wraps the order items content in SaltTheme. Content passes activity and orderItems to
 * CheckoutSummaryOrderItemsContent and renders it inside the theme, so the padding and the list
 * draw under that theme.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.orderitems.OrderItemsUiModel

class CheckoutSummaryOrderItemsSaltThemeContent internal constructor(
    private val activity: CheckoutSummaryActivity,
    private val orderItems: OrderItemsUiModel,
) {

    @Composable
    fun Content() {
        SaltTheme {
            CheckoutSummaryOrderItemsContent(
                activity = activity,
                orderItems = orderItems,
            ).Content()
        }
    }
}
