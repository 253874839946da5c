package com.renmero.mobile.android.lib.advertisement.domain.model

/**
 * Screen a banner is shown on, as reported to analytics (its toString()).
 */
public enum class BannerLocation {
    APP,
    LIHP,
    LOHP,
    CATEGORY,
    PROMOTIONS,
    SEARCH,
    FAVOURITE,
    PRODUCT_DETAILS,
    SLOT_BOOKING,
    TROLLEY,
    ORDER_CONFIRMATION,
}
