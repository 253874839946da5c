package com.renmero.mobile.android.service.analytics.events

/**
 * The screen a product list is shown on; [value] starts the list name sent with impressions.
 */
enum class ImpressionScreenName(val value: String) {
    BASKET("basket"),
    COUPON_DETAILS("coupon-details"),
    FAVOURITES("favourites"),
    MISSING_ITEMS("missing-items"),
    OFFERS("offers"),
    ORDER_DETAILS("order-details"),
    PRODUCT_DETAILS("product-details"),
    PRODUCT_RANGE("product-range"),
    PROMOTIONS("promotions"),
    RECIPE_SHOP_FOR_INGREDIENTS("recipe-shop-for-ingredients"),
    SHOP_IN_SHOP("shop-in-shop"),
    SLOT_BOOKING("slot-booking"),
}
