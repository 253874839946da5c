/*
 * Builds one fixed set of sample description data for previews from a single PreviewProductItem
 * and assembles it into a ProductDetailsDescriptionState. The properties initialise top to bottom
 * when the object is first used, so the fields declared above descriptionState are already set
 * when it reads them.
 */
package com.renmero.mobile.android.feature.productdetails.ui.components.description

import com.renmero.mobile.android.core.common.domain.model.CatchweightProductDetailsInfo
import com.renmero.mobile.android.core.common.domain.model.GuaranteedProductLife
import com.renmero.mobile.android.core.common.domain.model.product.ProductRatingSummary
import com.renmero.mobile.android.feature.productdetails.ui.PreviewProductItem
import com.renmero.mobile.android.lib.product.domain.model.LegalBadge
import com.renmero.mobile.android.lib.product.ui.mapper.LegalBadgeMapper
import com.renmero.mobile.android.lib.product.ui.model.ReferencePriceUIModel

@Suppress("UndocumentedPublicClass")
object DescriptionPreviewData {

    private val productItem = PreviewProductItem()
    val productName = productItem.description
    /**
     * The price text is fixed, while the two resource ids supply the label and the content
     * description used with it.
     */
    val referencePrice = ReferencePriceUIModel(
        "£1.20",
        R.string.list_promo_reference_price,
        R.string.reference_price_content_description,
    )
    /**
     * Each !! here and below throws a NullPointerException while the object initialises if the
     * preview item lacks that value, so no preview can read any field of this object.
     */
    val ratingSummary: ProductRatingSummary = productItem.productRatingSummary!!
    val guaranteedProductLife: GuaranteedProductLife = productItem.guaranteedProductLife!!
    val catchWeightInfo: CatchweightProductDetailsInfo = productItem.catchWeightInfo!!
    /**
     * The badge is taken from the product's icon list rather than from a dedicated field, and the
     * list must yield one.
     */
    val legalBadge: LegalBadge = LegalBadgeMapper.findLegalBadge(productItem.productIcons)!!

    /**
     * The unnamed null fills whichever constructor parameter sits right after ageRestriction, so
     * reordering that constructor changes what it sets.
     */
    val descriptionState = ProductDetailsDescriptionState(
        description = productItem.description,
        available = true,
        leadPromotion = productItem.leadPromotion,
        displayPrice = productItem.price,
        referencePrice = referencePrice,
        ratingSummary = ratingSummary,
        depositPrice = productItem.depositPrice,
        additionalCharge = productItem.additionalProductCharge,
        guaranteedProductLife = guaranteedProductLife,
        productSize = productItem.productSize,
        isCatchWeightItem = productItem.isCatchWeightItem,
        catchWeightInfo = catchWeightInfo,
        ageRestriction = productItem.ageRestriction,
        null,
        countryOfOrigin = productItem.countryOfOrigin,
        legalBadge = legalBadge,
    )
}
