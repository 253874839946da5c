/*
 * Renders ProductCardPricesNextToAddButton alone, fed the default ProductPricePreview price.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.runtime.Composable

internal val ProductCardPricesNextToAddButtonPreview1: @Composable () -> Unit = {
    ProductCardPricesNextToAddButton(
        price = ProductPricePreview()
    )
}
