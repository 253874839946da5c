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
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.animateToFull
import com.renmero.mobile.android.core.ui.animatedGraphicsLayer
import com.renmero.mobile.android.core.ui.microproductcard.MicroProductAccessibilityContent
import com.renmero.mobile.android.core.ui.microproductcard.MicroProductCard
import com.renmero.mobile.android.core.ui.microproductcard.ProductQuantity
import com.renmero.mobile.android.core.ui.rememberAnimatable
import com.renmero.mobile.android.core.ui.salt.SaltTheme
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.feature.quickadd.R
import com.renmero.mobile.android.feature.quickadd.ui.compose.OrderSummary
import com.renmero.mobile.android.feature.quickadd.ui.compose.QuickAddBottomSheetTitle
import com.renmero.mobile.android.feature.quickadd.ui.compose.QuickAddError
import com.renmero.mobile.android.feature.quickadd.ui.compose.QuickAddInitialLoading
import com.renmero.mobile.android.feature.quickadd.ui.compose.selectedOrder

@Composable
internal fun QuickAddSummaryContent(
    viewState: SummaryViewState,
    onClose: () -> Unit,
    onOrderClick: () -> Unit,
    onChangeQuantity: (ProductQuantity) -> Unit,
    onMaxQuantity: () -> Unit,
    onTimeRestricted: () -> Unit,
    onAddToOrder: () -> Unit,
    onUnableToAdd: () -> Unit,
    onRetryClick: () -> Unit,
    onEditClick: () -> Unit,
) {
    // The close button is hidden only during the first load. It shows for update loading, success
    // and both error states.
    val showCloseButton = viewState !is SummaryViewState.InitialLoading

    Column(verticalArrangement = Arrangement.Top) {
        QuickAddBottomSheetTitle(onClose = onClose, showCloseButton = showCloseButton)

        when (viewState) {
            is SummaryViewState.InitialLoading -> QuickAddInitialLoading(
                modifier = Modifier.testTag("summary_initial_loading_test_tag"),
            )
            is SummaryViewState.Success,
            is SummaryViewState.UpdateLoading,
            -> {
                // Only Success or UpdateLoading reach this branch, so the hard cast after the
                // elvis is reached only for UpdateLoading. Keying on viewState recomputes the data
                // whenever the state object changes.
                val data = remember(viewState) {
                    (viewState as? SummaryViewState.Success)?.data
                        ?: (viewState as SummaryViewState.UpdateLoading).data
                }
                val isUpdating = remember(viewState) { viewState is SummaryViewState.UpdateLoading }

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
    onChangeQuantity: (ProductQuantity) -> Unit,
    onMaxQuantity: () -> Unit,
    onTimeRestricted: () -> Unit,
    onAddToOrder: () -> Unit,
    onUnableToAdd: () -> Unit,
) {
    val alpha = rememberAnimatable(0f)
    // The effect keys on a constant, so the fade-in runs once when this content enters
    // composition. Success and UpdateLoading share one call site, so moving between them keeps the
    // current alpha and does not replay the fade.
    LaunchedEffect(true) { alpha.animateToFull() }

    Column(
        modifier = Modifier
            .testTag("summary_success_test_tag")
            .fillMaxWidth()
            .background(SaltTheme.colors.backgroundColor.backgroundBasePrimary)
            .padding(Spacing.spacing6)
            .animatedGraphicsLayer(alpha),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing6),
    ) {
        // Changing the order is not possible while updating or when there is only one order
        val orderClick = remember(data, isUpdating, onOrderClick) {
            if (isUpdating || data.isSingleOrder) null else onOrderClick
        }
        selectedOrder(
            selectedOrderText = data.selectedOrderText,
            onClick = orderClick,
            isSingleOrder = data.isSingleOrder,
            modifier = Modifier.testTag("summary_selected_order_tag"),
        )

        // Quantity changes are withheld while an update is in flight, matching the order click
        // above. Remembering keeps the same lambda instance across recompositions until isUpdating
        // or the callback changes.
        val changeQuantity = remember(isUpdating, onChangeQuantity) {
            if (isUpdating) null else onChangeQuantity
        }
        MicroProductCard(
            contentDescriptionAccessibilityContent = MicroProductAccessibilityContent(
                priceBefore = MicroProductAccessibilityContent.StringResource.Simple(id = R.string.scene_product_list_garage_price_before_accessibility_label_compact),
                priceCurrent = MicroProductAccessibilityContent.StringResource.WithQuantity(id = R.string.scene_product_list_garage_price_now_accessibility_label_compact),
                altPriceBefore = MicroProductAccessibilityContent.StringResource.Simple(id = R.string.scene_product_list_garage_alt_price_before_accessibility_label),
                altPriceCurrent = MicroProductAccessibilityContent.StringResource.WithQuantity(id = R.string.scene_product_list_garage_alt_price_now_accessibility_label),
            ),
            productName = data.productName,
            imageUrl = data.productImageUrl,
            price = data.productPrice,
            counterState = data.counterState,
            productQuantity = data.productQuantity,
            onChangeQuantity = changeQuantity,
            onMaxQuantity = onMaxQuantity,
            onTimeRestricted = onTimeRestricted,
        )

        AlertBanner(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {},
            description = data.alertMessage,
            status = data.alertType,
        )

        // The bare null is passed by position into the fifth parameter. Kotlin accepts this
        // because every earlier argument sits in its own declared position.
        OrderSummary(
            totalPrice = data.totalPrice,
            displayOrderTotal = data.displayOrderTotal,
            orderButtonState = data.orderButtonState,
            isUpdating = isUpdating,
            null,
            onAddToOrder = onAddToOrder,
            onUnableToAdd = onUnableToAdd,
        )
    }
}

@Composable
private fun ErrorContent(
    error: SummaryViewState.Error,
    onRetryClick: () -> Unit,
) {
    // Each error view fades in from fully transparent when it enters composition, as the success
    // content does.
    val alpha = rememberAnimatable(0f)
    LaunchedEffect(true) { alpha.animateToFull() }

    QuickAddError(
        errorMessage = error.errorMessage,
        errorDescription = error.errorDescription,
        retryButtonText = if (error.retryEnabled) stringResource(id = R.string.scene_quick_add_retry_button) else null,
        onRetryClick = onRetryClick,
        modifier = Modifier
            .testTag("summary_error_test_tag")
            .animatedGraphicsLayer(alpha),
    )
}

@Composable
private fun BillingAddressMissingContent(
    error: SummaryViewState.BillingAddressMissing,
    onEditClick: () -> Unit,
) {
    val alpha = rememberAnimatable(0f)
    LaunchedEffect(true) { alpha.animateToFull() }

    // This reuses the error layout, but its button always shows the edit label and routes to
    // onEditClick instead of a retry. isLoading is forwarded only in this state.
    QuickAddError(
        errorMessage = error.errorMessage,
        errorDescription = error.errorDescription,
        retryButtonText = stringResource(id = R.string.quick_add_billing_address_edit),
        onRetryClick = onEditClick,
        isLoading = error.isLoading,
        modifier = Modifier.animatedGraphicsLayer(alpha),
    )
}
