/*
 * Exposes the basket split view model's cart refresh as a no-argument callback run on the calling
 * thread.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RefreshCartFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Unit> {
    /**
     * The receiver is cast on each call; no coroutine is started here.
     */
    override fun invoke() {
        (receiver as BasketSplitViewModel).refreshCart()
    }
}
