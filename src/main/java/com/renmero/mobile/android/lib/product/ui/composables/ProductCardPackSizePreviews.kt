/*
 * Previews ProductCardPackSize with a plain Modifier, a "100 ml" label and null as its third
 * argument.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun previewPackSize() {
    ProductCardPackSize(Modifier, "100 ml", null)
}
