/*
 * Adapts a bound receiver into a one-argument callback that passes a CheckoutUiData to the basket
 * split view model's checkout handler inside a coroutine.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.feature.basket.ui.split.model.CheckoutUiData
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

internal class CheckoutFunction2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<CheckoutUiData, Unit> {
    override fun invoke(p1: CheckoutUiData) {
        val vm = receiver as BasketSplitViewModel
        // Launching in viewModelScope lets invoke return without waiting, and the work is
        // cancelled when the view model is cleared.
        vm.viewModelScope.launch { vm.onCheckoutClicked(p1) }
    }
}
