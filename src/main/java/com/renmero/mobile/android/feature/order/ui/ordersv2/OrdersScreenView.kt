/*
 * Draws the orders screen in Compose from a single UI state and reports the user's taps back as
 * OrdersAction values through onAction, so the screen keeps no state of its own. ScreenView builds
 * a LazyColumn whose rows follow the state's flags and ordersList, and it wraps each order in
 * OrderCard, which reports impressions and taps. Paging is driven by the list itself: the
 * next-page row asks for more orders once it is composed. A confirmation dialog shows while
 * confirmationDialog is set.
 */
package com.renmero.mobile.android.feature.order.ui.ordersv2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.compose.AnimatedNotificationGraphic
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.order.ui.model.OrderItemModel
import com.renmero.mobile.android.feature.order.ui.model.OrderScreenModel
import com.renmero.mobile.android.feature.order.ui.model.OrdersAction
import com.renmero.mobile.android.feature.order.ui.model.OrdersScreenUIState

/**
 * The second orders list: its notification, then the loading state, the first load's error with a retry,
 * the empty state, or the titles, sub headers and cards of the orders ([OrdersScreenUIState.columnCount] cards a row),
 * a page's error with its retry, and the next page's loading row, which asks for that page.
 */
@Composable
internal fun ScreenView(viewState: OrdersScreenUIState, onAction: (OrdersAction) -> Unit, notification: NotificationData?) {
    // The notification sits outside the LazyColumn, so it stays in place while the list scrolls.
    Column(Modifier.fillMaxSize()) {
        AnimatedNotificationGraphic(notification)
        LazyColumn(Modifier.fillMaxSize()) {
            // Only the first matching case shows. Loading wins over an error, and the empty label
            // appears only when neither holds and ordersList is empty.
            when {
                viewState.isLoading -> item(content = loadingItem)
                viewState.isErrorLoadingFirstList -> item {
                    Column(Modifier.padding(Spacing.spacing6)) {
                        emptyStateLabel()
                        Button(onClick = { onAction(OrdersAction.OnRetryClick) }) { retryButtonLabel() }
                    }
                }
                viewState.ordersList.isEmpty() -> item { Column(Modifier.padding(Spacing.spacing6)) { emptyStateLabel() } }
            }
            // This runs whatever case was chosen above, so orders already in ordersList stay
            // listed under a loading or error row.
            viewState.ordersList.forEach { model ->
                when (model) {
                    is OrderScreenModel.OrdersTitle -> item {
                        Text(model.title, Modifier.padding(Spacing.spacing6), style = SaltTypography.labelMedium)
                    }
                    is OrderScreenModel.SubHeader -> item {
                        Text(model.title, Modifier.padding(horizontal = Spacing.spacing6), style = SaltTypography.overline)
                    }
                    is OrderScreenModel.UpcomingOrdersBlock -> items(model.items.chunked(viewState.columnCount)) { row ->
                        Row { row.forEach { order -> OrderCard(order, onAction, Modifier.weight(1f), upcoming = true) } }
                    }
                    is OrderScreenModel.PastOrdersBlock -> items(model.items.chunked(viewState.columnCount)) { row ->
                        Row { row.forEach { order -> OrderCard(order, onAction, Modifier.weight(1f), upcoming = false) } }
                    }
                    is OrderScreenModel.OrderErrorModel -> item {
                        Column(Modifier.padding(Spacing.spacing6)) {
                            Text(model.errorTitle, style = SaltTypography.labelMedium)
                            Text(model.subtitle)
                            TextButton(onClick = { onAction(OrdersAction.OnRetryOldListClick) }) { Text(stringResource(model.buttonTextRes)) }
                        }
                    }
                }
            }
            // LazyColumn composes this row only as it nears the visible area, so the next page is
            // requested when the user reaches the end. Keying the effect on ordersList requests
            // again each time the list changes while the flag is still set.
            if (viewState.isNextListLoading) {
                item {
                    LaunchedEffect(viewState.ordersList) { onAction(OrdersAction.OnLoadNextOrders) }
                }
                item(content = loadingItem)
            }
            // taxInfoLabel is a string resource id. Its label comes last, after any paging rows.
            viewState.taxInfoLabel?.let { label ->
                item { Text(stringResource(label), Modifier.padding(Spacing.spacing6)) }
            }
        }
    }
    // Confirm sends DismissDialog first and then OnOrderClick with changeStoreApproved true. A
    // plain card tap sends false instead.
    viewState.confirmationDialog?.let { order ->
        AlertDialog(
            onDismissRequest = { onAction(OrdersAction.DismissDialog) },
            confirmButton = {
                TextButton(onClick = {
                    onAction(OrdersAction.DismissDialog)
                    onAction(OrdersAction.OnOrderClick(order, changeStoreApproved = true))
                }) { Text(stringResource(android.R.string.ok)) }
            },
            dismissButton = {
                TextButton(onClick = { onAction(OrdersAction.DismissDialog) }) { Text(stringResource(android.R.string.cancel)) }
            },
        )
    }
}

/** An order's card: its delivery time, its address and price, and its banner's text; a tap opens the order. */
@Composable
private fun OrderCard(order: OrderItemModel, onAction: (OrdersAction) -> Unit, modifier: Modifier, upcoming: Boolean) {
    // Only upcoming cards send an impression. Because the effect is keyed on order.id, it fires
    // once while the card stays composed and again if the card is scrolled away and comes back.
    if (upcoming) {
        LaunchedEffect(order.id) { onAction(OrdersAction.UpcomingImpression(order)) }
    }
    Card(
        modifier
            .padding(Spacing.spacing4)
            .clickable { onAction(OrdersAction.OnOrderClick(order, changeStoreApproved = false)) },
    ) {
        Column(Modifier.padding(Spacing.spacing4)) {
            Text(order.deliveryDate, style = SaltTypography.labelMedium)
            Text(order.subtitleText)
            // An empty statusMessage omits the overline text instead of drawing a blank line.
            if (order.statusMessage.isNotEmpty()) Text(order.statusMessage, style = SaltTypography.overline)
        }
    }
}
