package com.renmero.mobile.android.service.analytics.reporters.contentexperience

/**
 * Kind of content-experience event reported for adverts and featured products.
 */
public enum class EventType {
    ADVERT_CLICK,
    ADVERT_IMPRESSION,
    FEATURED_PRODUCT_CLICK,
    FEATURED_PRODUCT_IMPRESSION,
}
