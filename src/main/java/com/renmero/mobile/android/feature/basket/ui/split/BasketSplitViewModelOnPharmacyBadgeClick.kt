/*
 * Turns a pharmacy badge tap into a one-off event carrying the current page view id, which may be
 * null.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitEvent

internal suspend fun BasketSplitViewModel.onPharmacyBadgeClickAction() {
    eventFlow.emit(BasketSplitEvent.OpenPharmacyLink(getPageViewId()))
}
