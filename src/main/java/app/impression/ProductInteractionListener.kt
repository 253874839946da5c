package app.impression

import app.analytics.events2.ProductImpressionEvent
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.PromotionReference

/**
 * What a product tile reports to its screen. The source names the list the product was shown in,
 * null when there is none.
 */
interface ProductInteractionListener {

    fun onProductAddRequested(product: ProductItem, source: String?)

    fun onProductFavouriteToggled(product: ProductItem, source: String?)

    fun onProductQuantityChanged(quantity: Int, product: ProductItem, source: String?)

    fun onImpressionChanged(info: ProductImpressionEvent.ProductInfo, isAppearing: Boolean)

    fun onProductClicked(product: ProductItem)

    fun onProductDetailsClicked(product: ProductItem)

    fun onPromotionClicked(productId: String, promotionId: PromotionReference)
}
