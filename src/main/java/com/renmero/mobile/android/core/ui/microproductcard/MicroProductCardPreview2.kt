/*
 * Shows AddedProduct with the four-digit quantity 9999 and an empty image URL. The final argument
 * is passed by position as null.
 */
package com.renmero.mobile.android.core.ui.microproductcard

import androidx.compose.runtime.Composable

@RenmeroPreview
@Composable
private fun MicroProductCardPreview2() {
    RenmeroTheme {
        AddedProduct(
            title = "Chateau maris minervois organic red wine",
            imageUrl = "",
            productPrice = "100.00€",
            quantity = 9999,
            null,
        )
    }
}
