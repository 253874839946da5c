/*
 * Builds the domain product item from a product DTO, optionally attaching a promoted campaign.
 * Required fields are asserted with !!, so a missing one throws NullPointerException rather than
 * yielding a partial item, while optional fields fall back to defaults. Nested price, campaign and
 * shelf-life period are converted by private extension helpers, and promotions are delegated to
 * PromotionMapper.
 */
package app.domain.mapper

import app.catalogue.dto.CatalogPriceDto
import app.product.remote.dto.ProductDto
import app.product.remote.dto.PromotedCampaignDto
import app.product.remote.dto.ValidityUnit
import com.renmero.mobile.android.common.domain.model.BasketInfo
import com.renmero.mobile.android.common.domain.model.CatchweightProductDetailsInfo
import com.renmero.mobile.android.common.domain.model.GuaranteedProductLife
import com.renmero.mobile.android.common.domain.model.IconAttribute
import com.renmero.mobile.android.common.domain.model.Price
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.domain.model.PromotedCampaign
import com.renmero.mobile.android.common.domain.model.QuantityRestrictionGroup
import com.renmero.mobile.android.common.domain.model.TimeRestriction

class ProductItemMapper {

    fun toProductItem(
        productDto: ProductDto,
        promotedCampaign: PromotedCampaignDto? = null
    ): ProductItem {
        return with(productDto) {
            // Defaults when absent: empty size and brand, not featured, in catalogue and
            // available, age restriction 0; basket info always starts as BasketInfo(0, false);
            // catch-weight is true only when the range has a max.
            ProductItem(
                productId = productId!!,
                retailerProductId = retailerProductId!!,
                description = description!!,
                productSize = size ?: "",
                isFeatured = featured ?: false,
                price = price!!.toPrice(),
                isFavorite = isFavorite,
                isInList = isInList,
                iconAttributes = iconAttributes.orEmpty().map {
                    // Every icon attribute must have both icon and label, or mapping the whole
                    // product throws.
                    IconAttribute(
                        icon = it.icon!!,
                        label = it.label!!
                    )
                },
                quantityRestrictionGroup = quantityRestrictionGroup?.let {
                    // An absent group gives null, but a present group must carry an id.
                    QuantityRestrictionGroup(
                        quantityRestrictionGroupId = it.quantityRestrictionGroupId!!,
                        contribution = it.contribution
                    )
                },
                brand = brand ?: "",
                leadPromotion = PromotionMapper.toFirstItemPromotion(promotions),
                timeRestricted = timeRestricted,
                timeRestriction = timeRestrictionDto?.let {
                    // Both delivery bounds are required once a time restriction DTO is present.
                    TimeRestriction(it.deliverableFrom!!, it.deliverableTo!!)
                },
                inCurrentCatalog = inCurrentCatalog ?: true,
                imageIds = imageIds.orEmpty(),
                guaranteedProductLife = guaranteedProductLife?.let {
                    // Quantity passes through unchanged; the unit is required and converted by
                    // periodDtoToPeriod.
                    GuaranteedProductLife(
                        quantity = it.quantity,
                        period = it.unit!!.periodDtoToPeriod()
                    )
                },
                available = available ?: true,
                promotedCampaign = promotedCampaign?.toPromotedCampaign(),
                basketInfo = BasketInfo(0, false),
                isCatchWeightItem = catchweightRangeDto?.max != null,
                ageRestriction = ageRestriction ?: 0,
                catchweightProductDetailsInfo = catchweightInfoDto?.let {
                    // Present catchweight info needs title, message and range, each non-null.
                    CatchweightProductDetailsInfo(
                        title = it.title!!,
                        message = it.message!!,
                        range = it.range!!
                    )
                },
                depositPrice = depositPrice,
                promotions = promotions?.map { PromotionMapper.toItemPromotion(it) }
                    ?: emptyList()
            )
        }
    }

    /**
     * Both id and name must be present.
     */
    private fun PromotedCampaignDto.toPromotedCampaign(): PromotedCampaign {
        return PromotedCampaign(
            id = id!!,
            name = name!!
        )
    }

    /**
     * All three price fields are required; pricePer becomes costPerUnit.
     */
    private fun CatalogPriceDto.toPrice(): Price {
        return Price(
            costPerUnit = pricePer!!,
            unitCost = unitCost!!,
            rawUnitCost = rawUnitCost!!
        )
    }

    /**
     * The when expression must cover all four units, mapping each to the same-named period, so an
     * added ValidityUnit fails compilation here.
     */
    private fun ValidityUnit.periodDtoToPeriod(): GuaranteedProductLife.Period {
        return when (this) {
            ValidityUnit.YEAR -> GuaranteedProductLife.Period.YEAR
            ValidityUnit.MONTH -> GuaranteedProductLife.Period.MONTH
            ValidityUnit.WEEK -> GuaranteedProductLife.Period.WEEK
            ValidityUnit.DAY -> GuaranteedProductLife.Period.DAY
        }
    }
}
