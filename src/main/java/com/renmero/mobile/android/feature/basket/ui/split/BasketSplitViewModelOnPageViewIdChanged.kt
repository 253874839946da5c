/*
 * Takes one snapshot of the cart with products and reports its regulars against the new page view
 * id; a failed result is rethrown instead.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import java.util.UUID
import kotlinx.coroutines.flow.first

internal suspend fun BasketSplitViewModel.onPageViewIdChangedAction(pageViewId: UUID) {
    observeCartWithProducts(true).first().getOrThrow().also { cart ->
        reportRegularsInTrolley.reportRegulars(cart, pageViewId)
    }
}
