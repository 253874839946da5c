/*
 * Clears the view state to EMPTY, cancels the regulars job, then reloads the same product
 * reference in a new coroutine.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun ProductDetailsViewModel.resetProductState() {
    mutableViewState.update { ProductDetailsViewState.EMPTY }
    cancelRegularsJob()
    viewModelScope.launch {
        loadProduct(productReference)
    }
}
