/*
 * Product item with its content sections, promotions, optional long description, share link,
 * detailed images and optional verify mode; the promotion and long-description types are nested
 * here.
 */
package com.renmero.mobile.android.core.common.domain.model.product

import com.renmero.mobile.android.core.common.domain.model.PresentationMode
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerPromotionReference

data class ProductDetails(
    val item: ProductItem,
    val sections: List<ProductDetailsSection>,
    val promotions: List<Promotion>,
    val detailedDescription: DetailedDescription?,
    val shareLink: String,
    val detailedImages: List<ProductDetailedImage>,
    val verifyMode: VerifyMode?,
) {

    /**
     * Promotion on the product that carries both a promotion reference and a retailer promotion
     * reference; its description may be null.
     */
    data class Promotion(
        val promotionReference: PromotionReference,
        val retailerPromotionReference: RetailerPromotionReference,
        val type: PromotionType,
        val mode: PresentationMode,
        val title: String,
        val description: String?,
        val sequence: Int,
    )

    /**
     * Title and body of the optional long description.
     */
    data class DetailedDescription(
        val title: String,
        val body: String,
    )
}
