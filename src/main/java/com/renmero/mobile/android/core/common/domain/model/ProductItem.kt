/*
 * Holds one product as the domain layer sees it: identity, description, pricing and discounts,
 * promotions, purchase and visibility restrictions, availability, and the shopper's own state such
 * as favourite, list membership, basket info and last purchase. It is an immutable data class, so
 * equality, hashCode and copy() cover every constructor property. @Parcelize lets the whole record
 * be written to and read from an Android Parcel.
 */
package com.renmero.mobile.android.core.common.domain.model

import android.os.Parcelable
import com.renmero.mobile.android.core.common.data.datasource.network.dto.RestrictedVisibility
import com.renmero.mobile.android.core.common.domain.model.product.ProductRatingSummary
import com.renmero.mobile.android.core.common.domain.model.product.ReferencePrice
import com.renmero.mobile.android.core.common.reference.FinancingPlanReference
import com.renmero.mobile.android.core.common.reference.ImageReference
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import kotlinx.parcelize.Parcelize
import org.joda.money.Money
import org.joda.time.DateTime

@Parcelize
data class ProductItem(
    val productId: String,
    val retailerProductId: RetailerProductReference,
    val description: String,
    val productSize: String,
    val isFeatured: Boolean,
    val price: Price,
    val referencePriceForDiscount: ReferencePrice? = null,
    val grossPrice: Money?,
    val isFavorite: Boolean,
    val isInList: Boolean,
    val iconAttributes: List<IconAttribute>,
    val productIcons: List<ProductIcon> = emptyList(),
    val quantityRestrictionGroup: QuantityRestrictionGroup?,
    val brand: String,
    val leadPromotion: ItemPromotion?,
    val timeRestricted: Boolean,
    val timeRestriction: TimeRestriction?,
    val inCurrentCatalog: Boolean,
    val imageIds: List<ImageReference>,
    val guaranteedProductLife: GuaranteedProductLife?,
    val available: Boolean,
    val basketInfo: BasketInfo,
    val isCatchWeightItem: Boolean,
    val promotions: List<ItemPromotion> = emptyList(),
    val depositPrice: Money?,
    val additionalProductCharge: Money?,
    val lastBoughtDate: DateTime? = null,
    val regular: Regular? = null,
    val ageRestriction: Int = 0,
    val catchweightProductDetailsInfo: CatchweightProductDetailsInfo? = null,
    val countryOfOrigin: String?,
    val numberOfAlternatives: Int,
    val featuredProductCampaign: FeaturedProductCampaign?,
    val productRatingSummary: ProductRatingSummary?,
    val retailerFinancingPlanIds: List<FinancingPlanReference> = emptyList(),
    val hfssDisplayRestrictionGroup: String? = null,
    val isVerifiedPurchase: Boolean,
    val checkoutTimeRestriction: CheckoutTimeRestriction? = null,
    val categoryPath: List<String>,
    val maxAvailableQuantity: Int? = null,
    val restrictedVisibility: RestrictedVisibility? = null,
) : Parcelable
