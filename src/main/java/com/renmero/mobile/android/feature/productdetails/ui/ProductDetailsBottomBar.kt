/*
 * Draws the product details bottom bar: a shadow on the top edge above a tinted row. The row holds
 * the quantity counter and, when showQuickAdd is true, a quick-add button. Counter and button
 * events go straight to the caller's lambdas, so the bar keeps no state of its own.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.renmero.mobile.android.core.ui.ComposeCounterState
import com.renmero.mobile.android.core.ui.CounterForState
import com.renmero.mobile.android.core.ui.DropShadowTopEdge
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.feature.productdetails.R
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigsSize
import com.renmero.mobile.android.lib.product.ui.composables.ProductCardQuickAddButton

@Composable
@Suppress("LongParameterList")
internal fun ProductDetailsBottomBar(
    modifier: Modifier = Modifier,
    showQuickAdd: Boolean,
    counterState: ComposeCounterState,
    onEditQuantity: (Int) -> Unit,
    onQuickAddClicked: () -> Unit,
    onMaxQuantity: () -> Unit,
    onTimeRestricted: () -> Unit,
    onCartAction: (() -> Unit)?,
) {
    // The shadow sits outside the row, so the caller's modifier, background and padding apply only
    // to the row and never to the shadow.
    Column {
        DropShadowTopEdge()
        // The caller's modifier comes first in the chain, so what it sets wraps the basket
        // background and the inner padding.
        Row(
            modifier = modifier
                .background(colorResource(id = R.color.basket))
                .padding(vertical = Spacing.spacing5, horizontal = Spacing.spacing6),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The same modifier is given to the counter and to its button
            val counterModifier = Modifier
                .height(dimensionResource(id = com.renmero.mobile.android.lib.product.R.dimen.medium_buy_button_height))
                .weight(1f)
            // Because of weight(1f) the counter takes all the width left after the quick-add
            // button.
            CounterForState(
                counterState,
                counterModifier,
                counterModifier,
                onQuantityChange = onEditQuantity,
                onMaxQuantityClick = onMaxQuantity,
                onTimeRestrictedClick = onTimeRestricted,
            )
            // When showQuickAdd is false, neither the spacer nor the button is laid out, and the
            // weighted counter fills the whole row.
            if (showQuickAdd) {
                // Keeps a fixed gap between the weighted counter and the quick-add button, so the
                // two never touch.
                Spacer(modifier = Modifier.width(Spacing.spacing5))
                // The test tag lets UI tests find this button by name.
                ProductCardQuickAddButton(
                    size = ProductUIConfigsSize.Medium,
                    quickAddButtonClicked = onQuickAddClicked,
                    modifier = Modifier.testTag("product_details_quick_add_button"),
                )
            }
        }
    }
}
