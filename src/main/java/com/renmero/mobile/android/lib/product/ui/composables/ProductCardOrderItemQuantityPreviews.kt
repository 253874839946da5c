/*
 * Previews ProductCardOrderItemQuantity with the two-digit quantity string "99".
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun previewQuantity() {
    ProductCardOrderItemQuantity("99")
}
