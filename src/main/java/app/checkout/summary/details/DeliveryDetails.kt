/*
 * Groups the delivery address parts and date-time as preformatted strings.
 */
package app.checkout.summary.details

data class DeliveryDetails(
    val addressName: String,
    val addressInfo: String,
    val fullAddress: String,
    val dateTime: String
)
