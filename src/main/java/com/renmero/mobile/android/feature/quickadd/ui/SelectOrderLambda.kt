/*
 * Loads a quick cart for the order the user picked and updates the view model's state from the
 * result. On success it stores the mapped cart, reports the order change, rebuilds the summary
 * state, marks the orders as loaded and reports the order button state. On failure it logs the
 * error, remembers the picked order id and maps the error into the orders state. Two known
 * exceptions also report a status and set an eligibility error.
 */
package com.renmero.mobile.android.feature.quickadd.ui

import com.renmero.mobile.android.lib.quickadd.domain.analytics.ChooseOrderStatus
import com.renmero.mobile.android.lib.quickadd.domain.model.exception.OrderInEditModeException
import com.renmero.mobile.android.lib.quickadd.domain.model.exception.OrdersNotFoundException
import com.renmero.mobile.android.lib.quickadd.ui.model.OrderUIModel
import timber.log.Timber

internal class SelectOrderLambda(private val viewModel: QuickAddBottomSheetViewModel, private val order: OrderUIModel) {
    suspend operator fun invoke() {
        // A quantity of zero or less is replaced by 1, so a cart with quantity 0 is requested with
        // quantity 1.
        val quantity =
            (viewModel.quickCart.productQuantity).takeIf { quantity -> quantity > 0 } ?: 1

        // A new uuid is generated on every call and passed with the request.
        val uuid = viewModel.pageViewEventReporterHelper.generateUuid()
        val productId = viewModel.productItem.productId

        viewModel.getQuickCartsUseCase.execute(
            productQuantity = quantity,
            productId = productId,
            orderId = order.id,
            uuid = uuid
        )
            .onSuccess { quickCart ->
                val quickCartUIModel = viewModel.quickCartUIMapper.toQuickCartUIModel(quickCart)
                viewModel.quickCart = quickCartUIModel
                // The same model is also written under key_quick_cart, so the saved state matches
                // the cart held in memory.
                viewModel.savedState["key_quick_cart"] = quickCartUIModel
                viewModel.reportOrderStatus(quickCartUIModel.order, ChooseOrderStatus.CHANGE_ORDER)
                val summaryModel = viewModel.summaryPresentationMapper.toSuccessState(
                    quickCartModel = quickCartUIModel,
                    product = viewModel.productItem,
                    isQuantityCounterEnabled = viewModel.config.isNewSummaryEnabled()
                )
                // The summary state is set before the order data is marked as loaded.
                viewModel.setSummaryState(summaryModel)
                viewModel.orderLiveData.value = QuickAddDataState.SuccessLoaded
                viewModel.reportOrderButtonEvent(
                    quickCartUIModel.order.id,
                    summaryModel.data.orderButtonState,
                    summaryModel.data.counterState
                )
            }
            .onFailure { error ->
                Timber.e(error, "Failed to select order")
                // The picked order id is kept even though loading failed.
                viewModel.lastSelectedOrderId = order.id

                viewModel.setOrdersState(viewModel.ordersPresentationMapper.map(error))
                val data = viewModel.orderLiveData
                // This when has no else branch, so any other error only updates the orders state
                // and leaves orderLiveData unchanged.
                when (error) {
                    is OrdersNotFoundException -> {
                        viewModel.reportOrderStatus(order, ChooseOrderStatus.NO_UPCOMING_ORDERS_FOUND)
                        data.value = QuickAddDataState.CheckEligibilityError
                    }
                    is OrderInEditModeException -> {
                        viewModel.reportOrderStatus(order, ChooseOrderStatus.ORDER_BEING_EDITED)
                        data.value = QuickAddDataState.CheckEligibilityError
                    }
                }
            }
    }
}
