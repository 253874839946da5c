/*
 * Turns a bound RemoveRegularItemsCallbacks receiver into a no-argument callback that confirms the
 * remove-regular-items dialog on the calling thread.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.feature.basket.ui.split.callbacks.RemoveRegularItemsCallbacks
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RemoveRegularItemsConfirmFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Unit> {
    /**
     * The receiver is cast on every call, so a wrong type fails only when the callback fires.
     */
    override fun invoke() {
        (receiver as RemoveRegularItemsCallbacks).onRemoveRegularItemsDialogConfirm()
    }
}
