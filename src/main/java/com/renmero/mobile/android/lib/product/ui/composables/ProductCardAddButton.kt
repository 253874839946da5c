/*
 * Renders the product card's quantity control by wrapping CounterForState. The size setting picks
 * one of three dimension resources for the button width, and the style setting picks the small or
 * default counter style. The counter's single quantity-change callback is split back into separate
 * add, increase, decrease and remove callbacks.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import com.renmero.mobile.android.core.ui.ComposeCounterState
import com.renmero.mobile.android.core.ui.CounterForState
import com.renmero.mobile.android.core.ui.CounterStyle
import com.renmero.mobile.android.lib.product.R
import com.renmero.mobile.android.lib.product.domain.model.ControlsContainerStyle
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigsSize

@Suppress("LongParameterList", "LongMethod")
@Composable
fun addButton(
    modifier: Modifier = Modifier,
    counterState: ComposeCounterState,
    size: ProductUIConfigsSize?,
    styleConfig: ControlsContainerStyle,
    onAddClick: () -> Unit = {},
    onIncreaseClick: () -> Unit = {},
    onDecreaseClick: () -> Unit = {},
    onRemoveClick: () -> Unit = {},
    onValueChange: (String) -> Unit = {},
    onMaxQuantityClick: () -> Unit = {},
    onTimeRestrictedClick: () -> Unit = {},
    onRemoveOnlyClick: () -> Unit = {},
) {
    val smallSize = R.dimen.product_card_small_controls_container_size
    val mediumSize = R.dimen.product_card_medium_controls_container_size
    val largeSize = R.dimen.product_card_large_controls_container_size
    // Null and Medium both map to the medium dimension. The chosen resource also becomes the
    // counter's buttonWidth.
    val padding = when (size) {
        ProductUIConfigsSize.Small -> smallSize
        ProductUIConfigsSize.Large -> largeSize
        else -> mediumSize
    }

    modifier.run {
        if (styleConfig == ControlsContainerStyle.Small) {
            width(dimensionResource(id = padding))
                .height(dimensionResource(id = padding))
        } else {
            fillMaxWidth()
        }
    }
    // The tagged modifier goes to the counter itself, while the untagged one is passed as
    // testModifier.
    val cv = modifier.testTag("product_card_counter")

    CounterForState(
        state = counterState,
        modifier = cv,
        testModifier = modifier,
        style = if (styleConfig == ControlsContainerStyle.Small) CounterStyle.SMALL else CounterStyle.DEFAULT,
        buttonWidth = dimensionResource(id = padding),
        // The counter reports each tap as a change of the quantity: the Add button and the
        // increase button ask for +1, the decrease button for -1, which removes the product once
        // the quantity would drop to 0.
        onQuantityChange = { change ->
            when {
                // This branch must stay ahead of the general increase case, because a positive
                // change in the Add state counts as the first add.
                change > 0 && counterState == ComposeCounterState.Add -> onAddClick()
                change > 0 -> onIncreaseClick()
                // For example, quantity 1 with change -1 gives 0 and calls onRemoveClick, while
                // quantity 3 gives 2 and falls through to onDecreaseClick. A non-positive change
                // in any other state also reaches onDecreaseClick.
                counterState is ComposeCounterState.WithQuantity && counterState.quantity + change <= 0 -> onRemoveClick()
                else -> onDecreaseClick()
            }
        },
        onMaxQuantityClick = onMaxQuantityClick,
        onTimeRestrictedClick = onTimeRestrictedClick,
        onRemoveOnlyClick = onRemoveOnlyClick,
    )
}
