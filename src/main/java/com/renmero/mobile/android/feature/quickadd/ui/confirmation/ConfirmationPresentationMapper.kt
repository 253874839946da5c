/*
 * Turns a quick-cart result and the added product into the strings the confirmation screen shows.
 * Its one method reads the product's quantity, description and image references, plus the order's
 * slot start and end and the cart total. It formats each of these through the injected formatters.
 * The delivery method passes through unchanged and may be null.
 */
package com.renmero.mobile.android.feature.quickadd.ui.confirmation

import android.content.res.Resources
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.reference.ImageReference
import com.renmero.mobile.android.core.ui.productview.ProductViewContent
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.feature.quickadd.R
import com.renmero.mobile.android.lib.quickadd.ui.model.QuickAddProductItem
import com.renmero.mobile.android.lib.quickadd.ui.model.QuickCartUIModel
import com.renmero.mobile.android.network.ImageUrlProvider
import com.renmero.mobile.android.network.firstImageUrl

/**
 * The product name is the quantity, then "x", then a space and the description, so quantity 2 and
 * "Red wine" give "2x Red wine". Only ImageReference entries go to firstImageUrl, sized by the
 * quick_add_product_image_size dimension in pixels, and a null URL becomes an empty string.
 */
class ConfirmationPresentationMapper(
  private val resources: Resources,
  private val moneyFormatter: MoneyPresentationFormatter,
  private val dateTimeFormatter: DateAndTimePresentationFormatter,
  private val imageUrlProvider: ImageUrlProvider,
) {

  /** The product added to its order: the quantity and name, the order's slot and the order's new total. */
  fun toViewState(quickCart: QuickCartUIModel, product: QuickAddProductItem, deliveryMethod: DeliveryMethod?) = ConfirmationViewState(
    productViewContent = ProductViewContent(
      productName = "${quickCart.productQuantity}x ${product.description}",
      imageUrl = product.imageIds.filterIsInstance<ImageReference>()
        .firstImageUrl(imageUrlProvider, resources.getDimensionPixelSize(R.dimen.quick_add_product_image_size)).orEmpty(),
    ),
    slotText = dateTimeFormatter.formatTimeRange(quickCart.order.slotStartTime, quickCart.order.slotEndTime),
    totalPrice = moneyFormatter.formatMoney(quickCart.cartTotalPrice),
    deliveryMethod = deliveryMethod,
  )
}
