/*
 * Previews MicroProductCard in the COUNTER state at quantity 1, inside RenmeroTheme, with an empty
 * image URL.
 */
package com.renmero.mobile.android.core.ui.microproductcard

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.ui.CounterState

@RenmeroPreview
@Composable
private fun MicroProductCardPreview9() {
    RenmeroTheme {
        // Passes exactly the same arguments as MicroProductCardPreview1, so both previews render
        // the same card.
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
