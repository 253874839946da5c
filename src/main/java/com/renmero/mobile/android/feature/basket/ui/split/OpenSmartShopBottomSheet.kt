/*
 * Emits an event asking the UI to open the smart shop sheet, tagged with the page view id.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitEvent

internal suspend fun BasketSplitViewModel.openSmartShopBottomSheet() {
    eventFlow.emit(BasketSplitEvent.OpenSmartShopBottomSheet(pageViewId = getPageViewId()))
}
