/*
 * Recomputes the product details view state after a quantity edit. It adds the requested change to
 * the counter's current quantity and passes the total to the view state mapper.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.ui.ComposeCounterState
import kotlinx.coroutines.flow.update

internal suspend fun onEditQuantityAction(
    viewModel: ProductDetailsViewModel,
    quantity: Int,
    item: ProductItem
) {
    viewModel.mutableViewState.update { currentState ->
        val counterState = currentState.counterState
        var newQuantity = quantity
        // The change is relative to the quantity already shown in the counter
        if (counterState is ComposeCounterState.WithQuantity) {
            newQuantity += counterState.quantity
        }
        // For example, if the counter shows 3 and quantity is -1, the mapper gets 2. If no
        // quantity is shown, the value is passed as is. update may rerun this block if the state
        // changes meanwhile.
        val viewState = viewModel.viewStateMapper.withCounterState(currentState, item, newQuantity)
        viewState
    }
}
