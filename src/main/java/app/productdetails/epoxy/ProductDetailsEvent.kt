/*
 * Events from the product details screen: a default, a tap on lists carrying the product ids and
 * favourite flag, and a promotion tap.
 */
package app.productdetails.epoxy

import com.renmero.mobile.android.common.reference.PromotionReference
import com.renmero.mobile.android.common.reference.RetailerProductReference

sealed class ProductDetailsEvent {
    object DefaultEvent : ProductDetailsEvent()
    data class ListClickedEvent(
        val retailerProductId: RetailerProductReference,
        val productId: String,
        val isFavourite: Boolean
    ) : ProductDetailsEvent()
    data class PromotionClickedEvent(val promotionReference: PromotionReference) : ProductDetailsEvent()
}
