/*
 * Stacks six QuantityBadge composables in one column, each with a fixed quantity and variant. The
 * quantities run from a negative number through zero and one up to 10_000, shown under the
 * Secondary, Action and Promotion variants, so they can be viewed side by side.
 */
package com.renmero.mobile.android.core.ui.salt.badge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun quantitySample() {
    // spacedBy puts 8dp only between children, so six badges give five gaps (40dp in total), all
    // inside the 8dp padding.
    Column(
        modifier = Modifier.padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        QuantityBadge(
            quantity = 0,
            variant = QuantityBadgeVariant.Secondary,
        )
        QuantityBadge(
            quantity = 1,
            variant = QuantityBadgeVariant.Secondary,
        )
        QuantityBadge(
            quantity = -21,
            variant = QuantityBadgeVariant.Action,
        )
        QuantityBadge(
            quantity = 999,
            variant = QuantityBadgeVariant.Promotion,
        )
        QuantityBadge(
            quantity = 9999,
            variant = QuantityBadgeVariant.Secondary,
        )
        QuantityBadge(
            quantity = 10_000,
            variant = QuantityBadgeVariant.Secondary,
        )
    }
}
