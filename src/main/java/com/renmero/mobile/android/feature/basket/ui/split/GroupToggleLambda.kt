/*
 * Toggles whether a checkout group, keyed by string, is shown expanded in the basket split view
 * model's UI state. It reads the current flag, reports an accordion click event carrying the new
 * value and page name, then writes the new flag into a copied state with a compare-and-set loop.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GroupToggleLambda(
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
        val stateFlow = vm.uiStateFlow
        // A key not in the map counts as collapsed, so the first click on a group yields
        // desiredState true.
        val isExpanded = stateFlow.value.checkoutGroupExpandedMap[p1] ?: false
        val desiredState = !isExpanded
        // The event is reported before the state changes and carries the target value, not the old
        // one.
        vm.pageViewEventReporter.report {
            AccordionExpandClick(
                isExpanded = desiredState,
                pageName = vm.pageName,
            )
        }
        // Retry until the compare-and-set wins against concurrent updates.
        while (true) {
            val old = stateFlow.value
            // desiredState is fixed before the loop, so a retry writes the same value instead of
            // toggling again, and each attempt builds a fresh map copy from the latest state.
            if (stateFlow.compareAndSet(
                    old,
                    old.copy(
                        checkoutGroupExpandedMap =
                            old.checkoutGroupExpandedMap.toMutableMap().apply { put(p1, desiredState) },
                    ),
                )
            ) {
                break
            }
        }
    }
}
