/*
 * Fetches a favorites page and the quick add eligibility at the same time, adds basket info to the
 * products, and writes the result into the view model's products state. New products are appended
 * after those already held, and the sort option and product ids are derived again from the merged
 * list. Loading page 0 reports the end of a favorites load performance event, and a login error
 * pops the back stack instead of being stored.
 */
package com.renmero.mobile.android.feature.favorites.ui

import com.renmero.mobile.android.core.common.domain.PaginationState
import com.renmero.mobile.android.core.common.login.LoginErrorException
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.lib.product.ui.model.toProductId
import com.renmero.mobile.android.service.analytics.events.performance.PerformanceEvent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber

/**
 * Loads favorites together with the quick add eligibility and updates the products state.
 * Cancellation is rethrown; any other failure is reported through the state or the event.
 */
private suspend fun CoroutineScope.getFavorites(
    viewModel: FavoritesViewModel,
    paginationState: PaginationState,
    sortOptionId: String?,
    productUiConfigs: List<ProductId>,
    saveBackup: Boolean
) {
    val result = try {
        // Both async blocks start before either await, so the favorites request and the
        // eligibility check run at the same time in the receiver scope.
        val favoritesDeferred = async {
            viewModel.getFavoriteProductsUseCase(paginationState, sortOptionId, productUiConfigs, saveBackup)
        }
        val quickAddDeferred = async {
            viewModel.isEligibleForQuickAdd()
        }
        // getOrThrow turns a failed use case result into an exception, which the Throwable catch
        // converts back into Result.failure.
        val categoryData = favoritesDeferred.await().getOrThrow()
        val isEligibleForQuickAdd = quickAddDeferred.await()
        Result.success(
            categoryData.copy(products = viewModel.basketManager.withBasketInfo(categoryData.products)) to isEligibleForQuickAdd
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result
        .onSuccess { (data, isEligibleForQuickAdd) ->
            viewModel.productsStateFlow.value = with(viewModel.productsStateFlow.value) {
                // Products already loaded come first, followed by the new ones
                val producedNewCategoryData = categoryData?.let {
                    // The merged data keeps the new page's other fields but combines the product
                    // lists: with 20 products held and 20 fetched, the list has 40; with no data
                    // held yet, the fetched data is used as is.
                    data.copy(products = it.products + data.products)
                } ?: data
                // The sort option comes from the first selected option, or null when none is
                // selected.
                val validSortOptionId = producedNewCategoryData.sortOptions.firstOrNull { it.selected }?.sortOptionId
                // Each index is the position in the merged list, so appended products get indices
                // that continue after the existing ones, for example 20 to 39.
                val producedProductIds = producedNewCategoryData.products
                    .mapIndexed { index, product -> product.toProductId(index, validSortOptionId) }

                copy(
                    sortOptionId = validSortOptionId,
                    promotionsOnly = false,
                    categoryData = producedNewCategoryData,
                    productIds = producedProductIds,
                    error = null,
                    alternativesViewState = alternativesViewState.applyRelevantWhenProductsUpdate(
                        producedProductIds,
                        viewModel.alternativesDelegate::onAlternativesNotRelevant
                    ),
                    isEligibleForQuickAdd = isEligibleForQuickAdd
                )
            }

            // Only the first page ends the load measurement; later pagination pages report
            // nothing.
            if (data.paginationState.page == 0) {
                val eventName = PerformanceEvent.Trigger.STOP
                val payload = PerformanceEvent(
                    viewModel.pageViewIdFlow.value,
                    viewModel.timeProvider.now(),
                    PerformanceEvent.Type.Load.Favorites,
                    eventName
                )
                viewModel.analyticsReportHelper.reportEvent(payload)
            }
        }
        .onFailure { error ->
            if (error is LoginErrorException) {
                // A login error only navigates back and leaves the products state unchanged.
                viewModel.eventLiveData.value = Event(FavoritesViewModel.FavoritesEvent.PopBackStack)
            } else {
                Timber.d(error)
                // Other errors are stored next to the products already loaded, which are kept.
                viewModel.productsStateFlow.value = viewModel.productsStateFlow.value.copy(error = error)
            }
        }
}
