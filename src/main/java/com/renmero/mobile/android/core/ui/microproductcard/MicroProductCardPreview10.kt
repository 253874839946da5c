/*
 * Shows AddedProduct with quantity 2, a standard title and price, and an empty image URL. The last
 * argument is passed by position as null.
 */
package com.renmero.mobile.android.core.ui.microproductcard

import androidx.compose.runtime.Composable

@RenmeroPreview
@Composable
private fun MicroProductCardPreview10() {
    RenmeroTheme {
        AddedProduct(
            title = "Chateau maris minervois organic red wine",
            imageUrl = "",
            productPrice = "100.00€",
            quantity = 2,
            null,
        )
    }
}
