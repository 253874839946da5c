/*
 * Pairs a product title with optional title display configs.
 */
package com.renmero.mobile.android.lib.product.ui.model

import com.renmero.mobile.android.lib.product.domain.model.ProductTitleUIConfigs

data class ProductTitleUIModel(
    val title: String,
    val configs: ProductTitleUIConfigs?,
)
