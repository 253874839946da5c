/*
 * Image URL paired with alt text for one product image.
 */
package com.renmero.mobile.android.core.common.domain.model.product

data class ProductDetailedImage(
    val imageUrl: String,
    val altText: String,
)
