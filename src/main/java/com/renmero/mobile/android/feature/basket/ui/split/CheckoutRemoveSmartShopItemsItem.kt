/*
 * Renders RemoveNorvoLixButton as one lazy-list entry, and the modifier animates it when its list
 * position changes. Taps go to onRemoveSmartShopItemsClick on the callbacks captured at
 * construction.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.feature.basket.ui.split.callbacks.RemoveSmartShopItemsCallbacks
import com.renmero.mobile.android.feature.basket.ui.split.components.RemoveNorvoLixButton

internal class CheckoutRemoveSmartShopItemsItem(
    private val removeSmartShopItemsCallbacks: RemoveSmartShopItemsCallbacks,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        RemoveNorvoLixButton(
            modifier = Modifier.animateItemPlacement(),
            onClick = removeSmartShopItemsCallbacks::onRemoveSmartShopItemsClick,
        )
    }
}
