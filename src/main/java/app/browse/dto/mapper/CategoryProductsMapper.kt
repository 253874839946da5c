package app.browse.dto.mapper

import app.browse.model.CategoryProducts
import app.catalogue.browse.network.dto.CatalogueBrowseTagResultDto
import app.catalogue.browse.network.dto.CatalogueTagDto
import app.product.remote.dto.GuaranteedProductLifeDto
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

/**
 * Both mappers are fixed at construction, and the class is open so it can be subclassed.
 */
open class CategoryProductsMapper(
    val productItemMapper: ProductMapperStub,
    val productsBannerDtoMapper: BannerMapper
) {

    /**
     * page is not read from the response: the caller's value is copied through unchanged.
     */
    open fun toCategoryProducts(dto: CatalogueBrowseTagResultDto, page: Int): CategoryProducts {
        val categoryName = dto.name
        val sortOptions = dto.sortOptions.map { option ->
            SortOption(option.id, option.message, option.selected)
        }
        // The campaign belongs to the response, so every product on the page gets the same
        // PromotedCampaign, or null for all.
        val promotedCampaignDto = dto.promotedProductsCampaign

        val productsDto = dto.items
        // A product without a description or price throws NullPointerException here, and that
        // fails the mapping of the whole page, not just that item.
        val products: List<ProductItem> = productsDto.map {
            // Missing brand and size become "", featured becomes false, and unknown catalogue or
            // availability flags default to true.
            ProductItem(
                productId = it.productId,
                retailerProductId = it.retailerProductId,
                brand = it.brand ?: "",
                name = it.description!!,
                size = it.size ?: "",
                otherRetailers = it.featured ?: false,
                price = it.price!!.let { priceDto ->
                    Price(
                        pricePer = priceDto.pricePer,
                        price = priceDto.price,
                        priceRaw = priceDto.priceRaw
                    )
                },
                isFond = it.isFavorite,
                isOnList = it.isInShoppingList,
                iconAttributes = it.iconAttributes.map { icon ->
                    IconAttribute(
                        icon = icon.icon,
                        label = icon.label
                    )
                },
                quantityRestrictionGroup = it.quantityRestrictionGroup?.let { group ->
                    QuantityRestrictionGroup(
                        quantityRestrictionGroupId = group.quantityRestrictionGroupId,
                        contribution = group.contribution
                    )
                },
                isInCurrentCatalog = it.inCurrentCatalog ?: true,
                imageIds = it.imageIds,
                isAvailableForSale = it.available ?: true,
                promotedCampaign = promotedCampaignDto?.let { campaignDto ->
                    PromotedCampaign(
                        campaignId = campaignDto.campaignId,
                        campaignName = campaignDto.campaignName
                    )
                },
                basketInfo = BasketInfo(0, false),
                isTimeRestricted = it.isTimeRestricted,
                timeRestriction = it.timeRestriction?.let { timeRestrictionDto ->
                    TimeRestriction(
                        deliverableFrom = timeRestrictionDto.deliverableFrom,
                        deliverableTo = timeRestrictionDto.deliverableTo
                    )
                },
                guaranteedProductLife = it.guaranteedProductLife?.let { guaranteedProductLifeDto ->
                    GuaranteedProductLife(
                        quantity = guaranteedProductLifeDto.quantity,
                        period = when (guaranteedProductLifeDto.unit) {
                            // This `when` has no else branch, so a new Unit value will not compile
                            // until it gets a Period here.
                            GuaranteedProductLifeDto.Unit.DAY -> GuaranteedProductLife.Period.DAY
                            GuaranteedProductLifeDto.Unit.WEEK -> GuaranteedProductLife.Period.WEEK
                            GuaranteedProductLifeDto.Unit.MONTH -> GuaranteedProductLife.Period.MONTH
                            GuaranteedProductLifeDto.Unit.YEAR -> GuaranteedProductLife.Period.YEAR
                        }
                    )
                },
                singleItemPromotion = it.promotions?.let(PromotionMapper::toFirstItemPromotion),
                promotions = it.promotions?.map { promotionDto -> PromotionMapper.toItemPromotion(promotionDto) } ?: emptyList(),
                hasCatchweight = it.catchweightRange?.max != null,
                depositPrice = it.depositPrice
            )
        }

        // Child tags keep the order of the response.
        val categories = dto.childTags.map {
            toCategory(it)
        }
        val totalProductCount = dto.totalProductCount
        val productsBanner = productsBannerDtoMapper.toBannerModel(bannerDto = dto.banners)
        // These are positional arguments, so their order must match the CategoryProducts
        // constructor.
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
     * The tag's locationId becomes the categoryId.
     */
    fun toCategory(data: CatalogueTagDto): Category {
        return Category(
            categoryId = data.locationId,
            name = data.description,
            alcohol = data.alcohol,
            productCounter = data.productCount,
            imageId = data.imageId
        )
    }
}
