/*
 * Emits an event asking the UI to open the savings info web page at the given url.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitEvent

internal suspend fun BasketSplitViewModel.showSavingsInfoWebPage(url: String) {
    eventFlow.emit(BasketSplitEvent.ShowSavingsInfoWebPage(url = url))
}
