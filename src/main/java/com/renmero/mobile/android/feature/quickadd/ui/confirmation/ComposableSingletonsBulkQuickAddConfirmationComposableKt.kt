/*
 * Holds one composable lambda that renders the bulk confirmation with a fixed product list, slot
 * text, total and the customer-collection delivery method.
 */
package com.renmero.mobile.android.feature.quickadd.ui.confirmation

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.feature.quickadd.ui.compose.IndexedActionLambda

// Preview content for the bulk quick-add confirmation.
object ComposableSingletonsBulkQuickAddConfirmationComposableKt {
  /**
   * Builds a new view state each time it runs, and the escapes in the slot and price strings are
   * an em dash and a pound sign.
   */
  val bulkQuickAddConfirmationLambda: @Composable () -> Unit = {
    BulkQuickAddConfirmation(
      modifier = null,
      viewState =
        BulkQuickAddConfirmationViewState(
          productViewContentList = previewProducts,
          slotText = "Sat 12 Aug 12:00\u201413:00",
          totalPrice = "\u00A312",
          deliveryMethod = DeliveryMethod.CUSTOMER_COLLECTION,
        ),
      onShowListClick = IndexedActionLambda(6),
    )
  }
}
