/*
 * Says whether a loyalty amount is shown as points or money.
 */
package app.loyalty.domain.model

enum class LoyaltyAmountType {
    UNITS,
    MONEY
}
