/*
 * Adapts a bound receiver into a one-argument callback that passes a string to the view model's
 * savings-info handler in a coroutine.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

internal class SavingsInfoClickedFunction2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        val vm = receiver as BasketSplitViewModel
        // Launching in viewModelScope returns at once and cancels the handler if the view model is
        // cleared.
        vm.viewModelScope.launch { vm.onSavingsInfoClicked(p1) }
    }
}
