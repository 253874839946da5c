/*
 * Promotion label settings: whether its icon shows, plus an optional line limit and font size.
 */
package com.renmero.mobile.android.lib.product.domain.model

data class PromotionUIConfigs(
    val showIcon: Boolean,
    val numberOfLines: Int?,
    val fontSize: ProductUIConfigsSize?,
)
