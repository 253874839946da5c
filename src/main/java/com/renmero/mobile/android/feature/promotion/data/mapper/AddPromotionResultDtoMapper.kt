/*
 * Turns the limited items reported after adding a promotion into UnavailableItem values, one per
 * input and in the same order. Each product goes through ProductDtoMapper, the missing amount is
 * copied as is, and the reason string becomes an UnavailableReason. An empty input gives an empty
 * list.
 */
package com.renmero.mobile.android.feature.promotion.data.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.domain.model.orderchanges.UnavailableItem
import com.renmero.mobile.android.core.common.domain.model.orderchanges.UnavailableReason
import com.renmero.mobile.android.lib.productdetail.data.mapper.ProductDtoMapper
import com.renmero.mobile.android.lib.promotion.data.dto.AddPromotionResultDto
import com.renmero.mobile.core.basket.data.datasource.network.mapper.BasketMapper
import com.renmero.mobile.core.basket.data.datasource.network.mapper.CartMapper

@StabilityInferred(parameters = 0)
class AddPromotionResultDtoMapper(
    val basketConverter: BasketMapper,
    val cartMapper: CartMapper,
    private val productDtoMapper: ProductDtoMapper
) {

    fun toUnavailableItems(limitedItems: List<AddPromotionResultDto.LimitedItem>): ArrayList<UnavailableItem> {
        return ArrayList(
            limitedItems.map {
                UnavailableItem(
                    productDtoMapper.map(it.productDto, null),
                    it.missingAmount,
                    // Reasons not known to the app fall back to UNKNOWN
                    try {
                        // valueOf needs the exact, case-sensitive constant name, so a reason that
                        // differs only in letter case also lands in the catch below.
                        UnavailableReason.valueOf(it.unavailableReason)
                    } catch (ex: IllegalArgumentException) {
                        UnavailableReason.UNKNOWN
                    }
                )
            }
        )
    }
}
