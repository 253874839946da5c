/*
 * Builds the view state for one failed product from the quick cart and the product item. Only
 * ImageReference entries among the product's image ids are kept, and the first one becomes a URL
 * sized to the dimension resource in pixels. The cart's price goes through the money formatter. A
 * missing image or a null price becomes an empty string rather than null, while the quantity is
 * copied from the cart unchanged.
 */
package com.renmero.mobile.android.feature.quickadd.ui.failure

import android.content.res.Resources
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.reference.ImageReference
import com.renmero.mobile.android.feature.quickadd.R
import com.renmero.mobile.android.lib.quickadd.ui.model.QuickAddProductItem
import com.renmero.mobile.android.lib.quickadd.ui.model.QuickCartUIModel
import com.renmero.mobile.android.network.ImageUrlProvider
import com.renmero.mobile.android.network.firstImageUrl

/**
 * Keeps no state beyond its three constructor dependencies, so one instance can map any number of
 * products.
 */
class FailurePresentationMapper(
    val resources: Resources,
    val imageUrlProvider: ImageUrlProvider,
    val moneyFormatter: MoneyPresentationFormatter,
) {

    /** The product the sheet could not add, with its price and the cart's quantity. */
    fun toViewState(quickCart: QuickCartUIModel, product: QuickAddProductItem) = FailureViewState(
        productName = product.description,
        productImageUrl = product.imageIds.filterIsInstance<ImageReference>()
            .firstImageUrl(imageUrlProvider, resources.getDimensionPixelSize(R.dimen.quick_add_product_image_size)).orEmpty(),
        productPrice = quickCart.productPrice?.let { moneyFormatter.formatMoney(it) }.orEmpty(),
        productQuantity = quickCart.productQuantity,
    )
}
