/*
 * Emits a back-navigation event that carries no data and leaves UI state untouched.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitEvent

internal suspend fun BasketSplitViewModel.popBackStackAfterRefresh() {
    eventFlow.emit(BasketSplitEvent.PopBackStack)
}
