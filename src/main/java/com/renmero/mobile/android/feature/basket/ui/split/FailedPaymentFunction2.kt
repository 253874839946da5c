/*
 * Forwards a list from a one-argument callback to the basket split view model's failed-payment
 * handler, synchronously and without a coroutine.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FailedPaymentFunction2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<List<Any?>, Unit> {
    /**
     * The list is handed over as received, without checks.
     */
    override fun invoke(p1: List<Any?>) {
        (receiver as BasketSplitViewModel).onFailedPaymentClicked(p1)
    }
}
