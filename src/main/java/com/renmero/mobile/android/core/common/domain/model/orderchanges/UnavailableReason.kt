package com.renmero.mobile.android.core.common.domain.model.orderchanges

/**
 * Reasons for unavailability of a cart product, parsed by name from the API's reason string.
 */
enum class UnavailableReason {
    FULLY_EXCEEDED_MAX_QUANTITY,
    UNKNOWN_PRODUCT,
    /**
     * Fallback for reason strings that match no other constant.
     */
    UNKNOWN,
    OUT_OF_STOCK,
    TIME_RESTRICTION,
    TIME_RESTRICTED,
    CHECKOUT_TIME_RESTRICTED,
    SELECTED_AS_ALTERNATIVE,
    ALTERNATIVE_UNAVAILABLE,
}
