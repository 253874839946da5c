/*
 * Preview content that draws the block with the sample carriers, nothing selected, the show-more
 * button visible and no-op callbacks.
 */
package com.renmero.mobile.android.feature.carriers.ui.components

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
public val ComposableSingletonsCarriersSelectionBlockLambda: @Composable () -> Unit = {
    CarriersSelectionBlock(
        carriersList = PreviewCarriers,
        onCarrierSelected = {},
        onShowMoreClick = {},
        showMoreVisible = true,
    )
}
