/*
 * Shows the bulk quick-add bottom sheet by choosing one of four screens from the current view
 * state and sending their callbacks back to the view model. BulkQuickAddScreen reads the state
 * once per composition and passes it to BulkQuickAddBottomSheetContent, which only renders and
 * forwards callbacks. The retry callbacks act only when the matching sub-state is an error. Order
 * selection ignores the order already chosen and ids not in the loaded list.
 */
package com.renmero.mobile.android.feature.quickadd.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.feature.quickadd.R
import com.renmero.mobile.android.feature.quickadd.ui.BulkQuickAddBottomSheetViewModel
import com.renmero.mobile.android.feature.quickadd.ui.BulkQuickAddEvent
import com.renmero.mobile.android.feature.quickadd.ui.BulkQuickAddViewState
import com.renmero.mobile.android.feature.quickadd.ui.confirmation.BulkQuickAddConfirmation
import com.renmero.mobile.android.feature.quickadd.ui.failure.BulkQuickAddFailure
import com.renmero.mobile.android.feature.quickadd.ui.orders.OrdersComposable
import com.renmero.mobile.android.feature.quickadd.ui.orders.OrdersViewState
import com.renmero.mobile.android.feature.quickadd.ui.summary.BulkQuickAddSummaryViewState
import com.renmero.mobile.android.feature.quickadd.ui.summary.bulkQuickAddSummaryScreen
import com.renmero.mobile.android.feature.quickadd.ui.summaryViewStateOrNull

/**
 * Picks a screen from the subtype of state; each branch gets only the callbacks that screen uses,
 * and onClose is shared by all four.
 */
@Composable
internal fun BulkQuickAddBottomSheetContent(
    state: BulkQuickAddViewState,
    onClose: () -> Unit,
    onRetryClick: () -> Unit,
    onAddToOrder: () -> Unit,
    onUnableToAdd: () -> Unit,
    onOrderClick: () -> Unit,
    onOrdersBack: () -> Unit,
    onOrderSelected: (String) -> Unit,
    onRetrySelectOrder: () -> Unit,
    onRetryLoadOrders: () -> Unit,
    onEditClick: () -> Unit
) {
    Column(verticalArrangement = Arrangement.Top) {
        when (state) {
            is BulkQuickAddViewState.Failure -> BulkQuickAddFailure(Modifier, state.viewState, onClose)
            is BulkQuickAddViewState.Confirmation -> BulkQuickAddConfirmation(Modifier, state.viewState, onClose)
            is BulkQuickAddViewState.Orders -> OrdersComposable(
                viewState = state.viewState,
                onSelected = onOrderSelected,
                onBack = onOrdersBack,
                onClose = onClose,
                onRetrySelectOrder = onRetrySelectOrder,
                onRetryLoadOrders = onRetryLoadOrders
            )
            is BulkQuickAddViewState.Summary -> bulkQuickAddSummaryScreen(
                viewState = state.viewState,
                onClose = onClose,
                onRetryClick = onRetryClick,
                onOrderClick = onOrderClick,
                onAddToOrder = onAddToOrder,
                onUnableToAdd = onUnableToAdd,
                onEditClick = onEditClick
            )
        }
    }
}

/**
 * Wraps the content in SaltTheme and turns each callback into a view model call, with the guards
 * that call needs.
 */
@Composable
internal fun BulkQuickAddScreen(viewModel: BulkQuickAddBottomSheetViewModel, onClose: () -> Unit) {
    SaltTheme {
        val state = viewModel.viewState.value
        BulkQuickAddBottomSheetContent(
            state = state,
            onClose = { onClose() },
            onRetryClick = {
                val state = viewModel.viewState.value.summaryViewStateOrNull()
                if (state is BulkQuickAddSummaryViewState.Error) {
                    // The retry reloads only when the summary sub-state is Error; any other value,
                    // including null, makes the click do nothing.
                    viewModel.loadInitialDetails()
                }
            },
            onAddToOrder = { viewModel.onAddToOrder() },
            onUnableToAdd = {
                viewModel.events.value =
                    Event(BulkQuickAddEvent.ShowSnackBarMessage(R.string.generic_error_message))
            },
            onOrderClick = { viewModel.loadOrders() },
            onOrdersBack = { viewModel.returnToSummary() },
            onOrderSelected = { orderId ->
                if (viewModel.bulkQuickAddDetails.order.id != orderId) {
                    // The check above skips the current order, so tapping it again starts no
                    // reselection; an id missing from the loaded orders is dropped here.
                    val order = viewModel.orders.find { it.id == orderId }
                    if (order != null) {
                        // order.id equals orderId here, so passing either one gives the same
                        // result.
                        viewModel.selectOrder(order.id)
                    }
                }
            },
            onRetrySelectOrder = {
                viewModel.selectedOrderId?.let {
                    // Retries the last selection through selectedOrderId; if that is null or no
                    // longer in orders, nothing happens.
                    viewModel.orders.find { order -> order.id == it }?.let { order ->
                        viewModel.selectOrder(order.id)
                    }
                }
            },
            onRetryLoadOrders = {
                val state = viewModel.viewState.value as? BulkQuickAddViewState.Orders
                if (state?.viewState is OrdersViewState.Error) {
                    // The safe cast gives null outside the Orders state, and null?.viewState fails
                    // the Error check, so the reload runs only from the orders error screen.
                    viewModel.loadOrders()
                }
            },
            onEditClick = { viewModel.onEditClick() }
        )
    }
}
