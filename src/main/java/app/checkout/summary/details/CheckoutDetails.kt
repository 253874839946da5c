/*
 * Holds the checkout total as a string, with optional loyalty points and editing defaulting to
 * false.
 */
package app.checkout.summary.details

data class CheckoutDetails(
    val totalEstimated: String,
    val loyaltyPoints: String?,
    val isEditingOrder: Boolean = false
)
