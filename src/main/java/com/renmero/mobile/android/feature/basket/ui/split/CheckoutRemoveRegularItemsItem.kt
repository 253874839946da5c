/*
 * Renders the remove-regular-items button as a single lazy-list entry. The callback holder is
 * captured at construction and used through an invoke extension on LazyItemScope.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.feature.basket.ui.split.callbacks.RemoveRegularItemsCallbacks
import com.renmero.mobile.android.feature.basket.ui.split.components.RemoveRegularItemsButton

/**
 * The opt-in covers the experimental animateItemPlacement call below; without it the compiler
 * reports the use of an experimental API.
 */
@OptIn(ExperimentalFoundationApi::class)
internal class CheckoutRemoveRegularItemsItem(
    private val removeRegularItemsCallbacks: RemoveRegularItemsCallbacks,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Animates this item when its list position changes. Taps go to onSelectRegularItems
        // on the supplied callbacks.
        RemoveRegularItemsButton(
            modifier = Modifier.animateItemPlacement(),
            onClick = removeRegularItemsCallbacks::onSelectRegularItems,
        )
    }
}
