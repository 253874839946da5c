/*
 * Pairs a pack size and unit cost position with an optional font size.
 */
package com.renmero.mobile.android.lib.product.domain.model

public data class PackSizeUIConfigs(
    val position: PackSizeAndUnitCostPosition,
    val fontSize: ProductUIConfigsSize?,
)
