/*
 * Read-only input for the confirmation screen; a null products list or deliveryMethod is shown as
 * no rows and a delivery slot.
 */
package com.renmero.mobile.android.feature.quickadd.ui.confirmation

import androidx.compose.runtime.Stable
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.ui.productview.ProductViewContent

@Stable
data class BulkQuickAddConfirmationViewState(
    val products: List<ProductViewContent>?,
    val slotText: String,
    val priceText: String,
    val deliveryMethod: DeliveryMethod?,
)
