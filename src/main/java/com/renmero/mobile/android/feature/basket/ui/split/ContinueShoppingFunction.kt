/*
 * Adapts a bound receiver into a no-argument callback that starts the basket split view model's
 * continue-shopping handler in a coroutine.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlinx.coroutines.launch

internal class ContinueShoppingFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags),
    Function0<Unit> {
    override fun invoke() {
        val vm = receiver as BasketSplitViewModel
        // The call returns at once, and the launched handler is cancelled if the view model is
        // cleared.
        vm.viewModelScope.launch { vm.onContinueShoppingClicked() }
    }
}
