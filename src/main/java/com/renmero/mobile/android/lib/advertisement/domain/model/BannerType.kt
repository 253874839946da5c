package com.renmero.mobile.android.lib.advertisement.domain.model

/**
 * Page whose adverts are fetched; value is the page name sent to the adverts API.
 */
public enum class BannerType(public val value: String) {
    Homepage("homepage"),
    Category("category"),
    Promotions("promotions"),
    PromotionDetails("promotion-details"),
    Search("search"),
    Favorites("favorites"),
    ProductDetails("product-details"),
    SlotBookingPage("slot-booking"),
    Trolley("trolley"),
    OrderConfirmation("order-confirmation"),
}
