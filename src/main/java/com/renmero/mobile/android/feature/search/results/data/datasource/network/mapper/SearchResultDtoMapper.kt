/*
 * Holds references to the DTO mappers for search results (promotions, sort options, filter groups,
 * product icons, prices and reference prices), created once per component as a singleton.
 */
package com.renmero.mobile.android.feature.search.results.data.datasource.network.mapper

import com.renmero.mobile.android.core.common.data.datasource.network.mapper.ProductIconDtoMapper
import com.renmero.mobile.android.core.common.data.datasource.network.mapper.ProductPromotionDtoMapper
import com.renmero.mobile.android.feature.productdetails.data.mapper.ReferencePriceMapperImpl
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.FilterGroupMapper
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.PriceMapper
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.SortOptionMapper
import com.renmero.mobile.android.lib.product.data.ReferencePriceMapper
import javax.inject.Singleton

/**
 * Every dependency except the reference price mapper is kept as a constructor property under the
 * type it was passed as.
 */
@Singleton
internal class SearchResultDtoMapper(
    val productPromotionDtoMapper: ProductPromotionDtoMapper,
    val sortOptionMapper: SortOptionMapper,
    val filterGroupMapper: FilterGroupMapper,
    val productIconDtoMapper: ProductIconDtoMapper,
    val priceMapper: PriceMapper,
    referencePriceMapper: ReferencePriceMapperImpl,
) {
    /**
     * Takes the concrete ReferencePriceMapperImpl from the constructor but exposes it only through
     * the ReferencePriceMapper interface.
     */
    val referencePriceMapper: ReferencePriceMapper = referencePriceMapper
}
