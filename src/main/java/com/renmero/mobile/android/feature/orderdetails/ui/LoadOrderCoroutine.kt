/*
 * Loads one order's details and the quick-add flag at the same time in the caller's scope, then
 * publishes the outcome to the view model's subject and its state LiveData. On success it merges
 * basket info into the details, reads several feature flags and builds a whole new view state,
 * keeping the alternatives and product UI configs from the previous state. On failure it emits an
 * empty box and marks the current state as not loading, with the error. A success only produces a
 * new state if the LiveData already holds a value.
 */
package com.renmero.mobile.android.feature.orderdetails.ui

import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.util.Box
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.orderdetails.ui.model.ExpandItemsState
import com.renmero.mobile.android.feature.orderdetails.ui.model.OrderDetailsViewState
import com.renmero.mobile.android.feature.orderdetails.ui.model.OrderItemType
import com.renmero.mobile.android.lib.product.ui.model.toProductId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber

class LoadOrderCoroutine(
    private val model: OrderDetailsViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Both async blocks start before either is awaited, so the details request and the
        // quick-add check run in parallel; the external use case is chosen when analytics is
        // enabled.
        val orderDetailsResult = scope.async {
            if (model.isAnalyticsEnabled) {
                model.getExternalOrderDetailsUseCase(model.orderReference)
            } else {
                model.getOrderDetailsUseCase(model.orderReference)
            }
        }
        val quickAddInfo = scope.async {
            model.checkQuickAddEnabled()
        }

        when (val result = orderDetailsResult.await()) {
            is Result.Success -> {
                val originalPlacedOrder = result.data.placedOrder
                // Subscribers get the placed order as loaded, before basket info is applied; the
                // failure branch sends Box(null), so each load emits exactly once.
                model.subject.onNext(Box(originalPlacedOrder))

                val orderDetails = model.applyBasketInfo(result.data)
                // With no earlier state there is nothing to carry the alternatives and product
                // configs over from, so the method returns without awaiting quickAddInfo.
                val state = model.stateLiveData.value ?: run {
                    model.stateLiveData.value = null
                    return
                }
                val isSessionBasketHistoryEnabled = quickAddInfo.await()
                val isOrderTrackingEnabled = model.isFeatureEnabledUseCase.isEnabled(FeatureFlag.ORDER_TRACKING)
                val alternativesNotRelevant = model.alternativesViewModelDelegate::onAlternativesNotRelevant
                // The summary is built from the order details as loaded, before basket info is applied
                val summaryContent = model.getSummaryWidgetContentUseCase(result.data)
                val isLoyaltyPaymentEnabled = model.isLoyaltyPaymentEnabledUseCase()
                val isBillingManagementEnabled = model.isFeatureEnabledUseCase.isEnabled(FeatureFlag.BILLING_MANAGEMENT)
                // Each ID is built from the item's product info and its position, so the third
                // item uses index 2.
                val orderProductIds = orderDetails.items.mapIndexed { index, orderItem -> orderItem.productInfo.toProductId(index) }

                model.stateLiveData.value = OrderDetailsViewState(
                    orderDetails = orderDetails,
                    expandItemsState = ExpandItemsState(OrderItemType.values().toSet()),
                    isQuickAddEnabled = isSessionBasketHistoryEnabled,
                    isOrderTrackingEnabled = isOrderTrackingEnabled,
                    alternativesViewState = state.alternativesViewState.applyAlternativesUpdate(orderProductIds, alternativesNotRelevant),
                    summaryWidgetContent = summaryContent,
                    isLoyaltyPaymentEnabled = isLoyaltyPaymentEnabled,
                    isBillingManagementEnabled = isBillingManagementEnabled,
                    productUIConfigs = state.productUIConfigs
                )
            }
            is Result.Failure -> {
                val throwable = result.error
                model.subject.onNext(Box(null))
                Timber.d(throwable)
                // copy keeps every other field of the current state; if the state is null, it
                // stays null.
                model.stateLiveData.value = model.stateLiveData.value?.copy(isLoading = false, error = throwable)
            }
        }
    }
}
