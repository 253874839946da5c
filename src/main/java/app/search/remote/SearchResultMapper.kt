/*
 * Converts one search response into the domain SearchResult as the map step of an RxJava Single,
 * so any exception thrown here reaches subscribers as that Single's error. Query, sort options and
 * banners are mapped directly, the banner through productsBannerDtoMapper from the shared
 * SearchDependencies, while each product group becomes a Cluster of ProductItems. Missing optional
 * text falls back to an empty string, but several fields and every tag id are required with !!, so
 * one incomplete product or tag fails the whole page. The page number comes from the constructor,
 * not the response.
 */
package app.search.remote

import app.product.remote.dto.ValidityUnit
import app.domain.mapper.PromotionMapper
import app.search.remote.dto.SearchResultDto
import app.search.result.SearchResult
import com.renmero.mobile.android.common.domain.model.BasketInfo
import com.renmero.mobile.android.common.domain.model.GuaranteedProductLife
import com.renmero.mobile.android.common.domain.model.IconAttribute
import com.renmero.mobile.android.common.domain.model.Price
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.domain.model.PromotedCampaign
import com.renmero.mobile.android.common.domain.model.QuantityRestrictionGroup
import com.renmero.mobile.android.common.domain.model.SortOption
import com.renmero.mobile.android.common.domain.model.TimeRestriction
import io.reactivex.functions.Function

/**
 * Maps one search response to a SearchResult. pageSize and page come from the constructor, not from the
 * response.
 */
class SearchResultMapper<T, R>(
    private val dependencies: SearchDependencies,
    private val pageSize: Int,
    private val page: Int
) : Function<SearchResultDto, SearchResult> {
    /**
     * Builds the result in one pass: totalProducts defaults to 0 when absent, and a cluster's type
     * is matched exactly and case-sensitively, so "featured" gives FEATURED, "favorite" gives
     * FAVORITE, and "Featured" or any other value gives OTHER.
     */
    override fun apply(resultDto: SearchResultDto) =
        SearchResult(
            query = SearchResult.Query(
                searchTerm = resultDto.query.searchTerm ?: "",
                correctedSearchTerm = resultDto.query.correctedSearchTerm
            ),
            banner = dependencies.searchResultDtoMapper.productsBannerDtoMapper.toBannerModel(resultDto.banners),
            sortOptions = resultDto.sortOptions.map { SortOption(it.sortOptionId ?: "", it.message ?: "", it.selected) },
            totalProductCount = resultDto.totalProducts ?: 0,
            clusters = resultDto.productGroups.map { cluster ->
                SearchResult.Cluster(
                    type = when (cluster.type) {
                        "featured" -> SearchResult.Cluster.ClusterType.FEATURED
                        "favorite" -> SearchResult.Cluster.ClusterType.FAVORITE
                        else -> SearchResult.Cluster.ClusterType.OTHER
                    },
                    name = cluster.name ?: "",
                    products = cluster.products.map {
                        // productId, retailerProductId, price and its unitCost and rawUnitCost
                        // must be present or this throws NullPointerException. Absent flags
                        // default differently: inCurrentCatalog and available to true, featured to
                        // false. Every product in a cluster gets that cluster's promoted campaign,
                        // basketInfo always starts as 0 and false, a product is catch-weight only
                        // when its range has a max, and null promotions become an empty list.
                        ProductItem(
                            productId = it.product.productId!!,
                            retailerProductId = it.product.retailerProductId!!,
                            description = it.product.description ?: "",
                            productSize = it.product.size ?: "",
                            price = Price(
                                costPerUnit = it.product.price!!.pricePer ?: "",
                                unitCost = it.product.price.unitCost!!,
                                rawUnitCost = it.product.price.rawUnitCost!!
                            ),
                            isFavorite = it.product.isFavorite,
                            isInList = it.product.isInList,
                            brand = it.product.brand ?: "",
                            iconAttributes = it.product.iconAttributes.orEmpty().map { IconAttribute(icon = it.icon ?: "", label = it.label ?: "") },
                            quantityRestrictionGroup = it.product.quantityRestrictionGroup?.run {
                                // Built only when the product has a restriction group; a missing
                                // group id becomes an empty string, while contribution passes
                                // through unchanged.
                                QuantityRestrictionGroup(quantityRestrictionGroupId = quantityRestrictionGroupId ?: "", contribution = contribution)
                            },
                            leadPromotion = PromotionMapper.toFirstItemPromotion(it.product.promotions),
                            inCurrentCatalog = it.product.inCurrentCatalog ?: true,
                            isFeatured = it.product.featured ?: false,
                            available = it.product.available ?: true,
                            timeRestricted = it.product.timeRestricted,
                            timeRestriction = it.product.timeRestrictionDto?.run { TimeRestriction(deliverableFrom!!, deliverableTo!!) },
                            guaranteedProductLife = it.product.guaranteedProductLife?.run {
                                // Made only when a guaranteed life is present, and then unit must
                                // be non-null, just as timeRestriction above needs both
                                // deliverableFrom and deliverableTo.
                                GuaranteedProductLife(
                                    quantity,
                                    when (unit!!) {
                                        // This when is an expression with no else, so it must
                                        // cover every ValidityUnit; adding a constant there stops
                                        // compilation until a matching Period branch exists.
                                        ValidityUnit.DAY -> GuaranteedProductLife.Period.DAY
                                        ValidityUnit.WEEK -> GuaranteedProductLife.Period.WEEK
                                        ValidityUnit.MONTH -> GuaranteedProductLife.Period.MONTH
                                        ValidityUnit.YEAR -> GuaranteedProductLife.Period.YEAR
                                    }
                                )
                            },
                            imageIds = it.product.imageIds.orEmpty(),
                            promotedCampaign = cluster.promotedCampaign?.run { PromotedCampaign(id ?: "", name ?: "") },
                            depositPrice = it.product.depositPrice,
                            basketInfo = BasketInfo(0, false),
                            isCatchWeightItem = it.product.catchweightRangeDto?.max != null,
                            promotions = it.product.promotions?.map(PromotionMapper::toItemPromotion) ?: emptyList()
                        )
                    },
                    tags = cluster.tags.map { tag ->
                        SearchResult.Cluster.Tag(tag.id!!, tag.name ?: "")
                    }
                )
            },
            page = page
        )
}
