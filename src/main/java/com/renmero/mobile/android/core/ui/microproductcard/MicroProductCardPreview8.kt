/*
 * Previews the long-title, quantity-999 COUNTER card with an empty price string.
 */
package com.renmero.mobile.android.core.ui.microproductcard

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.ui.CounterState

@RenmeroPreview
@Composable
private fun MicroProductCardPreview8() {
    RenmeroTheme {
        // This differs from the extreme-size preview only in productPrice, so it shows the layout
        // when no price text is given.
        MicroProductCard(
            accessibilityContent = createAccessibilityContent(),
            title = "Chateau maris minervois organic red wine Chateau maris minervois organic red wine",
            imageUrl = "",
            productPrice = "",
            counterState = CounterState.COUNTER,
            productQuantity = ProductQuantity(value = 999),
            onIncreaseQuantity = {},
            onDecreaseQuantity = {},
            onProductClick = {},
        )
    }
}
