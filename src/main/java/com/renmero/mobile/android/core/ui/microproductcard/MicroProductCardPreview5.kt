/*
 * Previews MicroProductCard in the MAX_QUANTITY_REACHED state, with a standard title and price and
 * an empty image URL.
 */
package com.renmero.mobile.android.core.ui.microproductcard

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.ui.CounterState

@RenmeroPreview
@Composable
private fun MicroProductCardPreview5() {
    RenmeroTheme {
        // The quantity is still 1 although the state says the maximum is reached, because this
        // call passes the state directly and does not derive it from the quantity.
        MicroProductCard(
            accessibilityContent = createAccessibilityContent(),
            title = "Chateau maris minervois organic red wine",
            imageUrl = "",
            productPrice = "100.00€",
            counterState = CounterState.MAX_QUANTITY_REACHED,
            productQuantity = ProductQuantity(value = 1),
            onIncreaseQuantity = {},
            onDecreaseQuantity = {},
            onProductClick = {},
        )
    }
}
