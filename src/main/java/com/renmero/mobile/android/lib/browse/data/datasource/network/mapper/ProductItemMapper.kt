/*
 * Contract for turning decorated product DTOs, with an optional promoted products campaign, into
 * domain product items, one at a time or as a list.
 */
package com.renmero.mobile.android.lib.browse.data.datasource.network.mapper

import com.renmero.mobile.android.core.common.domain.model.BasketInfo
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.generated.dto.DecoratedProductDto
import com.renmero.mobile.android.generated.dto.PromotedProductsCampaignDto

interface ProductItemMapper {

    /**
     * basketInfo defaults to null, and the list form takes no basket info at all.
     */
    fun toProductItem(
        dto: DecoratedProductDto,
        promotedProductsCampaignDto: PromotedProductsCampaignDto?,
        basketInfo: BasketInfo? = null
    ): ProductItem

    fun toProductItems(
        dtos: List<DecoratedProductDto>,
        promotedProductsCampaignDto: PromotedProductsCampaignDto?
    ): ArrayList<ProductItem>
}
