/*
 * Shows the quick-add bottom sheet by observing the view model's view state and drawing the
 * matching screen for it. QuickAddScreen collects the LiveData and wraps everything in SaltTheme.
 * It then turns each UI event into a view model call, some of them only when the current state
 * allows. QuickAddBottomSheet is stateless and only picks which screen gets which callbacks.
 */
package com.renmero.mobile.android.feature.quickadd.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.feature.quickadd.ui.QuickAddBottomSheetViewModel
import com.renmero.mobile.android.feature.quickadd.ui.QuickAddViewState
import com.renmero.mobile.android.feature.quickadd.ui.confirmation.QuickAddConfirmation
import com.renmero.mobile.android.feature.quickadd.ui.failure.QuickAddFailure
import com.renmero.mobile.android.feature.quickadd.ui.orders.OrdersComposable
import com.renmero.mobile.android.feature.quickadd.ui.orders.OrdersViewState
import com.renmero.mobile.android.feature.quickadd.ui.summary.QuickAddSummaryContent
import com.renmero.mobile.android.feature.quickadd.ui.summary.SummaryViewState

/**
 * Summary and Orders get most of the callbacks, while Confirmation and Failure get only onClose.
 * The summary's retry button is wired to onRetryLoadSummary through its onRetryClick parameter.
 */
@Composable
internal fun QuickAddBottomSheet(
    viewState: QuickAddViewState,
    onClose: CloseCallback,
    onOrderClick: () -> Unit,
    onChangeQuantity: (Int) -> Unit,
    onMaxQuantity: () -> Unit,
    onTimeRestricted: () -> Unit,
    onAddToOrder: () -> Unit,
    onUnableToAdd: () -> Unit,
    onOrdersBack: () -> Unit,
    onOrderSelected: (String) -> Unit,
    onRetrySelectOrder: () -> Unit,
    onRetryLoadOrders: () -> Unit,
    onRetryLoadSummary: () -> Unit,
    onEditClick: () -> Unit,
) {
    // Each view state shows exactly one screen.
    when (viewState) {
        is QuickAddViewState.Summary -> QuickAddSummaryContent(
            viewState = viewState.viewState,
            onClose = onClose,
            onOrderClick = onOrderClick,
            onChangeQuantity = onChangeQuantity,
            onMaxQuantity = onMaxQuantity,
            onTimeRestricted = onTimeRestricted,
            onAddToOrder = onAddToOrder,
            onUnableToAdd = onUnableToAdd,
            onRetryClick = onRetryLoadSummary,
            onEditClick = onEditClick,
        )
        is QuickAddViewState.Orders -> OrdersComposable(
            viewState = viewState.viewState,
            onSelected = onOrderSelected,
            onBack = onOrdersBack,
            onClose = onClose,
            onRetrySelectOrder = onRetrySelectOrder,
            onRetryLoadOrders = onRetryLoadOrders,
        )
        is QuickAddViewState.Confirmation -> QuickAddConfirmation(
            viewState = viewState.viewState,
            modifier = Modifier,
            onClose = onClose,
        )
        is QuickAddViewState.Failure -> QuickAddFailure(
            failureViewState = viewState.viewState,
            onClose = onClose,
        )
    }
}

/**
 * Binds QuickAddBottomSheet to the view model. Each callback either forwards straight to a view
 * model method or first checks view model state before calling it.
 */
@Composable
internal fun QuickAddScreen(
    viewModel: QuickAddBottomSheetViewModel,
    onClose: () -> Unit,
) {
    // The Summary screen in its InitialLoading state is shown until the LiveData delivers its
    // first value.
    val viewState by viewModel.viewStateLiveData.observeAsState(
        QuickAddViewState.Summary(SummaryViewState.InitialLoading)
    )
    // Every screen the sheet can show is drawn inside this theme.
    SaltTheme {
        // Tapping the order cancels any running updateQuantityJob before loadOrders is called, and
        // does nothing to it if there is no such job.
        QuickAddBottomSheet(
            viewState = viewState,
            onClose = { onClose() },
            onOrderClick = {
                viewModel.updateQuantityJob?.cancel()
                viewModel.loadOrders()
            },
            onChangeQuantity = { quantity -> viewModel.updateQuantity(quantity) },
            // Arguments below are string resource ids for the snackbar message
            onMaxQuantity = { viewModel.showSnackbarMessage(2131953689) },
            onTimeRestricted = { viewModel.showSnackbarMessage(2131953215) },
            onAddToOrder = { viewModel.onAddToOrder() },
            onUnableToAdd = { viewModel.showSnackbarMessage(2131953231) },
            onOrdersBack = { viewModel.returnToSummary() },
            onOrderSelected = { orderId ->
                if (viewModel.quickCart.order.id != orderId) {
                    // Choosing the order already in quickCart makes no call. For example, with the
                    // cart on "A", tapping "A" does nothing and tapping "B" looks "B" up among
                    // eligibleOrders.
                    val order = viewModel.eligibleOrders.find { order -> order.id == orderId }
                    // An id that is not in eligibleOrders is ignored without any message.
                    if (order != null) viewModel.selectOrder(order)
                }
            },
            onRetrySelectOrder = {
                val orderId = viewModel.selectedOrderId
                if (orderId != null) {
                    // Retry selects selectedOrderId again and skips the cart-order check used
                    // above. It does nothing if the id is null or no longer among eligibleOrders.
                    viewModel.eligibleOrders.find { order -> order.id == orderId }?.let { order ->
                        viewModel.selectOrder(
                            order = order
                        )
                    }
                }
            },
            onRetryLoadOrders = {
                if (viewModel.ordersState is OrdersViewState.Error) {
                    // Orders are only reloaded from the Error state, so tapping retry while orders
                    // are loading or loaded does nothing.
                    viewModel.loadOrders()
                }
            },
            onRetryLoadSummary = {
                if (viewModel.summaryState is SummaryViewState.Error) {
                    // The summary is reloaded through loadInitialData only when summaryState is
                    // Error. In any other state the tap is ignored.
                    viewModel.loadInitialData()
                }
            },
            onEditClick = viewModel::onEditClick,
        )
    }
}
