/*
 * Holds optional line-count and font-size settings for a product title.
 */
package com.renmero.mobile.android.lib.product.domain.model

data class ProductTitleUIConfigs(
    val numberOfLines: Int?,
    val fontSize: ProductUIConfigsSize?,
)
