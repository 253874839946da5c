/*
 * Shows the orders as a vertically scrolling column with one Order row per entry, reporting the
 * tapped order's id through onSelected. The column carries a tag so UI tests can find it.
 */
package com.renmero.mobile.android.feature.quickadd.ui.orders.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.feature.quickadd.ui.orders.OrderViewData

@Composable
fun OrdersList(
    orders: List<OrderViewData>,
    modifier: Modifier = Modifier,
    onSelected: (String) -> Unit,
) {
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .testTag("orders_list_test_tag"),
    ) {
        orders.forEachIndexed { index, orderData ->
            val topSpacing = if (index == 0) 0.dp else Spacing.spacing1()
            val bottomSpacing = if (index == orders.lastIndex) 0.dp else Spacing.spacing1()
            Order(
                modifier = Modifier.padding(top = topSpacing, bottom = bottomSpacing),
                text = orderData.text,
                onClick = { onSelected(orderData.id) },
                selected = orderData.isSelected,
            )
        }
    }
}
