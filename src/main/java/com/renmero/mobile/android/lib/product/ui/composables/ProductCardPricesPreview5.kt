/*
 * Preview that renders ComposableProductCard for the regulars sample built from the arguments 3
 * and false, placed at position 1.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.runtime.Composable

internal val ProductCardPricesPreview5: @Composable () -> Unit = {
    ComposableProductCard(
        product = sampleRegularsProductUIModel(3, false),
        position = 1,
    )
}
