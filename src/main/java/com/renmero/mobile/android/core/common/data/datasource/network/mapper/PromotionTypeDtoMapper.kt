/*
 * Parses a promotion type string into PromotionType by exact, case-sensitive match. Any string it
 * does not recognise, such as "loyalty" in lower case, becomes OFFER.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.mapper

import com.renmero.mobile.android.core.common.domain.model.PromotionType

object PromotionTypeDtoMapper {
    @Suppress("MemberVisibilityCanBePrivate")
    fun toPromotionType(promotionTypeDtoString: String): PromotionType {
        return when (promotionTypeDtoString) {
            "LOYALTY" -> PromotionType.LOYALTY
            "DELIVERY" -> PromotionType.DELIVERY
            "COUPON" -> PromotionType.COUPON
            else -> PromotionType.OFFER
        }
    }
}
