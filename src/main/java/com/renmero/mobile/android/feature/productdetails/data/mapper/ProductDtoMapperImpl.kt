/*
 * Converts a network ProductDto, plus an optional promoted campaign, into the domain ProductItem.
 * Most fields are copied across. Nullable values get fixed defaults, and nested DTOs become domain
 * objects only when present. Conversions for promotions, prices, reference prices and regulars go
 * to injected mappers. Two feature flags decide how age-restricted products are shown. Apart from
 * its injected collaborators the mapper holds no state, so each call to map stands alone.
 */
package com.renmero.mobile.android.feature.productdetails.data.mapper

import com.renmero.mobile.android.core.common.data.datasource.network.dto.ProductDto
import com.renmero.mobile.android.core.common.data.datasource.network.dto.ProductLifeTimeUnit
import com.renmero.mobile.android.core.common.data.datasource.network.dto.PromotedCampaignDto
import com.renmero.mobile.android.core.common.data.datasource.network.dto.RestrictedVisibility
import com.renmero.mobile.android.core.common.data.datasource.network.dto.RestrictedVisibilityDTO
import com.renmero.mobile.android.core.common.data.datasource.network.mapper.ProductIconDtoMapper
import com.renmero.mobile.android.core.common.data.datasource.network.mapper.ProductPromotionDtoMapper
import com.renmero.mobile.android.core.common.domain.model.BasketInfo
import com.renmero.mobile.android.core.common.domain.model.CatchweightProductDetailsInfo
import com.renmero.mobile.android.core.common.domain.model.CheckoutTimeRestriction
import com.renmero.mobile.android.core.common.domain.model.FeaturedProductCampaign
import com.renmero.mobile.android.core.common.domain.model.GuaranteedProductLife
import com.renmero.mobile.android.core.common.domain.model.IconAttribute
import com.renmero.mobile.android.core.common.domain.model.Price
import com.renmero.mobile.android.core.common.domain.model.ProductIcon
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.PromotedCampaign
import com.renmero.mobile.android.core.common.domain.model.QuantityRestrictionGroup
import com.renmero.mobile.android.core.common.domain.model.TimeRestriction
import com.renmero.mobile.android.core.common.domain.model.product.ProductRatingSummary
import com.renmero.mobile.android.core.common.reference.FinancingPlanReference
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.feature.regulars.common.data.RegularMapperImpl
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.PriceMapper
import com.renmero.mobile.android.lib.product.data.ReferencePriceMapper
import com.renmero.mobile.android.lib.productdetail.data.mapper.ProductDtoMapper
import com.renmero.mobile.android.lib.regulars.RegularMapper
import dagger.Reusable
import javax.inject.Inject

