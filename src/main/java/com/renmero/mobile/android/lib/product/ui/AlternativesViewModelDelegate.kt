/*
 * Loads alternative products for one product at a time and reports results through view-state
 * callbacks and one-shot LiveData events. loadAlternatives cancels any earlier load and shows the
 * loading state. It then runs the use case in the given scope, merges basket info and assigns ids.
 * A non-empty result is shown and followed by a scroll event; an empty result or a failure hides
 * the state and emits an error. loadingProductId and loadJob together track the active request,
 * which onRefresh and removeAlternative cancel.
 */
package com.renmero.mobile.android.lib.product.ui

import androidx.lifecycle.MutableLiveData
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.util.BookedSlot
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.lib.product.domain.usecase.GetProductAlternativesUseCase
import com.renmero.mobile.android.lib.product.ui.IAlternativesViewModelDelegate.ProductAlternativesEvent
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.lib.product.ui.model.ProductItemWithId
import com.renmero.mobile.android.lib.product.ui.model.toProductId
import com.renmero.mobile.core.basket.data.BasketManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

class AlternativesViewModelDelegate(
    private val getProductAlternatives: GetProductAlternativesUseCase,
    private val basketManager: BasketManager?,

) : IAlternativesViewModelDelegate {

    val alternativesEvents =
        MutableLiveData<Event<ProductAlternativesEvent>>()

    private var loadingProductId: ProductId? = null
    private var loadJob: Job? = null

    override fun getAlternatives(): MutableLiveData<Event<ProductAlternativesEvent>> = alternativesEvents

    /**
     * Cancels any load before running modifyViewState, so a late result cannot overwrite the
     * refreshed state.
     */
    override fun onRefresh(modifyViewState: () -> Unit) {
        loadingProductId = null
        loadJob?.cancel()
        loadJob = null
        modifyViewState()
    }

    override fun loadAlternatives(
        productId: ProductId,
        bookedSlot: BookedSlot?,
        viewModelScope: CoroutineScope,
        showAlternativesLoadingViewState: () -> Unit,
        hideAlternativesViewState: () -> Unit,
        showAlternativesViewState: (List<ProductItemWithId>) -> Unit,
    ) {
        // A repeat request for the product that is already loading is ignored, so the loading
        // state is not shown twice.
        if (isLoadingFor(productId)) {
            return
        }

        loadingProductId = null
        loadJob?.cancel()
        loadJob = null
        showAlternativesLoadingViewState()
        loadingProductId = productId
        // LiveData value assignment must happen on the main thread, so this scope has to dispatch
        // there. runCatching also catches cancellation, and the isActive checks stop a cancelled
        // load from hiding the state or emitting an error.
        loadJob = viewModelScope.launch {
            runCatching {
                getProductAlternatives(
                    sku = productId.retailerId,
                    slotId = bookedSlot?.slotId,
                    regionId = bookedSlot?.region?.regionId,
                ).let { products ->
                    products.mapToProductItemsWithId(productId)
                }
            }
                .onSuccess { products ->
                    if (!isActive) return@launch
                    // An empty list is treated as a failure: the state is hidden and an error
                    // event is emitted instead of showing an empty carousel.
                    if (products.size > 0) {
                        showAlternativesViewState(products)
                        alternativesEvents.value =
                            Event(ProductAlternativesEvent.ScrollToAlternatives)
                    } else {
                        Timber.w("Loaded empty collection of alternatives")
                        hideAlternativesViewState()
                        alternativesEvents.value = Event(ProductAlternativesEvent.Error())
                    }
                }
                .onFailure { throwable ->
                    if (!isActive) return@launch
                    Timber.e(throwable, "Failed to load alternatives")
                    hideAlternativesViewState()
                    alternativesEvents.value = Event(ProductAlternativesEvent.Error())
                }
        }
    }

    /**
     * With a null productId, any active load is cancelled. With an id, only a load for that same
     * product is cancelled.
     */
    override fun removeAlternative(productId: ProductId?) {
        if (isLoadingFor(productId)) {
            loadingProductId = null
            loadJob?.cancel()
            loadJob = null
        }
    }

    /**
     * True only while the job is active and the id is null or equals the one being loaded; a
     * finished job always gives false.
     */
    private fun isLoadingFor(productId: ProductId?): Boolean =
        (productId == null || loadingProductId == productId) && loadJob?.isActive ?: false

    /**
     * Without a basketManager the products pass through unchanged. Each id comes from the item's
     * index in the result and the requesting product's sortFilterOptions.
     */
    private fun List<ProductItem>.mapToProductItemsWithId(productId: ProductId) =
        let { products -> basketManager?.updateBasketInfoForItems(products) ?: products }
            .mapIndexed { index, productItem ->
                ProductItemWithId(
                    productId = productItem.toProductId(
                        index,
                        productId.sortFilterOptions,
                    ),
                    productItem = productItem,
                )
            }
}
