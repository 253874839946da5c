package com.renmero.mobile.android.feature.basket.ui.split

import java.util.UUID
import kotlinx.coroutines.flow.first

/**
 * Forces a cart refresh so the regulars report goes out under the new page view id.
 */
private suspend fun BasketSplitViewModel.onPageViewIdChanged(pageViewId: UUID) {
    // first() takes one emission and stops collecting, so this reports once per id change.
    observeCart(forceRefresh = true).first().also { cart ->
        reportRegularsInTrolley(cart, pageViewId)
    }
}
