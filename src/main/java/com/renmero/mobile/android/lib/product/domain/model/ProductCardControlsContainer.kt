/*
 * Groups the optional size, position and style settings for a product card's controls container.
 */
package com.renmero.mobile.android.lib.product.domain.model

public data class ProductCardControlsContainer(
    val size: ProductUIConfigsSize?,
    val position: ControlsContainerPosition?,
    val style: ControlsContainerStyle?,
)
