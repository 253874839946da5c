/*
 * Holds the already formatted strings and chosen UI states for the quick-add summary screen, as
 * filled by the presentation mapper. Prices, the total and the image URL are empty strings when
 * unknown. Stable lets Compose treat equal instances as unchanged.
 */
package com.renmero.mobile.android.feature.quickadd.ui.summary

import androidx.compose.runtime.Stable
import com.renmero.mobile.android.core.ui.CounterState
import com.renmero.mobile.android.core.ui.microproductcard.ProductQuantity
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerStatus
import com.renmero.mobile.android.feature.quickadd.ui.compose.OrderButtonState

@Stable
data class QuickAddSummaryViewData(
    val selectedOrderText: String,
    val isSingleOrder: Boolean,
    val productName: String,
    val productQuantity: ProductQuantity,
    val productImageUrl: String,
    val productPrice: String,
    val totalPrice: String,
    val counterState: CounterState,
    val alertMessage: String,
    val alertType: AlertBannerStatus,
    val orderButtonState: OrderButtonState,
    val displayOrderTotal: Boolean,
)
