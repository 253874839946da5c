/*
 * Implements a function type, so an instance can be passed wherever a
 * CheckoutSummaryState-to-SummaryState mapping is expected.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel

class SummaryStateMapper(private val viewModel: CheckoutSummaryViewModel) :
    (CheckoutSummaryState) -> SummaryState? {
    /**
     * Only Success yields a SummaryState; any other state maps to null.
     */
    override fun invoke(state: CheckoutSummaryState): SummaryState? = when (state) {
        is CheckoutSummaryState.Success ->
            SummaryState(
                state.basket.summary,
                state.basket.requestSummaryExpandedState,
                state.paymentState.isWalletAvailable
            )
        else -> null
    }
}
