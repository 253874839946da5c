package app.orderchanges.domain

/**
 * Reasons for unavailability of a cart product.
 */
enum class UnavailableReason {
    FULLY_EXCEEDED_MAX_QUANTITY,
    UNKNOWN_PRODUCT,
    /**
     * Fallback for reason strings that match no other constant.
     */
    UNKNOWN,
    OUT_OF_STOCK,
    TIME_RESTRICTION
}
