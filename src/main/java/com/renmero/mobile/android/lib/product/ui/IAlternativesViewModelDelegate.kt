package com.renmero.mobile.android.lib.product.ui

import androidx.lifecycle.MutableLiveData
import com.renmero.mobile.android.core.util.BookedSlot
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import kotlinx.coroutines.CoroutineScope

interface IAlternativesViewModelDelegate {
    /**
     * A MutableLiveData is exposed, so callers can set values as well as observe them.
     */
    fun getAlternatives(): MutableLiveData<ProductListAlternativesViewState>

    fun onRefresh(onRefresh: () -> Unit)

    fun addAlternativeToBasket(
        productId: ProductId,
        bookedSlot: BookedSlot?,
        alternativeViewModelScope: CoroutineScope,
        observeNotifications: () -> Unit,
        dismissNotifications: () -> Unit,
        showMessage: (Text) -> Unit,
    )

    /**
     * One-off events. ScrollToAlternatives carries no data, and Error defaults to the general
     * product error string resource.
     */
    sealed class ProductAlternativesEvent {
        object ScrollToAlternatives : ProductAlternativesEvent()

        data class Error(val messageRes: Int = R.string.product_general_error) : ProductAlternativesEvent()
    }

    fun removeAlternative(productId: ProductId)
}
