package com.renmero.mobile.android.core.service.analytics

/**
 * Where a product was added to or removed from the basket; [value] is the text sent to analytics.
 */
enum class AddRemoveProductActionType(val value: String) {
    FOP("fop"),
    QUICK_ADD("quick add"),
    ADD_EVERYTHING_FROM_ORDER_DETAILS("add everything from order details"),
    PHARMACY_QUESTIONNAIRE("pharmacy questionnaire"),
    REMOVE_EVERYTHING_FROM_BASKET("remove everything from basket"),
    REMOVE_REGULAR_ITEMS("remove regular items"),
    REMOVE_SMART_SHOP_ITEMS("remove smart shop items"),
}
