package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitEvent

private suspend fun BasketSplitViewModel.onPharmacyBadgeClick() {
    // Uses the view model's current pageViewId, which may differ from the one when the page
    // opened.
    eventFlow.emit(BasketSplitEvent.OpenPharmacyLink(pageViewId))
}
