/*
 * Renders the bulk quick-add summary bottom sheet from a view state: a title row first, then one
 * body picked by the state's type. Success and UpdateLoading share one success layout built from
 * the same view data, while Error, InitialLoading and BillingAddressMissing each get their own
 * body. Each body animates in through its own animatable, started by an effect keyed on a
 * constant. All user actions go up through callbacks, and the only state held here is animation
 * and scroll state.
 */
package com.renmero.mobile.android.feature.quickadd.ui.summary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.animateToFull
import com.renmero.mobile.android.core.ui.animatedGraphicsLayer
import com.renmero.mobile.android.core.ui.productview.ProductView
import com.renmero.mobile.android.core.ui.productview.ProductViewContent
import com.renmero.mobile.android.core.ui.rememberAnimatable
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerStatus
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.quickadd.R
import com.renmero.mobile.android.feature.quickadd.ui.compose.CloseCallback
import com.renmero.mobile.android.feature.quickadd.ui.compose.OrderButtonState
import com.renmero.mobile.android.feature.quickadd.ui.compose.OrderSummary
import com.renmero.mobile.android.feature.quickadd.ui.compose.QuickAddBottomSheetTitle
import com.renmero.mobile.android.feature.quickadd.ui.compose.QuickAddError
import com.renmero.mobile.android.feature.quickadd.ui.compose.QuickAddInitialLoading
import com.renmero.mobile.android.feature.quickadd.ui.compose.SelectedOrder

