/*
 * Carries one label string, the only loyalty detail this type holds.
 */
package app.checkout.summary.details

data class LoyaltyDetails(
    val label: String
)
