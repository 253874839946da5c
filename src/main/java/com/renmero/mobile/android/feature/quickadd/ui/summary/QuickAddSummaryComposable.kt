/*
 * Renders the quick-add summary bottom sheet: a title row with a close action, then one body
 * picked by the SummaryViewState subtype. Success and UpdateLoading share a single body; during an
 * update it withholds the order-change and quantity-change callbacks and shows the order summary
 * as loading. Error and BillingAddressMissing both reuse the shared error layout but differ in
 * button label and callback. Each body fades in from zero alpha when it enters composition, and
 * every user action is passed back to the caller as a callback.
 */
package com.renmero.mobile.android.feature.quickadd.ui.summary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.animateToFull
import com.renmero.mobile.android.core.ui.animatedGraphicsLayer
import com.renmero.mobile.android.core.ui.microproductcard.MicroProductCard
import com.renmero.mobile.android.core.ui.microproductcard.createAccessibilityContent
import com.renmero.mobile.android.core.ui.rememberAnimatable
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.feature.quickadd.R
import com.renmero.mobile.android.feature.quickadd.ui.compose.OrderSummary
import com.renmero.mobile.android.feature.quickadd.ui.compose.QuickAddBottomSheetTitle
import com.renmero.mobile.android.feature.quickadd.ui.compose.QuickAddError
import com.renmero.mobile.android.feature.quickadd.ui.compose.QuickAddInitialLoading
import com.renmero.mobile.android.feature.quickadd.ui.compose.SelectedOrder

@Composable
internal fun QuickAddSummaryContent(
    viewState: SummaryViewState,
    onClose: () -> Unit,
    onOrderClick: () -> Unit,
    onChangeQuantity: (Int) -> Unit,
    onMaxQuantity: () -> Unit,
    onTimeRestricted: () -> Unit,
    onAddToOrder: () -> Unit,
    onUnableToAdd: () -> Unit,
    onRetryClick: () -> Unit,
    onEditClick: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.Top) {
        // The title sits outside the state switch, so the close action stays visible while
        // loading, on success and on either error screen.
        QuickAddBottomSheetTitle(onClose = onClose, noProductsExtraSpace = false)

        when (viewState) {
            is SummaryViewState.InitialLoading -> QuickAddInitialLoading(
                modifier = Modifier.testTag("summary_initial_loading_test_tag"),
            )
            is SummaryViewState.Success,
            is SummaryViewState.UpdateLoading,
            -> {
                // This branch only runs for Success or UpdateLoading, so when the safe cast to
                // Success fails the hard cast to UpdateLoading cannot throw; keying on viewState
                // recomputes only when a new state object arrives.
                val data = remember(viewState) {
                    (viewState as? SummaryViewState.Success)?.data
                        ?: (viewState as SummaryViewState.UpdateLoading).data
                }
                val isUpdating = remember(viewState) { viewState is SummaryViewState.UpdateLoading }

                // Success and UpdateLoading call this from the same place in the tree, so a
                // Success to UpdateLoading switch keeps its remembered alpha and does not replay
                // the fade-in.
                SuccessOrUpdatingContent(
                    data = data,
                    isUpdating = isUpdating,
                    onOrderClick = onOrderClick,
                    onChangeQuantity = onChangeQuantity,
                    onMaxQuantity = onMaxQuantity,
                    onTimeRestricted = onTimeRestricted,
                    onAddToOrder = onAddToOrder,
                    onUnableToAdd = onUnableToAdd,
                )
            }
            is SummaryViewState.Error -> ErrorContent(
                error = viewState,
                onRetryClick = onRetryClick,
            )
            is SummaryViewState.BillingAddressMissing -> BillingAddressMissingContent(
                error = viewState,
                onEditClick = onEditClick,
            )
        }
    }
}

