/*
 * Reads only the first cart emission, throwing if that result failed, then sends one view-basket
 * analytics event per checkout group, using that group's products, final price and order id.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import kotlinx.coroutines.flow.first

internal class ObserveCartToReportViewCartCoroutine(private val viewModel: BasketSplitViewModel) {

    suspend operator fun invoke() {
        val cart = viewModel.observeCartWithProducts(true).first().getOrThrow()

        cart.checkoutGroups.forEach {
            viewModel.basketViewModelAnalyticsDelegate.trackViewBasket(
                products = it.productItems,
                basketValue = it.totals.finalPrice,
                orderId = it.orderId
            )
        }
    }
}
