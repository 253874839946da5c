package com.renmero.mobile.android.feature.basket.ui.split

import kotlinx.coroutines.flow.first

class ObserveCartToReportViewCartCoroutine(private val viewModel: BasketSplitViewModel) {

    suspend operator fun invoke() {
        val cart = viewModel.observeCart.invoke(useCache = true).first()

        // Reports once per checkout group of the first cart only; no groups means no report.
        cart.checkoutGroups.forEach {
            viewModel.analyticsDelegate.reportViewCart(
                products = it.productItems,
                revenue = it.totals.basketValue,
                orderId = it.orderId
            )
        }
    }
}
