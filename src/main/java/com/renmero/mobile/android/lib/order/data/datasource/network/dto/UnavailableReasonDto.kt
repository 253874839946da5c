package com.renmero.mobile.android.lib.order.data.datasource.network.dto

/**
 * Why an item of an edited order could not be put back into the trolley, as the server names it.
 */
enum class UnavailableReasonDto {
    OUT_OF_STOCK,
    TIME_RESTRICTION,
    CHECKOUT_TIME_RESTRICTED,
    MAX_QUANTITY_EXCEEDED,
    EXCEEDED_BASKET_MAX_QUANTITY,
    LIMITED_AVAILABILITY,
    UNAVAILABLE,
    UNKNOWN
}
