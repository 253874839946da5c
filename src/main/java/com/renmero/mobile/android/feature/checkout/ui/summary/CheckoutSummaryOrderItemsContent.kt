/*
 * Shows the order items list with padding taken from dimension resources and sends taps to the
 * view model. Each tap builds a CheckoutSummaryOrderItemsExpandAction and calls it with true,
 * which ends in onExpandOrderItemsClicked(true).
 */
package com.renmero.mobile.android.feature.checkout.ui.summary

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.renmero.mobile.android.core.ui.orderitems.OrderItems
import com.renmero.mobile.android.core.ui.orderitems.OrderItemsUiModel

class CheckoutSummaryOrderItemsContent internal constructor(

    private val activity: CheckoutSummaryActivity,
    private val orderItems: OrderItemsUiModel,
) {

    @Composable
    fun Content() {
        // The tap always passes true, so this list never asks the view model to collapse. The
        // start and end padding both use margin_size_m.
        OrderItems(
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.margin_size_m),
                end = dimensionResource(R.dimen.margin_size_m),
                // top and bottom use dimension resource ids
                top = dimensionResource(2131166355),
                bottom = dimensionResource(2131166353),
            ),
            orderItemsUiModel = orderItems,
            onClick = { CheckoutSummaryOrderItemsExpandAction(activity.viewModel)(true) },
        )
    }
}
