/*
 * Models the states of placing an order: a web 3DS payment challenge, Braintree setup data, or
 * completion carrying the checkout result.
 */
package com.renmero.mobile.android.feature.checkout.ui.place

import com.renmero.mobile.android.core.common.ui.payment.PspWeb3DSChallenge
import com.renmero.mobile.android.lib.checkout.domain.model.CheckoutResult

sealed class CheckoutPlaceOrderState {

    data class PspWeb3DS(val pspWeb3DSChallenge: PspWeb3DSChallenge, val canClose: Boolean) : CheckoutPlaceOrderState()

    /**
     * challengeRequested is nullable, so consumers must treat null as a third case, separate from
     * false.
     */
    data class BrainTreeInit(
        val clientToken: String,
        val amount: String,
        val challengeRequested: Boolean?,
        val useVaultManager: Boolean,
    ) : CheckoutPlaceOrderState()

    data class Completed(val result: CheckoutResult.Complete, val checkoutGroupName: String?) : CheckoutPlaceOrderState()
}