@Reusable
class ProductDtoMapperImpl @Inject internal constructor(
    private val productPromotionDtoMapper: ProductPromotionDtoMapper,
    private val productIconDtoMapper: ProductIconDtoMapper,
    regularMapper: RegularMapperImpl,
    private val priceMapper: PriceMapper,
    referencePriceMapper: ReferencePriceMapperImpl,
    featureEnabledUseCase: IsFeatureEnabledUseCaseImpl,
) : ProductDtoMapper {
    /**
     * The concrete implementations are received but stored as their interfaces, so map calls only
     * the interface methods.
     */
    private val regularMapper: RegularMapper = regularMapper
    private val referencePriceMapper: ReferencePriceMapper = referencePriceMapper
    private val featureEnabledUseCase: IsFeatureEnabledUseCase = featureEnabledUseCase

    /**
     * campaignDto is used only as a fallback for the featured campaign's PromotedCampaign; every
     * other field comes from dto.
     */
    override fun map(dto: ProductDto, campaignDto: PromotedCampaignDto?): ProductItem {
        // There are three outcomes. It is null while AGE_RESTRICTION_VISIBILITY is off. It is
        // BLURRED_ICON for every product when FORCE_AGE_RESTRICTION_ICON is also on, even one
        // whose DTO has no restriction. Otherwise the DTO value is mapped one to one, and null
        // stays null.
        val restrictedVisibility =
            if (featureEnabledUseCase.isEnabled(FeatureFlag.AGE_RESTRICTION_VISIBILITY)) {
                if (featureEnabledUseCase.isEnabled(FeatureFlag.FORCE_AGE_RESTRICTION_ICON)) {
                    RestrictedVisibility.BLURRED_ICON
                } else {
                    when (dto.restrictedVisibility) {
                        null -> null
                        RestrictedVisibilityDTO.BLURRED_ICON -> RestrictedVisibility.BLURRED_ICON
                        RestrictedVisibilityDTO.BLURRED_FOP -> RestrictedVisibility.BLURRED_FOP
                    }
                }
            } else {
                null
            }

        // Absent DTO values get defaults: size and brand become empty strings, featured becomes
        // false, inCurrentCatalog and available become true, ageRestriction and
        // numberOfAlternatives become 0, and categoryPath and financing plan ids become empty
        // lists. Icons without a type are dropped, and the rest map by enum name, so valueOf
        // throws if a name has no ProductIcon.IconType match. leadPromotion is the first promotion
        // passed through the same mapper as the promotions list. A present basket quantity is
        // converted with toInt and gets maxQuantityReached false; a missing one gives
        // BasketInfo.empty().
        return ProductItem(
            retailerProductId = dto.retailerProductId,
            productId = dto.productId,
            description = dto.description,
            productSize = dto.size.orEmpty(),
            isFeatured = dto.featured ?: false,
            price = Price(dto.price.originalUnitPrice, dto.price.pricePer, dto.price.unitCost, dto.price.rawUnitCost),
            referencePriceForDiscount = referencePriceMapper.mapReferencePrice(dto.referencePriceDto),
            grossPrice = dto.grossPrice,
            isFavorite = dto.isFavorite,
            isInList = dto.isInList,
            iconAttributes = dto.iconAttributes.map { IconAttribute(icon = it.icon, label = it.label) },
            productIcons = dto.icons.orEmpty().mapNotNull { icon ->
                icon.type?.let { ProductIcon(icon.imageUrl, icon.label, ProductIcon.IconType.valueOf(it.name)) }
            },
            quantityRestrictionGroup = dto.quantityRestrictionGroup?.let {
                // Built only when the DTO has a restriction group; the group id and contribution
                // are copied unchanged.
                QuantityRestrictionGroup(
                    quantityRestrictionGroupId = it.quantityRestrictionGroupId,
                    contribution = it.contribution,
                )
            },
            brand = dto.brand.orEmpty(),
            leadPromotion = dto.promotions?.firstOrNull()?.let(productPromotionDtoMapper::toItemPromotionFromProductDto),
            timeRestricted = dto.timeRestricted,
            timeRestriction = dto.timeRestrictionDto?.let {
                // The delivery window is copied as given; timeRestricted is read separately from
                // dto, and the two are not compared here.
                TimeRestriction(
                    deliverableFrom = it.deliverableFrom,
                    deliverableTo = it.deliverableTo,
                )
            },
            inCurrentCatalog = dto.inCurrentCatalog ?: true,
            imageIds = dto.imageIds,
            guaranteedProductLife = dto.guaranteedProductLife?.let {
                // Present only when the DTO has a product life; each unit maps to the matching
                // period that GuaranteedLifeStringFormatter later turns into text.
                GuaranteedProductLife(
                    quantity = it.quantity,
                    period = when (it.unit) {
                        ProductLifeTimeUnit.DAY -> GuaranteedProductLife.LifeTimePeriod.DAY
                        ProductLifeTimeUnit.WEEK -> GuaranteedProductLife.LifeTimePeriod.WEEK
                        ProductLifeTimeUnit.MONTH -> GuaranteedProductLife.LifeTimePeriod.MONTH
                        ProductLifeTimeUnit.YEAR -> GuaranteedProductLife.LifeTimePeriod.YEAR
                    },
                )
            },
            available = dto.available ?: true,
            basketInfo = dto.quantity?.let { BasketInfo(itemQuantity = it.toInt(), maxQuantityReached = false) } ?: BasketInfo.empty(),
            isCatchWeightItem = dto.catchweightRangeDto?.max != null,
            ageRestriction = dto.ageRestriction ?: 0,
            catchweightProductDetailsInfo = dto.catchweightInfoDto?.let {
                // The detail text comes from catchweightInfoDto, while isCatchWeightItem is set
                // separately, from whether catchweightRangeDto has a max.
                CatchweightProductDetailsInfo(
                    title = it.title,
                    message = it.message,
                    range = it.range,
                )
            },
            depositPrice = dto.depositPrice,
            additionalProductCharge = dto.additionalProductCharge,
            promotions = dto.promotions?.map(productPromotionDtoMapper::toItemPromotionFromProductDto).orEmpty(),
            countryOfOrigin = dto.countryOfOrigin,
            numberOfAlternatives = dto.numberOfAlternatives ?: 0,
            // Always present; the product's own advert id is used when the featured campaign has none
            featuredProductCampaign = dto.externalAdvertId.let { productAdvertId ->
                val featured = dto.featuredProductCampaign
                // source and pricingModel come only from the product's own featured campaign, so
                // they are null when the campaign comes from campaignDto or when there is none.
                FeaturedProductCampaign(
                    promotedCampaign = featured?.let {
                        // A campaign on the product itself wins: when featuredProductCampaign and
                        // campaignDto are both present, campaignId and campaignName are used.
                        PromotedCampaign(
                            id = it.campaignId,
                            name = it.campaignName,
                        )
                    } ?: campaignDto?.let {
                        // Reached only when dto has no featuredProductCampaign; if campaignDto is
                        // also null, promotedCampaign stays null.
                        PromotedCampaign(
                            id = it.id,
                            name = it.name,
                        )
                    },
                    externalAdvertId = featured?.externalAdvertId ?: productAdvertId,
                    source = featured?.source,
                    pricingModel = featured?.pricingModel,
                )
            },
            productRatingSummary = dto.ratingSummary?.let {
                // A rating string that does not parse, such as "n/a", becomes 0f instead of
                // throwing, while "4.5" becomes 4.5f.
                ProductRatingSummary(
                    overallRating = it.overallRating.toFloatOrNull() ?: 0f,
                    count = it.count,
                )
            },
            lastBoughtDate = dto.lastBoughtDate,
            regular = dto.regular?.let { regularMapper.toRegular(it) },
            retailerFinancingPlanIds = dto.retailerFinancingPlanIds.orEmpty()
                .map { FinancingPlanReference(it) },
            hfssDisplayRestrictionGroup = dto.hfssDisplayRestrictionGroup,
            isVerifiedPurchase = dto.isVerifiedPurchase,
            checkoutTimeRestriction = dto.checkoutTimeRestriction?.let {
                // The checkout window is copied only when present and is built apart from the
                // delivery TimeRestriction above.
                CheckoutTimeRestriction(
                    checkoutFrom = it.checkoutFrom,
                    checkoutTo = it.checkoutTo,
                )
            },
            categoryPath = dto.categoryPath ?: emptyList(),
            maxAvailableQuantity = dto.maxAvailableQuantity,
            restrictedVisibility = restrictedVisibility,
        )
    }
}
