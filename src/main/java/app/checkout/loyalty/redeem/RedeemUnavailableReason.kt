package app.checkout.loyalty.redeem

/**
 * The reasons for which loyalty cannot be redeemed for current order.
 *
 */
enum class RedeemUnavailableReason {
    @Suppress("unused")
    APPLICABLE_ITEMS_BELOW_MIN,
    @Suppress("unused")
    BALANCE_ZERO,
    @Suppress("unused")
    UNAPPLICABLE_ITEMS_RESTRICTED,
    @Suppress("unused")
    MAX_USAGE_RESTRICTED,
    @Suppress("unused")
    UNKNOWN;

    /**
     * The empty companion lets extensions be declared on RedeemUnavailableReason.Companion.
     */
    companion object
}
