/*
 * Preview of the priority badge with an out-of-stock message, using the same text for display and
 * accessibility and the default badge variant.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.runtime.Composable

internal val ProductCardPriorityBadgeAndBottleDepositPreview1: @Composable () -> Unit = {
    ProductCardPriorityBadgeAndBottleDeposit(
        text = "Out of stock",
        contentDescription = "Out of stock",
    )
}
