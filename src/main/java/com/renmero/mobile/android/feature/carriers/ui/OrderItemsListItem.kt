/*
 * Draws the order items summary as a lazy list item that fills the available size, with padding on
 * start, top and end but none at the bottom. Any click is forwarded to onItemClick.
 */
package com.renmero.mobile.android.feature.carriers.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.orderitems.OrderItems
import com.renmero.mobile.android.core.ui.orderitems.OrderItemsUiModel

class OrderItemsListItem(
    private val orderItemsUiModel: OrderItemsUiModel,
    private val onItemClick: () -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The model is fixed at construction, so showing a changed model needs a new instance.
        OrderItems(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = Spacing.spacing6, top = Spacing.spacing6, end = Spacing.spacing6),
            orderItemsUiModel = orderItemsUiModel,
            onClick = onItemClick
        )
    }
}
