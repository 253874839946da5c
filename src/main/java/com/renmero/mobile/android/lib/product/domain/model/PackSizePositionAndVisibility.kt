/*
 * Pairs a pack size and unit cost position with a flag for displaying prices.
 */
package com.renmero.mobile.android.lib.product.domain.model

public data class PackSizePositionAndVisibility(
    val position: PackSizeAndUnitCostPosition,
    val shouldDisplayPrices: Boolean,
)
