/*
 * Eight plain constants, ending with UNAVAILABLE and UNKNOWN; no data or methods attached.
 */
package com.renmero.mobile.core.basket.domain.model

enum class UnavailableItemReason {
    OUT_OF_STOCK,
    TIME_RESTRICTION,
    CHECKOUT_TIME_RESTRICTED,
    MAX_QUANTITY_EXCEEDED,
    EXCEEDED_BASKET_MAX_QUANTITY,
    LIMITED_AVAILABILITY,
    UNAVAILABLE,
    UNKNOWN
}
