/*
 * Holds three composable lambdas that render the single-product confirmation with the same product
 * title and empty image URL. They differ only in slot text, total price and delivery method. Each
 * builds a new ConfirmationViewState when it runs and passes the plain Modifier, so any change on
 * screen comes from the state alone.
 */
package com.renmero.mobile.android.feature.quickadd.ui.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.ui.productview.ProductViewContent
import com.renmero.mobile.android.feature.quickadd.ui.compose.IndexedActionLambda

// Preview content for the single-product quick-add confirmation.
object ComposableSingletonsQuickAddConfirmationComposableKt {
  /**
   * Collection case with a one-hour slot and a three-digit euro total.
   */
  val quickAddCustomerCollectionLambda: @Composable () -> Unit = {
    QuickAddConfirmation(
      viewState =
        ConfirmationViewState(
          productViewContent =
            ProductViewContent(
              title = "2 x Chateau maris minervois organic red wine",
              imageUrl = "",
            ),
          slotText = "Fri 05 Dec 2021 11:00-12:00 GMT",
          totalPrice = "126.00\u20AC",
          deliveryMethod = DeliveryMethod.CUSTOMER_COLLECTION,
        ),
      modifier = Modifier,
      onClose = IndexedActionLambda(7),
    )
  }

  /**
   * Same data as the collection case except HOME_DELIVERY, so any visible difference comes from
   * the delivery method alone.
   */
  val quickAddHomeDeliveryLambda: @Composable () -> Unit = {
    QuickAddConfirmation(
      viewState =
        ConfirmationViewState(
          productViewContent =
            ProductViewContent(
              title = "2 x Chateau maris minervois organic red wine",
              imageUrl = "",
            ),
          slotText = "Fri 05 Dec 2021 11:00-12:00 GMT",
          totalPrice = "126.00\u20AC",
          deliveryMethod = DeliveryMethod.HOME_DELIVERY,
        ),
      modifier = Modifier,
      onClose = IndexedActionLambda(8),
    )
  }

  /**
   * Tests width: the slot spells out the full start and end timestamps, and the total has six
   * integer digits.
   */
  val quickAddLongPriceLambda: @Composable () -> Unit = {
    QuickAddConfirmation(
      viewState =
        ConfirmationViewState(
          productViewContent =
            ProductViewContent(
              title = "2 x Chateau maris minervois organic red wine",
              imageUrl = "",
            ),
          slotText = "Fri 05 Dec 2021 11:00 GMT - Fri 05 Dec 2021 12:00 GMT",
          totalPrice = "999999.99\u20AC",
          deliveryMethod = DeliveryMethod.CUSTOMER_COLLECTION,
        ),
      modifier = Modifier,
      onClose = IndexedActionLambda(9),
    )
  }
}
