/*
 * Previews MicroProductCard in the TIME_RESTRICTED counter state at quantity 1, with a standard
 * title and price and an empty image URL.
 */
package com.renmero.mobile.android.core.ui.microproductcard

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.ui.CounterState

@RenmeroPreview
@Composable
private fun MicroProductCardPreview3() {
    RenmeroTheme {
        // Only counterState differs from the basic COUNTER preview, so any visual difference comes
        // from that state alone.
        MicroProductCard(
            accessibilityContent = createAccessibilityContent(),
            title = "Chateau maris minervois organic red wine",
            imageUrl = "",
            productPrice = "100.00€",
            counterState = CounterState.TIME_RESTRICTED,
            productQuantity = ProductQuantity(value = 1),
            onIncreaseQuantity = {},
            onDecreaseQuantity = {},
            onProductClick = {},
        )
    }
}
