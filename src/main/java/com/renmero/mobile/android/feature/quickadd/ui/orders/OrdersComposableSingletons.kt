/*
 * Holds five ready-made composable lambdas that each render OrdersComposable in a fixed state: a
 * loaded order list, loading, two "unable to select" errors and a "no upcoming orders" error.
 * Every callback is an empty lambda, so clicks and dismissals in these renderings do nothing. The
 * sample text and flags are hard-coded here and do not come from any data source.
 */
package com.renmero.mobile.android.feature.quickadd.ui.orders

import androidx.compose.runtime.Composable

object OrdersComposableSingletons {

    val successLambda: @Composable () -> Unit =
        @Composable {
            // List(5) yields indices 0 to 4. The inner lambda names its parameter time, so it
            // still refers to the index. The rows are therefore "id: 0" with "Fri 1 Dec …" through
            // "id: 4" with "Fri 5 Dec …", and only index 2 (the "Fri 3 Dec" row) is selected.
            OrdersComposable(
                viewState = OrdersViewState.Success(
                    orders = List(5) { "Fri ${it + 1} Dec 11:00-12:00 GMT".let { time ->
                        OrderViewData(id = "id: $it", text = time, isSelected = it == 2)
                    } },
                ),
                onRetryClick = {},
                onOrderSelected = {},
                onCancelClick = {},
                onFullBasketClick = {},
                onDismiss = {},
            )
        }

    /**
     * Loading carries no orders or message, so this renders only the loading state.
     */
    val loadingLambda: @Composable () -> Unit =
        @Composable {
            OrdersComposable(
                viewState = OrdersViewState.Loading,
                onRetryClick = {},
                onOrderSelected = {},
                onCancelClick = {},
                onFullBasketClick = {},
                onDismiss = {},
            )
        }

    val selectErrorRetryLambda: @Composable () -> Unit =
        @Composable {
            // Same text as selectErrorLambda; only retryEnabled differs, so the pair covers
            // both retry states.
            OrdersComposable(
                viewState = OrdersViewState.Error(
                    errorMessage = "Unable to select order",
                    errorDescription = "There was a problem selecting this order. Please check your connection and try again.",
                    retryEnabled = true,
                ),
                onRetryClick = {},
                onOrderSelected = {},
                onCancelClick = {},
                onFullBasketClick = {},
                onDismiss = {},
            )
        }

    /**
     * Identical to selectErrorRetryLambda except retryEnabled is false.
     */
    val selectErrorLambda: @Composable () -> Unit =
        @Composable {
            OrdersComposable(
                viewState = OrdersViewState.Error(
                    errorMessage = "Unable to select order",
                    errorDescription = "There was a problem selecting this order. Please check your connection and try again.",
                    retryEnabled = false,
                ),
                onRetryClick = {},
                onOrderSelected = {},
                onCancelClick = {},
                onFullBasketClick = {},
                onDismiss = {},
            )
        }

    /**
     * retryEnabled is not passed here, so this state takes whatever default OrdersViewState.Error
     * declares for it.
     */
    val noUpcomingOrdersLambda: @Composable () -> Unit =
        @Composable {
            OrdersComposable(
                viewState = OrdersViewState.Error(
                    errorMessage = "No upcoming orders found",
                    errorDescription = "There was a problem retrieving your orders. Please check your connection and try again.",
                ),
                onRetryClick = {},
                onOrderSelected = {},
                onCancelClick = {},
                onFullBasketClick = {},
                onDismiss = {},
            )
        }
}
