/*
 * Holds the products for the bulk failure sheet; a null list shows no rows.
 */
package com.renmero.mobile.android.feature.quickadd.ui.failure

import androidx.compose.runtime.Stable
import com.renmero.mobile.android.core.ui.productview.ProductViewContent

@Stable
data class BulkQuickAddFailureViewState(
    val products: List<ProductViewContent>?,
)
