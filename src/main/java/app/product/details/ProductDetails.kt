/*
 * Bundles a product with its content sections and its promotions for a product details view.
 */
package app.product.details

import p.a.a.a.a0.i.checkout.PromotionType
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.PromotionReference

data class ProductDetails(
    val item: ProductItem,
    val sections: List<ProductSection>,
    val promotions: List<Promotion>
) {
    /**
     * Title is required and description optional; sequence is an integer carried with each
     * promotion.
     */
    data class Promotion(
        val promotionReference: PromotionReference,
        val type: PromotionType,
        val title: String,
        val description: String?,
        val sequence: Int
    )
}
