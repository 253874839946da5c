/*
 * Carries the product name and image URL that ProductView displays.
 */
package com.renmero.mobile.android.core.ui.productview

data class ProductViewContent(
    val productName: String,

    val imageUrl: String
)
