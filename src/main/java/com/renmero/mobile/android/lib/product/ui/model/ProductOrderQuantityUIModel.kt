/*
 * Holds an optional order quantity text, its size config and an accessibility description, all
 * nullable.
 */
package com.renmero.mobile.android.lib.product.ui.model

import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigsSize

data class ProductOrderQuantityUIModel(
    val orderQuantity: String?,
    val sizeConfig: ProductUIConfigsSize?,
    val accessibilityDescription: String?,
)
