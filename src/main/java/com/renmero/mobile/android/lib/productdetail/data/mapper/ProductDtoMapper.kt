/*
 * Converts product network DTOs into ProductItem domain models. The default method maps a
 * featured-products payload by calling map on each product and passing that payload's single
 * promoted campaign to every item.
 */
package com.renmero.mobile.android.lib.productdetail.data.mapper

import com.renmero.mobile.android.lib.home.data.network.dto.HomeFeaturedProductsDto
import com.renmero.mobile.android.core.common.data.datasource.network.dto.ProductDto
import com.renmero.mobile.android.core.common.data.datasource.network.dto.PromotedCampaignDto
import com.renmero.mobile.android.core.common.domain.model.ProductItem

interface ProductDtoMapper {
    fun map(
        productItemDto: ProductDto,
        promotedCampaignDto: PromotedCampaignDto?
    ): ProductItem

    /**
     * Input order is kept, and an empty product list yields an empty list.
     */
    fun mapFeaturedProducts(featuredProductsDto: HomeFeaturedProductsDto): List<ProductItem> =
        featuredProductsDto.products.map { map(it, featuredProductsDto.promotedCampaign) }
}
