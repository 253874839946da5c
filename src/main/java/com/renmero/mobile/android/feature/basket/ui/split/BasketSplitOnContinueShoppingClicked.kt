/*
 * Sends the screen to the browse tab when the shopper chooses to continue shopping.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitEvent

internal suspend fun BasketSplitViewModel.onContinueShoppingClicked() {
    eventFlow.emit(BasketSplitEvent.OpenBrowseTab)
}
