package com.renmero.mobile.android.feature.quickadd.ui.failure

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.ui.productview.ProductViewContent

/**
 * The single-product sheet's failure: the bulk sheet's failure screen with the one product.
 */
@Composable
internal fun QuickAddFailure(failureViewState: FailureViewState, onClose: () -> Unit) = BulkQuickAddFailure(
    viewState = BulkQuickAddFailureViewState(
        listOf(ProductViewContent("${failureViewState.productQuantity}x ${failureViewState.productName}", failureViewState.productImageUrl)),
    ),
    onClose = onClose,
)