@Composable
private fun SuccessOrUpdatingContent(
    data: QuickAddSummaryViewData,
    isUpdating: Boolean,
    onOrderClick: () -> Unit,
    onChangeQuantity: (Int) -> Unit,
    onMaxQuantity: () -> Unit,
    onTimeRestricted: () -> Unit,
    onAddToOrder: () -> Unit,
    onUnableToAdd: () -> Unit,
) {
    // Alpha starts at 0 and the effect keyed on a constant runs once per entry into composition,
    // so the fade plays on first appearance and not on every recomposition.
    val alpha = rememberAnimatable(0f)
    LaunchedEffect(true) { animateToFull(alpha) }

    Column(
        modifier = Modifier
            .testTag("summary_success_test_tag")
            .fillMaxWidth()
            .background(SaltTheme.colors.background)
            .padding(Spacing.spacing6)
            .animatedGraphicsLayer(alpha),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing6),
    ) {
        // Changing the order is not possible while updating or when there is only one order
        val orderClick = remember(data, isUpdating, onOrderClick) {
            // For example, two orders while idle keep onOrderClick, while a single order or an
            // update in progress yields null.
            if (isUpdating || data.isSingleOrder) null else onOrderClick
        }
        // SelectedOrder always gets a non-null lambda; the null check happens at tap time, so a
        // disabled order row simply does nothing when tapped.
        SelectedOrder(
            text = data.selectedOrderText,
            isInEditMode = false,
            modifier = Modifier.testTag("summary_selected_order_tag"),
            onSelectOrderClick = { orderClick?.invoke() },
        )

        // While updating, the card gets a null quantity handler, but onMaxQuantity and
        // onTimeRestricted stay wired in every state.
        val changeQuantity = remember(isUpdating, onChangeQuantity) {
            if (isUpdating) null else onChangeQuantity
        }
        MicroProductCard(
            content = createAccessibilityContent(),
            title = data.productName,
            image = data.productImageUrl,
            price = data.productPrice,
            counterState = data.counterState,
            quantity = data.productQuantity,
            onQuantityChange = changeQuantity,
            onMaxQuantity = onMaxQuantity,
            onTimeRestricted = onTimeRestricted,
        )

        // Merging descendants makes the banner's contents read as one accessibility node instead
        // of separate pieces.
        AlertBanner(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {},
            text = data.alertMessage,
            status = data.alertType,
        )

        // isLoading follows isUpdating, while the add and unable-to-add callbacks are passed
        // through unchanged, so the order summary itself decides how to handle taps during
        // loading.
        OrderSummary(
            currentPriceText = data.totalPrice,
            showTotal = data.displayOrderTotal,
            orderButtonState = data.orderButtonState,
            isLoading = isUpdating,
            onAddClick = onAddToOrder,
            onUnableToAddClick = onUnableToAdd,
        )
    }
}

@Composable
private fun ErrorContent(
    error: SummaryViewState.Error,
    onRetryClick: () -> Unit,
) {
    // Same one-time fade-in as the success body, restarted whenever the error screen newly enters
    // composition.
    val alpha = rememberAnimatable(0f)
    LaunchedEffect(true) { animateToFull(alpha) }

    QuickAddError(
        errorMessage = error.errorMessage,
        subtitle = error.errorDescription,
        button = if (error.retryEnabled) stringResource(id = R.string.scene_quick_add_retry_button) else null,
        modifier = Modifier
            .testTag("summary_error_test_tag")
            .animatedGraphicsLayer(alpha),
        onClick = onRetryClick,
    )
}

@Composable
private fun BillingAddressMissingContent(
    error: SummaryViewState.BillingAddressMissing,
    onEditClick: () -> Unit,
) {
    // Same fade-in pattern, so moving from any other body to this one starts again from zero
    // alpha.
    val alpha = rememberAnimatable(0f)
    LaunchedEffect(true) { animateToFull(alpha) }

    // This reuses the error layout, but its button always shows the edit label and routes to
    // onEditClick instead of a retry.
    QuickAddError(
        errorMessage = error.errorMessage,
        subtitle = error.errorDescription,
        button = stringResource(id = R.string.quick_add_billing_address_edit),
        modifier = Modifier.animatedGraphicsLayer(alpha),
        onClick = onEditClick,
    )
}
