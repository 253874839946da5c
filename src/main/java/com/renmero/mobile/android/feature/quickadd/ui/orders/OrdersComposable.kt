/*
 * Renders the order-picking sheet of the quick-add flow, with a title bar holding back and close
 * actions above a body chosen from the current OrdersViewState. The title and each body section
 * animate in on their own, each through a remembered animatable that a launched effect drives to
 * full. Selecting an order and both retry paths are passed up as callbacks, and no state is held
 * here beyond the animations.
 */
package com.renmero.mobile.android.feature.quickadd.ui.orders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.animateToFull
import com.renmero.mobile.android.core.ui.animatedGraphicsLayer
import com.renmero.mobile.android.core.ui.rememberAnimatable
import com.renmero.mobile.android.core.ui.salt.legacy.bottomSheetTitle
import com.renmero.mobile.android.feature.quickadd.ui.compose.QuickAddError
import com.renmero.mobile.android.feature.quickadd.ui.compose.QuickAddInitialLoading
import com.renmero.mobile.android.feature.quickadd.ui.orders.compose.OrdersList

@Composable
internal fun OrdersComposable(
    viewState: OrdersViewState,
    onSelected: (String) -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onRetrySelectOrder: () -> Unit,
    onRetryLoadOrders: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        showTitle(onBack, onClose)
        // The title stays composed across state changes while only the body below it is swapped.
        // Each body helper calls rememberAnimatable from a different branch, so switching branches
        // drops the old animatable and the new section starts its animation from the beginning.
        when (viewState) {
            is OrdersViewState.Loading -> showLoading()
            is OrdersViewState.Success -> showSuccess(viewState.orders, onSelected)
            is OrdersViewState.SelectOrderError -> showSelectOrderError(viewState, onRetrySelectOrder)
            is OrdersViewState.Error -> showError(viewState, onRetryLoadOrders)
        }
    }
}

@Composable
private fun showTitle(
    onBack: () -> Unit,
    onClose: () -> Unit,
) {
    val visibility = rememberAnimatable()
    // Keying LaunchedEffect on the constant true runs the animation once when the title enters
    // composition, not again on recomposition.
    LaunchedEffect(true) { animateToFull(visibility) }
    val visibilityModifier = Modifier.animatedGraphicsLayer(visibility)
    bottomSheetTitle(
        text = stringResource(R.string.estimator_bottom_sheet_title),
        modifier = visibilityModifier,
        onBackClick = onBack,
        onClose = onClose,
    )
}

@Composable
private fun showLoading() {
    val visibility = rememberAnimatable()
    LaunchedEffect(true) { animateToFull(visibility) }
    QuickAddInitialLoading(modifier = Modifier.animatedGraphicsLayer(visibility))
}

@Composable
private fun showSuccess(
    orders: List<OrderViewData>,
    onSelected: (String) -> Unit,
) {
    val visibility = rememberAnimatable()
    LaunchedEffect(true) { animateToFull(visibility) }
    // The animated layer is applied after background and padding, so it wraps only the padded
    // content and not the background.
    val modifier = Modifier
        .background(color = SaltTheme.colors.background)
        .padding(horizontal = Spacing.spacing6)
        .animatedGraphicsLayer(visibility)

    OrdersList(
        orders = orders,
        modifier = modifier,
        onSelected = onSelected,
    )
}

@Composable
private fun showError(
    error: OrdersViewState.Error,
    onRetry: () -> Unit,
) {
    val visibility = rememberAnimatable()
    LaunchedEffect(true) { animateToFull(visibility) }
    QuickAddError(
        errorMessage = error.errorMessage,
        subtitle = error.errorDescription,
        button = error.retryTextResId?.let { stringResource(it) },
        modifier = Modifier.animatedGraphicsLayer(visibility),
        onClick = onRetry,
    )
}

/**
 * Mirrors showError, but the retry is wired to onRetrySelectOrder, which retries the failed
 * selection instead of reloading the list.
 */
@Composable
private fun showSelectOrderError(
    error: OrdersViewState.SelectOrderError,
    onRetry: () -> Unit,
) {
    val visibility = rememberAnimatable()
    LaunchedEffect(true) { animateToFull(visibility) }
    QuickAddError(
        errorMessage = error.errorMessage,
        subtitle = error.errorDescription,
        button = error.retryTextResId?.let { stringResource(it) },
        modifier = Modifier.animatedGraphicsLayer(visibility),
        onClick = onRetry,
    )
}
