/*
 * Carries every value the product description section needs, from description text and
 * availability through price, promotion, rating, money surcharges and catch-weight details to age
 * restriction, origin and legal badge. As a data class it compares by value and is changed by
 * copying, so each update produces a new instance.
 */
package com.renmero.mobile.android.feature.productdetails.ui.components.description

import com.renmero.mobile.android.core.common.domain.model.CatchweightProductDetailsInfo
import com.renmero.mobile.android.core.common.domain.model.GuaranteedProductLife
import com.renmero.mobile.android.core.common.domain.model.ItemPromotion
import com.renmero.mobile.android.core.common.domain.model.Price
import com.renmero.mobile.android.core.common.domain.model.product.ProductRatingSummary
import com.renmero.mobile.android.lib.product.domain.model.LegalBadge
import com.renmero.mobile.android.lib.product.ui.model.ReferencePriceUIModel
import org.joda.money.Money

/**
 * Optional data is modelled as nullable fields, while productSize and ageRestriction always need a
 * value.
 */
internal data class ProductDetailsDescriptionState(
    val description: String,
    val available: Boolean,
    val leadPromotion: ItemPromotion?,
    val price: Price,
    val lowestPrice: ReferencePriceUIModel?,
    val productRatingSummary: ProductRatingSummary?,
    val depositPrice: Money?,
    val additionalProductCharge: Money?,
    val guaranteedProductLife: GuaranteedProductLife?,
    val productSize: String,
    val isCatchWeightItem: Boolean,
    val catchWeightProductDetailsInfo: CatchweightProductDetailsInfo?,
    val ageRestriction: Int,
    val grossPrice: Money?,
    val countryOfOrigin: String?,
    val legalBadge: LegalBadge?,
)
