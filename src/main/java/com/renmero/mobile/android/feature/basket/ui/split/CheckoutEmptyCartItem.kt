/*
 * Draws one lazy-list entry: a single button inside a top-aligned column. The enabled flag and
 * callback holder are fixed at construction, and a tap is forwarded to onShowClearBasketDialog.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.feature.basket.ui.split.callbacks.EmptyCartCallbacks
import com.renmero.mobile.android.feature.basket.ui.split.components.EmptyTrolleyButton

@OptIn(ExperimentalFoundationApi::class)
internal class CheckoutEmptyCartItem(
    private val isEnabled: Boolean,
    private val emptyCartCallbacks: EmptyCartCallbacks,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // animateItemPlacement is only reachable through the LazyItemScope receiver, so this must
        // be invoked from inside a lazy list item block.
        Column(
            modifier = Modifier.animateItemPlacement(),
            verticalArrangement = Arrangement.Top,
        ) {
            EmptyTrolleyButton(
                enabled = isEnabled,
                onClick = emptyCartCallbacks::onShowClearBasketDialog,
            )
        }
    }
}
