/*
 * Holds what the summary screen displays: the order slot text, whether there is a single order,
 * which banner or text to show, and the unavailable products with their total quantity.
 */
package com.renmero.mobile.android.feature.quickadd.ui.summary

import androidx.compose.runtime.Stable
import com.renmero.mobile.android.core.ui.productview.ProductViewContent

@Stable
data class BulkQuickAddSummaryViewData(
    val selectedOrderText: String,
    val isSingleOrder: Boolean,
    val shouldShowProductUnavailableBanner: Boolean,
    val shouldShowNoProductsAvailableBanner: Boolean,
    val shouldShowPricesAndAvailabilityText: Boolean,
    val unavailableProductItems: List<ProductViewContent>?,
    val unavailableProductItemsQuantity: Int?,
)
