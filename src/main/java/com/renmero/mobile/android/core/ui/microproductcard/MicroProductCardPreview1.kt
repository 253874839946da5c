/*
 * Previews MicroProductCard in the COUNTER state at quantity 1, inside RenmeroTheme, with an empty
 * image URL and accessibility text from createAccessibilityContent.
 */
package com.renmero.mobile.android.core.ui.microproductcard

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.ui.CounterState

@RenmeroPreview
@Composable
private fun MicroProductCardPreview1() {
    RenmeroTheme {
        // All three callbacks are empty, so the quantity passed in stays at 1 whatever is tapped.
        MicroProductCard(
            accessibilityContent = createAccessibilityContent(),
            title = "Chateau maris minervois organic red wine",
            imageUrl = "",
            productPrice = "100.00€",
            counterState = CounterState.COUNTER,
            productQuantity = ProductQuantity(value = 1),
            onIncreaseQuantity = {},
            onDecreaseQuantity = {},
            onProductClick = {},
        )
    }
}
