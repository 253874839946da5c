/*
 * Reports a view-basket analytics event once two sources are ready. It pairs the items from the
 * first successful view state that has a basket with the order id and post-promotion item price of
 * the first basket emitted by basketManager.
 */
package com.renmero.mobile.android.feature.basket.ui.viewmodel

import androidx.lifecycle.asFlow
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.feature.basket.ui.BasketViewState
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.rx2.awaitFirst

internal suspend fun BaseBasketViewModel.observeToReportViewBasketEvent() {

    val basket = basketManager.observeBasket().awaitFirst()

    // Suspends until a Success state with a non-null basket arrives, and skips loading and error
    // states.
    val basketViewState = viewStateLiveData
        .asFlow()
        .mapNotNull { (it as? Resource.Success<*>)?.data as BasketViewState? }
        .filter { it.basket != null }
        .first()

    // A basket without items or edits yields an empty product list.
    val products = ((basketViewState.basket as? BasketViewState.Basket.WithItemsOrEditing)
        ?.allItems
        ?: emptyList())

    val basketValue = basket.totals.itemPriceAfterPromos
    val orderId = basket.orderId

    basketViewModelAnalyticsDelegate.trackViewBasket(products, basketValue, orderId)
}
