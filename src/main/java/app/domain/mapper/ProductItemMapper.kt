package app.domain.mapper

import app.product.remote.dto.ProductDto
import app.product.remote.dto.PromotedCampaignDto
import com.renmero.mobile.android.common.domain.model.BasketInfo
import com.renmero.mobile.android.common.domain.model.CatchweightProductDetailsInfo
import com.renmero.mobile.android.common.domain.model.GuaranteedProductLife
import com.renmero.mobile.android.common.domain.model.IconAttribute
import com.renmero.mobile.android.common.domain.model.Price
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.domain.model.PromotedCampaign
import com.renmero.mobile.android.common.domain.model.QuantityRestrictionGroup
import com.renmero.mobile.android.common.domain.model.TimeRestriction

internal class ProductItemMapper {

    /**
     * A missing size or brand becomes "", and a missing age restriction becomes 0. Missing
     * catalogue and availability flags default to true.
     */
    fun toProductItem(
        productDto: ProductDto,
        promotedCampaign: PromotedCampaignDto? = null
    ): ProductItem {
        return with(productDto) {
            ProductItem(
                productId = productId,
                retailerProductId = retailerProductId,
                description = description,
                size = size ?: "",
                featured = featured ?: false,
                price = price.toPrice(),
                isFavorite = isFavorite,
                isInShoppingList = isInShoppingList,
                iconAttributes = iconAttributes.map {
                    IconAttribute(
                        icon = it.icon,
                        label = it.label
                    )
                },
                quantityRestrictionGroup = quantityRestrictionGroup?.let {
                    QuantityRestrictionGroup(
                        quantityRestrictionGroupId = it.quantityRestrictionGroupId,
                        contribution = it.contribution
                    )
                },
                brand = brand ?: "",
                promotion = PromotionMapper.toFirstItemPromotion(promotions),
                isTimeRestricted = timeRestricted,
                timeRestriction = timeRestriction?.let {
                    TimeRestriction(it.deliverableFrom, it.deliverableTo)
                },
                isInCurrentCatalog = inCurrentCatalog ?: true,
                imageIds = imageIds,
                guaranteedProductLife = guaranteedProductLife?.let {
                    GuaranteedProductLife(
                        quantity = it.quantity,
                        unit = it.unit.periodDtoToPeriod()
                    )
                },
                isAvailable = available ?: true,
                promotedCampaign = promotedCampaign?.toPromotedCampaign(),
                basketInfo = BasketInfo(0, false),
                isCatchweight = catchweightRange?.max != null,
                ageRestriction = ageRestriction ?: 0,
                catchweightInfo = catchweightInfo?.let {
                    CatchweightProductDetailsInfo(
                        title = it.title,
                        message = it.message,
                        prohibitedRange = it.range
                    )
                },
                depositPrice = depositPrice,
                promotions = promotions?.map { PromotionMapper.toItemPromotion(it) }
                    ?: emptyList()
            )
        }
    }

    private fun PromotedCampaignDto.toPromotedCampaign(): PromotedCampaign {
        return PromotedCampaign(
            id = campaignId,
            name = campaignName
        )
    }

    private fun ProductDto.PriceDto.toPrice(): Price {
        return Price(
            pricePer = pricePer,
            unitCost = unitCost,
            rawUnitCost = rawUnitCost
        )
    }

    private fun ProductDto.GuaranteedProductLifeDto.UnitDto.periodDtoToPeriod(): GuaranteedProductLife.Period {
        // The when has no else branch, so a new unit constant stops compilation until it is
        // mapped.
        return when (this) {
            ProductDto.GuaranteedProductLifeDto.UnitDto.YEAR -> GuaranteedProductLife.Period.YEAR
            ProductDto.GuaranteedProductLifeDto.UnitDto.MONTH -> GuaranteedProductLife.Period.MONTH
            ProductDto.GuaranteedProductLifeDto.UnitDto.WEEK -> GuaranteedProductLife.Period.WEEK
            ProductDto.GuaranteedProductLifeDto.UnitDto.DAY -> GuaranteedProductLife.Period.DAY
        }
    }
}
