/*
 * Holds the formatted text for one quick-add confirmation, and deliveryMethod may be null.
 */
package com.renmero.mobile.android.feature.quickadd.ui.confirmation

import androidx.compose.runtime.Stable
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.ui.productview.ProductViewContent

/**
 * Stable lets Compose skip recomposition when an equal state arrives, with equality compared field
 * by field.
 */
@Stable
data class ConfirmationViewState(
  val productViewContent: ProductViewContent,
  val slotText: String,
  val totalPrice: String,
  val deliveryMethod: DeliveryMethod?,
)
