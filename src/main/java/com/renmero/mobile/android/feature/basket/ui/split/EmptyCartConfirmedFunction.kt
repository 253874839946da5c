/*
 * Turns a bound EmptyCartCallbacks receiver into a no-argument callback that confirms the
 * empty-cart dialog on the calling thread.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.feature.basket.ui.split.callbacks.EmptyCartCallbacks
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EmptyCartConfirmedFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Unit> {
    /**
     * The receiver is cast on every call, so a wrong type throws ClassCastException only here.
     */
    override fun invoke() {
        (receiver as EmptyCartCallbacks).onEmptyCartDialogConfirmed()
    }
}
