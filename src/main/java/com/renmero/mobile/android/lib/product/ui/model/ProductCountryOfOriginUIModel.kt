/*
 * Holds a product's country of origin, its spoken description and a required size config.
 */
package com.renmero.mobile.android.lib.product.ui.model

import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigsSize

data class ProductCountryOfOriginUIModel(
    val country: String,
    val contentDescription: String,
    val sizeConfig: ProductUIConfigsSize,
)
