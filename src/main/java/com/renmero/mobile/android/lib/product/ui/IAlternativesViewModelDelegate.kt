/*
 * Contract for a view-model helper that loads a product's alternatives in a caller-supplied
 * coroutine scope and reports progress through three view-state lambdas. One-off outcomes, such as
 * scrolling to the alternatives or an error, are posted as Event-wrapped values on a LiveData.
 */
package com.renmero.mobile.android.lib.product.ui

import androidx.lifecycle.MutableLiveData
import com.renmero.mobile.android.core.util.BookedSlot
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.lib.product.ui.model.ProductItemWithId
import kotlinx.coroutines.CoroutineScope

interface IAlternativesViewModelDelegate {
    fun getAlternatives(): MutableLiveData<Event<ProductAlternativesEvent>>

    fun onRefresh(onRefresh: () -> Unit)

    fun loadAlternatives(
        productId: ProductId,
        bookedSlot: BookedSlot?,
        viewModelScope: CoroutineScope,
        showAlternativesLoadingViewState: () -> Unit,
        hideAlternativesViewState: () -> Unit,
        showAlternativesViewState: (List<ProductItemWithId>) -> Unit,
    )

    sealed class ProductAlternativesEvent {
        object ScrollToAlternatives : ProductAlternativesEvent()

        // messageRes is a string resource id. When it is omitted, it is the general product error
        // text.
        data class Error(val messageRes: Int = R.string.product_general_error) : ProductAlternativesEvent()
    }

    fun removeAlternative(productId: ProductId?)
}