@Composable
fun bulkQuickAddSummaryScreen(
    viewState: BulkQuickAddSummaryViewState,
    onClose: CloseCallback,
    onRetryClick: () -> Unit,
    onOrderClick: () -> Unit,
    onAddToOrder: () -> Unit,
    onUnableToAdd: () -> Unit,
    onEditClick: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.Top) {
        // noProductsExtraSpace is true for every state except InitialLoading, so only the first
        // loader is shown without it.
        QuickAddBottomSheetTitle(
            onClose = onClose,
            noProductsExtraSpace = (viewState !is BulkQuickAddSummaryViewState.InitialLoading),
        )

        // Both states carry view data, so an update in progress keeps the last content on screen
        // and only switches the order summary into its loading mode.
        val shouldShowBulkQuickAddDetailsSuccessScreen =
            viewState is BulkQuickAddSummaryViewState.Success || viewState is BulkQuickAddSummaryViewState.UpdateLoading

        if (shouldShowBulkQuickAddDetailsSuccessScreen) {
            // Recomputed only when the view state changes
            val data = remember(viewState) {
                if (viewState is BulkQuickAddSummaryViewState.Success) {
                    viewState.data
                } else {
                    (viewState as BulkQuickAddSummaryViewState.UpdateLoading).data
                }
            }
            val isUpdating = remember(viewState) { viewState is BulkQuickAddSummaryViewState.UpdateLoading }
            BulkQuickAddDetailsSuccessScreen(
                data = data,
                isUpdating = isUpdating,
                onOrderClick = onOrderClick,
                onAddToOrder = onAddToOrder,
                onUnableToAdd = onUnableToAdd,
            )
        } else {
            // Success and UpdateLoading never reach this when, and any other state type throws
            // here.
            when (viewState) {
                is BulkQuickAddSummaryViewState.Error -> Error(viewState, onRetryClick)
                is BulkQuickAddSummaryViewState.InitialLoading -> Loading()
                is BulkQuickAddSummaryViewState.BillingAddressMissing -> BillingAddressMissing(viewState, onEditClick)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}

@Composable
fun Error(e: BulkQuickAddSummaryViewState.Error, onRetryClick: () -> Unit) {
    val animatable = rememberAnimatable()
    // A constant key starts the animation once, when this body enters composition. A later Error
    // state with a different message recomposes it without replaying the animation.
    LaunchedEffect(true) {
        animateToFull(animatable)
    }

    QuickAddError(
        modifier = Modifier.testTag("bqa_summary_error_test_tag").animatedGraphicsLayer(animatable),
        errorMessage = e.errorMessage,
        subtitle = e.errorDescription,
        button = when {
            // The retry label is given only when the state allows retry, and null is passed
            // otherwise.
            e.retryEnabled -> stringResource(id = R.string.general_button_try_again)
            else -> null
        },
        onClick = onRetryClick,
    )
}

@Composable
fun Loading() {
    val animatable = rememberAnimatable()
    LaunchedEffect(true) {
        animateToFull(animatable)
    }

    QuickAddInitialLoading(
        modifier = Modifier.testTag("bqa_summary_initial_loading_test_tag").animatedGraphicsLayer(animatable),
    )
}

@Composable
fun BulkQuickAddDetailsSuccessScreen(
    data: BulkQuickAddSummaryViewData,
    isUpdating: Boolean,
    onOrderClick: () -> Unit,
    onAddToOrder: () -> Unit,
    onUnableToAdd: () -> Unit,
) {
    val animatable = rememberAnimatable()
    LaunchedEffect(true) {
        animateToFull(animatable)
    }
    // Modifiers apply in order. The background is drawn before the padding so it fills the padded
    // area. The padding sits outside the animated layer and the scroll container, so it does not
    // scroll with the content.
    Column(
        modifier = Modifier
            .testTag("bqa_summary_success_test_tag")
            .fillMaxWidth()
            .background(color = SaltTheme.colors.background)
            .padding(Spacing.spacing6())
            .animatedGraphicsLayer(animatable)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing6()),
    ) {
        SelectedOrder(
            text = data.selectedOrderText,
            isInEditMode = false,
            modifier = Modifier.testTag("summary_selected_order_tag"),
            onSelectOrderClick = onOrderClick,
        )
        // The unavailable-product alert and the no-products error banner are checked separately,
        // so both can appear together.
        if (data.shouldShowProductUnavailableBanner) {
            AlertBanner(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.sales_prompt_bulk_quick_add_message_label_product_unavailable),
                status = AlertBannerStatus.Alert,
                textStyle = SaltTypography.subtitle,
            )
        }
        if (data.shouldShowNoProductsAvailableBanner) {
            AlertBanner(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.sales_prompt_bulk_quick_add_message_label_invalid_search_term),
                status = AlertBannerStatus.Error,
                textStyle = SaltTypography.subtitle,
            )
        }
        // With no products available, the product rows, the price note and the order summary are
        // all left out. Only the selected order and the banners remain.
        if (!data.shouldShowNoProductsAvailableBanner) {
            Column(
                modifier = Modifier.semantics {
                    // Marks the product rows as one traversal group, so accessibility services
                    // move through them together before going on to later content.
                    isTraversalGroup = true
                },
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing6()),
            ) {
                // A null product list gives an empty column, which still takes part in the outer
                // spacing.
                data.unavailableProductItems?.forEach { item ->
                    ProductView(productViewContent = item)
                }
            }
            if (data.shouldShowPricesAndAvailabilityText) {
                AlertBanner(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.sales_prompt_bulk_quick_add_message_title_prices_subtotal_available_after),
                    status = AlertBannerStatus.Info,
                    textStyle = SaltTypography.label,
                )
            }
            // No price text is passed and the total is hidden, so only the add-to-order button
            // shows. isUpdating drives that button's loading mode.
            OrderSummary(
                currentPriceText = "",
                showTotal = false,
                orderButtonState = OrderButtonState.ADD_TO_ORDER,
                isLoading = isUpdating,
                onAddClick = onAddToOrder,
                onUnableToAddClick = onUnableToAdd,
            )
        }
    }
}

@Composable
fun BillingAddressMissing(state: BulkQuickAddSummaryViewState.BillingAddressMissing, onEditClick: () -> Unit) {
    val animatable = rememberAnimatable()
    LaunchedEffect(true) {
        animateToFull(animatable)
    }

    // Reuses the error body, but the update-settings button is always given and no test tag is
    // set, unlike Error.
    QuickAddError(
        modifier = Modifier.animatedGraphicsLayer(animatable),
        errorMessage = state.errorMessage,
        subtitle = state.errorDescription,
        button = stringResource(id = R.string.sales_prompt_bulk_quick_add_button_text_update_settings),
        onClick = onEditClick,
    )
}

/**
 * Two fixed product rows share one image URL, with the quantity written into the product name
 * text.
 */
val sampleProducts = listOf(
    ProductViewContent(
        productName = "2x  Coke",
        imageUrl = "https://images.shop.example/v2/images/f2397cce-cf7e-4368-892e-c62d1bea7a33?format=jpg&width=79&height=79",
    ),
    ProductViewContent(
        productName = "1x Diet Coke",
        imageUrl = "https://images.shop.example/v2/images/f2397cce-cf7e-4368-892e-c62d1bea7a33?format=jpg&width=79&height=79",
    ),
)
