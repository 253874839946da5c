/*
 * Turns product DTOs from the network into ProductItem domain models for the browse feature.
 * toProductItems runs every DTO through toProductItem with the same promoted-products campaign and
 * no basket info, keeping the input order. toProductItem copies most fields directly and replaces
 * absent optional values with defaults. It hands price, reference price, guaranteed product life,
 * regulars and featured-campaign conversion to other mappers.
 */
package com.renmero.mobile.android.feature.browse.data.datasource.network.mapper

import com.renmero.mobile.android.core.common.data.datasource.network.mapper.FeaturedProductCampaignMapper
import com.renmero.mobile.android.core.common.data.datasource.network.mapper.ProductIconDtoMapper
import com.renmero.mobile.android.core.common.data.datasource.network.mapper.ProductPromotionDtoMapper
import com.renmero.mobile.android.core.common.domain.model.BasketInfo
import com.renmero.mobile.android.core.common.domain.model.CheckoutTimeRestriction
import com.renmero.mobile.android.core.common.domain.model.IconAttribute
import com.renmero.mobile.android.core.common.domain.model.ProductIcon
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.QuantityRestrictionGroup
import com.renmero.mobile.android.core.common.domain.model.TimeRestriction
import com.renmero.mobile.android.core.common.domain.model.product.ProductRatingSummary
import com.renmero.mobile.android.core.common.reference.FinancingPlanReference
import com.renmero.mobile.android.core.common.reference.ImageReference
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.feature.productdetails.data.mapper.ReferencePriceMapperImpl
import com.renmero.mobile.android.feature.regulars.common.data.RegularMapperImpl
import com.renmero.mobile.android.generated.dto.DecoratedProductDto
import com.renmero.mobile.android.generated.dto.PromotedProductsCampaignDto
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.GuaranteedProductLifeMapper
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.PriceMapper
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.ProductItemMapper
import dagger.Reusable
import javax.inject.Inject

/**
 * Holds no state beyond the injected mappers, so a reused instance gives the same result for the
 * same input.
 */
@Reusable
internal class ProductItemMapperImpl @Inject constructor(
    private val priceMapper: PriceMapper,
    private val referencePriceMapper: ReferencePriceMapperImpl,
    private val productPromotionDtoMapper: ProductPromotionDtoMapper,
    private val guaranteedProductLifeMapper: GuaranteedProductLifeMapper,
    private val regularMapper: RegularMapperImpl,
    private val productIconDtoMapper: ProductIconDtoMapper,
) : ProductItemMapper {
    /**
     * Each item is mapped on its own, so an empty input gives an empty list. Every item shares the
     * single promotedProductsCampaignDto passed in.
     */
    override fun toProductItems(
        items: List<DecoratedProductDto>,
        promotedProductsCampaignDto: PromotedProductsCampaignDto?,
    ) = items.map { toProductItem(it, promotedProductsCampaignDto) }.let {
        // The mapped items are copied into an ArrayList, in the same order as the input DTOs.
        ArrayList(it)
    }

    /**
     * Defaults for missing data: a null brand, size, imageIds, categoryPath or
     * retailerFinancingPlanIds becomes empty. A null inCurrentCatalog counts as true, and a null
     * basketInfo becomes BasketInfo.empty(). The product is catch-weight only when
     * catchweightRange has a max. A rating that does not parse as a float falls back to zero, so
     * "4.5" gives 4.5f, while "abc" or null gives 0.0f. A checkout restriction is kept only when
     * both checkoutFrom and checkoutTo are present; if checkoutTo is missing, the whole
     * restriction becomes null.
     */
    override fun toProductItem(dto: DecoratedProductDto, promotedProductsCampaignDto: PromotedProductsCampaignDto?, basketInfo: BasketInfo?) = with(dto) {
        ProductItem(
            productId = productId,
            retailerProductId = RetailerProductReference(retailerProductId),
            description = description,
            brand = brand.orEmpty(),
            isFeatured = featured,
            productSize = size.orEmpty(),
            price = priceMapper.toPrice(price),
            isFavorite = isFavorite,
            isInList = isInShoppingList,
            referencePriceForDiscount = referencePriceMapper.mapReferencePrice(referencePrice),
            grossPrice = grossPrice,
            iconAttributes = iconAttributes.map { IconAttribute(icon = it.icon, label = it.label) },
            quantityRestrictionGroup = quantityRestrictionGroup?.let {
                // The quantity restriction group is built only when the DTO has one; otherwise the
                // field stays null.
                QuantityRestrictionGroup(quantityRestrictionGroupId = it.quantityRestrictionGroupId, contribution = it.contribution)
            },
            leadPromotion = promotions.firstOrNull()?.let {
                // The lead promotion is the first entry of promotions, or null when the list is
                // empty. It goes through the same conversion as the full promotions list below, so
                // it matches that list's first element.
                ProductPromotionDtoMapper.toItemPromotionFromItemDto(it)
            },
            timeRestricted = timeRestricted,
            timeRestriction = timeRestriction?.let { TimeRestriction(it.deliverableFrom, it.deliverableTo) },
            inCurrentCatalog = inCurrentCatalog
                ?: true,
            imageIds = imageIds.orEmpty().map(::ImageReference),
            guaranteedProductLife = guaranteedProductLife?.let { guaranteedProductLifeMapper.mapFromProductDto(it) },
            available = available,
            basketInfo = basketInfo ?: BasketInfo.empty(),
            isCatchWeightItem = catchweightRange?.max != null,
            promotions = promotions.map { ProductPromotionDtoMapper.toItemPromotionFromItemDto(it) },
            depositPrice = depositPrice,
            additionalProductCharge = additionalProductCharge,
            lastBoughtDate = lastBoughtDate,
            regular = regular?.let { regularMapper.toRegular(it) },
            countryOfOrigin = countryOfOrigin,
            numberOfAlternatives = numberOfAlternatives,
            featuredProductCampaign = FeaturedProductCampaignMapper.toFeaturedProductCampaign(promotedProductsCampaignDto, externalAdvertId.orEmpty(), featuredProductCampaign),
            productRatingSummary = ratingSummary?.let { ProductRatingSummary(overallRating = it.overallRating?.toFloatOrNull() ?: .0f, count = it.count) },
            retailerFinancingPlanIds = retailerFinancingPlanIds.orEmpty().map { FinancingPlanReference(it) },
            hfssDisplayRestrictionGroup = hfssDisplayRestrictionGroup,
            isVerifiedPurchase = isVerifiedPurchase,
            checkoutTimeRestriction = checkoutTimeRestriction?.let { CheckoutTimeRestriction(it.checkoutFrom ?: return@let null, it.checkoutTo ?: return@let null) },
            categoryPath = categoryPath.orEmpty(),
            maxAvailableQuantity = maxAvailableQuantity,
            productIcons = icons?.mapNotNull { productIconDto ->
                val iconType = when (productIconDto.type) {
                    "CERTIFICATION" -> ProductIcon.IconType.CERTIFICATION
                    "LEGAL" -> ProductIcon.IconType.LEGAL
                    else -> return@mapNotNull null
                }
                // Only icons whose type string is CERTIFICATION or LEGAL reach this point;
                // mapNotNull drops every other type. A null icon list gives an empty list.
                ProductIcon(
                    imageUrl = productIconDto.imageUrl,
                    text = productIconDto.label,
                    type = iconType,
                )
            }.orEmpty(),
        )
    }
}
