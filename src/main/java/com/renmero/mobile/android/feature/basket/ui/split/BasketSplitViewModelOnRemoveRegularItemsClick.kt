/*
 * Opens the remove-all-regulars confirmation dialog by setting its UI flag, first sending an
 * analytics page event when a page view id exists.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.service.analytics.events.PageEvent
import kotlinx.coroutines.flow.update

internal suspend fun BasketSplitViewModel.onRemoveRegularItemsClickAction() {
    // Without a page view id the analytics event is skipped, but the dialog still opens.
    getPageViewId()?.let {
        val event = PageEvent(
            it,
            PageEvent.Type(
                name = "REMOVE_ALL_REGULARS_FROM_BASKET_MODAL_DISPLAYED",
                description = "The confirmation modal for removing all regulars from basket was displayed",
            ),
        )
        analyticsManager.sendEvent(event)
    }
    uiStateFlow.update {
        it.copy(showRemoveRegularItemsDialog = true)
    }
}
