/*
 * Previews MicroProductCard in the COUNTER_WITH_MAX_QUANTITY state at quantity 1, with a standard
 * title and price and an empty image URL.
 */
package com.renmero.mobile.android.core.ui.microproductcard

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.ui.CounterState

@RenmeroPreview
@Composable
private fun MicroProductCardPreview4() {
    RenmeroTheme {
        // No maximum value is passed here, so the enum value alone selects this variant, and every
        // callback is empty.
        MicroProductCard(
            accessibilityContent = createAccessibilityContent(),
            title = "Chateau maris minervois organic red wine",
            imageUrl = "",
            productPrice = "100.00€",
            counterState = CounterState.COUNTER_WITH_MAX_QUANTITY,
            productQuantity = ProductQuantity(value = 1),
            onIncreaseQuantity = {},
            onDecreaseQuantity = {},
            onProductClick = {},
        )
    }
}
