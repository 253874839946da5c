/*
 * Turns a catalogue browse tag result into a CategoryProducts page model. toCategoryProducts maps
 * the sort options, turns each item into a ProductItem, maps child tags with toCategory and
 * banners with the injected banner mapper, then bundles them with the caller's page number.
 * Required fields are asserted with !!, so one missing value throws a NullPointerException and
 * fails the whole page.
 */
package app.browse.dto.mapper

import app.browse.model.CategoryProducts
import app.catalogue.browse.network.dto.CatalogueBrowseTagResultDto
import app.catalogue.browse.network.dto.CatalogueTagDto
import app.product.remote.dto.ValidityUnit
import app.domain.mapper.BannerMapper
import app.domain.mapper.ProductMapperStub
import app.domain.mapper.PromotionMapper
import com.renmero.mobile.android.common.domain.model.BasketInfo
import com.renmero.mobile.android.common.domain.model.Category
import com.renmero.mobile.android.common.domain.model.GuaranteedProductLife
import com.renmero.mobile.android.common.domain.model.IconAttribute
import com.renmero.mobile.android.common.domain.model.Price
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.domain.model.PromotedCampaign
import com.renmero.mobile.android.common.domain.model.QuantityRestrictionGroup
import com.renmero.mobile.android.common.domain.model.SortOption
import com.renmero.mobile.android.common.domain.model.TimeRestriction

open class CategoryProductsMapper internal constructor(
    internal val productItemMapper: ProductMapperStub,
    val productsBannerDtoMapper: BannerMapper
) {

    /**
     * The page is passed through from the caller, not read from the dto; products, sort options
     * and categories keep the dto's order.
     */
    open fun toCategoryProducts(dto: CatalogueBrowseTagResultDto, page: Int): CategoryProducts {
        val categoryName = dto.name
        // A null id or message becomes an empty string; the selected flag is copied unchanged.
        val sortOptions = dto.sortOptions.map { option ->
            SortOption(option.sortOptionId.orEmpty(), option.message.orEmpty(), option.selected)
        }
        // The campaign is read once from the result, so every product on the page gets the same
        // PromotedCampaign, or null when the result has none.
        val promotedCampaignDto = dto.promotedCampaign

        val productsDto = dto.items
        // Missing brand or size become "", featured defaults to false, and inCurrentCatalog and
        // available default to true. basketInfo always starts as BasketInfo(0, false), whatever
        // the dto holds. Optional nested objects such as the quantity restriction, time
        // restriction and guaranteed life stay null when absent, but once present their inner
        // fields are required. An item is catch-weight only when its range has a max, so a range
        // with only a min gives false.
        val products: List<ProductItem> = productsDto.map {
            ProductItem(
                productId = it.productId!!,
                retailerProductId = it.retailerProductId!!,
                brand = it.brand ?: "",
                description = it.description!!,
                productSize = it.size ?: "",
                isFeatured = it.featured ?: false,
                price = it.price!!.let { priceDto ->
                    Price(
                        costPerUnit = priceDto.pricePer!!,
                        unitCost = priceDto.unitCost!!,
                        rawUnitCost = priceDto.rawUnitCost!!
                    )
                },
                isFavorite = it.isFavorite,
                isInList = it.isInList,
                iconAttributes = it.iconAttributes.orEmpty().map { icon ->
                    IconAttribute(
                        icon = icon.icon!!,
                        label = icon.label!!
                    )
                },
                quantityRestrictionGroup = it.quantityRestrictionGroup?.let { group ->
                    QuantityRestrictionGroup(
                        quantityRestrictionGroupId = group.quantityRestrictionGroupId!!,
                        contribution = group.contribution
                    )
                },
                inCurrentCatalog = it.inCurrentCatalog ?: true,
                imageIds = it.imageIds.orEmpty(),
                available = it.available ?: true,
                promotedCampaign = promotedCampaignDto?.let { campaignDto ->
                    PromotedCampaign(
                        id = campaignDto.id!!,
                        name = campaignDto.name!!
                    )
                },
                basketInfo = BasketInfo(0, false),
                timeRestricted = it.timeRestricted,
                timeRestriction = it.timeRestrictionDto?.let { timeRestrictionDto ->
                    TimeRestriction(
                        deliverableFrom = timeRestrictionDto.deliverableFrom!!,
                        deliverableTo = timeRestrictionDto.deliverableTo!!
                    )
                },
                guaranteedProductLife = it.guaranteedProductLife?.let { guaranteedProductLifeDto ->
                    GuaranteedProductLife(
                        quantity = guaranteedProductLifeDto.quantity,
                        period = when (guaranteedProductLifeDto.unit!!) {
                            // Each ValidityUnit value maps to the Period of the same name. With no
                            // else branch, this expression compiles only while these four branches
                            // cover every case.
                            ValidityUnit.DAY -> GuaranteedProductLife.Period.DAY
                            ValidityUnit.WEEK -> GuaranteedProductLife.Period.WEEK
                            ValidityUnit.MONTH -> GuaranteedProductLife.Period.MONTH
                            ValidityUnit.YEAR -> GuaranteedProductLife.Period.YEAR
                        }
                    )
                },
                leadPromotion = PromotionMapper.toFirstItemPromotion(it.promotions),
                promotions = it.promotions?.map { promotionDto -> PromotionMapper.toItemPromotion(promotionDto) } ?: emptyList(),
                isCatchWeightItem = it.catchweightRangeDto?.max != null,
                depositPrice = it.depositPrice
            )
        }

        // Each child tag becomes one Category, in the same order.
        val categories = dto.childTags.map {
            toCategory(it)
        }
        val totalProductCount = dto.totalProductCount
        val productsBanner = productsBannerDtoMapper.toBannerModel(banners = dto.banners)
        return CategoryProducts(
            categoryName,
            sortOptions,
            products,
            page,
            categories,
            totalProductCount,
            productsBanner
        )
    }

    /**
     * locationId and imageId must be present, or !! throws. Description, product count and tag
     * count are copied as they are.
     */
    fun toCategory(data: CatalogueTagDto): Category {
        return Category(
            id = data.locationId!!,
            name = data.description,
            productCount = data.productCount,
            categoryCount = data.tagCount,
            imageId = data.imageId!!
        )
    }
}
