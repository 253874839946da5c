/*
 * Kind of a promotion as received over the network, without NO_ICON.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.dto

enum class PromotionTypeDto {
    LOYALTY,
    DELIVERY,
    COUPON,
    OFFER
}
