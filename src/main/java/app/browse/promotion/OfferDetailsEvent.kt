/*
 * One-off requests the offer details screen acts on: show a product sheet, open a product, or
 * dismiss.
 */
package app.browse.promotion

import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.RetailerProductReference as RetailerProductId

sealed class OfferDetailsEvent {

    data class ShowProductBottomSheet(
        val productItem: ProductItem
    ) : OfferDetailsEvent()

    /**
     * stockCount carries the basket presenter's restriction limit for the product's group.
     */
    data class ProductClicked(
        val retailerProductId: RetailerProductId,
        val isFeatured: Boolean,
        val stockCount: Int
    ) : OfferDetailsEvent()

    object Dismissed : OfferDetailsEvent()
}
