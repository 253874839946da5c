package com.renmero.mobile.android.core.common.domain.model

/**
 * The kind of a promotion; NO_ICON shows a promotion without its icon.
 */
enum class PromotionType {
    LOYALTY,
    DELIVERY,
    COUPON,
    OFFER,
    NO_ICON
}
