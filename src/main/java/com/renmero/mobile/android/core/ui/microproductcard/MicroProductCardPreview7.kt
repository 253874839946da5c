/*
 * Previews MicroProductCard at its size extremes in the COUNTER state: a title repeated twice, a
 * 99999.99€ price and a three-digit quantity of 999.
 */
package com.renmero.mobile.android.core.ui.microproductcard

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.ui.CounterState

@RenmeroPreview
@Composable
private fun MicroProductCardPreview7() {
    RenmeroTheme {
        // All three long values are combined in one card, so this preview shows how they share the
        // available space.
        MicroProductCard(
            accessibilityContent = createAccessibilityContent(),
            title = "Chateau maris minervois organic red wine Chateau maris minervois organic red wine",
            imageUrl = "",
            productPrice = "99999.99€",
            counterState = CounterState.COUNTER,
            productQuantity = ProductQuantity(value = 999),
            onIncreaseQuantity = {},
            onDecreaseQuantity = {},
            onProductClick = {},
        )
    }
}
