/*
 * Renders an order's items as one full-width clickable box holding a headline title above a
 * top-aligned column of item lines.
 */
package com.renmero.mobile.android.core.ui.orderitems

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.ui.salt.box.SaltBox
import com.renmero.mobile.android.core.ui.utils.SaltTypography

/**
 * The order's items card: its title, then each item's quantity and title; a tap anywhere calls
 * onClick.
 */
@Composable
fun OrderItems(
    modifier: Modifier = Modifier,
    orderItemsUiModel: OrderItemsUiModel,
    onClick: () -> Unit,
) {
    SaltBox(modifier = modifier.fillMaxWidth(), onClick = onClick) {
        Column(verticalArrangement = Arrangement.Top) {
            Text(text = orderItemsUiModel.title, style = SaltTypography.headline)
            // Each item becomes one line of quantity, x, a space and the title, such as 2x Milk.
            // An empty list leaves only the title.
            orderItemsUiModel.items.forEach { item ->
                Text(text = "${item.itemQuantity}x ${item.itemTitle}", style = SaltTypography.bodyMedium)
            }
        }
    }
}
